/*
 * Declares typed fields for the 22 views of home_fragment, plus static factories that inflate the
 * layout or attach to an already inflated view. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.home_fragment. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Nothing here binds data; HomeFragmentBindingImpl locates
 * the views and calls the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.demono.AutoScrollViewPager;

import com.app.thecloset.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 16; the four ConstraintLayouts come from slots 4, 8, 12 and 16.
   */
  @NonNull
  public final ConstraintLayout clBestSelling;

  @NonNull
  public final ConstraintLayout clFeaturedCategories;

  @NonNull
  public final ConstraintLayout clNewArrival;

  @NonNull
  public final ConstraintLayout clSaleProduct;

  @NonNull
  public final ImageView ivArrowBestSelling;

  @NonNull
  public final ImageView ivArrowFeatured;

  @NonNull
  public final ImageView ivArrowFeaturedProduct;

  @NonNull
  public final ImageView ivArrowNewCat;

  @NonNull
  public final ImageView ivArrowSaleProduct;

  /**
   * Filled from slot 1, the first slot after the root.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linViewPagerIndicator;

  @NonNull
  public final RecyclerView rcyBestSelling;

  @NonNull
  public final RecyclerView rcyFeatured;

  @NonNull
  public final RecyclerView rcyNewCat;

  @NonNull
  public final RecyclerView rcySaleProduct;

  /**
   * This is the layout root: HomeFragmentBindingImpl fills it from slot 0, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeHome;

  @NonNull
  public final TextView txtBestSellingProduct;

  @NonNull
  public final TextView txtFeaturedCat;

  @NonNull
  public final TextView txtFeaturedProduct;

  @NonNull
  public final TextView txtNewCat;

  @NonNull
  public final TextView txtSaleProduct;

  /**
   * A pager type from the com.github.demono library; the binding only stores the reference.
   */
  @NonNull
  public final AutoScrollViewPager viewPagerBanner;

  /**
   * Parameters come in alphabetical order of field name, not slot order; the subclass reads each
   * from its own slot, e.g. clBestSelling from slot 16 and viewPagerBanner from slot 2.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBestSelling, ConstraintLayout clFeaturedCategories,
      ConstraintLayout clNewArrival, ConstraintLayout clSaleProduct, ImageView ivArrowBestSelling,
      ImageView ivArrowFeatured, ImageView ivArrowFeaturedProduct, ImageView ivArrowNewCat,
      ImageView ivArrowSaleProduct, LinearLayout linMain, LinearLayout linViewPagerIndicator,
      RecyclerView rcyBestSelling, RecyclerView rcyFeatured, RecyclerView rcyNewCat,
      RecyclerView rcySaleProduct, SwipeRefreshLayout swipeHome, TextView txtBestSellingProduct,
      TextView txtFeaturedCat, TextView txtFeaturedProduct, TextView txtNewCat,
      TextView txtSaleProduct, AutoScrollViewPager viewPagerBanner) {
    // Hands the component, root and observed-field count to ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBestSelling = clBestSelling;
    this.clFeaturedCategories = clFeaturedCategories;
    this.clNewArrival = clNewArrival;
    this.clSaleProduct = clSaleProduct;
    this.ivArrowBestSelling = ivArrowBestSelling;
    this.ivArrowFeatured = ivArrowFeatured;
    this.ivArrowFeaturedProduct = ivArrowFeaturedProduct;
    this.ivArrowNewCat = ivArrowNewCat;
    this.ivArrowSaleProduct = ivArrowSaleProduct;
    this.linMain = linMain;
    this.linViewPagerIndicator = linViewPagerIndicator;
    this.rcyBestSelling = rcyBestSelling;
    this.rcyFeatured = rcyFeatured;
    this.rcyNewCat = rcyNewCat;
    this.rcySaleProduct = rcySaleProduct;
    this.swipeHome = swipeHome;
    this.txtBestSellingProduct = txtBestSellingProduct;
    this.txtFeaturedCat = txtFeaturedCat;
    this.txtFeaturedProduct = txtFeaturedProduct;
    this.txtNewCat = txtNewCat;
    this.txtSaleProduct = txtSaleProduct;
    this.viewPagerBanner = viewPagerBanner;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; otherwise root, when not
    // null, only supplies layout parameters.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from one and the caller must attach
    // the root itself.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_fragment inflation; the result is cast to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
