/*
 * Exposes the image and four text views of the rv_item_checkout layout as final fields. The
 * inflate overloads build the tree from the layout, and the bind overloads attach to a tree that
 * already exists. Shorter overloads fill in DataBindingUtil's default component and defer to the
 * fuller forms. A subclass passes in the views, and the constructor stores them once.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtConfig;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtTitle;

  /**
   * Four of the arguments are TextViews, so a subclass that passes them in the wrong order
   * compiles but mixes up txtConfig, txtPrice, txtQuantity and txtTitle.
   */
  protected RvItemCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, TextView txtConfig, TextView txtPrice, TextView txtQuantity,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.txtConfig = txtConfig;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach inflateInternal with R.layout.rv_item_checkout; only the parent
    // handling differs.
    return ViewDataBinding.<RvItemCheckoutBinding>inflateInternal(inflater, R.layout.rv_item_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<RvItemCheckoutBinding>inflateInternal(inflater, R.layout.rv_item_checkout, null, false, component);
  }

  public static RvItemCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rv_item_checkout, so the view must be the root
    // of that layout.
    return (RvItemCheckoutBinding)bind(component, view, R.layout.rv_item_checkout);
  }
}
