/*
 * Gives typed access to the views of the activity_register layout and to the RegisterViewModel
 * bound to it, on top of the data binding library's ViewDataBinding. Callers get an instance from
 * the static inflate or bind methods. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. The view fields are final and
 * are set once by the protected constructor, which a concrete subclass calls after it has located
 * the views. Storing a model and scheduling a rebind are left to that subclass's
 * setRegisterViewModel.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.app.thecloset.register.viewmodel.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText edtConfPassword;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  /**
   * Typed TextView rather than EditText, though its name follows the edt fields.
   */
  @NonNull
  public final TextView edtPhoneCode;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgSubscribeNewsLetter;

  @NonNull
  public final LinearLayout linSubscribeNewsLetter;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHead;

  @NonNull
  public final TextView txtConfPassword;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPersonalInfo;

  @NonNull
  public final TextView txtRegisterText;

  @NonNull
  public final TextView txtSignInInfo;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtSubscribeNewsLetter;

  @NonNull
  public final TextView txtTermsConditions;

  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed objects. The other
   * arguments are positional, so the caller must pass the views in exactly this order for each to
   * land in the field of the same name.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, EditText edtConfPassword, EditText edtDob, EditText edtEmail,
      EditText edtMobileNumber, EditText edtName, EditText edtPassword, TextView edtPhoneCode,
      ImageView imgBox, ImageView imgSubscribeNewsLetter, LinearLayout linSubscribeNewsLetter,
      NestedScrollView nestedView, LayoutToolbarBinding toolbarHead, TextView txtConfPassword,
      TextView txtDob, TextView txtEmail, TextView txtMobileNumber, TextView txtName,
      TextView txtPassword, TextView txtPersonalInfo, TextView txtRegisterText,
      TextView txtSignInInfo, TextView txtSignUp, TextView txtSubscribeNewsLetter,
      TextView txtTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.edtConfPassword = edtConfPassword;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhoneCode = edtPhoneCode;
    this.imgBox = imgBox;
    this.imgSubscribeNewsLetter = imgSubscribeNewsLetter;
    this.linSubscribeNewsLetter = linSubscribeNewsLetter;
    this.nestedView = nestedView;
    this.toolbarHead = toolbarHead;
    this.txtConfPassword = txtConfPassword;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.txtPassword = txtPassword;
    this.txtPersonalInfo = txtPersonalInfo;
    this.txtRegisterText = txtRegisterText;
    this.txtSignInInfo = txtSignInInfo;
    this.txtSignUp = txtSignUp;
    this.txtSubscribeNewsLetter = txtSubscribeNewsLetter;
    this.txtTermsConditions = txtTermsConditions;
  }

  /**
   * Abstract so the concrete binding can both store the model and mark its bindings dirty; a null
   * model is accepted.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated as a detached root
    // that the caller must attach, for example as an activity's content view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, attachToRoot decides whether the inflated root is added to root or only
    // takes layout parameters from it.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_register layout; the library's bind
    // returns the binding for it, and the cast narrows it to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
