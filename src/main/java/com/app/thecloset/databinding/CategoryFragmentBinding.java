/*
 * Holds the category fragment's RecyclerView and SwipeRefreshLayout. Its static factories inflate
 * R.layout.category_fragment or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout ID. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.thecloset.R;

/**
 * Abstract: a concrete subclass finds the two views and passes them to the constructor.
 */
public abstract class CategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyCategory;

  @NonNull
  public final SwipeRefreshLayout swipeCategory;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields.
   */
  protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyCategory, SwipeRefreshLayout swipeCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyCategory = rcyCategory;
    this.swipeCategory = swipeCategory;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component, so it is the one to call instead of the
    // deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is created detached.
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, null, false, component);
  }

  public static CategoryFragmentBinding bind(@NonNull View view) {
    // Use this for a view inflated elsewhere from category_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from category_fragment.
    return (CategoryFragmentBinding)bind(component, view, R.layout.category_fragment);
  }
}
