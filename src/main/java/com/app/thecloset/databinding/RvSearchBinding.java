/*
 * Gives typed access to the three views of rv_search: an arrow image, a text view and a bottom
 * view typed only as View. It is built either by inflating the layout through the static inflate
 * methods or by binding an existing view. The overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated versions that pass R.layout.rv_search to
 * ViewDataBinding.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvSearchBinding extends ViewDataBinding {
  public final ImageView ivSearchArrow;

  public final TextView txtSearch;

  public final View viewBottom;

  protected RvSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchArrow, TextView txtSearch, View viewBottom) {
    // Base setup runs first, then each final view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchArrow = ivSearchArrow;
    this.txtSearch = txtSearch;
    this.viewBottom = viewBottom;
  }

  public static RvSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The attachToRoot flag decides whether root becomes the parent or is only used for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvSearchBinding>inflateInternal(inflater, R.layout.rv_search, root, attachToRoot, component);
  }

  public static RvSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSearchBinding inflate(LayoutInflater inflater, Object component) {
    // Passing null as parent and false for attach leaves the root unattached.
    return ViewDataBinding.<RvSearchBinding>inflateInternal(inflater, R.layout.rv_search, null, false, component);
  }

  public static RvSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvSearchBinding bind(View view, Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (RvSearchBinding)bind(component, view, R.layout.rv_search);
  }
}
