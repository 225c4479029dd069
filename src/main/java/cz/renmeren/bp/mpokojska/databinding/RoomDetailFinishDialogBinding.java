/*
 * Holds typed references to the seven views of room_detail_finish_dialog: a header and a body
 * text, a progress spinner, two GIF views (success and error) and the positive and neutral
 * buttons. The layout declares no variables. The inflate and bind overloads resolve through
 * ViewDataBinding with this layout's id, so the concrete subclass does the view lookup.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import cz.renmeren.bp.mpokojska.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * The seven views are final fields set once in the constructor, so one binding always refers to
 * the same dialog view tree.
 */
public abstract class RoomDetailFinishDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNeutralDialog;

  @NonNull
  public final MaterialButton btnPositiveDialog;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, an ImageView subclass that can play
   * animated GIFs.
   */
  @NonNull
  public final GifImageView gifIvError;

  @NonNull
  public final GifImageView gifIvSuccess;

  @NonNull
  public final CircularProgressIndicator progressDialog;

  @NonNull
  public final TextView tvDialogBody;

  @NonNull
  public final TextView tvDialogHeader;

  /**
   * Parameters follow the alphabetical order of the field names (neutral button, positive button,
   * error GIF, success GIF, progress, body, header), and the concrete subclass passes its slots in
   * this order.
   */
  protected RoomDetailFinishDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNeutralDialog, MaterialButton btnPositiveDialog,
      GifImageView gifIvError, GifImageView gifIvSuccess, CircularProgressIndicator progressDialog,
      TextView tvDialogBody, TextView tvDialogHeader) {
    // The binding component and local field count go to ViewDataBinding first; the view fields are
    // then set one by one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeutralDialog = btnNeutralDialog;
    this.btnPositiveDialog = btnPositiveDialog;
    this.gifIvError = gifIvError;
    this.gifIvSuccess = gifIvSuccess;
    this.progressDialog = progressDialog;
    this.tvDialogBody = tvDialogBody;
    this.tvDialogHeader = tvDialogHeader;
  }

  @NonNull
  public static RoomDetailFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDetailFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: with false, root only supplies layout
    // params and the dialog view stays detached.
    return ViewDataBinding.<RoomDetailFinishDialogBinding>inflateInternal(inflater, R.layout.room_detail_finish_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDetailFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all here, which suits content that is later handed to a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDetailFinishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view's layout params are not generated from any container.
    return ViewDataBinding.<RoomDetailFinishDialogBinding>inflateInternal(inflater, R.layout.room_detail_finish_dialog, null, false, component);
  }

  public static RoomDetailFinishDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog view rather than inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDetailFinishDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from room_detail_finish_dialog, since that
    // id selects the binding class.
    return (RoomDetailFinishDialogBinding)bind(component, view, R.layout.room_detail_finish_dialog);
  }
}
