/*
 * Binding type for doc_dialog_layout, the help dialog: a toolbar over static help text. No
 * bindable variable is declared, so the binding serves only for view lookup.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.R;

/**
 * The concrete DocDialogLayoutBindingImpl maps the root LinearLayout to slot 0 and the toolbar to
 * slot 1.
 */
public abstract class DocDialogLayoutBinding extends ViewDataBinding {
  /**
   * Found by R.id.doc_dialog_toolbar; the only child view this binding exposes.
   */
  @NonNull
  public final Toolbar docDialogToolbar;

  /**
   * The subclass passes 0 local fields, so no observable is ever watched.
   */
  protected DocDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar docDialogToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docDialogToolbar = docDialogToolbar;
  }

  @NonNull
  public static DocDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates doc_dialog_layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DocDialogLayoutBinding>inflateInternal(inflater, R.layout.doc_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DocDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the dialog's view tree unattached, for the caller to place in a dialog.
    return ViewDataBinding.<DocDialogLayoutBinding>inflateInternal(inflater, R.layout.doc_dialog_layout, null, false, component);
  }

  public static DocDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from doc_dialog_layout.
    return (DocDialogLayoutBinding)bind(component, view, R.layout.doc_dialog_layout);
  }
}
