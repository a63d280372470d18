/*
 * Holds typed references to the views of the activity_web_payment layout: an app bar with a
 * toolbar, a back arrow, a header text, a divider view and a WebView, so callers reach them
 * without looking them up by id. Callers get an instance from a static inflate overload, which
 * builds a new view tree, or from bind, which wraps a view tree that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that does the work.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWebPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final RelativeLayout relMainHolder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final View viewBottomToolbar;

  @NonNull
  public final WebView wvPayment;

  /**
   * Each view field is final and set once here; _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected ActivityWebPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivArrow, LinearLayout linBackArrow,
      RelativeLayout relMainHolder, Toolbar toolbar, TextView txtToolbarHeader, View viewBottomToolbar,
      WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivArrow = ivArrow;
    this.linBackArrow = linBackArrow;
    this.relMainHolder = relMainHolder;
    this.toolbar = toolbar;
    this.txtToolbarHeader = txtToolbarHeader;
    this.viewBottomToolbar = viewBottomToolbar;
    this.wvPayment = wvPayment;
  }

  @NonNull
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_web_payment under root, attaches it only when attachToRoot
    // is true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivityWebPaymentBinding>inflateInternal(inflater, R.layout.activity_web_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root has no parent, so the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityWebPaymentBinding>inflateInternal(inflater, R.layout.activity_web_payment, null, false, component);
  }

  public static ActivityWebPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_web_payment layout.
    return (ActivityWebPaymentBinding)bind(component, view, R.layout.activity_web_payment);
  }
}
