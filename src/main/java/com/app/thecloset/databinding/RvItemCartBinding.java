/*
 * Holds typed references to the views of the rv_item_cart layout, so callers reach them as fields
 * instead of looking each one up by id. The static inflate overloads build a new view tree from
 * that layout and bind it. The bind overloads wrap a view tree that already exists. Each shorter
 * overload forwards to its fuller form with DataBindingUtil's default component. A concrete
 * subclass hands the views to the constructor, which stores them in final fields, so each field
 * refers to the same view for the whole life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgWish;

  @NonNull
  public final LinearLayout linQty;

  @NonNull
  public final LinearLayout lnrConfig;

  @NonNull
  public final LinearLayout lnrConfig1;

  @NonNull
  public final LinearLayout lnrConfig2;

  @NonNull
  public final TextView txtConfig1;

  @NonNull
  public final TextView txtConfig2;

  @NonNull
  public final TextView txtConfigLabel1;

  @NonNull
  public final TextView txtConfigLabel2;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtQtyLabel;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Passes the component, root view and count of observed local fields up to ViewDataBinding, then
   * keeps each view. The argument order must match what the subclass passes. Many arguments share
   * a type, such as the five ImageViews and eight TextViews, so a swap would still compile but
   * point fields at the wrong views.
   */
  protected RvItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imgArrow1, ImageView imgArrow2, ImageView imgProduct,
      ImageView imgRemove, ImageView imgWish, LinearLayout linQty, LinearLayout lnrConfig,
      LinearLayout lnrConfig1, LinearLayout lnrConfig2, TextView txtConfig1, TextView txtConfig2,
      TextView txtConfigLabel1, TextView txtConfigLabel2, TextView txtPrice, TextView txtProductName,
      TextView txtQtyLabel, TextView txtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgProduct = imgProduct;
    this.imgRemove = imgRemove;
    this.imgWish = imgWish;
    this.linQty = linQty;
    this.lnrConfig = lnrConfig;
    this.lnrConfig1 = lnrConfig1;
    this.lnrConfig2 = lnrConfig2;
    this.txtConfig1 = txtConfig1;
    this.txtConfig2 = txtConfig2;
    this.txtConfigLabel1 = txtConfigLabel1;
    this.txtConfigLabel2 = txtConfigLabel2;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtQtyLabel = txtQtyLabel;
    this.txtQuantity = txtQuantity;
  }

  /**
   * Uses root for the new tree's layout params. When attachToRoot is true, it also adds the tree
   * to root.
   */
  @NonNull
  public static RvItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so both overloads reach the same inflateInternal call
    // for rv_item_cart.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemCartBinding>inflateInternal(inflater, R.layout.rv_item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new tree is attached to nothing and gets no parent
   * layout params; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  @Deprecated
  public static RvItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemCartBinding>inflateInternal(inflater, R.layout.rv_item_cart, null, false, component);
  }

  public static RvItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for rv_item_cart, so the view passed in must be the
   * root of a tree inflated from that layout.
   */
  @Deprecated
  public static RvItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemCartBinding)bind(component, view, R.layout.rv_item_cart);
  }
}
