/*
 * Declares typed, final references to the country-list screen's views, including the included
 * toolbar's binding, and the static entry points that create a binding for
 * R.layout.activity_country_list. The inflate overloads create the views from the layout and build
 * the binding, while bind wraps a view that was already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component. The protected constructor
 * only stores the views it is handed, so a subclass must resolve them from the view tree first.
 */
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
 * Abstract, so a subclass locates the views and carries out the binding lifecycle.
 */
public abstract class ActivityCountryListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchs;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linIndex;

  @NonNull
  public final RelativeLayout linMainHolder;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final ScrollView scrollIndex;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextView txtCancelSearch;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The view parameters are in alphabetical order and are stored unchanged.
   */
  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchs, ImageView ivSearch, LinearLayout linIndex, RelativeLayout linMainHolder,
      RelativeLayout relSearch, RecyclerView rvCountry, ScrollView scrollIndex,
      LayoutToolbarBinding toolbarLayout, TextView txtCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchs = edtSearchs;
    this.ivSearch = ivSearch;
    this.linIndex = linIndex;
    this.linMainHolder = linMainHolder;
    this.relSearch = relSearch;
    this.rvCountry = rvCountry;
    this.scrollIndex = scrollIndex;
    this.toolbarLayout = toolbarLayout;
    this.txtCancelSearch = txtCancelSearch;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true, and returns the binding built for
    // the new views.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is inflated detached, so the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static ActivityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_country_list.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}
