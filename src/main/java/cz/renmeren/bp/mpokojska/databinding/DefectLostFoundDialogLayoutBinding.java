/*
 * Gives typed access to the views of the defect_lost_found_dialog_layout layout: a toolbar in an
 * app bar, a swipe-to-refresh list, an empty-state GIF with a text, and an add button. The static
 * inflate and bind methods pass the work to ViewDataBinding. ViewDataBinding builds a concrete
 * subclass whose constructor fills the final view fields, and callers then read those fields
 * directly. The layout declares no variables, so there is no model to set and no getter for one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.renmeren.bp.mpokojska.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DefectLostFoundDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout docAppbarLayout;

  @NonNull
  public final Toolbar docDialogToolbar;

  @NonNull
  public final FloatingActionButton fabDefectLostsAdd;

  @NonNull
  public final GifImageView gifNoItemsFound;

  @NonNull
  public final RecyclerView rvDefectsLostFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDefectsLostFound;

  @NonNull
  public final TextView tvDefectsLostFoundNoneAdded;

  /**
   * Receives views already found in the inflated tree. Each argument must be the view whose id
   * matches its field, because nothing here checks ids or types. _localFieldCount is the number of
   * observable fields the subclass listens to, and it goes straight to ViewDataBinding.
   */
  protected DefectLostFoundDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout docAppbarLayout, Toolbar docDialogToolbar,
      FloatingActionButton fabDefectLostsAdd, GifImageView gifNoItemsFound,
      RecyclerView rvDefectsLostFound, SwipeRefreshLayout swipeRefreshDefectsLostFound,
      TextView tvDefectsLostFoundNoneAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docAppbarLayout = docAppbarLayout;
    this.docDialogToolbar = docDialogToolbar;
    this.fabDefectLostsAdd = fabDefectLostsAdd;
    this.gifNoItemsFound = gifNoItemsFound;
    this.rvDefectsLostFound = rvDefectsLostFound;
    this.swipeRefreshDefectsLostFound = swipeRefreshDefectsLostFound;
    this.tvDefectsLostFoundNoneAdded = tvDefectsLostFoundNoneAdded;
  }

  @NonNull
  public static DefectLostFoundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource and attaches it to root only when
    // attachToRoot is true. A null root is allowed.
    return ViewDataBinding.<DefectLostFoundDialogLayoutBinding>inflateInternal(inflater, R.layout.defect_lost_found_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DefectLostFoundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DefectLostFoundDialogLayoutBinding>inflateInternal(inflater, R.layout.defect_lost_found_dialog_layout, null, false, component);
  }

  public static DefectLostFoundDialogLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefectLostFoundDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type, which holds because the lookup is keyed
    // by this layout's resource id.
    return (DefectLostFoundDialogLayoutBinding)bind(component, view, R.layout.defect_lost_found_dialog_layout);
  }
}
