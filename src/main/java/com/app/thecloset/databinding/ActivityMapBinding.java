/*
 * Gives typed access to the activity_map layout: a search bar with its text and icon, a location
 * icon, an apply area and the included toolbar. The constructor only stores references handed to
 * it by a concrete subclass. No variables are declared, so after creation these fields are the
 * whole interface. The inflate overloads all go through ViewDataBinding.inflateInternal with
 * R.layout.activity_map, and bind attaches to a view already inflated from it.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Holds one final reference to each view with an id in activity_map, and the binding of its included
 * toolbar. The map fragment is not bound.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so Button-only APIs are not available through this field.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLocation;

  /**
   * The include's binding, so its views are reached as mapToolbar.<field>. It is the same
   * LayoutToolbarBinding type that the login screen uses as layoutToolbar.
   */
  @NonNull
  public final LayoutToolbarBinding mapToolbar;

  @NonNull
  public final RelativeLayout relButton;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final TextView txtSearchText;

  /**
   * Only subclasses call this. _localFieldCount is whatever observable slot count the subclass
   * supplies.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, ImageView imgSearch, ImageView ivLocation, LayoutToolbarBinding mapToolbar,
      RelativeLayout relButton, RelativeLayout relSearch, TextView txtSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.imgSearch = imgSearch;
    this.ivLocation = ivLocation;
    this.mapToolbar = mapToolbar;
    this.relButton = relButton;
    this.relSearch = relSearch;
    this.txtSearchText = txtSearchText;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views. When attachToRoot is true, the new view is added to
    // root.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    // Binds an already inflated activity_map root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_map.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
