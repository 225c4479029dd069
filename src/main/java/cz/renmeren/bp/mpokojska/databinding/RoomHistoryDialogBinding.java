/*
 * Holds typed references to the views of room_history_dialog: an app bar with its toolbar, the
 * events RecyclerView, a progress indicator, a GifImageView and a text view. Static factories
 * obtain these references. No bindable variable is declared, so the binding serves only for view
 * lookup. Each factory delegates to ViewDataBinding.inflateInternal or bind with the layout id,
 * and the subclass the library resolves for that id fills the fields.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.renmeren.bp.mpokojska.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class RoomHistoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifNoHistoryEventsFound;

  @NonNull
  public final CircularProgressIndicator progressRoomHistory;

  @NonNull
  public final AppBarLayout roomHistoryAppbarlayout;

  @NonNull
  public final Toolbar roomHistoryToolbar;

  @NonNull
  public final RecyclerView rvHistoryEvents;

  @NonNull
  public final TextView tvHistoryEventsNoneAdded;

  /**
   * Stores each reference as given. The concrete subclass passes 0 for _localFieldCount because
   * the layout has no observable fields.
   */
  protected RoomHistoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifNoHistoryEventsFound, CircularProgressIndicator progressRoomHistory,
      AppBarLayout roomHistoryAppbarlayout, Toolbar roomHistoryToolbar,
      RecyclerView rvHistoryEvents, TextView tvHistoryEventsNoneAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifNoHistoryEventsFound = gifNoHistoryEventsFound;
    this.progressRoomHistory = progressRoomHistory;
    this.roomHistoryAppbarlayout = roomHistoryAppbarlayout;
    this.roomHistoryToolbar = roomHistoryToolbar;
    this.rvHistoryEvents = rvHistoryEvents;
    this.tvHistoryEventsNoneAdded = tvHistoryEventsNoneAdded;
  }

  @NonNull
  public static RoomHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static RoomHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomHistoryDialogBinding>inflateInternal(inflater, R.layout.room_history_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RoomHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must insert the root view into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomHistoryDialogBinding>inflateInternal(inflater, R.layout.room_history_dialog, null, false, component);
  }

  public static RoomHistoryDialogBinding bind(@NonNull View view) {
    // The view must be the root of room_history_dialog. The cast relies on the library returning
    // this type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomHistoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomHistoryDialogBinding)bind(component, view, R.layout.room_history_dialog);
  }
}
