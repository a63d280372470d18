package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

/**
 * Holds the views that have ids in activity_gov_area_block. There is no bindable variable, so no
 * setter exists.
 */
public abstract class ActivityGovAreaBlockBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchs;

  @NonNull
  public final ImageView ivSearch;

  /**
   * layoutEmpty and toolbarLayout are bindings of included layouts, not plain views.
   */
  @NonNull
  public final EmptyPageLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout linIndex;

  @NonNull
  public final RelativeLayout linMainHolder;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ScrollView scrollIndex;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txtCancelSearch;

  /**
   * The parameters are positional. The subclass must pass its bindings entries in this order, or
   * the casts fail.
   */
  protected ActivityGovAreaBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchs, ImageView ivSearch, EmptyPageLayoutBinding layoutEmpty,
      LinearLayout linIndex, RelativeLayout linMainHolder, RelativeLayout relSearch,
      RecyclerView rvItems, ScrollView scrollIndex, LayoutToolbarBinding toolbarLayout, TextView txtCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchs = edtSearchs;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.linIndex = linIndex;
    this.linMainHolder = linMainHolder;
    this.relSearch = relSearch;
    this.rvItems = rvItems;
    this.scrollIndex = scrollIndex;
    this.toolbarLayout = toolbarLayout;
    this.txtCancelSearch = txtCancelSearch;
  }

  @NonNull
  public static ActivityGovAreaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for the binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @param root The root .
   * @param attachToRoot True to attach the inflated layout to the root view.
   * @param bindingComponent The plugin component holding implementations of the binding adapters.
   * @return The inflated Binding View  .
   */
  @NonNull
  @Deprecated
  public static ActivityGovAreaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid only because the layout id is activity_gov_area_block.
    return (ActivityGovAreaBlockBinding)inflateInternal(inflater, R.layout.activity_gov_area_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGovAreaBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   * @param bindingComponent The plugin component holding implementations of the binding adapters.
   * @return The inflated Binding View  .
   */
  @NonNull
  @Deprecated
  public static ActivityGovAreaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the caller must attach the root view.
    return (ActivityGovAreaBlockBinding)inflateInternal(inflater, R.layout.activity_gov_area_block, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGovAreaBlockBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_gov_area_block. Otherwise the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   * @param view The view .
   * @param bindingComponent The plugin component holding implementations of the binding adapters.
   * @return The bound binding  .
   */
  @Deprecated
  public static ActivityGovAreaBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The bindingComponent is typed as Object and passed through as given.
    return (ActivityGovAreaBlockBinding)bind(bindingComponent, view, R.layout.activity_gov_area_block);
  }
}
