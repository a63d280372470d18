/*
 * Declares typed, final references to the views and the empty-page include of
 * activity_product_list, plus the static ways to obtain a binding for that layout. The protected
 * constructor only stores what its subclass passes in, so each field is set exactly once. Every
 * inflate overload ends in inflateInternal with R.layout.activity_product_list, and every bind
 * overload ends in the base bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.thecloset.databinding.EmptyPageLayoutBinding;

import com.app.thecloset.R;

public abstract class ActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  /**
   * This is the binding of the included empty_page_layout, not a view; the include's views are
   * reached through it.
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout linBackArrow;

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

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; it is forwarded
   * unchanged to ViewDataBinding. The other arguments arrive already cast and are stored as they
   * are.
   */
  protected ActivityProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, EmptyPageLayoutBinding layoutEmpty, LinearLayout linBackArrow,
      LinearLayout motionLayout, RecyclerView recyclerView, RelativeLayout relTop,
      SwipeRefreshLayout swipeRefreshLayout, TextView txtBadgeProductFilter,
      TextView txtRecommended, TextView txtRefine, TextView txtSortBy, TextView txtSubtitle,
      TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.linBackArrow = linBackArrow;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.relTop = relTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtBadgeProductFilter = txtBadgeProductFilter;
    this.txtRecommended = txtRecommended;
    this.txtRefine = txtRefine;
    this.txtSortBy = txtSortBy;
    this.txtSubtitle = txtSubtitle;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  /**
   * Inflates with root as the parent for layout params. With attachToRoot false, the new view gets
   * those params but is not added to root.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight through to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root element
   * are not resolved against a parent.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductListBinding>inflateInternal(inflater, R.layout.activity_product_list, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_product_list.
   */
  public static ActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
  }
}
