/*
 * Stores the two include bindings and the RecyclerView handed over by ActivityRecentBindingImpl,
 * and offers inflate and bind overloads that all resolve to R.layout.activity_recent, using
 * DataBindingUtil's default component when none is given.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of the recently viewed screen: the toolbar and empty-page includes and the product grid.
 */
public abstract class ActivityRecentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included layout_toolbar; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding txtRecentToolbar;

  /**
   * Each field is assigned once here. The subclass passes 2 as _localFieldCount, one for each
   * include.
   */
  protected ActivityRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageLayoutBinding layoutEmpty, RecyclerView recyclerView, LayoutToolbarBinding txtRecentToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.txtRecentToolbar = txtRecentToolbar;
  }

  /**
   * With attachToRoot false, the view takes root's layout params but is not added to root.
   */
  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not resolved.
   */
  @NonNull
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentBinding>inflateInternal(inflater, R.layout.activity_recent, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_recent; the result is cast to this
   * class.
   */
  @NonNull
  public static ActivityRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecentBinding)bind(component, view, R.layout.activity_recent);
  }
}
