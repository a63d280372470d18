/*
 * Exposes the RelativeLayout clMain and the TextView txtConfig of the rv_config_items layout as
 * typed fields. Each inflate overload and each bind overload routes to ViewDataBinding with
 * R.layout.rv_config_items. When no component is given, DataBindingUtil's default component is
 * used.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvConfigItemsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final TextView txtConfig;

  /**
   * The view arguments arrive in alphabetical order of their field names, clMain then txtConfig,
   * and are stored as given.
   */
  protected RvConfigItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clMain, TextView txtConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.txtConfig = txtConfig;
  }

  @NonNull
  public static RvConfigItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument path leads to inflateInternal with the same parent and attach flag, adding
    // only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvConfigItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvConfigItemsBinding>inflateInternal(inflater, R.layout.rv_config_items, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result stays detached until the
   * caller places it.
   */
  @NonNull
  public static RvConfigItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvConfigItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvConfigItemsBinding>inflateInternal(inflater, R.layout.rv_config_items, null, false, component);
  }

  /**
   * Use this when the view came from rv_config_items already, for example a recycled item view.
   */
  public static RvConfigItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvConfigItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvConfigItemsBinding)bind(component, view, R.layout.rv_config_items);
  }
}
