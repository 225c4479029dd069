/*
 * Gives typed access to the views of defect_lost_found_item_detail_fragment: a notes field inside
 * an input layout, a photo list, three separator holders and a bottom row with close and done
 * buttons. Unlike the dialog binding, this layout declares a model variable of type
 * DefectLostFoundViewModel, stored in mModel. The concrete subclass implements setModel so that
 * setting a model schedules a rebind of the button labels and the notes text. The inflate and bind
 * methods resolve through ViewDataBinding with this layout's resource id.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel;

public abstract class DefectLostFoundItemDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDefectLostClose;

  @NonNull
  public final MaterialButton btnDefectLostDone;

  @NonNull
  public final TextInputEditText etPoznamky;

  @NonNull
  public final RelativeLayout horSepHolder1;

  @NonNull
  public final RelativeLayout horSepHolder2;

  @NonNull
  public final RelativeLayout horSepHolder3;

  @NonNull
  public final TextInputLayout ilPoznamky;

  @NonNull
  public final LinearLayout llBtnsBottom;

  @NonNull
  public final RelativeLayout rlPhotosHolder;

  @NonNull
  public final RecyclerView rvPhotos;

  @Bindable
  protected DefectLostFoundViewModel mModel;

  /**
   * Fields are assigned in the order given, and each argument must be the view for that id.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
   */
  protected DefectLostFoundItemDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDefectLostClose, MaterialButton btnDefectLostDone,
      TextInputEditText etPoznamky, RelativeLayout horSepHolder1, RelativeLayout horSepHolder2,
      RelativeLayout horSepHolder3, TextInputLayout ilPoznamky, LinearLayout llBtnsBottom,
      RelativeLayout rlPhotosHolder, RecyclerView rvPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefectLostClose = btnDefectLostClose;
    this.btnDefectLostDone = btnDefectLostDone;
    this.etPoznamky = etPoznamky;
    this.horSepHolder1 = horSepHolder1;
    this.horSepHolder2 = horSepHolder2;
    this.horSepHolder3 = horSepHolder3;
    this.ilPoznamky = ilPoznamky;
    this.llBtnsBottom = llBtnsBottom;
    this.rlPhotosHolder = rlPhotosHolder;
    this.rvPhotos = rvPhotos;
  }

  /**
   * Implementations store the model and mark the bindings dirty. Null is accepted.
   */
  public abstract void setModel(@Nullable DefectLostFoundViewModel model);

  @Nullable
  public DefectLostFoundViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DefectLostFoundItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<DefectLostFoundItemDetailFragmentBinding>inflateInternal(inflater, R.layout.defect_lost_found_item_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DefectLostFoundItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root itself.
    return ViewDataBinding.<DefectLostFoundItemDetailFragmentBinding>inflateInternal(inflater, R.layout.defect_lost_found_item_detail_fragment, null, false, component);
  }

  public static DefectLostFoundItemDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefectLostFoundItemDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the cast to hold.
    return (DefectLostFoundItemDetailFragmentBinding)bind(component, view, R.layout.defect_lost_found_item_detail_fragment);
  }
}
