/*
 * Wraps the rv_featured_category layout and exposes three views as typed fields: the
 * ConstraintLayout clCategory, the ImageView ivCategory and the TextView txtName. Callers either
 * inflate a fresh tree or bind an existing one. Both routes pass R.layout.rv_featured_category to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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

public abstract class RvFeaturedCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView txtName;

  /**
   * The views arrive in the order clCategory, ivCategory, txtName and are stored one per field,
   * with no checks.
   */
  protected RvFeaturedCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, ImageView ivCategory, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.ivCategory = ivCategory;
    this.txtName = txtName;
  }

  @NonNull
  public static RvFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree stays
    // unattached.
    return ViewDataBinding.<RvFeaturedCategoryBinding>inflateInternal(inflater, R.layout.rv_featured_category, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static RvFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvFeaturedCategoryBinding>inflateInternal(inflater, R.layout.rv_featured_category, null, false, component);
  }

  /**
   * Binds a view already inflated from rv_featured_category, such as a recycled list item.
   */
  public static RvFeaturedCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFeaturedCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvFeaturedCategoryBinding)bind(component, view, R.layout.rv_featured_category);
  }
}
