/*
 * An abstract view-binding class for the order confirmation screen built from
 * R.layout.activity_order_confirmation. It holds one final, non-null reference per view the screen
 * works with: a success panel, an error panel, payment and order rows, gift and address sections,
 * an item list and a toolbar. Instances come only from the static inflate and bind factories,
 * which hand the layout to ViewDataBinding and return the concrete subclass it produces. The
 * caller then reads these fields to fill text, toggle visibility and attach adapters, using
 * getRoot() as the activity's content view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;

/**
 * Being abstract with a protected constructor, this class is never created directly; a concrete
 * subclass supplies the found views through the constructor, so callers should obtain instances
 * through inflate or bind.
 */
public abstract class ActivityOrderConfirmationBinding extends ViewDataBinding {
  /**
   * Despite the btn prefix, this is declared as a TextView, so Button-specific APIs or casts
   * elsewhere must not assume a Button.
   */
  @NonNull
  public final TextView btnContinueShopping;

  @NonNull
  public final TextView btnContinueShoppingError;

  /**
   * This is the only field typed as android.widget.Button; the other "btn" fields are plain
   * TextViews.
   */
  @NonNull
  public final Button btnHome;

  /**
   * The div fields are plain View instances with no widget behaviour, so only generic View calls
   * such as setVisibility apply to them.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View divTotal;

  @NonNull
  public final ImageView imgLogo;

  /**
   * imgStatusImage and imgStatusImageError are separate ImageViews, so showing one outcome does
   * not hide the other; callers toggle each one themselves.
   */
  @NonNull
  public final ImageView imgStatusImage;

  @NonNull
  public final ImageView imgStatusImageError;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemArrow;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final LinearLayout linData;

  /**
   * linSuccess and linError are separate containers, so any code switching between the success and
   * failure views must set the visibility of both.
   */
  @NonNull
  public final LinearLayout linError;

  /**
   * Although its name uses the lin prefix like the LinearLayout fields, this one is typed
   * RelativeLayout, so LinearLayout-specific calls or casts will not compile or will fail at
   * runtime.
   */
  @NonNull
  public final RelativeLayout linHideInvoice;

  @NonNull
  public final LinearLayout linLoyalty;

  @NonNull
  public final LinearLayout linPaymentId;

  @NonNull
  public final LinearLayout linPaymentMode;

  @NonNull
  public final LinearLayout linRefId;

  @NonNull
  public final LinearLayout linResult;

  @NonNull
  public final LinearLayout linSuccess;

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
  public final LinearLayout lnrOrderSummary;

  /**
   * The rel fields are RelativeLayout rows; hiding one of them hides its label and value together,
   * which is how optional charges such as COD cost or wallet can be dropped from the summary.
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
   * A RecyclerView lays out nothing until the caller gives it a LayoutManager and an adapter, so
   * code that fills the item list must set both on this field.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it pairs with
   * AppCompatActivity.setSupportActionBar rather than the framework setActionBar.
   */
  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final TextView txtAddress;

  /**
   * Most summary values come as a pair of a value TextView and a matching Label TextView, so
   * changing wording touches the label while changing data touches the value field.
   */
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
  public final TextView txtDeliveryAdd;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountLabel;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtFromOrder;

  @NonNull
  public final TextView txtGiftCharges;

  @NonNull
  public final TextView txtGiftDetails;

  @NonNull
  public final TextView txtGiftLabel;

  @NonNull
  public final TextView txtHideInvoice;

  @NonNull
  public final TextView txtHideInvoiceLabel;

  @NonNull
  public final TextView txtItemInfo;

  @NonNull
  public final TextView txtLoyaltyText;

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
  public final TextView txtPointsDiscount;

  @NonNull
  public final TextView txtPointsDiscountLabel;

  /**
   * txtQueries, txtSupport and btnContinueShopping each have an Error twin, so the same actions
   * are present in both the success and error panels, and each twin needs its own text or
   * listener.
   */
  @NonNull
  public final TextView txtQueries;

  @NonNull
  public final TextView txtQueriesError;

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
  public final TextView txtReferenceNumber;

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
  public final TextView txtSorryText;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtSubtotalLabel;

  @NonNull
  public final TextView txtSupport;

  @NonNull
  public final TextView txtSupportError;

  @NonNull
  public final TextView txtThanksChoosing;

  @NonNull
  public final TextView txtToolbarHeader;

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

  @NonNull
  public final TextView txtYouHave;

  /**
   * The view fields here are plain View references, so only generic View operations apply to them.
   */
  @NonNull
  public final View viewBottomToolbar;

  @NonNull
  public final View viewGifting;

