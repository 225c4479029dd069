/*
 * Gives typed access to the views of defect_lost_found_photo_detail, the full-screen photo viewer:
 * a zoomable TouchImageView, an error icon shown in its place when a photo has no bitmap, the
 * photo's name and counter, and the close, previous and next icons. inflate builds the view tree,
 * and bind looks up each child by id and fails at once, naming the id, if one is missing.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;

import cz.renmeren.bp.mpokojska.R;

/**
 * A view binding class for the layout res/layout/defect_lost_found_photo_detail.xml.
 */
@SuppressWarnings("unused")
public final class DefectLostFoundPhotoDetailBinding implements ViewBinding {
  /**
   * The cast in bind makes this the ConstraintLayout passed there; a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClosePhotoDetail;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivNextPhotoDetail;

  @NonNull
  public final ImageView ivPrevPhotoDetail;

  /**
   * TouchImageView from com.ortiz.touchview handles pinch zoom and panning of the photo itself.
   */
  @NonNull
  public final TouchImageView tivPhotoDetail;

  @NonNull
  public final TextView tvPhotoCounter;

  @NonNull
  public final TextView tvPhotoName;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private DefectLostFoundPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClosePhotoDetail, @NonNull ImageView ivError,
      @NonNull ImageView ivNextPhotoDetail, @NonNull ImageView ivPrevPhotoDetail,
      @NonNull TouchImageView tivPhotoDetail, @NonNull TextView tvPhotoCounter,
      @NonNull TextView tvPhotoName) {
    this.rootView = rootView;
    this.ivClosePhotoDetail = ivClosePhotoDetail;
    this.ivError = ivError;
    this.ivNextPhotoDetail = ivNextPhotoDetail;
    this.ivPrevPhotoDetail = ivPrevPhotoDetail;
    this.tivPhotoDetail = tivPhotoDetail;
    this.tvPhotoCounter = tvPhotoCounter;
    this.tvPhotoName = tvPhotoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectLostFoundPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectLostFoundPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, not the parent, while passing
    // parent still gives the root matching layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.defect_lost_found_photo_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DefectLostFoundPhotoDetailBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the failure path can name the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.iv_close_photo_detail;
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported.
      ImageView ivClosePhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhotoDetail == null) {
        break missingId;
      }


      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }


      id = R.id.iv_next_photo_detail;
      ImageView ivNextPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPhotoDetail == null) {
        break missingId;
      }


      id = R.id.iv_prev_photo_detail;
      ImageView ivPrevPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevPhotoDetail == null) {
        break missingId;
      }


      id = R.id.tiv_photo_detail;
      TouchImageView tivPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tivPhotoDetail == null) {
        break missingId;
      }


      id = R.id.tv_photo_counter;
      TextView tvPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCounter == null) {
        break missingId;
      }


      id = R.id.tv_photo_name;
      TextView tvPhotoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoName == null) {
        break missingId;
      }

      // All seven views were checked non-null above.
      return new DefectLostFoundPhotoDetailBinding((ConstraintLayout) rootView, ivClosePhotoDetail,
          ivError, ivNextPhotoDetail, ivPrevPhotoDetail, tivPhotoDetail, tvPhotoCounter,
          tvPhotoName);
    }
    // getResourceName returns the form package:type/entry; a missing iv_error is reported as its
    // package followed by ":id/iv_error".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
