/*
 * Binding type for room_item_uic_name, a layout driven by one nullable String name. The subclass
 * setter stores the name and updates the view, and getName returns the stored value. Static
 * inflate and bind factories create the binding for that layout or attach it to an existing view.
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

import cz.renmeren.bp.mpokojska.R;

public abstract class RoomItemUicNameBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setter; null until then.
   */
  @Bindable
  protected String mName;

  protected RoomItemUicNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static RoomItemUicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemUicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here or in the two-argument form; they differ in parent, attach flag
    // and component.
    return ViewDataBinding.<RoomItemUicNameBinding>inflateInternal(inflater, R.layout.room_item_uic_name, root, attachToRoot, component);
  }

  @NonNull
  public static RoomItemUicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemUicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<RoomItemUicNameBinding>inflateInternal(inflater, R.layout.room_item_uic_name, null, false, component);
  }

  public static RoomItemUicNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemUicNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to room_item_uic_name for the cast to succeed.
    return (RoomItemUicNameBinding)bind(component, view, R.layout.room_item_uic_name);
  }
}
