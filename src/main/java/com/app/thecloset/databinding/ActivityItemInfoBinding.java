/*
 * Gives typed access to the views of the activity_item_info layout. Callers get an instance in one
 * of two ways: through an inflate overload, each of which ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_item_info, or through bind on an already inflated root. The concrete
 * subclass fills the five final view fields once in its constructor, and since the class declares
 * no variables there is nothing to set before or after creation.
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

/**
 * Views of activity_item_info: the toolbar with its back arrow and title, and the item list.
 */
public abstract class ActivityItemInfoBinding extends ViewDataBinding {
  /**
   * Each view field is written once in the constructor. The subclass casts a fixed slot of the
   * mapped views into it, so the field's type must match the view placed in that slot.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * Only subclasses call this, passing views already found in the layout. _localFieldCount is the
   * number of observable slots the subclass watches; for this layout it is 0.
   */
  protected ActivityItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout linBackArrow, RecyclerView rvInfo, Toolbar toolbarMain,
      TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.linBackArrow = linBackArrow;
    this.rvInfo = rvInfo;
    this.toolbarMain = toolbarMain;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  @NonNull
  public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and maps its views. root supplies layout params and, when attachToRoot
    // is true, receives the new view.
    return ViewDataBinding.<ActivityItemInfoBinding>inflateInternal(inflater, R.layout.activity_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityItemInfoBinding>inflateInternal(inflater, R.layout.activity_item_info, null, false, component);
  }

  public static ActivityItemInfoBinding bind(@NonNull View view) {
    // Same as the two-argument overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_item_info.
    return (ActivityItemInfoBinding)bind(component, view, R.layout.activity_item_info);
  }
}
