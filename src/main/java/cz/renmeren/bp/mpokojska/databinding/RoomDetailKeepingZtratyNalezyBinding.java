/*
 * Gives typed access to the views of the room_detail_keeping_ztraty_nalezy layout without any data
 * binding. bind looks up each required child by id and builds the holder, and the inflate
 * factories create the view tree and then delegate to bind. Every field is non-null once
 * construction succeeds, because bind throws as soon as an expected id is absent, naming that id.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import cz.renmeren.bp.mpokojska.R;

public final class RoomDetailKeepingZtratyNalezyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout iconZavadaHolder;

  @NonNull
  public final ConstraintLayout iconZtratyHolder;

  @NonNull
  public final ImageView ivZavadaIcon;

  @NonNull
  public final ImageView ivZtratyIcon;

  @NonNull
  public final MaterialCardView roomDetailCardviewZavady;

  @NonNull
  public final MaterialCardView roomDetailCardviewZtratyNalezy;

  @NonNull
  public final TextView tvDefectsCount;

  @NonNull
  public final TextView tvLostFoundsCount;

  /**
   * Private, so every instance comes through bind, where all eight children were checked to be
   * non-null.
   */
  private RoomDetailKeepingZtratyNalezyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout iconZavadaHolder, @NonNull ConstraintLayout iconZtratyHolder,
      @NonNull ImageView ivZavadaIcon, @NonNull ImageView ivZtratyIcon,
      @NonNull MaterialCardView roomDetailCardviewZavady,
      @NonNull MaterialCardView roomDetailCardviewZtratyNalezy, @NonNull TextView tvDefectsCount,
      @NonNull TextView tvLostFoundsCount) {
    this.rootView = rootView;
    this.iconZavadaHolder = iconZavadaHolder;
    this.iconZtratyHolder = iconZtratyHolder;
    this.ivZavadaIcon = ivZavadaIcon;
    this.ivZtratyIcon = ivZtratyIcon;
    this.roomDetailCardviewZavady = roomDetailCardviewZavady;
    this.roomDetailCardviewZtratyNalezy = roomDetailCardviewZtratyNalezy;
    this.tvDefectsCount = tvDefectsCount;
    this.tvLostFoundsCount = tvLostFoundsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDetailKeepingZtratyNalezyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDetailKeepingZtratyNalezyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's root
    // rather than parent, with parent used only for layout parameters. Attaching is then done by
    // hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_detail_keeping_ztraty_nalezy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDetailKeepingZtratyNalezyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before the lookup, so breaking out of this labeled block leaves the
    // first missing view's id for the error below.
    missingId: {
      id = R.id.icon_zavada_holder;
      // findChildViewById searches below rootView, and a null result means the id is absent from
      // this tree.
      ConstraintLayout iconZavadaHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconZavadaHolder == null) {
        break missingId;
      }

      id = R.id.icon_ztraty_holder;
      ConstraintLayout iconZtratyHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconZtratyHolder == null) {
        break missingId;
      }

      id = R.id.iv_zavada_icon;
      ImageView ivZavadaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZavadaIcon == null) {
        break missingId;
      }

      id = R.id.iv_ztraty_icon;
      ImageView ivZtratyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivZtratyIcon == null) {
        break missingId;
      }

      id = R.id.room_detail_cardview_zavady;
      MaterialCardView roomDetailCardviewZavady = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailCardviewZavady == null) {
        break missingId;
      }

      id = R.id.room_detail_cardview_ztraty_nalezy;
      MaterialCardView roomDetailCardviewZtratyNalezy = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailCardviewZtratyNalezy == null) {
        break missingId;
      }

      id = R.id.tv_defects_count;
      TextView tvDefectsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDefectsCount == null) {
        break missingId;
      }

      id = R.id.tv_lost_founds_count;
      TextView tvLostFoundsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLostFoundsCount == null) {
        break missingId;
      }

      return new RoomDetailKeepingZtratyNalezyBinding((LinearLayout) rootView, iconZavadaHolder,
          iconZtratyHolder, ivZavadaIcon, ivZtratyIcon, roomDetailCardviewZavady,
          roomDetailCardviewZtratyNalezy, tvDefectsCount, tvLostFoundsCount);
    }
    // getResourceName returns the full package:type/name form of the id, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
