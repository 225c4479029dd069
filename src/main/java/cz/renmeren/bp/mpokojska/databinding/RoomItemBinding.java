/*
 * Binds the room row layout (R.layout.room_item) to a binding object. It keeps final references to
 * the row's eleven child views and three bindable values: a click listener, a RoomItem and a
 * Boolean flag. A subclass decides how those values reach the views. Callers get an instance
 * through the static inflate or bind factories, which all lead to ViewDataBinding with the
 * room_item layout id, and then supply data through the abstract setters. The getters return the
 * protected fields directly, so they show whatever the subclass setter last stored.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.listeners.clicks.RoomItemClickListener;
import cz.renmeren.bp.mpokojska.models.RoomItem;

public abstract class RoomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivRecObs1;

  @NonNull
  public final ImageView ivRecObs2;

  @NonNull
  public final LinearLayout llRecObsHolder;

  @NonNull
  public final TextView tvRecObs1Text;

  @NonNull
  public final TextView tvRecObs2Text;

  @NonNull
  public final TextView tvRoomFloor;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Stored by the subclass setter and read when a row is clicked; null is allowed.
   */
  @Bindable
  protected RoomItemClickListener mClickListener;

  @Bindable
  protected RoomItem mRoom;

  /**
   * Kept as a nullable Boolean; nothing in this class turns it into a primitive.
   */
  @Bindable
  protected Boolean mDisplayFullBlok;

  /**
   * Only stores the views handed in. The subclass decides which inflated view fills each slot, so
   * the parameter order here must match its call.
   */
  protected RoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4,
      ImageView ivRecObs1, ImageView ivRecObs2, LinearLayout llRecObsHolder,
      TextView tvRecObs1Text, TextView tvRecObs2Text, TextView tvRoomFloor,
      TextView tvRoomNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivRecObs1 = ivRecObs1;
    this.ivRecObs2 = ivRecObs2;
    this.llRecObsHolder = llRecObsHolder;
    this.tvRecObs1Text = tvRecObs1Text;
    this.tvRecObs2Text = tvRecObs2Text;
    this.tvRoomFloor = tvRoomFloor;
    this.tvRoomNumber = tvRoomNumber;
  }

  public abstract void setClickListener(@Nullable RoomItemClickListener clickListener);

  @Nullable
  public RoomItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRoom(@Nullable RoomItem room);

  @Nullable
  public RoomItem getRoom() {
    return mRoom;
  }

  public abstract void setDisplayFullBlok(@Nullable Boolean displayFullBlok);

  @Nullable
  public Boolean getDisplayFullBlok() {
    return mDisplayFullBlok;
  }

  @NonNull
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this form and the four-argument form differ only
    // in the component passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomItemBinding>inflateInternal(inflater, R.layout.room_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RoomItemBinding>inflateInternal(inflater, R.layout.room_item, null, false, component);
  }

  public static RoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for room_item; the cast holds only when the view
    // comes from that layout.
    return (RoomItemBinding)bind(component, view, R.layout.room_item);
  }
}
