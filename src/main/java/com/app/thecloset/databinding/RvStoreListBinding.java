/*
 * Holds typed references to the views of rv_store_list: a circular image view from the
 * CircleImageView library, a tick image and a country text view. Instances are created either by
 * the static inflate methods or by bind over an existing view. The overloads without a component
 * supply DataBindingUtil's default and call the deprecated variants, which pass
 * R.layout.rv_store_list to ViewDataBinding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RvStoreListBinding extends ViewDataBinding {
  public final CircleImageView ivFlag;

  public final ImageView ivTick;

  public final TextView txtCountry;

  protected RvStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivFlag, ImageView ivTick, TextView txtCountry) {
    // Hands the component, root and observed-field count to the base class, then sets the three
    // final view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivTick = ivTick;
    this.txtCountry = txtCountry;
  }

  public static RvStoreListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvStoreListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RvStoreListBinding>inflateInternal(inflater, R.layout.rv_store_list, root, attachToRoot, component);
  }

  public static RvStoreListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvStoreListBinding inflate(LayoutInflater inflater, Object component) {
    // The inflated root has no parent, so it must be attached by the caller.
    return ViewDataBinding.<RvStoreListBinding>inflateInternal(inflater, R.layout.rv_store_list, null, false, component);
  }

  public static RvStoreListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvStoreListBinding bind(View view, Object component) {
    // The cast to this type assumes the view was inflated from rv_store_list.
    return (RvStoreListBinding)bind(component, view, R.layout.rv_store_list);
  }
}
