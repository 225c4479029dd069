/*
 * Gives typed access to the four views of the boarding_third_screen layout. inflate builds the
 * view tree, and bind looks up each child by id and fails at once if one is missing. getRoot
 * returns the ConstraintLayout passed in at construction.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import cz.renmeren.bp.mpokojska.R;

/**
 * A view binding class for the layout res/layout/boarding_third_screen.xml.
 */
@SuppressWarnings("unused")
public final class BoardingThirdScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBoardingDone;

  @NonNull
  public final MaterialButton btnBoardingPrev;

  @NonNull
  public final MaterialButton btnBoardingUpdate;

  @NonNull
  public final TextView tvAppName;

  private BoardingThirdScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBoardingDone, @NonNull MaterialButton btnBoardingPrev,
      @NonNull MaterialButton btnBoardingUpdate, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnBoardingDone = btnBoardingDone;
    this.btnBoardingPrev = btnBoardingPrev;
    this.btnBoardingUpdate = btnBoardingUpdate;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingThirdScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand. An attachToParent of true
   * therefore needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static BoardingThirdScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boarding_third_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a break leaves id naming the first missing
   * view. The root must itself be a ConstraintLayout, or the cast fails.
   */
  @NonNull
  public static BoardingThirdScreenBinding bind(@NonNull View rootView) {
    // The id of the view that is missing is kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_boarding_done;
      MaterialButton btnBoardingDone = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardingDone == null) {
        break missingId;
      }

      id = R.id.btn_boarding_prev;
      MaterialButton btnBoardingPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardingPrev == null) {
        break missingId;
      }

      id = R.id.btn_boarding_update;
      MaterialButton btnBoardingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBoardingUpdate == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new BoardingThirdScreenBinding((ConstraintLayout) rootView, btnBoardingDone,
          btnBoardingPrev, btnBoardingUpdate, tvAppName);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
