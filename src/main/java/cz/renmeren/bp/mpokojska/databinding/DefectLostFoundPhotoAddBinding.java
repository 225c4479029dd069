/*
 * Declares the binding for defect_lost_found_photo_add, the "add photo" tile that ends an
 * editable photo list. It has no view fields of its own, only the AddDefectLostPhotoClickListener
 * that a tap on the tile goes to. The inflate and bind overloads resolve through ViewDataBinding
 * with this layout's id.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.listeners.clicks.AddDefectLostPhotoClickListener;

/**
 * Callers hold this abstract type, while the object actually built is
 * DefectLostFoundPhotoAddBindingImpl, which supplies setClickListener and the click forwarding.
 */
public abstract class DefectLostFoundPhotoAddBinding extends ViewDataBinding {
  /**
   * Written only by setClickListener in the subclass and read when the tile is tapped, so a
   * listener set later still gets the next tap; null makes taps do nothing.
   */
  @Bindable
  protected AddDefectLostPhotoClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0 because the listener is a plain object.
   */
  protected DefectLostFoundPhotoAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable AddDefectLostPhotoClickListener clickListener);

  @Nullable
  public AddDefectLostPhotoClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DefectLostFoundPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<DefectLostFoundPhotoAddBinding>inflateInternal(inflater, R.layout.defect_lost_found_photo_add, root, attachToRoot, component);
  }

  @NonNull
  public static DefectLostFoundPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tile's root is returned unattached and the caller must add it.
    return ViewDataBinding.<DefectLostFoundPhotoAddBinding>inflateInternal(inflater, R.layout.defect_lost_found_photo_add, null, false, component);
  }

  public static DefectLostFoundPhotoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefectLostFoundPhotoAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout; a view from another layout yields a
    // binding of another type.
    return (DefectLostFoundPhotoAddBinding)bind(component, view, R.layout.defect_lost_found_photo_add);
  }
}
