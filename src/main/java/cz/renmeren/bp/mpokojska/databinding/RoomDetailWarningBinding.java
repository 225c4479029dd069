/*
 * Wraps the room_detail_warning layout with plain view binding. Its root is a MaterialCardView
 * holding a warning icon and a text view. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and then lets bind look up the two children by id. bind fails
 * with a NullPointerException that names the first id it could not find.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import cz.renmeren.bp.mpokojska.R;

public final class RoomDetailWarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvWarningText;

  private RoomDetailWarningBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivWarningIcon, @NonNull TextView tvWarningText) {
    this.rootView = rootView;
    this.ivWarningIcon = ivWarningIcon;
    this.tvWarningText = tvWarningText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDetailWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDetailWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the card as the returned view rather than the
    // parent. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_detail_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDetailWarningBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return while id still holds the last id tried, so the error names exactly
    // the missing view.
    missingId: {
      id = R.id.iv_warning_icon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tv_warning_text;
      TextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningText == null) {
        break missingId;
      }

      // Assumes the root is a MaterialCardView. Any other root type throws ClassCastException.
      return new RoomDetailWarningBinding((MaterialCardView) rootView, ivWarningIcon,
          tvWarningText);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
