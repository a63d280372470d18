/*
 * Gives typed access to the single TextView of the rv_alphabet_list layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Every factory method ends in
 * inflateInternal or bind with R.layout.rv_alphabet_list. When no component is given,
 * DataBindingUtil's default component is used.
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

public abstract class RvAlphabetListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAlphabet;

  /**
   * Receives views already located by a subclass, and hands the local field count straight to
   * ViewDataBinding.
   */
  protected RvAlphabetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAlphabet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAlphabet = txtAlphabet;
  }

  @NonNull
  public static RvAlphabetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlphabetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RvAlphabetListBinding>inflateInternal(inflater, R.layout.rv_alphabet_list, root, attachToRoot, component);
  }

  /**
   * Same as calling inflate(inflater, null, false): no parent and no attachment, so the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static RvAlphabetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvAlphabetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvAlphabetListBinding>inflateInternal(inflater, R.layout.rv_alphabet_list, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so the view must be the root of an
   * rv_alphabet_list layout.
   */
  public static RvAlphabetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvAlphabetListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvAlphabetListBinding)bind(component, view, R.layout.rv_alphabet_list);
  }
}
