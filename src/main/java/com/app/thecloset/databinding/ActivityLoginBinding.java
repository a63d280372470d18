/*
 * Declares typed handles to the login screen's views, including the nested binding of the included
 * toolbar, plus one bindable variable, mLoginViewModel. The concrete subclass implements the
 * abstract setter: it stores the model and schedules a rebind, while the getter here only reads
 * the stored field. Instances come from the inflate overloads, which inflate
 * R.layout.activity_login through ViewDataBinding.inflateInternal, or from bind on an existing
 * root. After obtaining the binding, a caller sets the view model and, for LiveData values to
 * reach the views, a lifecycle owner.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.app.thecloset.login.viewmodel.LoginViewModel;

/**
 * Views of R.layout.activity_login and its bound LoginViewModel: email and password are bound both
 * ways; login, sign up and the Facebook button call the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final Button facebookLogin;

  /**
   * This is a nested binding rather than a view. The included toolbar layout has its own binding,
   * so its views are reached as layoutToolbar.<field>.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linSocialLogin;

  @NonNull
  public final TextView newCust;

  @NonNull
  public final TextView txtContinueAsGuest;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtLoginText;

  @NonNull
  public final TextView txtNoAccount;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Written by setLoginViewModel in the subclass. The inverse text listeners and the click
   * dispatch read this field at the moment they run, so replacing the model redirects them without
   * rebuilding any listener.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; for this layout it
   * passes 3.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtPassword, Button facebookLogin,
      LayoutToolbarBinding layoutToolbar, LinearLayout linSocialLogin, TextView newCust,
      TextView txtContinueAsGuest, TextView txtEmail, TextView txtForgotPassword,
      TextView txtLogin, TextView txtLoginText, TextView txtNoAccount, TextView txtOr,
      TextView txtPassword, TextView txtSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.facebookLogin = facebookLogin;
    this.layoutToolbar = layoutToolbar;
    this.linSocialLogin = linSocialLogin;
    this.newCust = newCust;
    this.txtContinueAsGuest = txtContinueAsGuest;
    this.txtEmail = txtEmail;
    this.txtForgotPassword = txtForgotPassword;
    this.txtLogin = txtLogin;
    this.txtLoginText = txtLoginText;
    this.txtNoAccount = txtNoAccount;
    this.txtOr = txtOr;
    this.txtPassword = txtPassword;
    this.txtSignUp = txtSignUp;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so that the new model's
   * email and password reach the EditTexts.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // Returns null until a model has been set.
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views. When attachToRoot is true, the new view is added to
    // root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated activity_login root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
