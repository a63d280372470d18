/*
 * Declares the cart fragment's view references and the static entry points that either inflate
 * R.layout.cart_fragment or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout ID, which returns the concrete
 * binding for the layout (CartFragmentBindingImpl). The overloads without a component pass
 * DataBindingUtil's default component. Fields are final and are set once in the constructor from
 * views the subclass has already found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.thecloset.R;

/**
 * Abstract, so callers hold this type while the subclass does the dirty tracking and handles the
 * included empty-page binding.
 */
public abstract class CartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout conMain;

  /**
   * A nested binding for the included empty-page layout, not a plain view.
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcyCart;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final SwipeRefreshLayout swipeCart;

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
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
   * CartFragmentBindingImpl passes 1, for the empty-page include.
   */
  protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, ConstraintLayout conMain, EmptyPageLayoutBinding layoutEmpty,
      RecyclerView rcyCart, RelativeLayout relTotal, SwipeRefreshLayout swipeCart,
      TextView txtShippingCost, TextView txtShippingCostLabel, TextView txtTotal,
      TextView txtTotalLabel, View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.conMain = conMain;
    this.layoutEmpty = layoutEmpty;
    this.rcyCart = rcyCart;
    this.relTotal = relTotal;
    this.swipeCart = swipeCart;
    this.txtShippingCost = txtShippingCost;
    this.txtShippingCostLabel = txtShippingCostLabel;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.viewDivLine = viewDivLine;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. When attachToRoot is true, the inflated tree is also added to
    // root.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CartFragmentBinding>inflateInternal(inflater, R.layout.cart_fragment, null, false, component);
  }

  public static CartFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from cart_fragment. It goes through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cart_fragment. Otherwise the binding found for it is of
    // another type.
    return (CartFragmentBinding)bind(component, view, R.layout.cart_fragment);
  }
}
