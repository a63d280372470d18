/*
 * Wraps the rv_country_header layout, giving typed access to its one TextView, txtAlphabet. That
 * field shares a name with the one in RvAlphabetListBinding, but it refers to a different layout.
 * Inflation and binding both pass R.layout.rv_country_header to ViewDataBinding, with
 * DataBindingUtil's default component when none is supplied.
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

public abstract class RvCountryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAlphabet;

  /**
   * The local field count and component pass unchanged to ViewDataBinding, and only the TextView
   * is kept here.
   */
  protected RvCountryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAlphabet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAlphabet = txtAlphabet;
  }

  @NonNull
  public static RvCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has no parent to attach to.
    return ViewDataBinding.<RvCountryHeaderBinding>inflateInternal(inflater, R.layout.rv_country_header, root, attachToRoot, component);
  }

  /**
   * Shortcut for a detached inflate: it ends with a null parent and attachToRoot false.
   */
  @NonNull
  public static RvCountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvCountryHeaderBinding>inflateInternal(inflater, R.layout.rv_country_header, null, false, component);
  }

  /**
   * Binds a view already inflated from rv_country_header instead of creating a new tree.
   */
  public static RvCountryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCountryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvCountryHeaderBinding)bind(component, view, R.layout.rv_country_header);
  }
}
