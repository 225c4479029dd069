/*
 * Binding type for notification_item, one row of the notifications list: the type icon the
 * adapter sets and a bindable NotificationItem whose title, message, time and author the layout
 * shows.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.models.NotificationItem;

/**
 * The icon comes from the constructor, while the item is kept in mItem and pushed to the text
 * views by the Impl subclass.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotifType;

  @Bindable
  protected NotificationItem mItem;

  /**
   * The icon view reaches this class already cast from its mapped slot.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotifType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotifType = ivNotifType;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the texts change
   * on the next pass rather than at once.
   */
  public abstract void setItem(@Nullable NotificationItem item);

  @Nullable
  public NotificationItem getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates notification_item and returns the binding made for it; attachToRoot
    // decides whether root receives the view.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A RecyclerView adapter usually wants the parent form instead, so row layout params are
    // resolved against the list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the row unattached and without parent-derived layout params.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  public static NotificationItemBinding bind(@NonNull View view) {
    // Binds an existing row view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from notification_item, since that id chooses the
    // binding class.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
