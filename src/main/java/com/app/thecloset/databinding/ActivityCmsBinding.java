/*
 * Declares the typed view fields for the CMS page layout and the static ways to obtain an
 * instance. Each inflate overload inflates R.layout.activity_cms, each bind overload wraps an
 * already-inflated root, and the overloads without a component argument forward with
 * DataBindingUtil's default component.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class ActivityCmsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * A child binding for the included toolbar layout, not a plain view. ActivityCmsBindingImpl
   * forwards invalidation, pending checks, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHead;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed slots the subclass needs. ActivityCmsBindingImpl
   * passes 1, for toolbarHead.
   */
  protected ActivityCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, LayoutToolbarBinding toolbarHead, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.toolbarHead = toolbarHead;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCmsBinding>inflateInternal(inflater, R.layout.activity_cms, null, false, component);
  }

  public static ActivityCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated activity_cms layout, and the result is cast
    // to this type.
    return (ActivityCmsBinding)bind(component, view, R.layout.activity_cms);
  }
}
