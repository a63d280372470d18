/*
 * Gives typed access to lv_item_checkout_item's views and the static entry points that produce a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.lv_item_checkout_item, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The library builds the concrete subclass. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of one checkout item cell: the root, the product image and the overflow count.
 */
public abstract class LvItemCheckoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView txtItemCount;

  protected LvItemCheckoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivProduct, TextView txtItemCount) {
    // clMain is a field like the others, so the subclass passes the layout root itself as the
    // first view argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivProduct = ivProduct;
    this.txtItemCount = txtItemCount;
  }

  @NonNull
  public static LvItemCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvItemCheckoutItemBinding>inflateInternal(inflater, R.layout.lv_item_checkout_item, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemCheckoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the item view gets no layout params from a list container and is
    // returned detached.
    return ViewDataBinding.<LvItemCheckoutItemBinding>inflateInternal(inflater, R.layout.lv_item_checkout_item, null, false, component);
  }

  public static LvItemCheckoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemCheckoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of lv_item_checkout_item.
    return (LvItemCheckoutItemBinding)bind(component, view, R.layout.lv_item_checkout_item);
  }
}
