/*
 * Gives typed access to the fourteen views of activity_send_as_gift and creates instances through
 * static factories. Both inflate paths end in ViewDataBinding.inflateInternal with that layout id,
 * and the bind paths end in ViewDataBinding.bind on an existing root. The library then picks the
 * concrete binding for the layout, which finds the views and hands them to the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of activity_send_as_gift: toolbar, sender, recipient and message fields, the hide-invoice
 * checkbox row and the apply button.
 */
public abstract class ActivitySendAsGiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtReceiver;

  @NonNull
  public final EditText edtSender;

  @NonNull
  public final ImageView imgInvoice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final LinearLayout linInvoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * Parameters follow alphabetical field-name order, and a subclass must pass each view in its
   * position. Swapping two views of the same type, such as edtReceiver and edtSender, compiles but
   * wires the wrong field.
   */
  protected ActivitySendAsGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, EditText edtMessage, EditText edtReceiver, EditText edtSender,
      ImageView imgInvoice, ImageView ivArrow, LinearLayout linBackArrow, LinearLayout linInvoice,
      Toolbar toolbar, TextView txtInvoice, TextView txtMessage, TextView txtReceiverName,
      TextView txtSenderName, TextView txtToolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.edtMessage = edtMessage;
    this.edtReceiver = edtReceiver;
    this.edtSender = edtSender;
    this.imgInvoice = imgInvoice;
    this.ivArrow = ivArrow;
    this.linBackArrow = linBackArrow;
    this.linInvoice = linInvoice;
    this.toolbar = toolbar;
    this.txtInvoice = txtInvoice;
    this.txtMessage = txtMessage;
    this.txtReceiverName = txtReceiverName;
    this.txtSenderName = txtSenderName;
    this.txtToolbarHeader = txtToolbarHeader;
  }

  @NonNull
  public static ActivitySendAsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the three-argument form, root supplies LayoutParams for the inflated root even when
    // attachToRoot is false, so layout_* attributes on the root take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed unchanged to the binding the library creates.
    return ViewDataBinding.<ActivitySendAsGiftBinding>inflateInternal(inflater, R.layout.activity_send_as_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendAsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the result is detached and its root has no
    // LayoutParams until it is added to a container.
    return ViewDataBinding.<ActivitySendAsGiftBinding>inflateInternal(inflater, R.layout.activity_send_as_gift, null, false, component);
  }

  public static ActivitySendAsGiftBinding bind(@NonNull View view) {
    // Use this when the view tree already exists; no inflation happens here, only lookup of the
    // views under view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAsGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_send_as_gift.
    return (ActivitySendAsGiftBinding)bind(component, view, R.layout.activity_send_as_gift);
  }
}
