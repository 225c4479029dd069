/*
 * Gives typed access to the views of defect_lost_found_item_detail_layout: an app bar with a
 * toolbar, a ViewPager2, and text views for a photo count and several labelled values. It declares
 * the same DefectLostFoundViewModel variable as the fragment binding, held in mModel and set
 * through an abstract setModel that a concrete subclass implements. The inflate and bind methods
 * resolve through ViewDataBinding with this layout's resource id, so the returned object is
 * whichever subclass is registered for it.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.viewmodels.DefectLostFoundViewModel;

public abstract class DefectLostFoundItemDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout defectAppbar;

  @NonNull
  public final Toolbar defectLostDetailToolbar;

  @NonNull
  public final TextView tvOdstraneno;

  @NonNull
  public final TextView tvOdstranil;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvRecPokText;

  @NonNull
  public final TextView tvZadal;

  @NonNull
  public final TextView tvZadano;

  @NonNull
  public final ViewPager2 viewpagerDefectLostDetail;

  @Bindable
  protected DefectLostFoundViewModel mModel;

  /**
   * Each argument must be the view for its matching field. The superclass receives the binding
   * component, the root view and the count of observable fields the subclass tracks.
   */
  protected DefectLostFoundItemDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout defectAppbar, Toolbar defectLostDetailToolbar,
      TextView tvOdstraneno, TextView tvOdstranil, TextView tvPhotoCount, TextView tvRecPokText,
      TextView tvZadal, TextView tvZadano, ViewPager2 viewpagerDefectLostDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defectAppbar = defectAppbar;
    this.defectLostDetailToolbar = defectLostDetailToolbar;
    this.tvOdstraneno = tvOdstraneno;
    this.tvOdstranil = tvOdstranil;
    this.tvPhotoCount = tvPhotoCount;
    this.tvRecPokText = tvRecPokText;
    this.tvZadal = tvZadal;
    this.tvZadano = tvZadano;
    this.viewpagerDefectLostDetail = viewpagerDefectLostDetail;
  }

  /**
   * Subclasses store the value in mModel and schedule a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable DefectLostFoundViewModel model);

  @Nullable
  public DefectLostFoundViewModel getModel() {
    // Null until setModel is called for the first time.
    return mModel;
  }

  @NonNull
  public static DefectLostFoundItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true. Otherwise the caller must
    // add it.
    return ViewDataBinding.<DefectLostFoundItemDetailLayoutBinding>inflateInternal(inflater, R.layout.defect_lost_found_item_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DefectLostFoundItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundItemDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<DefectLostFoundItemDetailLayoutBinding>inflateInternal(inflater, R.layout.defect_lost_found_item_detail_layout, null, false, component);
  }

  public static DefectLostFoundItemDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefectLostFoundItemDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the cast to hold.
    return (DefectLostFoundItemDetailLayoutBinding)bind(component, view, R.layout.defect_lost_found_item_detail_layout);
  }
}
