/*
 * Typed references to the guest-login layout's views, plus the inflate and bind entry points for
 * R.layout.activity_guest_login. Each entry point resolves to ViewDataBinding.inflateInternal or
 * bind with that layout id. The protected constructor only stores what the concrete subclass
 * located, and no view model variable is declared.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of R.layout.activity_guest_login: its own toolbar with a cross, name, email and the continue button.
 */
public abstract class ActivityGuestLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout linCross;

  /**
   * The appcompat Toolbar view itself, not an included toolbar binding; its header text view and
   * cross container are separate fields.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * Called only by a subclass that has already found these views; each field is final and set
   * once.
   */
  protected ActivityGuestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtName, LinearLayout linCross, Toolbar toolbar,
      TextView txtEmail, TextView txtLogin, TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.linCross = linCross;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
    this.txtLogin = txtLogin;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  /**
   * Uses the default component; attachToRoot only takes effect with a non-null root.
   */
  @NonNull
  public static ActivityGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestLoginBinding>inflateInternal(inflater, R.layout.activity_guest_login, root, attachToRoot, component);
  }

  /**
   * Null parent and no attachment, so the root's layout_* attributes produce no layout params.
   */
  @NonNull
  public static ActivityGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuestLoginBinding>inflateInternal(inflater, R.layout.activity_guest_login, null, false, component);
  }

  /**
   * The view must have been inflated from activity_guest_login, since the lookup goes by that
   * layout id.
   */
  public static ActivityGuestLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuestLoginBinding)bind(component, view, R.layout.activity_guest_login);
  }
}
