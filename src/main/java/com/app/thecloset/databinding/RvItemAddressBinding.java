/*
 * Wraps the rv_item_address layout and exposes nine views as typed fields. These are the card
 * container, delete and edit icons, five TextViews for the name, address, default marker, mobile
 * number and use action, and a plain View called viewVertical. Inflate overloads create a new tree
 * and bind overloads wrap an existing one. Both pass R.layout.rv_item_address to ViewDataBinding,
 * with DataBindingUtil's default component when none is given.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtAddName;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtUseAdd;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View viewVertical;

  /**
   * The nine views must come in alphabetical order of the field names, since five arguments share
   * the TextView type and a swap would still compile.
   */
  protected RvItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, ImageView imgDelete, ImageView imgEdit, TextView txtAddName,
      TextView txtAddress, TextView txtDefault, TextView txtMobile, TextView txtUseAdd,
      View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtAddName = txtAddName;
    this.txtAddress = txtAddress;
    this.txtDefault = txtDefault;
    this.txtMobile = txtMobile;
    this.txtUseAdd = txtUseAdd;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public static RvItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new card is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RvItemAddressBinding>inflateInternal(inflater, R.layout.rv_item_address, root, attachToRoot, component);
  }

  /**
   * Detached inflate: it ends with a null parent and attachToRoot false.
   */
  @NonNull
  public static RvItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemAddressBinding>inflateInternal(inflater, R.layout.rv_item_address, null, false, component);
  }

  /**
   * Binds a view already inflated from rv_item_address, for example an existing list row.
   */
  public static RvItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemAddressBinding)bind(component, view, R.layout.rv_item_address);
  }
}
