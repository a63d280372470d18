/*
 * Gives typed access to the views of the activity_product_details layout and holds one bindable
 * ProductViewModel. A subclass maps the inflated views and hands them to the protected
 * constructor, which stores each one in a final public field. Callers get an instance either by
 * inflating the layout through the static inflate overloads or by attaching to an existing view
 * through bind. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The model is written only through the subclass's
 * setProductDetails and read back with getProductDetails.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;
import com.app.thecloset.productdetails.viewmodel.ProductViewModel;
import com.github.demono.AutoScrollViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAttr1;

  @NonNull
  public final ConstraintLayout clAttr2;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMayLike;

  @NonNull
  public final ConstraintLayout clMoreInfo;

  @NonNull
  public final ConstraintLayout clRelated;

  @NonNull
  public final ExpandableLayout elDescription;

  @NonNull
  public final ExpandableLayout elMoreInfo;

  @NonNull
  public final FloatingActionButton floatWish;

  @NonNull
  public final ImageView ivArrowDescription;

  @NonNull
  public final ImageView ivArrowMoreInfo;

  @NonNull
  public final ImageView ivArrowRelated;

  @NonNull
  public final ImageView ivMayLike;

  /**
   * Unlike the other fields, this is the nested binding of an included toolbar layout, not a view.
   * Its views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linSku;

  @NonNull
  public final LinearLayout linViewPagerIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyAttr1;

  @NonNull
  public final RecyclerView rcyAttr2;

  @NonNull
  public final RecyclerView rcyMayLikeProducts;

  @NonNull
  public final RecyclerView rcyRelatedProducts;

  @NonNull
  public final TextView txtAddToCart;

  @NonNull
  public final TextView txtAttr1;

  @NonNull
  public final TextView txtAttr1Value;

  @NonNull
  public final TextView txtAttr2;

  @NonNull
  public final TextView txtAttr2Value;

  @NonNull
  public final TextView txtDescDetails;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtMayLike;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtMoreInfoDetails;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtRegularPrice;

  @NonNull
  public final TextView txtRelatedProducts;

  @NonNull
  public final TextView txtRemainingStock;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSku;

  @NonNull
  public final TextView txtSkuLabel;

  @NonNull
  public final View viewAttr2;

  @NonNull
  public final View viewButton;

  @NonNull
  public final View viewButtonBottom;

  @NonNull
  public final View viewDummy;

  @NonNull
  public final AutoScrollViewPager viewPagerBanner;

  /**
   * Backing field for the bindable variable. It stays null until setProductDetails assigns it, so
   * getProductDetails may return null.
   */
  @Bindable
  protected ProductViewModel mProductDetails;

  /**
   * Called only by a subclass that has already resolved every view; _localFieldCount tells the
   * superclass how many observable fields the subclass will track. The fields are final and
   * assigned once here, so the view references never change for the life of the binding.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAttr1, ConstraintLayout clAttr2, ConstraintLayout clDescription,
      ConstraintLayout clMain, ConstraintLayout clMayLike, ConstraintLayout clMoreInfo,
      ConstraintLayout clRelated, ExpandableLayout elDescription, ExpandableLayout elMoreInfo,
      FloatingActionButton floatWish, ImageView ivArrowDescription, ImageView ivArrowMoreInfo,
      ImageView ivArrowRelated, ImageView ivMayLike, LayoutToolbarBinding layoutToolbar,
      LinearLayout linSku, LinearLayout linViewPagerIndicator, NestedScrollView nestedScrollView,
      RecyclerView rcyAttr1, RecyclerView rcyAttr2, RecyclerView rcyMayLikeProducts,
      RecyclerView rcyRelatedProducts, TextView txtAddToCart, TextView txtAttr1,
      TextView txtAttr1Value, TextView txtAttr2, TextView txtAttr2Value, TextView txtDescDetails,
      TextView txtDescription, TextView txtFinalPrice, TextView txtMayLike, TextView txtMoreInfo,
      TextView txtMoreInfoDetails, TextView txtProductName, TextView txtRegularPrice,
      TextView txtRelatedProducts, TextView txtRemainingStock, TextView txtSize, TextView txtSku,
      TextView txtSkuLabel, View viewAttr2, View viewButton, View viewButtonBottom, View viewDummy,
      AutoScrollViewPager viewPagerBanner) {
    // The superclass must be set up with the component, root and field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttr1 = clAttr1;
    this.clAttr2 = clAttr2;
    this.clDescription = clDescription;
    this.clMain = clMain;
    this.clMayLike = clMayLike;
    this.clMoreInfo = clMoreInfo;
    this.clRelated = clRelated;
    this.elDescription = elDescription;
    this.elMoreInfo = elMoreInfo;
    this.floatWish = floatWish;
    this.ivArrowDescription = ivArrowDescription;
    this.ivArrowMoreInfo = ivArrowMoreInfo;
    this.ivArrowRelated = ivArrowRelated;
    this.ivMayLike = ivMayLike;
    this.layoutToolbar = layoutToolbar;
    this.linSku = linSku;
    this.linViewPagerIndicator = linViewPagerIndicator;
    this.nestedScrollView = nestedScrollView;
    this.rcyAttr1 = rcyAttr1;
    this.rcyAttr2 = rcyAttr2;
    this.rcyMayLikeProducts = rcyMayLikeProducts;
    this.rcyRelatedProducts = rcyRelatedProducts;
    this.txtAddToCart = txtAddToCart;
    this.txtAttr1 = txtAttr1;
    this.txtAttr1Value = txtAttr1Value;
    this.txtAttr2 = txtAttr2;
    this.txtAttr2Value = txtAttr2Value;
    this.txtDescDetails = txtDescDetails;
    this.txtDescription = txtDescription;
    this.txtFinalPrice = txtFinalPrice;
    this.txtMayLike = txtMayLike;
    this.txtMoreInfo = txtMoreInfo;
    this.txtMoreInfoDetails = txtMoreInfoDetails;
    this.txtProductName = txtProductName;
    this.txtRegularPrice = txtRegularPrice;
    this.txtRelatedProducts = txtRelatedProducts;
    this.txtRemainingStock = txtRemainingStock;
    this.txtSize = txtSize;
    this.txtSku = txtSku;
    this.txtSkuLabel = txtSkuLabel;
    this.viewAttr2 = viewAttr2;
    this.viewButton = viewButton;
    this.viewButtonBottom = viewButtonBottom;
    this.viewDummy = viewDummy;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * Implemented by the subclass, which is expected to store the model in mProductDetails and
   * arrange a rebind.
   */
  public abstract void setProductDetails(@Nullable ProductViewModel productDetails);

  @Nullable
  public ProductViewModel getProductDetails() {
    return mProductDetails;
  }

  /**
   * Inflates activity_product_details under the given parent; attachToRoot decides whether the new
   * view is added to root or only sized against it.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for both parent-aware inflate overloads: it passes the fixed layout id to
   * inflateInternal, which inflates the view tree and creates the matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, by way of the deprecated overload below.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the inflater has no parent to take layout parameters
    // from, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_product_details instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the base bind method can create the binding for this layout,
    // then casts the result to this type.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
