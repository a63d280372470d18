/*
 * Declares typed fields for fragment_wish_list, one of which is itself a binding for an included
 * empty_page_layout, plus static factories that create a binding or attach one. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * with R.layout.fragment_wish_list. DataBindingUtil.getDefaultComponent() is filled in when no
 * component is passed.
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
 * Binding for R.layout.fragment_wish_list: the wishlist grid in a pull-to-refresh, with the
 * included empty page.
 */
public abstract class FragmentWishListBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view: its views are reached as layoutEmpty.btnEmptyPage
   * and so on. FragmentWishListBindingImpl passes invalidation, pending checks and the lifecycle
   * owner on to it.
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rcyWish;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * FragmentWishListBindingImpl passes 1 for _localFieldCount because layoutEmpty is observed as
   * field 0.
   */
  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyPageLayoutBinding layoutEmpty, RecyclerView rcyWish, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rcyWish = rcyWish;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_wish_list; the returned binding also exposes the
    // included empty page through layoutEmpty.
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}
