/*
 * Holds direct references to the views of the order_details_fragment layout, so screen code can
 * reach each one as a field instead of looking it up by id. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil's default component to the matching two-argument or
 * four-argument overload. That overload hands the layout id to ViewDataBinding, which builds the
 * instance, so callers obtain bindings through these factories rather than the protected
 * constructor. Every field is final, so a binding keeps the same view objects for its whole life.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

/**
 * Abstract, so instances come from ViewDataBinding's layout-id lookup and never from a direct
 * constructor call. The base class holds the root view and the component that the factories pass
 * along.
 */
public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Each field below is annotated non-null and set exactly once in the constructor. Code that
   * reads these fields can therefore use them without null checks, provided it only uses a binding
   * created through one of the factories.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final View divAddress;

  @NonNull
  public final View divSummary;

  /**
   * The image views from here through ivProgress sit beside the status texts further down.
   * Swapping their drawables or visibility is left to the code that uses the binding, since
   * nothing in this class changes them.
   */
  @NonNull
  public final ImageView ivAccepted;

  @NonNull
  public final ImageView ivDelivered;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final ImageView ivOutDelivery;

  @NonNull
  public final ImageView ivPending;

  @NonNull
  public final ImageView ivProgress;

  /**
   * The LinearLayout fields group several child views as one container. Hiding or showing a
   * container affects all of its children at once, which is why the container is exposed in
   * addition to the text views inside it.
   */
  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linPaymentId;

  @NonNull
  public final LinearLayout linPaymentMode;

  @NonNull
  public final LinearLayout linRefId;

  @NonNull
  public final LinearLayout linResult;

  @NonNull
  public final LinearLayout linTrackId;

  @NonNull
  public final LinearLayout linTransactionId;

  @NonNull
  public final LinearLayout lnrAddress;

  @NonNull
  public final LinearLayout lnrGift;

  @NonNull
  public final LinearLayout lnrItemInfo;

  @NonNull
  public final LinearLayout lnrMain;

  @NonNull
  public final LinearLayout lnrOrderSummary;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The RelativeLayout rows pair a label text view with a value text view, for example relSubtotal
   * with txtSubtotalLabel and txtSubtotal. Hiding the row hides both, so hiding the value view
   * alone would leave the label on screen.
   */
  @NonNull
  public final RelativeLayout relCodCost;

  @NonNull
  public final RelativeLayout relDiscount;

  @NonNull
  public final RelativeLayout relGiftPrice;

  @NonNull
  public final RelativeLayout relItemInfo;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final RelativeLayout relOrderNumber;

  @NonNull
  public final RelativeLayout relOrderStatus;

  @NonNull
  public final RelativeLayout relPaymentDate;

  @NonNull
  public final RelativeLayout relPointsDiscount;

  @NonNull
  public final RelativeLayout relRecipientName;

  @NonNull
  public final RelativeLayout relSender;

  @NonNull
  public final RelativeLayout relShipping;

  @NonNull
  public final RelativeLayout relSubtotal;

  @NonNull
  public final RelativeLayout relTotal;

  @NonNull
  public final RelativeLayout relWallet;

  /**
   * Only the RecyclerView holds a variable number of children, so it needs an adapter and a layout
   * manager set by the code that uses the binding before any items appear.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Text views come in value and label pairs where a Label twin exists. Setting text on the wrong
   * one of a pair overwrites the caption rather than the value.
   */
  @NonNull
  public final TextView txtAccepted;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAmountID;

  @NonNull
  public final TextView txtAmountLabel;

  @NonNull
  public final TextView txtCodCost;

  @NonNull
  public final TextView txtCodCostLabel;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDelivered;

  @NonNull
  public final TextView txtDeliveredDate;

  @NonNull
  public final TextView txtDeliveryAdd;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountLabel;

  @NonNull
  public final TextView txtGiftCharges;

  @NonNull
  public final TextView txtGiftDetails;

  @NonNull
  public final TextView txtGiftLabel;

  @NonNull
  public final TextView txtInProgress;

  @NonNull
  public final TextView txtItemInfo;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessageLabel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtOrderNumberLabel;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtOrderStatusLabel;

  @NonNull
  public final TextView txtOrderSummary;

  @NonNull
  public final TextView txtOutForDelivery;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPaymentDateLabel;

  @NonNull
  public final TextView txtPaymentDetailLabel;

  @NonNull
  public final TextView txtPaymentID;

  @NonNull
  public final TextView txtPaymentIDLabel;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtPaymentModeLabel;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtPointsDiscount;

  @NonNull
  public final TextView txtPointsDiscountLabel;

  @NonNull
  public final TextView txtReceiverPhone;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView txtRecipientNameLabel;

  @NonNull
  public final TextView txtReference;

  @NonNull
  public final TextView txtReferenceLabel;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultLabel;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtSenderNameLabel;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtShippingLabel;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtSubtotalLabel;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtTrackerID;

  @NonNull
  public final TextView txtTrackerIDLabel;

  @NonNull
  public final TextView txtTransactionID;

  @NonNull
  public final TextView txtTransactionIDLabel;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletLabel;

  /**
   * These plain View fields have no content of their own; they are stored so their visibility or
   * background can be changed along with the status icons and texts above.
   */
  @NonNull
  public final View viewDelivered;

  @NonNull
  public final View viewGifting;

  @NonNull
  public final View viewInProgressEnd;

  @NonNull
  public final View viewInProgressStart;

  @NonNull
  public final View viewOutDeliveryStart;

  @NonNull
  public final View viewOutDeliveryStartEnd;

  @NonNull
  public final View viewStatusAcceptEnd;

  @NonNull
  public final View viewStatusAcceptStart;

  @NonNull
  public final View viewStatusPending;

  /**
   * Parameters arrive in the same order as the fields are declared. Any caller that builds this
   * binding must keep that order, because the many View, TextView and RelativeLayout parameters
   * share types, so a swap would still compile and silently point a field at the wrong view.
   */
  protected OrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ConstraintLayout clStatus, View divAddress, View divSummary,
      ImageView ivAccepted, ImageView ivDelivered, ImageView ivItemArrow, ImageView ivOutDelivery,
      ImageView ivPending, ImageView ivProgress, LinearLayout linAmount, LinearLayout linData,
      LinearLayout linPaymentId, LinearLayout linPaymentMode, LinearLayout linRefId,
      LinearLayout linResult, LinearLayout linTrackId, LinearLayout linTransactionId,
      LinearLayout lnrAddress, LinearLayout lnrGift, LinearLayout lnrItemInfo,
      LinearLayout lnrMain, LinearLayout lnrOrderSummary, NestedScrollView nestedScroll,
      RelativeLayout relCodCost, RelativeLayout relDiscount, RelativeLayout relGiftPrice,
      RelativeLayout relItemInfo, RelativeLayout relMessage, RelativeLayout relOrderNumber,
      RelativeLayout relOrderStatus, RelativeLayout relPaymentDate,
      RelativeLayout relPointsDiscount, RelativeLayout relRecipientName, RelativeLayout relSender,
      RelativeLayout relShipping, RelativeLayout relSubtotal, RelativeLayout relTotal,
      RelativeLayout relWallet, RecyclerView rvItems, TextView txtAccepted, TextView txtAddress,
      TextView txtAmountID, TextView txtAmountLabel, TextView txtCodCost, TextView txtCodCostLabel,
      TextView txtCount, TextView txtDelivered, TextView txtDeliveredDate, TextView txtDeliveryAdd,
      TextView txtDiscount, TextView txtDiscountLabel, TextView txtGiftCharges,
      TextView txtGiftDetails, TextView txtGiftLabel, TextView txtInProgress, TextView txtItemInfo,
      TextView txtMessage, TextView txtMessageLabel, TextView txtName, TextView txtOrderNumber,
      TextView txtOrderNumberLabel, TextView txtOrderStatus, TextView txtOrderStatusLabel,
      TextView txtOrderSummary, TextView txtOutForDelivery, TextView txtPaymentDate,
      TextView txtPaymentDateLabel, TextView txtPaymentDetailLabel, TextView txtPaymentID,
      TextView txtPaymentIDLabel, TextView txtPaymentMode, TextView txtPaymentModeLabel,
      TextView txtPending, TextView txtPointsDiscount, TextView txtPointsDiscountLabel,
      TextView txtReceiverPhone, TextView txtRecipientName, TextView txtRecipientNameLabel,
      TextView txtReference, TextView txtReferenceLabel, TextView txtResult, TextView txtResultLabel,
      TextView txtSenderName, TextView txtSenderNameLabel, TextView txtShipping,
      TextView txtShippingLabel, TextView txtSubtotal, TextView txtSubtotalLabel, TextView txtTotal,
      TextView txtTotalLabel, TextView txtTrackerID, TextView txtTrackerIDLabel,
      TextView txtTransactionID, TextView txtTransactionIDLabel, TextView txtWallet,
      TextView txtWalletLabel, View viewDelivered, View viewGifting, View viewInProgressEnd,
      View viewInProgressStart, View viewOutDeliveryStart, View viewOutDeliveryStartEnd,
      View viewStatusAcceptEnd, View viewStatusAcceptStart, View viewStatusPending) {
    // The base constructor has to run first to record the root view and the component.
    // _localFieldCount tells ViewDataBinding how many observable local fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one assignments with no copying or checks. Adding a view to the binding means
    // adding a field, a constructor parameter in the matching position and an assignment here, or
    // the new field stays unassigned.
    this.btnCancel = btnCancel;
    this.clStatus = clStatus;
    this.divAddress = divAddress;
    this.divSummary = divSummary;
    this.ivAccepted = ivAccepted;
    this.ivDelivered = ivDelivered;
    this.ivItemArrow = ivItemArrow;
    this.ivOutDelivery = ivOutDelivery;
    this.ivPending = ivPending;
    this.ivProgress = ivProgress;
    this.linAmount = linAmount;
    this.linData = linData;
    this.linPaymentId = linPaymentId;
    this.linPaymentMode = linPaymentMode;
    this.linRefId = linRefId;
    this.linResult = linResult;
    this.linTrackId = linTrackId;
    this.linTransactionId = linTransactionId;
    this.lnrAddress = lnrAddress;
    this.lnrGift = lnrGift;
    this.lnrItemInfo = lnrItemInfo;
    this.lnrMain = lnrMain;
    this.lnrOrderSummary = lnrOrderSummary;
    this.nestedScroll = nestedScroll;
    this.relCodCost = relCodCost;
    this.relDiscount = relDiscount;
    this.relGiftPrice = relGiftPrice;
    this.relItemInfo = relItemInfo;
    this.relMessage = relMessage;
    this.relOrderNumber = relOrderNumber;
    this.relOrderStatus = relOrderStatus;
    this.relPaymentDate = relPaymentDate;
    this.relPointsDiscount = relPointsDiscount;
    this.relRecipientName = relRecipientName;
    this.relSender = relSender;
    this.relShipping = relShipping;
    this.relSubtotal = relSubtotal;
    this.relTotal = relTotal;
    this.relWallet = relWallet;
    this.rvItems = rvItems;
    this.txtAccepted = txtAccepted;
    this.txtAddress = txtAddress;
    this.txtAmountID = txtAmountID;
    this.txtAmountLabel = txtAmountLabel;
    this.txtCodCost = txtCodCost;
    this.txtCodCostLabel = txtCodCostLabel;
    this.txtCount = txtCount;
    this.txtDelivered = txtDelivered;
    this.txtDeliveredDate = txtDeliveredDate;
    this.txtDeliveryAdd = txtDeliveryAdd;
    this.txtDiscount = txtDiscount;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtGiftCharges = txtGiftCharges;
    this.txtGiftDetails = txtGiftDetails;
    this.txtGiftLabel = txtGiftLabel;
    this.txtInProgress = txtInProgress;
    this.txtItemInfo = txtItemInfo;
    this.txtMessage = txtMessage;
    this.txtMessageLabel = txtMessageLabel;
    this.txtName = txtName;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderNumberLabel = txtOrderNumberLabel;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderStatusLabel = txtOrderStatusLabel;
    this.txtOrderSummary = txtOrderSummary;
    this.txtOutForDelivery = txtOutForDelivery;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentDateLabel = txtPaymentDateLabel;
    this.txtPaymentDetailLabel = txtPaymentDetailLabel;
    this.txtPaymentID = txtPaymentID;
    this.txtPaymentIDLabel = txtPaymentIDLabel;
    this.txtPaymentMode = txtPaymentMode;
    this.txtPaymentModeLabel = txtPaymentModeLabel;
    this.txtPending = txtPending;
    this.txtPointsDiscount = txtPointsDiscount;
    this.txtPointsDiscountLabel = txtPointsDiscountLabel;
    this.txtReceiverPhone = txtReceiverPhone;
    this.txtRecipientName = txtRecipientName;
    this.txtRecipientNameLabel = txtRecipientNameLabel;
    this.txtReference = txtReference;
    this.txtReferenceLabel = txtReferenceLabel;
    this.txtResult = txtResult;
    this.txtResultLabel = txtResultLabel;
    this.txtSenderName = txtSenderName;
    this.txtSenderNameLabel = txtSenderNameLabel;
    this.txtShipping = txtShipping;
    this.txtShippingLabel = txtShippingLabel;
    this.txtSubtotal = txtSubtotal;
    this.txtSubtotalLabel = txtSubtotalLabel;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.txtTrackerID = txtTrackerID;
    this.txtTrackerIDLabel = txtTrackerIDLabel;
    this.txtTransactionID = txtTransactionID;
    this.txtTransactionIDLabel = txtTransactionIDLabel;
    this.txtWallet = txtWallet;
    this.txtWalletLabel = txtWalletLabel;
    this.viewDelivered = viewDelivered;
    this.viewGifting = viewGifting;
    this.viewInProgressEnd = viewInProgressEnd;
    this.viewInProgressStart = viewInProgressStart;
    this.viewOutDeliveryStart = viewOutDeliveryStart;
    this.viewOutDeliveryStartEnd = viewOutDeliveryStartEnd;
    this.viewStatusAcceptEnd = viewStatusAcceptEnd;
    this.viewStatusAcceptStart = viewStatusAcceptStart;
    this.viewStatusPending = viewStatusPending;
  }

  /**
   * Inflates the layout with an optional parent. The parent supplies layout parameters for the
   * root element; when attachToRoot is true the new view is also added to that parent.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so bindings created
    // this way pick up any component set globally before the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(layoutInflater, R.layout.order_details_fragment,root, attachToRoot, component)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes the layout id and returns the binding as the generic type named in the
    // call. That unchecked cast is why the warning is suppressed; a wrong layout id would surface
    // as a ClassCastException at the call site rather than here.
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The result is not added to any container, and
   * the root's layout_ attributes are not resolved against a parent, which the caller must handle
   * when adding the view itself.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload so that the no-parent inflation happens in a single
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(layoutInflater,R.layout.order_details_fragment, null, false, component)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attachToRoot, the same arguments the parent-taking
    // overload would receive if the caller had no container.
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, null, false, component);
  }

  /**
   * Creates a binding for a view that was already inflated from order_details_fragment, for
   * example by a framework that inflated it itself. The view must be the root of that layout for
   * the field lookups to find their targets.
   */
  public static OrderDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#bind(component, view, R.layout.order_details_fragment)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static OrderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding resolves the binding class from the layout id and returns
    // it as a general ViewDataBinding, so the explicit cast narrows it to this type.
    return (OrderDetailsFragmentBinding)bind(component, view, R.layout.order_details_fragment);
  }
}
