/*
 * Holds the arrow image, two text views and a divider of the rv_item_filter layout in final
 * fields. The inflate overloads build that layout, and the bind overloads wrap an existing root.
 * The shorter overloads fill in DataBindingUtil's default component and call the fuller forms. A
 * subclass supplies the views to the constructor, which stores them once.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtFilterName;

  /**
   * A second TextView beside txtFilterName. Because both share a type, a swap in the constructor
   * arguments would still compile.
   */
  @NonNull
  public final TextView txtSelected;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View viewDivLine;

  /**
   * Assigns the views by position, so the subclass must pass the image, the two texts and then the
   * divider in this order.
   */
  protected RvItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, TextView txtFilterName, TextView txtSelected, View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.txtFilterName = txtFilterName;
    this.txtSelected = txtSelected;
    this.viewDivLine = viewDivLine;
  }

  @NonNull
  public static RvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only gives layout params.
    return ViewDataBinding.<RvItemFilterBinding>inflateInternal(inflater, R.layout.rv_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<RvItemFilterBinding>inflateInternal(inflater, R.layout.rv_item_filter, null, false, component);
  }

  public static RvItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rv_item_filter, so the view must be the root of
    // that layout.
    return (RvItemFilterBinding)bind(component, view, R.layout.rv_item_filter);
  }
}
