/*
 * Declares typed fields for the order row's views and the static entry points that create a
 * binding for that row. The views are the order id, date, status, payment type, totals, an item
 * list and two divider views. The inflate overloads without a component fill in DataBindingUtil's
 * default component and end in inflateInternal with the order-row layout. bind wraps a view
 * already inflated from that layout, and a subclass supplies the views through the protected
 * constructor.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

public abstract class RvItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The remaining
   * arguments are stored as they are, in the same order as the fields.
   */
  protected RvItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, TextView txtDate, TextView txtOrderDetails, TextView txtOrderId,
      TextView txtPaymentType, TextView txtStatus, TextView txtTotal, TextView txtTotalLabel,
      View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.txtDate = txtDate;
    this.txtOrderDetails = txtOrderDetails;
    this.txtOrderId = txtOrderId;
    this.txtPaymentType = txtPaymentType;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot true the new row is added to root. With false, root only supplies layout
   * parameters and the caller adds the view, which is what a RecyclerView adapter expects.
   */
  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemOrderBinding>inflateInternal(inflater, R.layout.rv_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemOrderBinding>inflateInternal(inflater, R.layout.rv_item_order, null, false, component);
  }

  public static RvItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the order-row layout.
    return (RvItemOrderBinding)bind(component, view, R.layout.rv_item_order);
  }
}
