/*
 * Holds typed references to the views of the rv_orderlist_item layout: a root ConstraintLayout, an
 * image inside a MaterialCardView, and an item-count text view. Callers get an instance in one of
 * two ways. The static inflate methods create the layout, while bind wraps a view that already
 * exists. Each short overload passes DataBindingUtil's default component to the deprecated
 * overload that takes an explicit one, so both routes end in ViewDataBinding with
 * R.layout.rv_orderlist_item.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RvOrderlistItemBinding extends ViewDataBinding {
  public final ConstraintLayout clMain;

  public final ImageView ivProduct;

  public final MaterialCardView mcImage;

  public final TextView txtItemCount;

  protected RvOrderlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView ivProduct, MaterialCardView mcImage,
      TextView txtItemCount) {
    // The base class keeps the component, the root view and the count of observed local fields;
    // the four view fields are then set once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivProduct = ivProduct;
    this.mcImage = mcImage;
    this.txtItemCount = txtItemCount;
  }

  public static RvOrderlistItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvOrderlistItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvOrderlistItemBinding>inflateInternal(inflater, R.layout.rv_orderlist_item, root, attachToRoot, component);
  }

  public static RvOrderlistItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvOrderlistItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RvOrderlistItemBinding>inflateInternal(inflater, R.layout.rv_orderlist_item, null, false, component);
  }

  public static RvOrderlistItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvOrderlistItemBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so it must come from this layout
    // id.
    return (RvOrderlistItemBinding)bind(component, view, R.layout.rv_orderlist_item);
  }
}
