/*
 * Typed handle on the forgot-password layout. It holds the email field, the container, two labels,
 * a text view and the included toolbar binding, plus a bindable LoginViewModel. The static inflate
 * and bind overloads create or attach an instance through ViewDataBinding with
 * R.layout.activity_forgot_password, and a concrete subclass supplies setLoginViewModel and the
 * binding logic.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtForgotEmail;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView text;

  @NonNull
  public final LayoutToolbarBinding toolbarHead;

  @NonNull
  public final TextView txtForgotEmail;

  @NonNull
  public final TextView txtRetreivePassword;

  /**
   * Set through the abstract setter and read by getLoginViewModel; it stays null until the setter
   * runs.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtForgotEmail, LinearLayout linMain, TextView text,
      LayoutToolbarBinding toolbarHead, TextView txtForgotEmail, TextView txtRetreivePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtForgotEmail = edtForgotEmail;
    this.linMain = linMain;
    this.text = text;
    this.toolbarHead = toolbarHead;
    this.txtForgotEmail = txtForgotEmail;
    this.txtRetreivePassword = txtRetreivePassword;
  }

  /**
   * Abstract, so whether and when the model reaches the views is up to the subclass.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding; with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
