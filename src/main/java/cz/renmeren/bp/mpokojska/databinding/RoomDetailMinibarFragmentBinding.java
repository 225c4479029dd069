/*
 * Exposes typed references to the views of room_detail_minibar_fragment: two buttons, two
 * RelativeLayout separators, a button row, a circular progress indicator with its container, and a
 * RecyclerView. Static factories obtain these references. No bindable variable is declared, so the
 * binding serves only for view lookup. Every factory delegates to ViewDataBinding.inflateInternal
 * or bind with the layout id, and the subclass resolved for that id fills the fields.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.renmeren.bp.mpokojska.R;

public abstract class RoomDetailMinibarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMinibarClose;

  @NonNull
  public final MaterialButton btnMinibarFilledToRoom;

  @NonNull
  public final RelativeLayout horSepHolder1;

  @NonNull
  public final RelativeLayout horSepHolder5;

  @NonNull
  public final LinearLayout llBtnsBottom;

  @NonNull
  public final CircularProgressIndicator progressMinibar;

  @NonNull
  public final RelativeLayout rlProgressMinibar;

  @NonNull
  public final RecyclerView rvMinibar;

  /**
   * Stores each reference unchanged. The concrete subclass passes 0 for _localFieldCount because
   * the layout has no observable fields.
   */
  protected RoomDetailMinibarFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMinibarClose, MaterialButton btnMinibarFilledToRoom,
      RelativeLayout horSepHolder1, RelativeLayout horSepHolder5, LinearLayout llBtnsBottom,
      CircularProgressIndicator progressMinibar, RelativeLayout rlProgressMinibar,
      RecyclerView rvMinibar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinibarClose = btnMinibarClose;
    this.btnMinibarFilledToRoom = btnMinibarFilledToRoom;
    this.horSepHolder1 = horSepHolder1;
    this.horSepHolder5 = horSepHolder5;
    this.llBtnsBottom = llBtnsBottom;
    this.progressMinibar = progressMinibar;
    this.rlProgressMinibar = rlProgressMinibar;
    this.rvMinibar = rvMinibar;
  }

  @NonNull
  public static RoomDetailMinibarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static RoomDetailMinibarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDetailMinibarFragmentBinding>inflateInternal(inflater, R.layout.room_detail_minibar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDetailMinibarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomDetailMinibarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDetailMinibarFragmentBinding>inflateInternal(inflater, R.layout.room_detail_minibar_fragment, null, false, component);
  }

  public static RoomDetailMinibarFragmentBinding bind(@NonNull View view) {
    // The view must be the root of room_detail_minibar_fragment, or the cast to this type fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDetailMinibarFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDetailMinibarFragmentBinding)bind(component, view, R.layout.room_detail_minibar_fragment);
  }
}
