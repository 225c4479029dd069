/*
 * Declares the typed handle for the room_detail_keeping_fragment layout: final fields for its
 * named views, including the nested llZtratyNalezyButtons binding, plus the bindable
 * RoomDetailViewModel that the concrete subclass pushes into those views. Callers get an instance
 * from the static inflate or bind factories, which all resolve to the same layout id and differ
 * only in parent handling and binding component. They then call setModel so the next binding pass
 * fills the views.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.viewmodels.RoomDetailViewModel;

public abstract class RoomDetailKeepingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRoomDetailClose;

  @NonNull
  public final MaterialButton btnRoomDetailDone;

  @NonNull
  public final TextInputEditText etText3;

  @NonNull
  public final RelativeLayout horSepHolder1;

  @NonNull
  public final RelativeLayout horSepHolder2;

  @NonNull
  public final RelativeLayout horSepHolder3;

  @NonNull
  public final RelativeLayout horSepHolder4;

  @NonNull
  public final RelativeLayout horSepHolder5;

  @NonNull
  public final TextInputLayout ilText3;

  @NonNull
  public final LinearLayout llBtnsBottom;

  /**
   * Typed as the nested layout's own binding rather than a View, so its cards and counters are
   * reached through this field's members.
   */
  @NonNull
  public final RoomDetailKeepingZtratyNalezyBinding llZtratyNalezyButtons;

  @NonNull
  public final CircularProgressIndicator progressText2;

  @NonNull
  public final TextView tvNadpisPoslUklid;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final RelativeLayout tvText2Holder;

  @NonNull
  public final LinearLayout ztratyNalezyHolder;

  @Bindable
  protected RoomDetailViewModel mModel;

  /**
   * Only subclasses call this, passing views already looked up and cast. _localFieldCount sizes
   * the superclass's table of observable registrations, for example 3 from the subclass for its
   * three ObservableFields.
   */
  protected RoomDetailKeepingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRoomDetailClose, MaterialButton btnRoomDetailDone,
      TextInputEditText etText3, RelativeLayout horSepHolder1, RelativeLayout horSepHolder2,
      RelativeLayout horSepHolder3, RelativeLayout horSepHolder4, RelativeLayout horSepHolder5,
      TextInputLayout ilText3, LinearLayout llBtnsBottom,
      RoomDetailKeepingZtratyNalezyBinding llZtratyNalezyButtons,
      CircularProgressIndicator progressText2, TextView tvNadpisPoslUklid, TextView tvText1,
      TextView tvText2, RelativeLayout tvText2Holder, LinearLayout ztratyNalezyHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoomDetailClose = btnRoomDetailClose;
    this.btnRoomDetailDone = btnRoomDetailDone;
    this.etText3 = etText3;
    this.horSepHolder1 = horSepHolder1;
    this.horSepHolder2 = horSepHolder2;
    this.horSepHolder3 = horSepHolder3;
    this.horSepHolder4 = horSepHolder4;
    this.horSepHolder5 = horSepHolder5;
    this.ilText3 = ilText3;
    this.llBtnsBottom = llBtnsBottom;
    this.llZtratyNalezyButtons = llZtratyNalezyButtons;
    this.progressText2 = progressText2;
    this.tvNadpisPoslUklid = tvNadpisPoslUklid;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText2Holder = tvText2Holder;
    this.ztratyNalezyHolder = ztratyNalezyHolder;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind, so views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable RoomDetailViewModel model);

  @Nullable
  public RoomDetailViewModel getModel() {
    // Returns null until setModel has been called with a model.
    return mModel;
  }

  @NonNull
  public static RoomDetailKeepingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDetailKeepingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, but the binding still wraps
    // the layout's own views.
    return ViewDataBinding.<RoomDetailKeepingFragmentBinding>inflateInternal(inflater, R.layout.room_detail_keeping_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDetailKeepingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDetailKeepingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the caller must add the view itself.
    return ViewDataBinding.<RoomDetailKeepingFragmentBinding>inflateInternal(inflater, R.layout.room_detail_keeping_fragment, null, false, component);
  }

  public static RoomDetailKeepingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDetailKeepingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, which must be the root of this layout; the cast relies on the layout
    // id selecting this class.
    return (RoomDetailKeepingFragmentBinding)bind(component, view, R.layout.room_detail_keeping_fragment);
  }
}
