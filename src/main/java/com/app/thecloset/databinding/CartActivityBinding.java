/*
 * Exposes the views of the cart_activity layout. These are a SwipeRefreshLayout around the cart
 * RecyclerView, total and shipping-cost text views with their labels, a proceed button and a
 * divider. The two included layouts appear as their bindings, EmptyPageLayoutBinding and
 * LayoutToolbarBinding, rather than as plain views. Instances come from the static inflate
 * overloads or, for an existing view tree, from bind. Overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.thecloset.R;

public abstract class CartActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  /**
   * A binding for an included layout, not a view: its views are reached through its own fields and
   * its root through getRoot().
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcyCart;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final SwipeRefreshLayout swipeCart;

  /**
   * A LayoutToolbarBinding for the included toolbar layout, not a Toolbar widget, despite the
   * field name.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txtShippingCost;

  @NonNull
  public final TextView txtShippingCostLabel;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final View viewDivLine;

  /**
   * Views and included bindings arrive already resolved and are stored once; the base class sizes
   * its observed-field table from _localFieldCount.
   */
  protected CartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, EmptyPageLayoutBinding layoutEmpty, RecyclerView rcyCart,
      RelativeLayout relTotal, SwipeRefreshLayout swipeCart, LayoutToolbarBinding toolbar,
      TextView txtShippingCost, TextView txtShippingCostLabel, TextView txtTotal,
      TextView txtTotalLabel, View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.layoutEmpty = layoutEmpty;
    this.rcyCart = rcyCart;
    this.relTotal = relTotal;
    this.swipeCart = swipeCart;
    this.toolbar = toolbar;
    this.txtShippingCost = txtShippingCost;
    this.txtShippingCostLabel = txtShippingCostLabel;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.viewDivLine = viewDivLine;
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cart_activity under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<CartActivityBinding>inflateInternal(inflater, R.layout.cart_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root has no parent until the caller adds
    // getRoot() to a hierarchy.
    return ViewDataBinding.<CartActivityBinding>inflateInternal(inflater, R.layout.cart_activity, null, false, component);
  }

  public static CartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated cart_activity layout.
    return (CartActivityBinding)bind(component, view, R.layout.cart_activity);
  }
}
