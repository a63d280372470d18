/*
 * Wraps the views of the rv_item_child_category layout: a container, an arrow image, a text and a
 * divider. The static inflate overloads create the view tree, and the bind overloads reuse one
 * that exists. Each shorter form forwards to its fuller form with DataBindingUtil's default
 * component. The constructor receives the views from a subclass and keeps them in final fields.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemChildCategoryBinding extends ViewDataBinding {
  /**
   * In RvItemCategoryBinding this field is a ConstraintLayout, but here it is a RelativeLayout.
   * Code shared between the two bindings can only treat it as a View or ViewGroup.
   */
  @NonNull
  public final RelativeLayout clCategory;

  @NonNull
  public final ImageView ivArrowCategory;

  @NonNull
  public final TextView txtChildCategory;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass must supply the views in this positional order, since the constructor assigns
   * them by position.
   */
  protected RvItemChildCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clCategory, ImageView ivArrowCategory,
      TextView txtChildCategory, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.ivArrowCategory = ivArrowCategory;
    this.txtChildCategory = txtChildCategory;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static RvItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the tree stays detached.
    return ViewDataBinding.<RvItemChildCategoryBinding>inflateInternal(inflater, R.layout.rv_item_child_category, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<RvItemChildCategoryBinding>inflateInternal(inflater, R.layout.rv_item_child_category, null, false, component);
  }

  public static RvItemChildCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemChildCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rv_item_child_category, so the view must be the
    // root of that layout.
    return (RvItemChildCategoryBinding)bind(component, view, R.layout.rv_item_child_category);
  }
}
