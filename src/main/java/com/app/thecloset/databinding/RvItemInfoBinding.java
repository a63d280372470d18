/*
 * Exposes the views of the rv_item_info layout as final fields. The set matches
 * RvItemCartBinding's views without the two arrow images and the remove and wish images. The
 * inflate overloads create the tree from rv_item_info, and the bind overloads wrap an existing
 * root. Shorter overloads forward with DataBindingUtil's default component. The constructor takes
 * the views from a subclass and stores each one once.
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

public abstract class RvItemInfoBinding extends ViewDataBinding {
  /**
   * Shares its name and type with RvItemCartBinding.container, but it belongs to rv_item_info.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout linQty;

  /**
   * Holds lnrConfig1 and lnrConfig2, and each of those holds a label and a value text.
   */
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
   * Assigns the views by position. Eight of the arguments are TextViews, so the subclass must keep
   * this exact order or the fields will point at the wrong texts.
   */
  protected RvItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imgProduct, LinearLayout linQty,
      LinearLayout lnrConfig, LinearLayout lnrConfig1, LinearLayout lnrConfig2,
      TextView txtConfig1, TextView txtConfig2, TextView txtConfigLabel1,
      TextView txtConfigLabel2, TextView txtPrice, TextView txtProductName,
      TextView txtQtyLabel, TextView txtQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgProduct = imgProduct;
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

  @NonNull
  public static RvItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree becomes a child of root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<RvItemInfoBinding>inflateInternal(inflater, R.layout.rv_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is detached and has no parent layout params.
    return ViewDataBinding.<RvItemInfoBinding>inflateInternal(inflater, R.layout.rv_item_info, null, false, component);
  }

  public static RvItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rv_item_info, so the view must be the root of
    // that layout.
    return (RvItemInfoBinding)bind(component, view, R.layout.rv_item_info);
  }
}
