/*
 * Declares the binding for defect_lost_found_photo_item, one photo tile of a defect or lost&found
 * record: the photo, a loading spinner and a "saved" GIF shown after an upload. It holds the
 * DefectLostImageItem of the tile and the DefectLostPhotoClickListener that taps and long presses
 * on the tile go to. The inflate and bind overloads resolve through ViewDataBinding with this
 * layout's id.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.listeners.clicks.DefectLostPhotoClickListener;
import cz.renmeren.bp.mpokojska.models.DefectLostImageItem;
import pl.droidsonroids.gif.GifImageView;

/**
 * The concrete DefectLostFoundPhotoItemBindingImpl maps slots 1 to 3 to the photo, spinner and
 * GIF, with slot 0 being the root card.
 */
public abstract class DefectLostFoundPhotoItemBinding extends ViewDataBinding {
  /**
   * Slot 3, found by R.id.gif_iv_photo_saved; this binding sets nothing on it, so showing it is
   * left to the caller.
   */
  @NonNull
  public final GifImageView gifIvPhotoSaved;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CircularProgressIndicator progressPhotoLoading;

  /**
   * Passed to the listener on tap and long press; no view reads it, so changing it redraws
   * nothing.
   */
  @Bindable
  protected DefectLostImageItem mItem;

  /**
   * When null, taps do nothing and long presses return false, so they are not consumed.
   */
  @Bindable
  protected DefectLostPhotoClickListener mClickListener;

  /**
   * The view arguments come in field order, not slot order: slot 3, then 1, then 2.
   */
  protected DefectLostFoundPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gifIvPhotoSaved, ImageView ivPhoto,
      CircularProgressIndicator progressPhotoLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifIvPhotoSaved = gifIvPhotoSaved;
    this.ivPhoto = ivPhoto;
    this.progressPhotoLoading = progressPhotoLoading;
  }

  /**
   * The subclass stores the item, sets flag bit 0x1 and schedules a pass that only clears that
   * bit.
   */
  public abstract void setItem(@Nullable DefectLostImageItem item);

  @Nullable
  public DefectLostImageItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable DefectLostPhotoClickListener clickListener);

  @Nullable
  public DefectLostPhotoClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DefectLostFoundPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates defect_lost_found_photo_item into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DefectLostFoundPhotoItemBinding>inflateInternal(inflater, R.layout.defect_lost_found_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static DefectLostFoundPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefectLostFoundPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tile's XML layout params are not applied until it is added to a list.
    return ViewDataBinding.<DefectLostFoundPhotoItemBinding>inflateInternal(inflater, R.layout.defect_lost_found_photo_item, null, false, component);
  }

  public static DefectLostFoundPhotoItemBinding bind(@NonNull View view) {
    // Binds an already-inflated tile, for example one a list adapter created earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefectLostFoundPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from this layout.
    return (DefectLostFoundPhotoItemBinding)bind(component, view, R.layout.defect_lost_found_photo_item);
  }
}
