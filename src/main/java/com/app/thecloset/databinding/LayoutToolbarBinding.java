/*
 * Declares the twelve views of layout_toolbar as final fields, along with the static ways to get a
 * binding for them. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.layout_toolbar, and the bind overloads end in ViewDataBinding.bind with the same id.
 * The library then builds the concrete class that fills these fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of the shared toolbar layout, which screens include under several names.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final LinearLayout linCross;

  @NonNull
  public final LinearLayout linCrossStart;

  @NonNull
  public final LinearLayout linEnd;

  @NonNull
  public final RelativeLayout relCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final View viewBottomToolbar;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivSearch, ImageView ivShare, LinearLayout linBackArrow, LinearLayout linCross, LinearLayout linCrossStart, LinearLayout linEnd, RelativeLayout relCart, Toolbar toolbar, TextView txtBadge, TextView txtToolbarHeader, View viewBottomToolbar) {
    // The parameters follow the alphabetical order of the field names, not the slot order of the
    // layout, so a subclass must pass each view in this order. _localFieldCount is the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.linBackArrow = linBackArrow;
    this.linCross = linCross;
    this.linCrossStart = linCrossStart;
    this.linEnd = linEnd;
    this.relCart = relCart;
    this.toolbar = toolbar;
    this.txtBadge = txtBadge;
    this.txtToolbarHeader = txtToolbarHeader;
    this.viewBottomToolbar = viewBottomToolbar;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root, and root's
    // layout params apply to it. With a null root, no params come from a parent.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the toolbar is returned detached and takes
    // no layout params from a parent.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_toolbar inflation. A view from another layout
    // would not map to this type.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
