/*
 * Gives typed access to the tick image, radio button and name text of the rv_item_filter_attr
 * layout. The inflate overloads create the tree from that layout, and the bind overloads wrap a
 * root that already exists. The shorter overloads forward to the fuller ones with
 * DataBindingUtil's default component. The constructor stores the views a subclass passes into
 * final fields, which are never reassigned.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemFilterAttrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  /**
   * Typed as RadioButton, so callers can call setChecked and isChecked on it directly without a
   * cast.
   */
  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView txtFilterName;

  /**
   * The subclass must pass the views in this order: the image, then the radio button, then the
   * text.
   */
  protected RvItemFilterAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTick, RadioButton rbCheck, TextView txtFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.rbCheck = rbCheck;
    this.txtFilterName = txtFilterName;
  }

  @NonNull
  public static RvItemFilterAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemFilterAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root gets the tree as a child. With false, root only supplies layout
    // params.
    return ViewDataBinding.<RvItemFilterAttrBinding>inflateInternal(inflater, R.layout.rv_item_filter_attr, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemFilterAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemFilterAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<RvItemFilterAttrBinding>inflateInternal(inflater, R.layout.rv_item_filter_attr, null, false, component);
  }

  public static RvItemFilterAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemFilterAttrBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rv_item_filter_attr, so the view must be the
    // root of that layout.
    return (RvItemFilterAttrBinding)bind(component, view, R.layout.rv_item_filter_attr);
  }
}
