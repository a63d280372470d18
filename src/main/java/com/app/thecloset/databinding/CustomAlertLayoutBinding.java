/*
 * Holds the four TextViews of the custom_alert_layout layout: negative and positive buttons, alert
 * text and title. Its static factories inflate that layout or bind a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.custom_alert_layout, and the variants without a component pass DataBindingUtil's
 * default component.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Abstract: a concrete subclass finds the views and supplies them to the constructor.
 */
public abstract class CustomAlertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Holds the alert body text, in the slot that the language alert uses for txtSubtitle.
   */
  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount goes to the base class, which uses it to size its observed-field table.
   */
  protected CustomAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNegative, TextView btnPositive, TextView txtAlert, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtAlert = txtAlert;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CustomAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params. The inflated tree joins root only if attachToRoot is true.
    return ViewDataBinding.<CustomAlertLayoutBinding>inflateInternal(inflater, R.layout.custom_alert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CustomAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<CustomAlertLayoutBinding>inflateInternal(inflater, R.layout.custom_alert_layout, null, false, component);
  }

  public static CustomAlertLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from custom_alert_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CustomAlertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from custom_alert_layout.
    return (CustomAlertLayoutBinding)bind(component, view, R.layout.custom_alert_layout);
  }
}
