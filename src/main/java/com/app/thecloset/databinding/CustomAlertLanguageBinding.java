/*
 * Holds the four TextViews of the custom_alert_language layout: negative and positive buttons,
 * subtitle and title. Its static factories either inflate that layout or bind a view already
 * inflated from it. Each factory passes R.layout.custom_alert_language to
 * ViewDataBinding.inflateInternal or bind, and the variants without a component use
 * DataBindingUtil's default one.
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
 * Abstract: a concrete subclass looks up the four views and passes them in.
 */
public abstract class CustomAlertLanguageBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, serves as the negative action here, so click handling is set on a
   * TextView.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is forwarded to size the base class's observed-field table.
   */
  protected CustomAlertLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNegative, TextView btnPositive, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomAlertLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CustomAlertLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only shapes the
    // layout params.
    return ViewDataBinding.<CustomAlertLanguageBinding>inflateInternal(inflater, R.layout.custom_alert_language, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CustomAlertLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<CustomAlertLanguageBinding>inflateInternal(inflater, R.layout.custom_alert_language, null, false, component);
  }

  public static CustomAlertLanguageBinding bind(@NonNull View view) {
    // Use this to attach to a view inflated earlier from custom_alert_language.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CustomAlertLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from custom_alert_language.
    return (CustomAlertLanguageBinding)bind(component, view, R.layout.custom_alert_language);
  }
}
