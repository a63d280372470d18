/*
 * Holds typed references to the views of R.layout.activity_search and provides static factories
 * that create them. The inflate overloads go to ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads go to ViewDataBinding.bind for a view tree that already exists. In both
 * cases the library picks the concrete binding by layout id, and that binding passes the views it
 * found to the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout lnrCategory;

  @NonNull
  public final LinearLayout lnrProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchProduct;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtProducts;

  /**
   * Only subclasses call this. Parameters are in alphabetical order of field name, which differs
   * from the slot order ActivitySearchBindingImpl uses, so each slot must be passed in the right
   * position. _localFieldCount is the number of observable fields the subclass will track.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivClear, LinearLayout lnrCategory, LinearLayout lnrProduct,
      ProgressBar progressBar, RecyclerView rvSearch, RecyclerView rvSearchProduct,
      TextView txtCancel, TextView txtCategory, TextView txtProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.lnrCategory = lnrCategory;
    this.lnrProduct = lnrProduct;
    this.progressBar = progressBar;
    this.rvSearch = rvSearch;
    this.rvSearchProduct = rvSearchProduct;
    this.txtCancel = txtCancel;
    this.txtCategory = txtCategory;
    this.txtProducts = txtProducts;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_search into root and attaches it only when attachToRoot is
    // true. It returns the binding registered for that layout, cast to this type.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflater cannot build LayoutParams for the root from a container, so
    // layout_* attributes on the root are dropped. Use the three-argument form when the parent is
    // known.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is created, so view must be a root
    // inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
