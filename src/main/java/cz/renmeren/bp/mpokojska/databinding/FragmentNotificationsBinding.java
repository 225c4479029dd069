/*
 * Binding type for fragment_notifications: the notifications list, a progress indicator shown
 * while loading, and a text shown when there is nothing to list (or the loading failed).
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.renmeren.bp.mpokojska.R;

/**
 * Abstract holder of the three views: the generated Impl subclass finds them and passes them up
 * through the constructor, and the static methods below return that subclass typed as this class.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressNotifications;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNotificationsNoneAdded;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the three views
   * arrive already cast from the mapped slots.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator progressNotifications,
      RecyclerView rvNotifications, TextView tvNotificationsNoneAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressNotifications = progressNotifications;
    this.rvNotifications = rvNotifications;
    this.tvNotificationsNoneAdded = tvNotificationsNoneAdded;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notifications, adds it to root only when attachToRoot is
    // true, and returns the binding created for the new view.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less variant: the new view is not added to any container, so the caller must
    // place binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here means the root's layout params are not generated from a parent.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id given here, so the cast
    // holds only for a view inflated from fragment_notifications.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
