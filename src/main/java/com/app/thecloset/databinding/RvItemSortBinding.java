/*
 * Declares fields for the sort option row and static factories that inflate the row's layout or
 * bind an existing view from it. The fields are a tick image, the option name and a divider view.
 * Overloads without a component use DataBindingUtil's default and delegate to the deprecated
 * overloads that take a component.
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

public abstract class RvItemSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtSortName;

  @NonNull
  public final View viewDivLine;

  /**
   * Stores the three views in field order; _localFieldCount goes to the base class unchanged.
   */
  protected RvItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTick, TextView txtSortName, View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.txtSortName = txtSortName;
    this.viewDivLine = viewDivLine;
  }

  @NonNull
  public static RvItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sort-row layout into root, attaching only when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<RvItemSortBinding>inflateInternal(inflater, R.layout.rv_item_sort, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemSortBinding>inflateInternal(inflater, R.layout.rv_item_sort, null, false, component);
  }

  public static RvItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the sort-row layout and casts the result.
    return (RvItemSortBinding)bind(component, view, R.layout.rv_item_sort);
  }
}
