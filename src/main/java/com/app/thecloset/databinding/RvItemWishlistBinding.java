/*
 * Declares fields for the wishlist card's views and static factories for the wishlist-card layout.
 * The views are a ConstraintLayout, a delete floating action button, the product image, the name
 * and two price texts. The overloads without a component fill in DataBindingUtil's default
 * component. They then inflate through inflateInternal or wrap an already inflated view with the
 * layout-checked bind, and a subclass supplies the views through the protected constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RvItemWishlistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainNewArrival;

  @NonNull
  public final FloatingActionButton fabDelete;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRegularPrice;

  /**
   * Each view is stored as given; callers must pass the views in parameter order, which matches
   * the field order.
   */
  protected RvItemWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainNewArrival, FloatingActionButton fabDelete, ImageView ivProduct,
      TextView txtFinalPrice, TextView txtName, TextView txtRegularPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainNewArrival = clMainNewArrival;
    this.fabDelete = fabDelete;
    this.ivProduct = ivProduct;
    this.txtFinalPrice = txtFinalPrice;
    this.txtName = txtName;
    this.txtRegularPrice = txtRegularPrice;
  }

  @NonNull
  public static RvItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. attachToRoot true adds the card to root; false keeps it detached,
    // with root only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemWishlistBinding>inflateInternal(inflater, R.layout.rv_item_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the card with no parent and does not attach it.
    return ViewDataBinding.<RvItemWishlistBinding>inflateInternal(inflater, R.layout.rv_item_wishlist, null, false, component);
  }

  public static RvItemWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on view having been inflated from the wishlist-card layout.
    return (RvItemWishlistBinding)bind(component, view, R.layout.rv_item_wishlist);
  }
}
