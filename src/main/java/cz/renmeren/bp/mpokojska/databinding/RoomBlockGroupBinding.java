/*
 * Binding type for room_block_group, a collapsible group of rooms in one blok: the clickable name
 * row with its arrow, the nested rooms list, and the bindable blok name the row shows.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.renmeren.bp.mpokojska.R;

/**
 * The three views are final and fixed at construction; only the blok name is kept as a settable
 * value.
 */
public abstract class RoomBlockGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvRoomsSublist;

  @NonNull
  public final TextView tvBlockNameHolder;

  @Bindable
  protected String mBlokName;

  /**
   * The views arrive in alphabetical field order (arrow, sublist, name text), which the subclass
   * must match.
   */
  protected RoomBlockGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RecyclerView rvRoomsSublist, TextView tvBlockNameHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rvRoomsSublist = rvRoomsSublist;
    this.tvBlockNameHolder = tvBlockNameHolder;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind, so the name row
   * updates on the next pass.
   */
  public abstract void setBlokName(@Nullable String blokName);

  @Nullable
  public String getBlokName() {
    // Returns the last name set, or null before any call.
    return mBlokName;
  }

  @NonNull
  public static RoomBlockGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBlockGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates room_block_group and returns its binding; with attachToRoot false,
    // root only supplies the layout params.
    return ViewDataBinding.<RoomBlockGroupBinding>inflateInternal(inflater, R.layout.room_block_group, root, attachToRoot, component);
  }

  @NonNull
  public static RoomBlockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomBlockGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachment leave the group view unattached.
    return ViewDataBinding.<RoomBlockGroupBinding>inflateInternal(inflater, R.layout.room_block_group, null, false, component);
  }

  public static RoomBlockGroupBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere instead of making a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomBlockGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only for views of
    // room_block_group.
    return (RoomBlockGroupBinding)bind(component, view, R.layout.room_block_group);
  }
}
