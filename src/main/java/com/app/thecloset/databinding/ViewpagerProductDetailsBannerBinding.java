/*
 * Wraps the viewpager_product_details_banner layout and exposes its single banner ImageView. A
 * binding is obtained by inflating through the static inflate methods or by calling bind on an
 * existing view. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones, which pass R.layout.viewpager_product_details_banner to ViewDataBinding.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class ViewpagerProductDetailsBannerBinding extends ViewDataBinding {
  public final ImageView ivBanner;

  protected ViewpagerProductDetailsBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner) {
    // The base class receives the component, root and observed-field count; then the one final
    // image field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  public static ViewpagerProductDetailsBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag chooses between adding the view to root and only taking layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerProductDetailsBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewpagerProductDetailsBannerBinding>inflateInternal(inflater, R.layout.viewpager_product_details_banner, root, attachToRoot, component);
  }

  public static ViewpagerProductDetailsBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerProductDetailsBannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated without a parent, leaving the caller to attach it.
    return ViewDataBinding.<ViewpagerProductDetailsBannerBinding>inflateInternal(inflater, R.layout.viewpager_product_details_banner, null, false, component);
  }

  public static ViewpagerProductDetailsBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerProductDetailsBannerBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must come from the banner layout.
    return (ViewpagerProductDetailsBannerBinding)bind(component, view, R.layout.viewpager_product_details_banner);
  }
}
