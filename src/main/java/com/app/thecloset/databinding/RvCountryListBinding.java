/*
 * Wraps the rv_country_list layout, giving typed access to its TextView txtCountryName. New views
 * come from the inflate overloads, and existing views are wrapped by the bind overloads. All of
 * them pass R.layout.rv_country_list to ViewDataBinding. When no component is given,
 * DataBindingUtil's default component fills the component argument.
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

import com.app.thecloset.R;

public abstract class RvCountryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCountryName;

  /**
   * Keeps the TextView a subclass found, and forwards the rest to ViewDataBinding.
   */
  protected RvCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCountryName = txtCountryName;
  }

  @NonNull
  public static RvCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvCountryListBinding>inflateInternal(inflater, R.layout.rv_country_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the root view
   * goes.
   */
  @NonNull
  public static RvCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvCountryListBinding>inflateInternal(inflater, R.layout.rv_country_list, null, false, component);
  }

  /**
   * Expects the root view of an rv_country_list layout and does not inflate anything.
   */
  public static RvCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvCountryListBinding)bind(component, view, R.layout.rv_country_list);
  }
}
