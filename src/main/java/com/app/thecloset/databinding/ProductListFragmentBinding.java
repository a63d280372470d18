/*
 * Declares the binding type for the product list layout. It exposes the included empty-page
 * binding, the list and its SwipeRefreshLayout, a top bar and four text views as final fields,
 * each assigned once in the constructor. Static inflate and bind methods create an instance or
 * attach one to an existing view. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with
 * R.layout.product_list_fragment.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.thecloset.R;

public abstract class ProductListFragmentBinding extends ViewDataBinding {

  /**
   * Holds the included layout's own binding object, not a view.
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  /**
   * Despite its name, motionLayout is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtBadgeProductFilter;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtRefine;

  @NonNull
  public final TextView txtSortBy;

  /**
   * The concrete subclass supplies every view already cast, in this parameter order, together with
   * its local field count.
   */
  protected ProductListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageLayoutBinding layoutEmpty, LinearLayout motionLayout, RecyclerView recyclerView,
      RelativeLayout relTop, SwipeRefreshLayout swipeRefreshLayout,
      TextView txtBadgeProductFilter, TextView txtRecommended, TextView txtRefine,
      TextView txtSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.relTop = relTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBadgeProductFilter = txtBadgeProductFilter;
    this.txtRecommended = txtRecommended;
    this.txtRefine = txtRefine;
    this.txtSortBy = txtSortBy;
  }

  @NonNull
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ProductListFragmentBinding>inflateInternal(inflater, R.layout.product_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<ProductListFragmentBinding>inflateInternal(inflater, R.layout.product_list_fragment, null, false, component);
  }

  public static ProductListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from product_list_fragment, cast to this type.
    return (ProductListFragmentBinding)bind(component, view, R.layout.product_list_fragment);
  }
}
