/*
 * Binding type for boarding_second_screen, the server address page of onboarding: the address
 * input, the connection-test button and its result, the page buttons, and two bindable
 * variables, a BoardingViewModel and a Constants object.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.utils.Constants;
import cz.renmeren.bp.mpokojska.viewmodels.BoardingViewModel;

/**
 * Abstract: the concrete subclass supplies setModel and setConstants. Callers reach the ten views
 * through the public fields.
 */
public abstract class BoardingSecondScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBoardingNext;

  @NonNull
  public final MaterialButton btnBoardingPrev;

  @NonNull
  public final MaterialButton btnTestComm;

  @NonNull
  public final TextInputEditText etSettingsUrl;

  @NonNull
  public final TextInputLayout ilSettingsUrl;

  @NonNull
  public final LinearLayout llInputs;

  @NonNull
  public final RelativeLayout rlCommTestBtnHolder;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCommTestResult;

  @NonNull
  public final TextView tvSavedSuccess;

  /**
   * Bindable like mConstants below. Both hold whatever was last given to their setters, and both
   * are null until set.
   */
  @Bindable
  protected BoardingViewModel mModel;

  @Bindable
  protected Constants mConstants;

  /**
   * The ten views come in alphabetical order of the field names. The concrete subclass must pass
   * them in exactly this order, because adjacent parameters share a type and a swap would still
   * compile.
   */
  protected BoardingSecondScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBoardingNext, MaterialButton btnBoardingPrev, MaterialButton btnTestComm,
      TextInputEditText etSettingsUrl, TextInputLayout ilSettingsUrl, LinearLayout llInputs,
      RelativeLayout rlCommTestBtnHolder, TextView tvAppName, TextView tvCommTestResult,
      TextView tvSavedSuccess) {
    // _localFieldCount is chosen by the concrete subclass: the number of observable registration
    // slots the base class allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoardingNext = btnBoardingNext;
    this.btnBoardingPrev = btnBoardingPrev;
    this.btnTestComm = btnTestComm;
    this.etSettingsUrl = etSettingsUrl;
    this.ilSettingsUrl = ilSettingsUrl;
    this.llInputs = llInputs;
    this.rlCommTestBtnHolder = rlCommTestBtnHolder;
    this.tvAppName = tvAppName;
    this.tvCommTestResult = tvCommTestResult;
    this.tvSavedSuccess = tvSavedSuccess;
  }

  /**
   * Implemented by the concrete subclass, which decides how the new model reaches the views.
   */
  public abstract void setModel(@Nullable BoardingViewModel model);

  @Nullable
  public BoardingViewModel getModel() {
    // Returns the stored value without triggering any binding.
    return mModel;
  }

  /**
   * The second layout variable. It is independent of the model, so either one can be set first.
   */
  public abstract void setConstants(@Nullable Constants constants);

  @Nullable
  public Constants getConstants() {
    // Returns the stored value without triggering any binding. It is null until setConstants is
    // called.
    return mConstants;
  }

  @NonNull
  public static BoardingSecondScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingSecondScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the base class inflate boarding_second_screen and create the binding
    // registered for it. When attachToRoot is true, the root is added to root.
    return ViewDataBinding.<BoardingSecondScreenBinding>inflateInternal(inflater, R.layout.boarding_second_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingSecondScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the root's layout_ attributes are not applied
    // until the root is added somewhere.
    return ViewDataBinding.<BoardingSecondScreenBinding>inflateInternal(inflater, R.layout.boarding_second_screen, null, false, component);
  }

  public static BoardingSecondScreenBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from boarding_second_screen instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingSecondScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for boarding_second_screen, so the view must come from
    // that layout.
    return (BoardingSecondScreenBinding)bind(component, view, R.layout.boarding_second_screen);
  }
}
