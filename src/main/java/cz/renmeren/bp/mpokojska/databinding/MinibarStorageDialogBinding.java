/*
 * Binding type for minibar_storage_dialog, the minibar items to fetch from storage: toolbar,
 * list, progress indicator, a text for an empty list and the confirming button. No bindable
 * variable is declared, so the binding serves only for view lookup.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.renmeren.bp.mpokojska.R;

/**
 * Holds five views of the dialog; the fields are final and set once by the constructor, so a
 * binding stays tied to the view tree it was built from.
 */
public abstract class MinibarStorageDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMinibarGotFromStorage;

  @NonNull
  public final Toolbar minibarStorageToolbar;

  @NonNull
  public final CircularProgressIndicator progressMinibarStorage;

  @NonNull
  public final RecyclerView rvMinibarStorage;

  @NonNull
  public final TextView tvMinibarStorageNoneAdded;

  /**
   * Parameters follow the alphabetical order of the field names (button, toolbar, progress, list,
   * text), which the Impl subclass must match when it passes its slots.
   */
  protected MinibarStorageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMinibarGotFromStorage, Toolbar minibarStorageToolbar,
      CircularProgressIndicator progressMinibarStorage, RecyclerView rvMinibarStorage,
      TextView tvMinibarStorageNoneAdded) {
    // The binding component and local field count go to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinibarGotFromStorage = btnMinibarGotFromStorage;
    this.minibarStorageToolbar = minibarStorageToolbar;
    this.progressMinibarStorage = progressMinibarStorage;
    this.rvMinibarStorage = rvMinibarStorage;
    this.tvMinibarStorageNoneAdded = tvMinibarStorageNoneAdded;
  }

  @NonNull
  public static MinibarStorageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form fills in the default component from DataBindingUtil and otherwise
    // behaves like the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinibarStorageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed to inflateInternal decides which binding subclass is created; root and
    // attachToRoot go to the inflater unchanged.
    return ViewDataBinding.<MinibarStorageDialogBinding>inflateInternal(inflater, R.layout.minibar_storage_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MinibarStorageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned view is unattached and must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinibarStorageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the root's layout params are not taken from any
    // container.
    return ViewDataBinding.<MinibarStorageDialogBinding>inflateInternal(inflater, R.layout.minibar_storage_dialog, null, false, component);
  }

  public static MinibarStorageDialogBinding bind(@NonNull View view) {
    // Binds a view inflated earlier, for example a dialog's content view, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinibarStorageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class succeeds only when the view came from minibar_storage_dialog, since
    // that id selects the binding class.
    return (MinibarStorageDialogBinding)bind(component, view, R.layout.minibar_storage_dialog);
  }
}
