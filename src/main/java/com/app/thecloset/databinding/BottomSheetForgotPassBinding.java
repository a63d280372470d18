/*
 * Exposes the views of the bottom_sheet_forgot_pass layout and a bindable LoginViewModel variable
 * that the layout's expressions read. The views are an email field, close and logo images and four
 * text views inside a ConstraintLayout. Instances come from the static inflate overloads, which
 * create the view tree, or from bind, which attaches to one that exists. Overloads without a
 * component argument use DataBindingUtil's default component. The concrete subclass implements
 * setLoginViewModel, storing the model in mLoginViewModel and scheduling a rebind.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.app.thecloset.login.viewmodel.LoginViewModel;

public abstract class BottomSheetForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final EditText edtForgotEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtForgotEmail;

  @NonNull
  public final TextView txtForgotPassText;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Stays null until setLoginViewModel is called; while it is null, the subclass's bindings skip
   * reading it.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The views arrive already resolved and are stored once; the base class sizes its observed-field
   * table from _localFieldCount.
   */
  protected BottomSheetForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, EditText edtForgotEmail, ImageView ivClose, ImageView ivLogo,
      TextView text, TextView txtForgotEmail, TextView txtForgotPassText, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.edtForgotEmail = edtForgotEmail;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.text = text;
    this.txtForgotEmail = txtForgotEmail;
    this.txtForgotPassText = txtForgotPassText;
    this.txtSubmit = txtSubmit;
  }

  /**
   * An implementation must store the model in mLoginViewModel and request a rebind, because
   * getLoginViewModel only returns that field.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static BottomSheetForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_forgot_pass under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomSheetForgotPassBinding>inflateInternal(inflater, R.layout.bottom_sheet_forgot_pass, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the caller must put getRoot() into a hierarchy itself.
    return ViewDataBinding.<BottomSheetForgotPassBinding>inflateInternal(inflater, R.layout.bottom_sheet_forgot_pass, null, false, component);
  }

  public static BottomSheetForgotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated bottom_sheet_forgot_pass layout.
    return (BottomSheetForgotPassBinding)bind(component, view, R.layout.bottom_sheet_forgot_pass);
  }
}
