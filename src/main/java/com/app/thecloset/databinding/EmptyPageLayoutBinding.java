/*
 * Gives typed access to the four views of empty_page_layout and the static ways to get a binding
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * in ViewDataBinding.bind, each with R.layout.empty_page_layout. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The protected constructor only stores views its
 * subclass has already located and cast.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of the shared empty-page layout; linEmptyPage is its root.
 */
public abstract class EmptyPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmptyPage;

  /**
   * Also the layout root: EmptyPageLayoutBindingImpl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout linEmptyPage;

  @NonNull
  public final TextView txtEmptyPageSubtitle;

  @NonNull
  public final TextView txtEmptyPageTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks;
   * EmptyPageLayoutBindingImpl passes 0.
   */
  protected EmptyPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEmptyPage, LinearLayout linEmptyPage, TextView txtEmptyPageSubtitle, TextView txtEmptyPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmptyPage = btnEmptyPage;
    this.linEmptyPage = linEmptyPage;
    this.txtEmptyPageSubtitle = txtEmptyPageSubtitle;
    this.txtEmptyPageTitle = txtEmptyPageTitle;
  }

  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyPageLayoutBinding>inflateInternal(inflater, R.layout.empty_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the caller must
    // add it to a view tree.
    return ViewDataBinding.<EmptyPageLayoutBinding>inflateInternal(inflater, R.layout.empty_page_layout, null, false, component);
  }

  public static EmptyPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from empty_page_layout instead of inflating a new one.
    return (EmptyPageLayoutBinding)bind(component, view, R.layout.empty_page_layout);
  }
}
