/*
 * Holds the views of the dialog_camera layout: a bottom LinearLayout plus camera, gallery, cancel
 * and title TextViews. Its static factories inflate R.layout.dialog_camera or bind a view already
 * inflated from it. Each factory passes that layout ID to ViewDataBinding.inflateInternal or bind.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Abstract: a concrete subclass locates the five views and hands them to the constructor.
 */
public abstract class DialogCameraBinding extends ViewDataBinding {
  /**
   * A container view, not text, so it is typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed to the base to size its table of observed fields. The remaining
   * arguments follow the field order.
   */
  protected DialogCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linBottom, TextView txtCamera, TextView txtCancel, TextView txtGallery,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linBottom = linBottom;
    this.txtCamera = txtCamera;
    this.txtCancel = txtCancel;
    this.txtGallery = txtGallery;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogCameraBinding>inflateInternal(inflater, R.layout.dialog_camera, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, detached from any view hierarchy.
    return ViewDataBinding.<DialogCameraBinding>inflateInternal(inflater, R.layout.dialog_camera, null, false, component);
  }

  public static DialogCameraBinding bind(@NonNull View view) {
    // Use this for a view already inflated from dialog_camera.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_camera.
    return (DialogCameraBinding)bind(component, view, R.layout.dialog_camera);
  }
}
