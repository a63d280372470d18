/*
 * Holds final references to seven views of R.layout.activity_attribute and supplies static
 * factories that inflate that layout or attach to an existing view of it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with that layout id. The
 * shorter overloads fill in DataBindingUtil's default component. The class is abstract, so the
 * object returned is a concrete subclass that passes the views into the constructor.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

public abstract class ActivityAttributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final RecyclerView rcyAttributes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final View viewBottomToolbar;

  /**
   * Views arrive by position. txtClear and txtToolbarHeader are both TextViews, so swapping their
   * order would still compile but would wire each field to the other view.
   */
  protected ActivityAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout linBackArrow, RecyclerView rcyAttributes, Toolbar toolbar,
      TextView txtClear, TextView txtToolbarHeader, View viewBottomToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.linBackArrow = linBackArrow;
    this.rcyAttributes = rcyAttributes;
    this.toolbar = toolbar;
    this.txtClear = txtClear;
    this.txtToolbarHeader = txtToolbarHeader;
    this.viewBottomToolbar = viewBottomToolbar;
  }

  @NonNull
  public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. It is handed to the new binding as its binding component.
    return ViewDataBinding.<ActivityAttributeBinding>inflateInternal(inflater, R.layout.activity_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttributeBinding>inflateInternal(inflater, R.layout.activity_attribute, null, false, component);
  }

  public static ActivityAttributeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_attribute instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, and the cast narrows it to this
    // type.
    return (ActivityAttributeBinding)bind(component, view, R.layout.activity_attribute);
  }
}
