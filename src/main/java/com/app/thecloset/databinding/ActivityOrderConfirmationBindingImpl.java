/*
 * Connects the views of the order confirmation layout to typed fields without binding any data
 * expressions. The public constructor asks mapBindings to walk the inflated view tree into a
 * 117-slot array, using sViewsWithIds to decide which view id lands in which slot. The private
 * constructor then casts those slots into the view fields declared by
 * ActivityOrderConfirmationBinding. After that, the dirty-flag methods run a minimal rebind cycle:
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports that
 * mark, and executeBindings only clears it, because this class keeps no variables or observed
 * fields.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class ActivityOrderConfirmationBindingImpl extends ActivityOrderConfirmationBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings need to
     * be created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its fixed slot in the bindings array; slot 0 is left out
     * because the root view takes it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 116 with no gaps. Every index used here must match the index read
        // back in the private constructor; for example, btnHome goes to slot 109, and
        // bindings[109] is later cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 1);
        sViewsWithIds.put(R.id.linBackArrow, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.txtToolbarHeader, 4);
        sViewsWithIds.put(R.id.txtSubtitle, 5);
        sViewsWithIds.put(R.id.imgLogo, 6);
        sViewsWithIds.put(R.id.viewBottomToolbar, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.linSuccess, 9);
        sViewsWithIds.put(R.id.imgStatusImage, 10);
        sViewsWithIds.put(R.id.txtReferenceNumber, 11);
        sViewsWithIds.put(R.id.txtThanksChoosing, 12);
        sViewsWithIds.put(R.id.linLoyalty, 13);
        sViewsWithIds.put(R.id.txtYouHave, 14);
        sViewsWithIds.put(R.id.txtLoyaltyText, 15);
        sViewsWithIds.put(R.id.txtFromOrder, 16);
        sViewsWithIds.put(R.id.lnrAddress, 17);
        sViewsWithIds.put(R.id.txtDeliveryAdd, 18);
        sViewsWithIds.put(R.id.txtName, 19);
        sViewsWithIds.put(R.id.txtAddress, 20);
        sViewsWithIds.put(R.id.txtReceiverPhone, 21);
        sViewsWithIds.put(R.id.div1, 22);
        sViewsWithIds.put(R.id.lnrGift, 23);
        sViewsWithIds.put(R.id.txtGiftDetails, 24);
        sViewsWithIds.put(R.id.relSender, 25);
        sViewsWithIds.put(R.id.txtSenderNameLabel, 26);
        sViewsWithIds.put(R.id.txtSenderName, 27);
        sViewsWithIds.put(R.id.relRecipientName, 28);
        sViewsWithIds.put(R.id.txtRecipientNameLabel, 29);
        sViewsWithIds.put(R.id.txtRecipientName, 30);
        sViewsWithIds.put(R.id.relMessage, 31);
        sViewsWithIds.put(R.id.txtMessageLabel, 32);
        sViewsWithIds.put(R.id.txtMessage, 33);
        sViewsWithIds.put(R.id.linHideInvoice, 34);
        sViewsWithIds.put(R.id.txtHideInvoiceLabel, 35);
        sViewsWithIds.put(R.id.txtHideInvoice, 36);
        sViewsWithIds.put(R.id.viewGifting, 37);
        sViewsWithIds.put(R.id.lnrItemInfo, 38);
        sViewsWithIds.put(R.id.relItemInfo, 39);
        sViewsWithIds.put(R.id.txtItemInfo, 40);
        sViewsWithIds.put(R.id.txtCount, 41);
        sViewsWithIds.put(R.id.ivItemArrow, 42);
        sViewsWithIds.put(R.id.rvItems, 43);
        sViewsWithIds.put(R.id.div2, 44);
        sViewsWithIds.put(R.id.lnrOrderSummary, 45);
        sViewsWithIds.put(R.id.txtOrderSummary, 46);
        sViewsWithIds.put(R.id.relOrderNumber, 47);
        sViewsWithIds.put(R.id.txtOrderNumberLabel, 48);
        sViewsWithIds.put(R.id.txtOrderNumber, 49);
        sViewsWithIds.put(R.id.relOrderStatus, 50);
        sViewsWithIds.put(R.id.txtOrderStatusLabel, 51);
        sViewsWithIds.put(R.id.txtOrderStatus, 52);
        sViewsWithIds.put(R.id.relPaymentDate, 53);
        sViewsWithIds.put(R.id.txtPaymentDateLabel, 54);
        sViewsWithIds.put(R.id.txtPaymentDate, 55);
        sViewsWithIds.put(R.id.relSubtotal, 56);
        sViewsWithIds.put(R.id.txtSubtotalLabel, 57);
        sViewsWithIds.put(R.id.txtSubtotal, 58);
        sViewsWithIds.put(R.id.relShipping, 59);
        sViewsWithIds.put(R.id.txtShippingLabel, 60);
        sViewsWithIds.put(R.id.txtShipping, 61);
        sViewsWithIds.put(R.id.relCodCost, 62);
        sViewsWithIds.put(R.id.txtCodCostLabel, 63);
        sViewsWithIds.put(R.id.txtCodCost, 64);
        sViewsWithIds.put(R.id.relPointsDiscount, 65);
        sViewsWithIds.put(R.id.txtPointsDiscountLabel, 66);
        sViewsWithIds.put(R.id.txtPointsDiscount, 67);
        sViewsWithIds.put(R.id.relDiscount, 68);
        sViewsWithIds.put(R.id.txtDiscountLabel, 69);
        sViewsWithIds.put(R.id.txtDiscount, 70);
        sViewsWithIds.put(R.id.relGiftPrice, 71);
        sViewsWithIds.put(R.id.txtGiftLabel, 72);
        sViewsWithIds.put(R.id.txtGiftCharges, 73);
        sViewsWithIds.put(R.id.relWallet, 74);
        sViewsWithIds.put(R.id.txtWalletLabel, 75);
        sViewsWithIds.put(R.id.txtWallet, 76);
        sViewsWithIds.put(R.id.divTotal, 77);
        sViewsWithIds.put(R.id.relTotal, 78);
        sViewsWithIds.put(R.id.txtTotalLabel, 79);
        sViewsWithIds.put(R.id.txtTotal, 80);
        sViewsWithIds.put(R.id.txtStatus, 81);
        sViewsWithIds.put(R.id.linData, 82);
        sViewsWithIds.put(R.id.txtPaymentDetailLabel, 83);
        sViewsWithIds.put(R.id.linTransactionId, 84);
        sViewsWithIds.put(R.id.txtTransactionIDLabel, 85);
        sViewsWithIds.put(R.id.txtTransactionID, 86);
        sViewsWithIds.put(R.id.linRefId, 87);
        sViewsWithIds.put(R.id.txtReferenceLabel, 88);
        sViewsWithIds.put(R.id.txtReference, 89);
        sViewsWithIds.put(R.id.linTrackId, 90);
        sViewsWithIds.put(R.id.txtTrackerIDLabel, 91);
        sViewsWithIds.put(R.id.txtTrackerID, 92);
        sViewsWithIds.put(R.id.linAmount, 93);
        sViewsWithIds.put(R.id.txtAmountLabel, 94);
        sViewsWithIds.put(R.id.txtAmountID, 95);
        sViewsWithIds.put(R.id.linPaymentId, 96);
        sViewsWithIds.put(R.id.txtPaymentIDLabel, 97);
        sViewsWithIds.put(R.id.txtPaymentID, 98);
        sViewsWithIds.put(R.id.linPaymentMode, 99);
        sViewsWithIds.put(R.id.txtPaymentModeLabel, 100);
        sViewsWithIds.put(R.id.txtPaymentMode, 101);
        sViewsWithIds.put(R.id.linResult, 102);
        sViewsWithIds.put(R.id.txtResultLabel, 103);
        sViewsWithIds.put(R.id.txtResult, 104);
        sViewsWithIds.put(R.id.viewPaymentSummary, 105);
        sViewsWithIds.put(R.id.btnContinueShopping, 106);
        sViewsWithIds.put(R.id.txtQueries, 107);
        sViewsWithIds.put(R.id.txtSupport, 108);
        sViewsWithIds.put(R.id.btnHome, 109);
        // Entries from 110 to 116 cover linError and the error-state views named after it, which
        // makes 116 the highest slot used.
        sViewsWithIds.put(R.id.linError, 110);
        sViewsWithIds.put(R.id.imgStatusImageError, 111);
        sViewsWithIds.put(R.id.txtErrorText, 112);
        sViewsWithIds.put(R.id.txtSorryText, 113);
        sViewsWithIds.put(R.id.btnContinueShoppingError, 114);
        sViewsWithIds.put(R.id.txtQueriesError, 115);
        sViewsWithIds.put(R.id.txtSupportError, 116);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point used with an already inflated root view. The mapping step must run before the
     * private constructor, because the superclass constructor needs every view reference at once.
     */
    public ActivityOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 117 is the array size: the root in slot 0 plus the 116 mapped ids. Adding a view to
        // sViewsWithIds means raising this count and keeping the new slot below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the local field count, 0 here, so no observable fields are tracked
        // and onFieldChange is never needed. The views follow in the order the base constructor
        // declares its parameters, not in slot order, so the list starts at slot 106 rather than
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[114]
            , (android.widget.Button) bindings[109]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[77]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[105]
            );
        // Slot 0 holds the root itself, which mapBindings places first whatever ids are listed in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read while scanning the root, so it no longer holds
        // layout-lookup text.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // The field initializer for mDirtyFlags runs after the super constructor returns, so the
        // flags are all ones at this point. This call lowers them to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
