/*
 * Gives the settings screen direct, typed access to its toggle group, its buttons and its save
 * button, and holds the two bindable variables, a SettingsViewModel and a Constants object, that
 * the fragment_settings layout reads. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_settings, using
 * the default component when none is passed. The setters are abstract, so a concrete subclass
 * decides whether assigning a variable marks anything dirty and schedules a rebind. The getters
 * only return the protected fields those setters write, and stay null until a setter runs.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.utils.Constants;
import cz.renmeren.bp.mpokojska.viewmodels.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAbbreviation;

  @NonNull
  public final MaterialButtonToggleGroup btnDisplayBlokNameOptions;

  @NonNull
  public final MaterialButton btnDownloadNewVersion;

  @NonNull
  public final MaterialButton btnFullName;

  @NonNull
  public final FloatingActionButton fabSettingsSave;

  @Bindable
  protected SettingsViewModel mModel;

  @Bindable
  protected Constants mConstants;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size the slots for observed
   * fields, so it must match the slot ids the subclass registers. The view references are final
   * and set once here, so they always point at the views of this one inflation.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAbbreviation, MaterialButtonToggleGroup btnDisplayBlokNameOptions,
      MaterialButton btnDownloadNewVersion, MaterialButton btnFullName,
      FloatingActionButton fabSettingsSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbbreviation = btnAbbreviation;
    this.btnDisplayBlokNameOptions = btnDisplayBlokNameOptions;
    this.btnDownloadNewVersion = btnDownloadNewVersion;
    this.btnFullName = btnFullName;
    this.fabSettingsSave = fabSettingsSave;
  }

  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    return mConstants;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call is the same as the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings under root and attaches the result only when
    // attachToRoot is true; root still supplies the layout params when it is not attached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the
    // inflated root view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_settings, since the layout id passed
    // here selects which binding class is built for it.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
