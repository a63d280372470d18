/*
 * Exposes the views of the bottom_sheet_refine layout: an apply button, a close image, a
 * RecyclerView for filters, and clear and sort-label text views. The layout declares no bindable
 * variables, so callers use only these view fields. An instance comes from a static inflate
 * overload, which creates the view tree, or from bind, which attaches to an existing one.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

public abstract class BottomSheetRefineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rcyFilter;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtSortLabel;

  /**
   * The views arrive already resolved and are stored once; _localFieldCount goes to the base
   * class, which sizes its observed-field table from it.
   */
  protected BottomSheetRefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, ImageView imgClose, RecyclerView rcyFilter, TextView txtClear,
      TextView txtSortLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.imgClose = imgClose;
    this.rcyFilter = rcyFilter;
    this.txtClear = txtClear;
    this.txtSortLabel = txtSortLabel;
  }

  @NonNull
  public static BottomSheetRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_sheet_refine under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomSheetRefineBinding>inflateInternal(inflater, R.layout.bottom_sheet_refine, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<BottomSheetRefineBinding>inflateInternal(inflater, R.layout.bottom_sheet_refine, null, false, component);
  }

  public static BottomSheetRefineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRefineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated bottom_sheet_refine layout.
    return (BottomSheetRefineBinding)bind(component, view, R.layout.bottom_sheet_refine);
  }
}
