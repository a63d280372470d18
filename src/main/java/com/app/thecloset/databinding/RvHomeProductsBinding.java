/*
 * Wraps the rv_home_products layout and exposes eight views as typed fields. These are the product
 * image, the wishlist icon, the best-seller container and label, the name, and two price
 * TextViews, all inside linMainHolder. New trees come from the inflate overloads, and existing
 * ones from the bind overloads. Both routes pass R.layout.rv_home_products to ViewDataBinding,
 * with DataBindingUtil's default component when none is given.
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

import com.app.thecloset.R;

public abstract class RvHomeProductsBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers set text on it, not an image.
   */
  @NonNull
  public final TextView imgBestSeller;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivWishlist;

  /**
   * Typed as the LinearLayout that RvHomeProductsBindingImpl fills from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout linMainHolder;

  @NonNull
  public final RelativeLayout relBestSeller;

  @NonNull
  public final TextView txtFinalPrice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * The parameters follow alphabetical order of the field names, so each argument must match its
   * field exactly: two TextViews and two ImageViews sit at differing positions.
   */
  protected RvHomeProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBestSeller, ImageView imgProduct, ImageView ivWishlist,
      LinearLayout linMainHolder, RelativeLayout relBestSeller, TextView txtFinalPrice,
      TextView txtName, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBestSeller = imgBestSeller;
    this.imgProduct = imgProduct;
    this.ivWishlist = ivWishlist;
    this.linMainHolder = linMainHolder;
    this.relBestSeller = relBestSeller;
    this.txtFinalPrice = txtFinalPrice;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static RvHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvHomeProductsBinding>inflateInternal(inflater, R.layout.rv_home_products, root, attachToRoot, component);
  }

  /**
   * Detached inflate: it ends with a null parent and attachToRoot false.
   */
  @NonNull
  public static RvHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvHomeProductsBinding>inflateInternal(inflater, R.layout.rv_home_products, null, false, component);
  }

  /**
   * Wraps a view already inflated from rv_home_products instead of creating a new tree.
   */
  public static RvHomeProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHomeProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvHomeProductsBinding)bind(component, view, R.layout.rv_home_products);
  }
}
