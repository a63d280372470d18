/*
 * Gives the address list screen typed access to activity_addresslist: a toolbar with back arrow,
 * title and a bottom line, a NestedScrollView, a RecyclerView, an add button and a progress bar.
 * The constructor keeps each view it is given, and the included layout's binding, in a final
 * field. The inflate and bind overloads reach ViewDataBinding with R.layout.activity_addresslist,
 * using DataBindingUtil's default component when none is passed.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Holds one final reference to each view with an id in activity_addresslist, and the binding of its
 * included empty page.
 */
public abstract class ActivityAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A binding, not a view: the included page's own views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcyAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final View viewBottomToolbar;

  protected ActivityAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAddress, ImageView ivArrow, EmptyPageLayoutBinding layoutEmpty,
      LinearLayout linBackArrow, NestedScrollView nestedScroll, ProgressBar progressBar,
      RecyclerView rcyAddress, Toolbar toolbar, TextView txtToolbarHeader, View viewBottomToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.ivArrow = ivArrow;
    this.layoutEmpty = layoutEmpty;
    this.linBackArrow = linBackArrow;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rcyAddress = rcyAddress;
    this.toolbar = toolbar;
    this.txtToolbarHeader = txtToolbarHeader;
    this.viewBottomToolbar = viewBottomToolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the app's mapper gives for it;
    // component may be null.
    return ViewDataBinding.<ActivityAddresslistBinding>inflateInternal(inflater, R.layout.activity_addresslist, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root has no parent layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddresslistBinding>inflateInternal(inflater, R.layout.activity_addresslist, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_addresslist instead of inflating it again.
   */
  public static ActivityAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddresslistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_addresslist.
    return (ActivityAddresslistBinding)bind(component, view, R.layout.activity_addresslist);
  }
}
