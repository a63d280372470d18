/*
 * Exposes the single CardView of the rv_item_config layout as a final field. The inflate overloads
 * build that layout, and the bind overloads wrap an existing root view. Shorter overloads forward
 * with DataBindingUtil's default component.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemConfigBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes. Any other view in rv_item_config must be reached through
   * getRoot().
   */
  @NonNull
  public final CardView cardColor;

  /**
   * Keeps the CardView the subclass passes, after ViewDataBinding has stored the component, root
   * and field count.
   */
  protected RvItemConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
  }

  @NonNull
  public static RvItemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only shapes the layout
    // params.
    return ViewDataBinding.<RvItemConfigBinding>inflateInternal(inflater, R.layout.rv_item_config, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached and without parent layout
    // params.
    return ViewDataBinding.<RvItemConfigBinding>inflateInternal(inflater, R.layout.rv_item_config, null, false, component);
  }

  public static RvItemConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rv_item_config, so the view must be the root of
    // that layout.
    return (RvItemConfigBinding)bind(component, view, R.layout.rv_item_config);
  }
}
