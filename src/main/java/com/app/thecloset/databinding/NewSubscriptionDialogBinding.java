/*
 * Gives typed access to the five views of new_subscription_dialog (an email field, a back icon and
 * three text views) plus the static entry points to a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.new_subscription_dialog. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of R.layout.new_subscription_dialog (HelpActivity shows it as a plain dialog and looks the views up).
 */
public abstract class NewSubscriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtSubscribeDescTitle;

  @NonNull
  public final TextView txtSubscribeTitle;

  protected NewSubscriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, ImageView ivBack, TextView txtSubmit, TextView txtSubscribeDescTitle,
      TextView txtSubscribeTitle) {
    // Parameters are in field name order, with edtEmail first. NewSubscriptionDialogBindingImpl
    // maps its slots onto this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.ivBack = ivBack;
    this.txtSubmit = txtSubmit;
    this.txtSubscribeDescTitle = txtSubscribeDescTitle;
    this.txtSubscribeTitle = txtSubscribeTitle;
  }

  @NonNull
  public static NewSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewSubscriptionDialogBinding>inflateInternal(inflater, R.layout.new_subscription_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the content is returned detached and without layout
    // params from a parent.
    return ViewDataBinding.<NewSubscriptionDialogBinding>inflateInternal(inflater, R.layout.new_subscription_dialog, null, false, component);
  }

  public static NewSubscriptionDialogBinding bind(@NonNull View view) {
    // Passes the default component and delegates to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewSubscriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a new_subscription_dialog inflation.
    return (NewSubscriptionDialogBinding)bind(component, view, R.layout.new_subscription_dialog);
  }
}
