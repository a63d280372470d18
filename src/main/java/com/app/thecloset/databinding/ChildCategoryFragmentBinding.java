/*
 * Holds the child category fragment's title TextView and RecyclerView. Its static factories
 * inflate R.layout.child_category_fragment or bind a view already inflated from it. Each factory
 * passes that layout ID to ViewDataBinding.inflateInternal or bind. The variants without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

/**
 * Abstract: a concrete subclass finds idTitle and rcyChildCategory and hands them to the
 * constructor.
 */
public abstract class ChildCategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView idTitle;

  @NonNull
  public final RecyclerView rcyChildCategory;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ChildCategoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idTitle, RecyclerView rcyChildCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTitle = idTitle;
    this.rcyChildCategory = rcyChildCategory;
  }

  @NonNull
  public static ChildCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChildCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params. The inflated tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ChildCategoryFragmentBinding>inflateInternal(inflater, R.layout.child_category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChildCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChildCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the returned tree is detached and its root layout params are
    // not applied until it is added.
    return ViewDataBinding.<ChildCategoryFragmentBinding>inflateInternal(inflater, R.layout.child_category_fragment, null, false, component);
  }

  public static ChildCategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChildCategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from child_category_fragment.
    return (ChildCategoryFragmentBinding)bind(component, view, R.layout.child_category_fragment);
  }
}
