/*
 * Declares the binding type for the login_fragment layout. It exposes the login screen's
 * id-bearing views as final fields and holds the LoginViewModel in mModel, whose setter a subclass
 * must supply. The static inflate and bind helpers pair R.layout.login_fragment with a binding
 * component. The short overloads use DataBindingUtil's default component, and the deprecated ones
 * take the component as an argument.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.renmeren.bp.mpokojska.R;
import cz.renmeren.bp.mpokojska.viewmodels.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLoginHelp;

  @NonNull
  public final TextInputEditText etLoginPassword;

  @NonNull
  public final TextInputEditText etLoginUsername;

  @NonNull
  public final TextInputLayout ilLoginPassword;

  @NonNull
  public final TextInputLayout ilLoginUsername;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLoginInputs;

  @NonNull
  public final LinearLayout llLoginViewsContainer;

  @NonNull
  public final TextView tvLoginError;

  /**
   * Written only through setModel in a subclass. It stays null until a model is set, so getModel
   * can return null.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can register at
   * once. The view arguments must come in this order.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialButton btnLoginHelp, TextInputEditText etLoginPassword,
      TextInputEditText etLoginUsername, TextInputLayout ilLoginPassword,
      TextInputLayout ilLoginUsername, ImageView ivLogo, LinearLayout llLoginInputs,
      LinearLayout llLoginViewsContainer, TextView tvLoginError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginHelp = btnLoginHelp;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.ilLoginPassword = ilLoginPassword;
    this.ilLoginUsername = ilLoginUsername;
    this.ivLogo = ivLogo;
    this.llLoginInputs = llLoginInputs;
    this.llLoginViewsContainer = llLoginViewsContainer;
    this.tvLoginError = tvLoginError;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning: when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the short inflate overloads make.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the login_fragment layout id so the binding for that layout is the one made for the
    // view. The result is then cast to this type.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
