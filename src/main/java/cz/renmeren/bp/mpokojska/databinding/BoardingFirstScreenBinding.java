/*
 * Binding type for boarding_first_screen, the welcome page of onboarding: its next button and a
 * bindable BoardingViewModel whose header and body texts the layout shows.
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

import com.google.android.material.button.MaterialButton;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel;

/**
 * Abstract because the concrete subclass supplies setModel, which marks the texts dirty and
 * schedules the rebind that writes them.
 */
public abstract class BoardingFirstScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBoardingNext;

  /**
   * Bindable, so the notifyPropertyChanged(BR.model) in setModel reaches property listeners. It
   * may be null, and then both texts are written as null.
   */
  @Bindable
  protected BoardingViewModel mModel;

  /**
   * The concrete subclass passes 2 for _localFieldCount, one registration slot for each observed
   * ObservableField of the model.
   */
  protected BoardingFirstScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBoardingNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoardingNext = btnBoardingNext;
  }

  /**
   * Setting a new model later rereads both texts and moves the field listeners from the old
   * model's fields to the new model's fields.
   */
  public abstract void setModel(@Nullable BoardingViewModel model);

  @Nullable
  public BoardingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static BoardingFirstScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingFirstScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class inflate boarding_first_screen and create the binding
    // registered for it.
    return ViewDataBinding.<BoardingFirstScreenBinding>inflateInternal(inflater, R.layout.boarding_first_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingFirstScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BoardingFirstScreenBinding>inflateInternal(inflater, R.layout.boarding_first_screen, null, false, component);
  }

  /**
   * Binds a view that was already inflated from boarding_first_screen instead of inflating a new
   * one.
   */
  public static BoardingFirstScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingFirstScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoardingFirstScreenBinding)bind(component, view, R.layout.boarding_first_screen);
  }
}
