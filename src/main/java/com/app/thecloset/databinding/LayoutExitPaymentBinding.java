/*
 * Declares the typed views of layout_exit_payment and static factories that inflate the layout or
 * attach to an inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, with R.layout.layout_exit_payment.
 * DataBindingUtil.getDefaultComponent() is filled in where no component is given.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of the exit-payment dialog: title, message and the cancel and OK buttons.
 */
public abstract class LayoutExitPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtAlertMsg;

  /**
   * Only stores references; a subclass finds and casts the views before calling it, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutExitPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView txtAlert, TextView txtAlertMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtAlert = txtAlert;
    this.txtAlertMsg = txtAlertMsg;
  }

  @NonNull
  public static LayoutExitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root, when not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExitPaymentBinding>inflateInternal(inflater, R.layout.layout_exit_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from, so the caller must add the
    // root to a view tree.
    return ViewDataBinding.<LayoutExitPaymentBinding>inflateInternal(inflater, R.layout.layout_exit_payment, null, false, component);
  }

  public static LayoutExitPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExitPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_exit_payment.
    return (LayoutExitPaymentBinding)bind(component, view, R.layout.layout_exit_payment);
  }
}
