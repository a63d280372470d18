/*
 * Holds typed references to the views of rv_summary_item: a root ConstraintLayout and a product
 * image wrapped in a MaterialCardView. An instance comes from the static inflate methods or from
 * bind on a view that already exists. Each overload without a component adds DataBindingUtil's
 * default and forwards to its deprecated counterpart, which supplies R.layout.rv_summary_item to
 * ViewDataBinding.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RvSummaryItemBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  public final ImageView ivProduct;

  public final MaterialCardView mcImage;

  protected RvSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivProduct, MaterialCardView mcImage) {
    // The base constructor stores the component, root and observed-field count; the three final
    // view references follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivProduct = ivProduct;
    this.mcImage = mcImage;
  }

  public static RvSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, root becomes the new view's parent; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvSummaryItemBinding>inflateInternal(inflater, R.layout.rv_summary_item, root, attachToRoot, component);
  }

  public static RvSummaryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSummaryItemBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent and no attachment, so no container layout parameters are applied.
    return ViewDataBinding.<RvSummaryItemBinding>inflateInternal(inflater, R.layout.rv_summary_item, null, false, component);
  }

  public static RvSummaryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSummaryItemBinding bind(View view, Object component) {
    // The binding found for this layout id is cast to this type.
    return (RvSummaryItemBinding)bind(component, view, R.layout.rv_summary_item);
  }
}
