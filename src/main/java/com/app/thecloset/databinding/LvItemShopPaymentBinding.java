/*
 * Gives typed access to the views of lv_item_shop_payment and the static entry points that produce
 * a binding for that layout. The inflate overloads end in ViewDataBinding.inflateInternal, and the
 * bind overloads end in ViewDataBinding.bind, each with R.layout.lv_item_shop_payment. Any
 * overload without a component argument passes DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of one payment row: radio button, icon, title, amount and the divider below.
 */
public abstract class LvItemShopPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final View viewDivLine;

  protected LvItemShopPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPayment, RadioButton rbCheck, TextView txtAmount, TextView txtType,
      View viewDivLine) {
    // The parameters follow field name order, with imgPayment before rbCheck. This differs from
    // the slot order in the layout's map, so the subclass reorders its array when calling this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPayment = imgPayment;
    this.rbCheck = rbCheck;
    this.txtAmount = txtAmount;
    this.txtType = txtType;
    this.viewDivLine = viewDivLine;
  }

  @NonNull
  public static LvItemShopPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemShopPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. Then attachToRoot has no parent to attach to, and no layout params are
    // taken from one.
    return ViewDataBinding.<LvItemShopPaymentBinding>inflateInternal(inflater, R.layout.lv_item_shop_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LvItemShopPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvItemShopPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the row comes back
    // detached.
    return ViewDataBinding.<LvItemShopPaymentBinding>inflateInternal(inflater, R.layout.lv_item_shop_payment, null, false, component);
  }

  public static LvItemShopPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvItemShopPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of lv_item_shop_payment.
    return (LvItemShopPaymentBinding)bind(component, view, R.layout.lv_item_shop_payment);
  }
}
