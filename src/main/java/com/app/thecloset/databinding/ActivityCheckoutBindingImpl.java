/*
 * Connects the checkout screen's inflated views to their typed fields and tracks whether a rebind
 * is pending. The static table gives each view id a slot. mapBindings walks the root view and
 * fills a 77-slot array from that table, and the private constructor casts each slot to its view
 * type and hands the views up to ActivityCheckoutBinding. There are no variables or observed
 * fields, so the dirty flag is the only state: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings just clears it.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Concrete binding for the checkout layout. Its root is a LinearLayout held in slot 0 of the
 * bindings array.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding {

  /**
   * Set to null in the static block, which tells mapBindings there are no included layouts to bind
   * as child bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the array that mapBindings returns, and the constructor reads
   * the views back by those slot numbers.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run from 1 to 76. Slot 0 is left for the root, which is why mapBindings is asked for
    // 77 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.linBackArrow, 3);
    sViewsWithIds.put(R.id.ivArrow, 4);
    sViewsWithIds.put(R.id.txtToolbarHeader, 5);
    sViewsWithIds.put(R.id.viewBottomToolbar, 6);
    sViewsWithIds.put(R.id.txtEarnLoyaltyPoints, 7);
    sViewsWithIds.put(R.id.nestedScroll, 8);
    sViewsWithIds.put(R.id.txtDeliverLabel, 9);
    sViewsWithIds.put(R.id.txtEditDelivery, 10);
    sViewsWithIds.put(R.id.btnAddNewAddress, 11);
    sViewsWithIds.put(R.id.lnrDeliverAdd, 12);
    sViewsWithIds.put(R.id.txtReceiverName, 13);
    sViewsWithIds.put(R.id.txtReceiverAddress, 14);
    sViewsWithIds.put(R.id.txtReceiverPhone, 15);
    sViewsWithIds.put(R.id.relPurchaseInfo, 16);
    sViewsWithIds.put(R.id.txtShopName, 17);
    sViewsWithIds.put(R.id.txtItemNumber, 18);
    sViewsWithIds.put(R.id.ivArrowInfo, 19);
    sViewsWithIds.put(R.id.rcyItems, 20);
    sViewsWithIds.put(R.id.relSendGift, 21);
    sViewsWithIds.put(R.id.txtSendAsGift, 22);
    sViewsWithIds.put(R.id.ivArrowGift, 23);
    sViewsWithIds.put(R.id.linEditDelete, 24);
    sViewsWithIds.put(R.id.imgEditGiftDetail, 25);
    sViewsWithIds.put(R.id.viewVertical, 26);
    sViewsWithIds.put(R.id.imgDeleteGiftDetail, 27);
    sViewsWithIds.put(R.id.lnrGiftDetails, 28);
    sViewsWithIds.put(R.id.txtSenderName, 29);
    sViewsWithIds.put(R.id.txtRecipient, 30);
    sViewsWithIds.put(R.id.txtMessage, 31);
    sViewsWithIds.put(R.id.relSendGifViewLine, 32);
    sViewsWithIds.put(R.id.txtVoucher, 33);
    sViewsWithIds.put(R.id.edtVoucher, 34);
    sViewsWithIds.put(R.id.btnRedeem, 35);
    sViewsWithIds.put(R.id.viewWallet, 36);
    sViewsWithIds.put(R.id.lnrWallet, 37);
    sViewsWithIds.put(R.id.txtApplyWalletLabel, 38);
    sViewsWithIds.put(R.id.txtWalletAmount, 39);
    sViewsWithIds.put(R.id.btnApply, 40);
    sViewsWithIds.put(R.id.viewWallet2, 41);
    sViewsWithIds.put(R.id.lnrPoints, 42);
    sViewsWithIds.put(R.id.txtPointsLabel, 43);
    sViewsWithIds.put(R.id.txtPoints, 44);
    sViewsWithIds.put(R.id.btnUsePoints, 45);
    sViewsWithIds.put(R.id.viewPayment, 46);
    sViewsWithIds.put(R.id.lnrPayment, 47);
    sViewsWithIds.put(R.id.txtPaymentLabel, 48);
    sViewsWithIds.put(R.id.rvPayment, 49);
    sViewsWithIds.put(R.id.txtOrderSummary, 50);
    sViewsWithIds.put(R.id.relSubtotal, 51);
    sViewsWithIds.put(R.id.txtSubtotalLabel, 52);
    sViewsWithIds.put(R.id.txtSubtotal, 53);
    sViewsWithIds.put(R.id.relDeliverCost, 54);
    sViewsWithIds.put(R.id.txtShippingCostLabel, 55);
    sViewsWithIds.put(R.id.txtShippingCost, 56);
    sViewsWithIds.put(R.id.relCodCost, 57);
    sViewsWithIds.put(R.id.txtCodCostLabel, 58);
    sViewsWithIds.put(R.id.txtCodCost, 59);
    sViewsWithIds.put(R.id.relPointsDiscount, 60);
    sViewsWithIds.put(R.id.txtPointsDiscountLabel, 61);
    sViewsWithIds.put(R.id.txtPointsDiscount, 62);
    sViewsWithIds.put(R.id.relDiscount, 63);
    sViewsWithIds.put(R.id.txtDiscountLabel, 64);
    sViewsWithIds.put(R.id.txtDiscount, 65);
    sViewsWithIds.put(R.id.relGiftPrice, 66);
    sViewsWithIds.put(R.id.txtGiftLabel, 67);
    sViewsWithIds.put(R.id.txtGiftCharges, 68);
    sViewsWithIds.put(R.id.relWallet, 69);
    sViewsWithIds.put(R.id.txtWalletLabel, 70);
    sViewsWithIds.put(R.id.txtWallet, 71);
    sViewsWithIds.put(R.id.txtTotalLabel, 72);
    sViewsWithIds.put(R.id.txtTotal, 73);
    // For example, btnCheckout goes to slot 74 and the constructor casts bindings[74] to Button.
    // Changing a number here without changing the matching cast would hand the superclass the
    // wrong view or throw ClassCastException.
    sViewsWithIds.put(R.id.btnCheckout, 74);
    sViewsWithIds.put(R.id.imgConditionsBox, 75);
    sViewsWithIds.put(R.id.txtConfirmationText, 76);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * mapBindings finds every view listed in sViewsWithIds under root and returns them in a 77-slot
   * array, which the private constructor then unpacks.
   */
  public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
  }
  /**
   * Takes the already-mapped array so the views can be cast and passed to the super constructor,
   * which must be the first call.
   */
  private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: nothing here is observed, which is why onFieldChange has no
    // cases. The casts follow the superclass parameter order, not slot order, so bindings[1]
    // (AppBarLayout) comes first and bindings[11] (Button) second.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[40]
        , (android.widget.Button) bindings[74]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[45]
        , (android.widget.EditText) bindings[34]
        , (android.widget.ImageView) bindings[75]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[37]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.RelativeLayout) bindings[57]
        , (android.widget.RelativeLayout) bindings[54]
        , (android.widget.RelativeLayout) bindings[63]
        , (android.widget.RelativeLayout) bindings[66]
        , (android.widget.RelativeLayout) bindings[60]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.view.View) bindings[32]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[51]
        , (android.widget.RelativeLayout) bindings[69]
        , (androidx.recyclerview.widget.RecyclerView) bindings[49]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[68]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[71]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[70]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[46]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[41]
        );
    // Slot 0 holds the root LinearLayout, which has no entry in sViewsWithIds.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root view; setRootTag below then attaches this binding
    // to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind. This also replaces the all-ones start value of mDirtyFlags,
    // which is assigned after the super constructor returns, with 0x1.
    invalidateAll();
  }

  /**
   * 0x1 is the only flag this binding uses. Setting it and calling requestRebind schedules
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    // Locked on this because invalidateAll, hasPendingBindings and executeBindings all read or
    // write mDirtyFlags and may run on different threads.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit of mDirtyFlags is set, that is, from invalidateAll until
   * executeBindings clears it. There are no child bindings to ask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * There are no variable fields to assign. The method returns true for every variableId and
   * value, and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With a local field count of 0, no observable is registered. This always returns false and so
   * never marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, a rebind only resets mDirtyFlags to 0, which keeps
   * hasPendingBindings false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
