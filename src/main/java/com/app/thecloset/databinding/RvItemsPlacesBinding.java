/*
 * Declares fields for a place row's two text views, its title and address. Also provides static
 * factories that inflate that row's layout or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default one and delegate to the deprecated overloads
 * that take a component.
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

public abstract class RvItemsPlacesBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the address and title views unchanged; _localFieldCount goes to the base class.
   */
  protected RvItemsPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAddress, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RvItemsPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes layout parameters from
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemsPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemsPlacesBinding>inflateInternal(inflater, R.layout.rv_items_places, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemsPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemsPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row comes back detached.
    return ViewDataBinding.<RvItemsPlacesBinding>inflateInternal(inflater, R.layout.rv_items_places, null, false, component);
  }

  public static RvItemsPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemsPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the places-row layout.
    return (RvItemsPlacesBinding)bind(component, view, R.layout.rv_items_places);
  }
}
