/*
 * Wraps the viewpager_image_viewer layout and exposes its one view, a TouchImageView from the
 * app's helper package. Instances come from the static inflate methods or from bind on an existing
 * view. Each overload without a component passes DataBindingUtil's default to its deprecated
 * counterpart, and those name R.layout.viewpager_image_viewer.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.app.thecloset.helper.TouchImageView;

public abstract class ViewpagerImageViewerBinding extends ViewDataBinding {
  public final TouchImageView imgViewer;

  protected ViewpagerImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView imgViewer) {
    // After base setup, the single final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewer = imgViewer;
  }

  public static ViewpagerImageViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerImageViewerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewpagerImageViewerBinding>inflateInternal(inflater, R.layout.viewpager_image_viewer, root, attachToRoot, component);
  }

  public static ViewpagerImageViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerImageViewerBinding inflate(LayoutInflater inflater, Object component) {
    // The parent is null and attachToRoot is false, so the result starts detached.
    return ViewDataBinding.<ViewpagerImageViewerBinding>inflateInternal(inflater, R.layout.viewpager_image_viewer, null, false, component);
  }

  public static ViewpagerImageViewerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerImageViewerBinding bind(View view, Object component) {
    // Casts the binding looked up for this layout id.
    return (ViewpagerImageViewerBinding)bind(component, view, R.layout.viewpager_image_viewer);
  }
}
