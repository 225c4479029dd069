/*
 * Holds typed references to every view of the room_detail_layout resource, plus a bindable
 * RoomItem, and offers static factories that either inflate that layout or attach to a view that
 * is already inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id, so the concrete subclass the data binding library resolves for
 * that id does the actual view lookup. The room is written into mRoom by the subclass's setRoom,
 * which also schedules a rebind; getRoom only reads the stored value back.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.models.RoomItem;

public abstract class RoomDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivRecObs1;

  @NonNull
  public final ImageView ivRecObs2;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final LinearLayout llRecObsHolder;

  @NonNull
  public final LinearLayout llWarnings;

  @NonNull
  public final MaterialCardView roomDetailCardError;

  @NonNull
  public final MaterialCardView roomDetailCardWarning;

  @NonNull
  public final TabLayout roomDetailTablayout;

  @NonNull
  public final Toolbar roomDetailToolbar;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvRecObs1Text;

  @NonNull
  public final TextView tvRecObs2Text;

  @NonNull
  public final TextView tvRecPokText;

  @NonNull
  public final TextView tvWarningText;

  @NonNull
  public final ViewPager2 viewpagerRoomDetail;

  @Bindable
  protected RoomItem mRoom;

  /**
   * Each view argument is stored unchanged. _localFieldCount goes to the superclass, which uses it
   * to track observable fields; the concrete subclass passes 0.
   */
  protected RoomDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivErrorIcon, ImageView ivRecObs1, ImageView ivRecObs2, ImageView ivWarningIcon,
      LinearLayout llRecObsHolder, LinearLayout llWarnings, MaterialCardView roomDetailCardError,
      MaterialCardView roomDetailCardWarning, TabLayout roomDetailTablayout,
      Toolbar roomDetailToolbar, TextView tvErrorText, TextView tvRecObs1Text,
      TextView tvRecObs2Text, TextView tvRecPokText, TextView tvWarningText,
      ViewPager2 viewpagerRoomDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.ivRecObs1 = ivRecObs1;
    this.ivRecObs2 = ivRecObs2;
    this.ivWarningIcon = ivWarningIcon;
    this.llRecObsHolder = llRecObsHolder;
    this.llWarnings = llWarnings;
    this.roomDetailCardError = roomDetailCardError;
    this.roomDetailCardWarning = roomDetailCardWarning;
    this.roomDetailTablayout = roomDetailTablayout;
    this.roomDetailToolbar = roomDetailToolbar;
    this.tvErrorText = tvErrorText;
    this.tvRecObs1Text = tvRecObs1Text;
    this.tvRecObs2Text = tvRecObs2Text;
    this.tvRecPokText = tvRecPokText;
    this.tvWarningText = tvWarningText;
    this.viewpagerRoomDetail = viewpagerRoomDetail;
  }

  /**
   * Implementations must store the value in mRoom and request a rebind. A null room is accepted,
   * and the bound description text then becomes null.
   */
  public abstract void setRoom(@Nullable RoomItem room);

  @Nullable
  public RoomItem getRoom() {
    return mRoom;
  }

  @NonNull
  public static RoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static RoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDetailLayoutBinding>inflateInternal(inflater, R.layout.room_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDetailLayoutBinding>inflateInternal(inflater, R.layout.room_detail_layout, null, false, component);
  }

  public static RoomDetailLayoutBinding bind(@NonNull View view) {
    // The view must be the root of room_detail_layout. The cast relies on the library returning
    // this type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomDetailLayoutBinding)bind(component, view, R.layout.room_detail_layout);
  }
}
