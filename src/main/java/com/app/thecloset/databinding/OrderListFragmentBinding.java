/*
 * Declares the binding type for the order list layout. It exposes the included empty-page binding,
 * the orders RecyclerView and the SwipeRefreshLayout as final fields, each set once by the
 * constructor. Static inflate and bind methods create an instance or attach one to an existing
 * view. The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call into ViewDataBinding with R.layout.order_list_fragment.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.thecloset.R;

public abstract class OrderListFragmentBinding extends ViewDataBinding {

  /**
   * Holds the included layout's own binding object, not a view.
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcyOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The concrete subclass supplies the local field count and the three already-cast views.
   */
  protected OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageLayoutBinding layoutEmpty, RecyclerView rcyOrders,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rcyOrders = rcyOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the returned view has no parent and default layout
    // parameters.
    return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, null, false, component);
  }

  public static OrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from order_list_fragment, cast to this type.
    return (OrderListFragmentBinding)bind(component, view, R.layout.order_list_fragment);
  }
}
