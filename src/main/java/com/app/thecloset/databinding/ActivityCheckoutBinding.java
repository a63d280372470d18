/*
 * Holds final references to the 76 views of R.layout.activity_checkout, together with static
 * inflate and bind factories for that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or the base bind with the layout id. The shorter overloads fill in DataBindingUtil's default
 * component, and inflate(inflater) also uses no parent. The class is abstract and only stores
 * views: a concrete subclass maps the tree and calls the protected constructor, which copies each
 * argument into its field once. The fields keep no other state, so the caller reads and writes the
 * views directly.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Only btnAddNewAddress and btnCheckout are Buttons. btnApply, btnRedeem and btnUsePoints are
   * declared as TextView despite the prefix, so reaching them as Button needs a cast that may
   * fail.
   */
  @NonNull
  public final Button btnAddNewAddress;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final TextView btnUsePoints;

  /**
   * The only EditText in the binding, so it is the only field here whose text is editable by
   * default.
   */
  @NonNull
  public final EditText edtVoucher;

  /**
   * The three img* fields and the three iv* fields are all plain ImageViews; the prefix differs
   * but the type does not.
   */
  @NonNull
  public final ImageView imgConditionsBox;

  @NonNull
  public final ImageView imgDeleteGiftDetail;

  @NonNull
  public final ImageView imgEditGiftDetail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowGift;

  @NonNull
  public final ImageView ivArrowInfo;

  /**
   * The lin* and lnr* fields are all LinearLayouts, whichever prefix they carry.
   */
  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final LinearLayout linEditDelete;

  @NonNull
  public final LinearLayout lnrDeliverAdd;

  @NonNull
  public final LinearLayout lnrGiftDetails;

  @NonNull
  public final LinearLayout lnrPayment;

  @NonNull
  public final LinearLayout lnrPoints;

  @NonNull
  public final LinearLayout lnrWallet;

  /**
   * NestedScrollView from androidx.core, which cooperates with nested scrolling children.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * One of two RecyclerViews. Each needs its own layout manager and adapter set before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rcyItems;

  /**
   * The rel* fields are RelativeLayouts except relSendGifViewLine, which is declared as a plain
   * View. Casting that field to RelativeLayout would throw.
   */
  @NonNull
  public final RelativeLayout relCodCost;

  @NonNull
  public final RelativeLayout relDeliverCost;

  @NonNull
  public final RelativeLayout relDiscount;

  @NonNull
  public final RelativeLayout relGiftPrice;

  @NonNull
  public final RelativeLayout relPointsDiscount;

  @NonNull
  public final RelativeLayout relPurchaseInfo;

  @NonNull
  public final View relSendGifViewLine;

  @NonNull
  public final RelativeLayout relSendGift;

  @NonNull
  public final RelativeLayout relSubtotal;

  @NonNull
  public final RelativeLayout relWallet;

  /**
   * Independent of rcyItems; the two RecyclerViews share no adapter or layout manager through this
   * class.
   */
  @NonNull
  public final RecyclerView rvPayment;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The 37 txt* fields are all TextViews. They appear in alphabetical order, which is also the
   * constructor parameter order, and that helps when matching an argument to its field.
   */
  @NonNull
  public final TextView txtApplyWalletLabel;

  @NonNull
  public final TextView txtCodCost;

  @NonNull
  public final TextView txtCodCostLabel;

  @NonNull
  public final TextView txtConfirmationText;

  @NonNull
  public final TextView txtDeliverLabel;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountLabel;

  @NonNull
  public final TextView txtEarnLoyaltyPoints;

  @NonNull
  public final TextView txtEditDelivery;

  @NonNull
  public final TextView txtGiftCharges;

  @NonNull
  public final TextView txtGiftLabel;

  @NonNull
  public final TextView txtItemNumber;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOrderSummary;

  @NonNull
  public final TextView txtPaymentLabel;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtPointsDiscount;

  @NonNull
  public final TextView txtPointsDiscountLabel;

  @NonNull
  public final TextView txtPointsLabel;

  @NonNull
  public final TextView txtReceiverAddress;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtReceiverPhone;

  @NonNull
  public final TextView txtRecipient;

  @NonNull
  public final TextView txtSendAsGift;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final TextView txtShippingCost;

  @NonNull
  public final TextView txtShippingCostLabel;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtSubtotalLabel;

  @NonNull
  public final TextView txtToolbarHeader;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalLabel;

  @NonNull
  public final TextView txtVoucher;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletAmount;

  @NonNull
  public final TextView txtWalletLabel;

  /**
   * The five view* fields are typed as plain View, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View viewBottomToolbar;

  @NonNull
  public final View viewPayment;

  @NonNull
  public final View viewVertical;

  @NonNull
  public final View viewWallet;

  @NonNull
  public final View viewWallet2;

  /**
   * Arguments are matched by position only. Neighbouring parameters often share a type, such as
   * the long TextView run, so a reordered call still compiles but stores the wrong view in a
   * field. Parameters follow the same alphabetical order as the fields.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnAddNewAddress, TextView btnApply, Button btnCheckout,
      TextView btnRedeem, TextView btnUsePoints, EditText edtVoucher, ImageView imgConditionsBox,
      ImageView imgDeleteGiftDetail, ImageView imgEditGiftDetail, ImageView ivArrow,
      ImageView ivArrowGift, ImageView ivArrowInfo, LinearLayout linBackArrow,
      LinearLayout linEditDelete, LinearLayout lnrDeliverAdd, LinearLayout lnrGiftDetails,
      LinearLayout lnrPayment, LinearLayout lnrPoints, LinearLayout lnrWallet,
      NestedScrollView nestedScroll, RecyclerView rcyItems, RelativeLayout relCodCost,
      RelativeLayout relDeliverCost, RelativeLayout relDiscount, RelativeLayout relGiftPrice,
      RelativeLayout relPointsDiscount, RelativeLayout relPurchaseInfo, View relSendGifViewLine,
      RelativeLayout relSendGift, RelativeLayout relSubtotal, RelativeLayout relWallet,
      RecyclerView rvPayment, Toolbar toolbar, TextView txtApplyWalletLabel, TextView txtCodCost,
      TextView txtCodCostLabel, TextView txtConfirmationText, TextView txtDeliverLabel,
      TextView txtDiscount, TextView txtDiscountLabel, TextView txtEarnLoyaltyPoints,
      TextView txtEditDelivery, TextView txtGiftCharges, TextView txtGiftLabel,
      TextView txtItemNumber, TextView txtMessage, TextView txtOrderSummary,
      TextView txtPaymentLabel, TextView txtPoints, TextView txtPointsDiscount,
      TextView txtPointsDiscountLabel, TextView txtPointsLabel, TextView txtReceiverAddress,
      TextView txtReceiverName, TextView txtReceiverPhone, TextView txtRecipient,
      TextView txtSendAsGift, TextView txtSenderName, TextView txtShippingCost,
      TextView txtShippingCostLabel, TextView txtShopName, TextView txtSubtotal,
      TextView txtSubtotalLabel, TextView txtToolbarHeader, TextView txtTotal,
      TextView txtTotalLabel, TextView txtVoucher, TextView txtWallet, TextView txtWalletAmount,
      TextView txtWalletLabel, View viewBottomToolbar, View viewPayment, View viewVertical,
      View viewWallet, View viewWallet2) {
    // _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The view fields are
    // assigned afterwards, so they are still null while the base constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set exactly once here and none is checked for null. The @NonNull promise
    // therefore rests on the caller passing real views.
    this.appBar = appBar;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnApply = btnApply;
    this.btnCheckout = btnCheckout;
    this.btnRedeem = btnRedeem;
    this.btnUsePoints = btnUsePoints;
    this.edtVoucher = edtVoucher;
    this.imgConditionsBox = imgConditionsBox;
    this.imgDeleteGiftDetail = imgDeleteGiftDetail;
    this.imgEditGiftDetail = imgEditGiftDetail;
    this.ivArrow = ivArrow;
    this.ivArrowGift = ivArrowGift;
    this.ivArrowInfo = ivArrowInfo;
    this.linBackArrow = linBackArrow;
    this.linEditDelete = linEditDelete;
    this.lnrDeliverAdd = lnrDeliverAdd;
    this.lnrGiftDetails = lnrGiftDetails;
    this.lnrPayment = lnrPayment;
    this.lnrPoints = lnrPoints;
    this.lnrWallet = lnrWallet;
    this.nestedScroll = nestedScroll;
    this.rcyItems = rcyItems;
    this.relCodCost = relCodCost;
    this.relDeliverCost = relDeliverCost;
    this.relDiscount = relDiscount;
    this.relGiftPrice = relGiftPrice;
    this.relPointsDiscount = relPointsDiscount;
    this.relPurchaseInfo = relPurchaseInfo;
    this.relSendGifViewLine = relSendGifViewLine;
    this.relSendGift = relSendGift;
    this.relSubtotal = relSubtotal;
    this.relWallet = relWallet;
    this.rvPayment = rvPayment;
    this.toolbar = toolbar;
    this.txtApplyWalletLabel = txtApplyWalletLabel;
    this.txtCodCost = txtCodCost;
    this.txtCodCostLabel = txtCodCostLabel;
    this.txtConfirmationText = txtConfirmationText;
    this.txtDeliverLabel = txtDeliverLabel;
    this.txtDiscount = txtDiscount;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtEarnLoyaltyPoints = txtEarnLoyaltyPoints;
    this.txtEditDelivery = txtEditDelivery;
    this.txtGiftCharges = txtGiftCharges;
    this.txtGiftLabel = txtGiftLabel;
    this.txtItemNumber = txtItemNumber;
    this.txtMessage = txtMessage;
    this.txtOrderSummary = txtOrderSummary;
    this.txtPaymentLabel = txtPaymentLabel;
    this.txtPoints = txtPoints;
    this.txtPointsDiscount = txtPointsDiscount;
    this.txtPointsDiscountLabel = txtPointsDiscountLabel;
    this.txtPointsLabel = txtPointsLabel;
    this.txtReceiverAddress = txtReceiverAddress;
    this.txtReceiverName = txtReceiverName;
    this.txtReceiverPhone = txtReceiverPhone;
    this.txtRecipient = txtRecipient;
    this.txtSendAsGift = txtSendAsGift;
    this.txtSenderName = txtSenderName;
    this.txtShippingCost = txtShippingCost;
    this.txtShippingCostLabel = txtShippingCostLabel;
    this.txtShopName = txtShopName;
    this.txtSubtotal = txtSubtotal;
    this.txtSubtotalLabel = txtSubtotalLabel;
    this.txtToolbarHeader = txtToolbarHeader;
    this.txtTotal = txtTotal;
    this.txtTotalLabel = txtTotalLabel;
    this.txtVoucher = txtVoucher;
    this.txtWallet = txtWallet;
    this.txtWalletAmount = txtWalletAmount;
    this.txtWalletLabel = txtWalletLabel;
    this.viewBottomToolbar = viewBottomToolbar;
    this.viewPayment = viewPayment;
    this.viewVertical = viewVertical;
    this.viewWallet = viewWallet;
    this.viewWallet2 = viewWallet2;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_checkout under root. With attachToRoot false, the view only takes root's
    // layout parameters and the caller must add it to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through data binding and returns the binding typed as
    // ActivityCheckoutBinding. component may be null.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view receives no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_checkout. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id, and the cast narrows the result to
    // this type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
