/*
 * Binding type for the rooms filters dialog layout. It exposes the apply and clear buttons as
 * final fields so callers can attach listeners to them. It keeps a bindable RoomsViewModel that a
 * subclass sets through the abstract setter. Static factories inflate or attach to
 * rooms_filters_dialog. The getter returns the stored model, which is null until setModel runs.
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

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.viewmodels.RoomsViewModel;

public abstract class RoomsFiltersDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnClearFilters;

  @Bindable
  protected RoomsViewModel mModel;

  /**
   * Stores the two button views passed in by the subclass; the parameter order must match its
   * call.
   */
  protected RoomsFiltersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApplyFilters, MaterialButton btnClearFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.btnClearFilters = btnClearFilters;
  }

  public abstract void setModel(@Nullable RoomsViewModel model);

  @Nullable
  public RoomsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoomsFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomsFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomsFiltersDialogBinding>inflateInternal(inflater, R.layout.rooms_filters_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RoomsFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomsFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<RoomsFiltersDialogBinding>inflateInternal(inflater, R.layout.rooms_filters_dialog, null, false, component);
  }

  public static RoomsFiltersDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomsFiltersDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view; the cast holds only when the view comes from
    // rooms_filters_dialog.
    return (RoomsFiltersDialogBinding)bind(component, view, R.layout.rooms_filters_dialog);
  }
}
