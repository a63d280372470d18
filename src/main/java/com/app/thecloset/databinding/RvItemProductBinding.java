/*
 * Declares typed fields for the product card's views and static factories that inflate or bind
 * that card's layout. The views are an image, a wishlist icon, a name, two price texts, a config
 * list and the root LinearLayout. Overloads without a component pass DataBindingUtil's default
 * one. Every path ends in inflateInternal with the product-card layout or in the layout-checked
 * bind, and a subclass fills the fields through the protected constructor.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

public abstract class RvItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivWishlist;

  @NonNull
  public final LinearLayout linMainHolder;

  @NonNull
  public final RecyclerView rcyConfig;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Stores the given views unchanged. They must come in this exact parameter order, which matches
   * the field order.
   */
  protected RvItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, ImageView ivWishlist, LinearLayout linMainHolder,
      RecyclerView rcyConfig, TextView txtFinalPrice, TextView txtName, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.ivWishlist = ivWishlist;
    this.linMainHolder = linMainHolder;
    this.rcyConfig = rcyConfig;
    this.txtFinalPrice = txtFinalPrice;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static RvItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component version of the four-argument factory. attachToRoot decides whether the
    // card is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemProductBinding>inflateInternal(inflater, R.layout.rv_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the card is created detached.
    return ViewDataBinding.<RvItemProductBinding>inflateInternal(inflater, R.layout.rv_item_product, null, false, component);
  }

  public static RvItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from the product-card layout; the result is cast to this
    // binding type.
    return (RvItemProductBinding)bind(component, view, R.layout.rv_item_product);
  }
}
