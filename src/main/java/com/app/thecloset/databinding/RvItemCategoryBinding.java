/*
 * Gives typed access to the views of the rv_item_category layout: a row container, an arrow image,
 * a title text, a divider and a nested RecyclerView. The inflate overloads create that tree from
 * the layout, and the bind overloads wrap a tree that already exists. The shorter forms forward to
 * the fuller ones with DataBindingUtil's default component. Each field is final and set once in
 * the constructor from views that a subclass supplies.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

public abstract class RvItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ImageView ivArrowCategory;

  /**
   * A RecyclerView inside this item shows nothing until the caller gives it its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcySubCategory;

  @NonNull
  public final TextView txtCategory;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply to it without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The subclass must pass the views in exactly this order, because the constructor assigns them
   * by position.
   */
  protected RvItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCategory, ImageView ivArrowCategory, RecyclerView rcySubCategory,
      TextView txtCategory, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.ivArrowCategory = ivArrowCategory;
    this.rcySubCategory = rcySubCategory;
    this.txtCategory = txtCategory;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static RvItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<RvItemCategoryBinding>inflateInternal(inflater, R.layout.rv_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<RvItemCategoryBinding>inflateInternal(inflater, R.layout.rv_item_category, null, false, component);
  }

  public static RvItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rv_item_category, so the view must be the root
    // of that layout.
    return (RvItemCategoryBinding)bind(component, view, R.layout.rv_item_category);
  }
}
