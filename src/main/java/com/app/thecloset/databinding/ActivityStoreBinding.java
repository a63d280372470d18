/*
 * Exposes the six views of activity_store as public final fields and provides inflate and bind
 * factories. Inflation goes through ViewDataBinding.inflateInternal, and binding an existing tree
 * goes through ViewDataBinding.bind, both keyed by R.layout.activity_store. The concrete binding
 * the library returns fills the fields once in the protected constructor, and they never change
 * after that. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

/**
 * Views of R.layout.activity_store: its own toolbar with a back arrow, the store list and submit.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final RecyclerView rvStoreListing;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * Parameter order is alphabetical by field name and a subclass must match it, as
   * ActivityStoreBindingImpl does by passing slot 3 first for ivArrow.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout linBackArrow, RecyclerView rvStoreListing,
      Toolbar toolbarMain, TextView txtSubmit, TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.linBackArrow = linBackArrow;
    this.rvStoreListing = rvStoreListing;
    this.toolbarMain = toolbarMain;
    this.txtSubmit = txtSubmit;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the returned binding still
    // wraps the inflated layout's own root, not the container.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() somewhere itself.
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, selects the binding class, so view must be a root
    // inflated from activity_store.
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
