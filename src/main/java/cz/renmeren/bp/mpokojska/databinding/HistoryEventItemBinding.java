/*
 * Gives a history event row typed access to its header and notes containers, its separators, its
 * two lines of label and value text views, and its details image button, all from the
 * history_event_item layout. It also holds four bindable variables: the HistoryEventItem shown,
 * nullable Boolean clickable and focusable flags, and a HistoryEventClickListener. Each getter
 * returns its protected field, which stays null until a subclass setter assigns it. The static
 * inflate and bind overloads all go through ViewDataBinding with R.layout.history_event_item,
 * using the default component when none is passed.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.listeners.clicks.HistoryEventClickListener;
import cz.renmeren.bp.mpokojska.models.HistoryEventItem;

public abstract class HistoryEventItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnHistoryEventDetails;

  @NonNull
  public final View horSep;

  @NonNull
  public final View horSep2;

  @NonNull
  public final LinearLayout llFirstLineHolder;

  @NonNull
  public final LinearLayout llHistoryEventHeader;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llSecondLineHolder;

  @NonNull
  public final TextView tvFirstLineFirst;

  @NonNull
  public final TextView tvFirstLineFirstText;

  @NonNull
  public final TextView tvFirstLineSecond;

  @NonNull
  public final TextView tvFirstLineSecondText;

  @NonNull
  public final TextView tvSecondLineFirst;

  @NonNull
  public final TextView tvSecondLineFirstText;

  @NonNull
  public final TextView tvSecondLineSecond;

  @NonNull
  public final TextView tvSecondLineSecondText;

  @Bindable
  protected HistoryEventItem mItem;

  /**
   * A boxed Boolean, so null (never set) is a distinct state from false, and a caller unboxing
   * getClickable must allow for it.
   */
  @Bindable
  protected Boolean mClickable;

  /**
   * Boxed like mClickable; getFocusable returns null until setFocusable runs.
   */
  @Bindable
  protected Boolean mFocusable;

  @Bindable
  protected HistoryEventClickListener mClickListener;

  /**
   * _localFieldCount is passed straight to the base class for observed-field slots; the fifteen
   * view references are fixed for the life of this binding.
   */
  protected HistoryEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnHistoryEventDetails, View horSep, View horSep2,
      LinearLayout llFirstLineHolder, LinearLayout llHistoryEventHeader, LinearLayout llNotes,
      LinearLayout llSecondLineHolder, TextView tvFirstLineFirst, TextView tvFirstLineFirstText,
      TextView tvFirstLineSecond, TextView tvFirstLineSecondText, TextView tvSecondLineFirst,
      TextView tvSecondLineFirstText, TextView tvSecondLineSecond, TextView tvSecondLineSecondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryEventDetails = btnHistoryEventDetails;
    this.horSep = horSep;
    this.horSep2 = horSep2;
    this.llFirstLineHolder = llFirstLineHolder;
    this.llHistoryEventHeader = llHistoryEventHeader;
    this.llNotes = llNotes;
    this.llSecondLineHolder = llSecondLineHolder;
    this.tvFirstLineFirst = tvFirstLineFirst;
    this.tvFirstLineFirstText = tvFirstLineFirstText;
    this.tvFirstLineSecond = tvFirstLineSecond;
    this.tvFirstLineSecondText = tvFirstLineSecondText;
    this.tvSecondLineFirst = tvSecondLineFirst;
    this.tvSecondLineFirstText = tvSecondLineFirstText;
    this.tvSecondLineSecond = tvSecondLineSecond;
    this.tvSecondLineSecondText = tvSecondLineSecondText;
  }

  /**
   * Abstract, so whether setting the item marks the row dirty and schedules a rebind depends on
   * the concrete subclass.
   */
  public abstract void setItem(@Nullable HistoryEventItem item);

  @Nullable
  public HistoryEventItem getItem() {
    return mItem;
  }

  public abstract void setClickable(@Nullable Boolean clickable);

  @Nullable
  public Boolean getClickable() {
    return mClickable;
  }

  public abstract void setFocusable(@Nullable Boolean focusable);

  @Nullable
  public Boolean getFocusable() {
    return mFocusable;
  }

  /**
   * The listener is stored by the subclass setter; getClickListener returns whatever was last
   * assigned, including null.
   */
  public abstract void setClickListener(@Nullable HistoryEventClickListener clickListener);

  @Nullable
  public HistoryEventClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static HistoryEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which supplies the layout params, and attaches the row only when
    // attachToRoot is true.
    return ViewDataBinding.<HistoryEventItemBinding>inflateInternal(inflater, R.layout.history_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no parent layout params reach the row's root; the three-argument form
    // with a parent and false keeps them without attaching.
    return ViewDataBinding.<HistoryEventItemBinding>inflateInternal(inflater, R.layout.history_event_item, null, false, component);
  }

  public static HistoryEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from history_event_item, since that layout id
    // selects the binding class built for the view.
    return (HistoryEventItemBinding)bind(component, view, R.layout.history_event_item);
  }
}
