/*
 * Exposes typed, final handles to the views of activity_main: the toolbar with its logo, titles,
 * language and search icons and badge, the bottom navigation view and the cart button. The
 * concrete subclass assigns them once in its constructor from the views it maps. The layout has no
 * variables, so the class adds no setters. Instances come from the inflate overloads, which
 * inflate R.layout.activity_main through ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from that layout.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.app.thecloset.R;

/**
 * Abstract, so inflate and bind hand back the concrete subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCart;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCart, ImageView imgLogo, ImageView ivLanguage, ImageView ivSearch,
      BottomNavigationView navView, Toolbar toolbarMain, TextView txtBadge, TextView txtSubtitle,
      TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCart = fabCart;
    this.imgLogo = imgLogo;
    this.ivLanguage = ivLanguage;
    this.ivSearch = ivSearch;
    this.navView = navView;
    this.toolbarMain = toolbarMain;
    this.txtBadge = txtBadge;
    this.txtSubtitle = txtSubtitle;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views. When attachToRoot is true, the new view is added to
    // root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already inflated activity_main root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
