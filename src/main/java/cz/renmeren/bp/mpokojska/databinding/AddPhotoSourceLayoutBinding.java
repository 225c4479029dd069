/*
 * Holds typed references to the two buttons of add_photo_source_layout, the chooser between
 * taking a picture with the camera and picking one from the gallery. The layout declares no
 * variables. The inflate and bind overloads resolve through ViewDataBinding with this layout's id.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.renmeren.bp.mpokojska.R;

/**
 * Callers hold this abstract type. The object they get back is a concrete subclass such as
 * AddPhotoSourceLayoutBindingImpl, which locates the two buttons and passes them up to the
 * constructor.
 */
public abstract class AddPhotoSourceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChoosePicture;

  @NonNull
  public final MaterialButton btnTakePicture;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes nothing. It also passes
   * btnChoosePicture from binding slot 2 before btnTakePicture from slot 1, so arguments follow
   * this parameter order, not slot order.
   */
  protected AddPhotoSourceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnChoosePicture, MaterialButton btnTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePicture = btnChoosePicture;
    this.btnTakePicture = btnTakePicture;
  }

  @NonNull
  public static AddPhotoSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called, and forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the base class inflates add_photo_source_layout and returns the
    // binding registered for that id. When attachToRoot is true, the inflated root is added to
    // root.
    return ViewDataBinding.<AddPhotoSourceLayoutBinding>inflateInternal(inflater, R.layout.add_photo_source_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddPhotoSourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPhotoSourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPhotoSourceLayoutBinding>inflateInternal(inflater, R.layout.add_photo_source_layout, null, false, component);
  }

  public static AddPhotoSourceLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating. The view must be the root of
    // add_photo_source_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPhotoSourceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPhotoSourceLayoutBinding)bind(component, view, R.layout.add_photo_source_layout);
  }
}