  @NonNull
  public final View viewPaymentSummary;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them would still
   * compile while leaving a field pointing at the wrong view; the order must match the field order
   * exactly.
   */
  protected ActivityOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContinueShopping, TextView btnContinueShoppingError,
      Button btnHome, View div1, View div2, View divTotal, ImageView imgLogo,
      ImageView imgStatusImage, ImageView imgStatusImageError, ImageView ivArrow,
      ImageView ivItemArrow, ImageView ivSearch, LinearLayout linAmount, LinearLayout linBackArrow,
      LinearLayout linData, LinearLayout linError, RelativeLayout linHideInvoice,
      LinearLayout linLoyalty, LinearLayout linPaymentId, LinearLayout linPaymentMode,
      LinearLayout linRefId, LinearLayout linResult, LinearLayout linSuccess, LinearLayout linTrackId,
      LinearLayout linTransactionId, LinearLayout lnrAddress, LinearLayout lnrGift,
      LinearLayout lnrItemInfo, LinearLayout lnrOrderSummary, RelativeLayout relCodCost,
      RelativeLayout relDiscount, RelativeLayout relGiftPrice, RelativeLayout relItemInfo,
      RelativeLayout relMessage, RelativeLayout relOrderNumber, RelativeLayout relOrderStatus,
      RelativeLayout relPaymentDate, RelativeLayout relPointsDiscount,
      RelativeLayout relRecipientName, RelativeLayout relSender, RelativeLayout relShipping,
      RelativeLayout relSubtotal, RelativeLayout relTotal, RelativeLayout relWallet,
      RecyclerView rvItems, Toolbar toolbarMain, TextView txtAddress, TextView txtAmountID,
      TextView txtAmountLabel, TextView txtCodCost, TextView txtCodCostLabel, TextView txtCount,
      TextView txtDeliveryAdd, TextView txtDiscount, TextView txtDiscountLabel, TextView txtErrorText,
      TextView txtFromOrder, TextView txtGiftCharges, TextView txtGiftDetails, TextView txtGiftLabel,
      TextView txtHideInvoice, TextView txtHideInvoiceLabel, TextView txtItemInfo,
      TextView txtLoyaltyText, TextView txtMessage, TextView txtMessageLabel, TextView txtName,
      TextView txtOrderNumber, TextView txtOrderNumberLabel, TextView txtOrderStatus,
      TextView txtOrderStatusLabel, TextView txtOrderSummary, TextView txtPaymentDate,
      TextView txtPaymentDateLabel, TextView txtPaymentDetailLabel, TextView txtPaymentID,
      TextView txtPaymentIDLabel, TextView txtPaymentMode, TextView txtPaymentModeLabel,
      TextView txtPointsDiscount, TextView txtPointsDiscountLabel, TextView txtQueries,
      TextView txtQueriesError, TextView txtReceiverPhone, TextView txtRecipientName,
      TextView txtRecipientNameLabel, TextView txtReference, TextView txtReferenceLabel,
      TextView txtReferenceNumber, TextView txtResult, TextView txtResultLabel,
      TextView txtSenderName, TextView txtSenderNameLabel, TextView txtShipping,
      TextView txtShippingLabel, TextView txtSorryText, TextView txtStatus, TextView txtSubtitle,
      TextView txtSubtotal, TextView txtSubtotalLabel, TextView txtSupport, TextView txtSupportError,
      TextView txtThanksChoosing, TextView txtToolbarHeader, TextView txtTotal, TextView txtTotalLabel,
      TextView txtTrackerID, TextView txtTrackerIDLabel, TextView txtTransactionID,
      TextView txtTransactionIDLabel, TextView txtWallet, TextView txtWalletLabel, TextView txtYouHave,
      View viewBottomToolbar, View viewGifting, View viewPaymentSummary) {
    // Passing the binding component, root view and local field count to ViewDataBinding lets the
    // base class keep the root returned by getRoot() and size its tracking of observable fields
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueShopping = btnContinueShopping;
    this.btnContinueShoppingError = btnContinueShoppingError;
    this.btnHome = btnHome;
    this.div1 = div1;
    this.div2 = div2;
    this.divTotal = divTotal;
    this.imgLogo = imgLogo;
    this.imgStatusImage = imgStatusImage;
    this.imgStatusImageError = imgStatusImageError;
    this.ivArrow = ivArrow;
    this.ivItemArrow = ivItemArrow;
    this.ivSearch = ivSearch;
    this.linAmount = linAmount;
    this.linBackArrow = linBackArrow;
    this.linData = linData;
    this.linError = linError;
    this.linHideInvoice = linHideInvoice;
    this.linLoyalty = linLoyalty;
    this.linPaymentId = linPaymentId;
    this.linPaymentMode = linPaymentMode;
    this.linRefId = linRefId;
    this.linResult = linResult;
    this.linSuccess = linSuccess;
    this.linTrackId = linTrackId;
    this.linTransactionId = linTransactionId;
    this.lnrAddress = lnrAddress;
    this.lnrGift = lnrGift;
    this.lnrItemInfo = lnrItemInfo;
    this.lnrOrderSummary = lnrOrderSummary;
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
    this.toolbarMain = toolbarMain;
    this.txtAddress = txtAddress;
    this.txtAmountID = txtAmountID;
    this.txtAmountLabel = txtAmountLabel;
    this.txtCodCost = txtCodCost;
    this.txtCodCostLabel = txtCodCostLabel;
    this.txtCount = txtCount;
    this.txtDeliveryAdd = txtDeliveryAdd;
    this.txtDiscount = txtDiscount;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtErrorText = txtErrorText;
    this.txtFromOrder = txtFromOrder;
    this.txtGiftCharges = txtGiftCharges;
    this.txtGiftDetails = txtGiftDetails;
    this.txtGiftLabel = txtGiftLabel;
    this.txtHideInvoice = txtHideInvoice;
    this.txtHideInvoiceLabel = txtHideInvoiceLabel;
    this.txtItemInfo = txtItemInfo;
    this.txtLoyaltyText = txtLoyaltyText;
    this.txtMessage = txtMessage;
    this.txtMessageLabel = txtMessageLabel;
    this.txtName = txtName;
    this.txtOrderNumber = txtOrderNumber;
    this.txtOrderNumberLabel = txtOrderNumberLabel;
    this.txtOrderStatus = txtOrderStatus;
    this.txtOrderStatusLabel = txtOrderStatusLabel;
    this.txtOrderSummary = txtOrderSummary;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentDateLabel = txtPaymentDateLabel;
    this.txtPaymentDetailLabel = txtPaymentDetailLabel;
    this.txtPaymentID = txtPaymentID;
    this.txtPaymentIDLabel = txtPaymentIDLabel;
    this.txtPaymentMode = txtPaymentMode;
    this.txtPaymentModeLabel = txtPaymentModeLabel;
    this.txtPointsDiscount = txtPointsDiscount;
    this.txtPointsDiscountLabel = txtPointsDiscountLabel;
    this.txtQueries = txtQueries;
    this.txtQueriesError = txtQueriesError;
    this.txtReceiverPhone = txtReceiverPhone;
    this.txtRecipientName = txtRecipientName;
    this.txtRecipientNameLabel = txtRecipientNameLabel;
    this.txtReference = txtReference;
    this.txtReferenceLabel = txtReferenceLabel;
    this.txtReferenceNumber = txtReferenceNumber;
    this.txtResult = txtResult;
    this.txtResultLabel = txtResultLabel;
    this.txtSenderName = txtSenderName;
    this.txtSenderNameLabel = txtSenderNameLabel;
    this.txtShipping = txtShipping;
    this.txtShippingLabel = txtShippingLabel;
    this.txtSorryText = txtSorryText;
    this.txtStatus = txtStatus;
    this.txtSubtitle = txtSubtitle;
    this.txtSubtotal = txtSubtotal;
    this.txtSubtotalLabel = txtSubtotalLabel;
    this.txtSupport = txtSupport;
    this.txtSupportError = txtSupportError;
    this.txtThanksChoosing = txtThanksChoosing;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.txtTrackerID = txtTrackerID;
    this.txtTrackerIDLabel = txtTrackerIDLabel;
    this.txtTransactionID = txtTransactionID;
    this.txtTransactionIDLabel = txtTransactionIDLabel;
    this.txtWallet = txtWallet;
    this.txtWalletLabel = txtWalletLabel;
    this.txtYouHave = txtYouHave;
    this.viewBottomToolbar = viewBottomToolbar;
    this.viewGifting = viewGifting;
    this.viewPaymentSummary = viewPaymentSummary;
  }

  /**
   * This overload passes the process-wide default component, so callers that never installed a
   * custom DataBindingComponent get the same result as the deprecated overload below with that
   * default.
   */
  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false;
    // the caller must then install getRoot(), for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument form; it takes an explicit component that may be
   * null.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated tree has no parent and is not
    // attached anywhere; the explicit type argument makes the result come back already typed as
    // this binding class.
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
  }

  /**
   * Use this overload when the layout must measure against a parent, such as a container view, so
   * the root's layout parameters are built for that parent.
   */
  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart that takes a component; the other inflate overloads end up in this one
   * or in the two-argument form.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // shapes the layout parameters and the caller must add getRoot() itself.
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, root, attachToRoot, component);
  }

  /**
   * Unlike the inflate methods, bind attaches to a view that already exists rather than creating
   * one, so the view passed in is expected to be the root of an inflated
   * activity_order_confirmation layout.
   */
  public static ActivityOrderConfirmationBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component, which may be null, for binding an
   * existing view.
   */
  @Deprecated
  public static ActivityOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; the downcast assumes the
    // binding found for the view was made for this layout, so passing the root of another layout
    // makes this cast fail.
    return (ActivityOrderConfirmationBinding)bind(component, view, R.layout.activity_order_confirmation);
  }
}
