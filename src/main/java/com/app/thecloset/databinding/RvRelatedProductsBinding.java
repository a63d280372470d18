/*
 * Holds typed references to the views of rv_related_products: a root ConstraintLayout, a product
 * image, a wishlist image, and text views for name, price and regular price. Instances come from
 * the static inflate methods or from bind. The inflate methods create the layout and return its
 * binding, and bind wraps a view already inflated from it. Each short overload adds
 * DataBindingUtil's default component and forwards to the deprecated overload, which names
 * R.layout.rv_related_products.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvRelatedProductsBinding extends ViewDataBinding {
  public final ConstraintLayout clRelatedMain;

  public final ImageView ivProduct;

  public final ImageView ivWishlist;

  public final TextView txtName;

  public final TextView txtPrice;

  public final TextView txtRegularPrice;

  protected RvRelatedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRelatedMain, ImageView ivProduct, ImageView ivWishlist, TextView txtName,
      TextView txtPrice, TextView txtRegularPrice) {
    // The superclass is given the component, root and observed-field count before the six final
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRelatedMain = clRelatedMain;
    this.ivProduct = ivProduct;
    this.ivWishlist = ivWishlist;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtRegularPrice = txtRegularPrice;
  }

  public static RvRelatedProductsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root just provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRelatedProductsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvRelatedProductsBinding>inflateInternal(inflater, R.layout.rv_related_products, root, attachToRoot, component);
  }

  public static RvRelatedProductsBinding inflate(LayoutInflater inflater) {
    // Routes through the two-argument deprecated overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRelatedProductsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RvRelatedProductsBinding>inflateInternal(inflater, R.layout.rv_related_products, null, false, component);
  }

  public static RvRelatedProductsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvRelatedProductsBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind, so the view passed in has to come from this
    // layout.
    return (RvRelatedProductsBinding)bind(component, view, R.layout.rv_related_products);
  }
}
