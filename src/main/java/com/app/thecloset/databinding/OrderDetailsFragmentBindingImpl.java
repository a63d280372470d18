/*
 * Maps the order details screen's inflated views into 107 numbered slots and hands each one, cast
 * to its widget type, to the superclass constructor. A static table ties each view resource id to
 * a slot. The public constructor has mapBindings walk the view tree and fill an array by those
 * slots, and the private constructor then reads the array. The binding has no variables and
 * observes no fields, so its binding logic is only dirty-flag bookkeeping. invalidateAll sets a
 * flag and asks for a rebind, executeBindings clears the flag, and hasPendingBindings reports
 * whether it is still set, all under the binding's own monitor.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding {

    /**
     * Null means no included layouts are described, so mapBindings creates no nested bindings for
     * this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot number; the slot numbers index the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots run from 1 to 106 with no gaps; slot 0 has no entry here and is read back in the
        // constructor as the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes the array index a view lands in, so renumbering an entry also means
        // changing the matching bindings[n] cast in the constructor. For example, R.id.lnrMain at
        // 1 becomes the LinearLayout read from bindings[1].
        sViewsWithIds.put(R.id.lnrMain, 1);
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.clStatus, 3);
        sViewsWithIds.put(R.id.ivPending, 4);
        sViewsWithIds.put(R.id.viewStatusPending, 5);
        sViewsWithIds.put(R.id.viewStatusAcceptStart, 6);
        sViewsWithIds.put(R.id.ivAccepted, 7);
        sViewsWithIds.put(R.id.viewStatusAcceptEnd, 8);
        sViewsWithIds.put(R.id.viewInProgressStart, 9);
        sViewsWithIds.put(R.id.ivProgress, 10);
        sViewsWithIds.put(R.id.viewInProgressEnd, 11);
        sViewsWithIds.put(R.id.viewOutDeliveryStart, 12);
        sViewsWithIds.put(R.id.ivOutDelivery, 13);
        sViewsWithIds.put(R.id.viewOutDeliveryStartEnd, 14);
        sViewsWithIds.put(R.id.viewDelivered, 15);
        sViewsWithIds.put(R.id.ivDelivered, 16);
        sViewsWithIds.put(R.id.txtPending, 17);
        sViewsWithIds.put(R.id.txtAccepted, 18);
        sViewsWithIds.put(R.id.txtInProgress, 19);
        sViewsWithIds.put(R.id.txtOutForDelivery, 20);
        sViewsWithIds.put(R.id.txtDelivered, 21);
        sViewsWithIds.put(R.id.txtDeliveredDate, 22);
        sViewsWithIds.put(R.id.lnrOrderSummary, 23);
        sViewsWithIds.put(R.id.txtOrderSummary, 24);
        sViewsWithIds.put(R.id.relOrderStatus, 25);
        sViewsWithIds.put(R.id.txtOrderStatusLabel, 26);
        sViewsWithIds.put(R.id.txtOrderStatus, 27);
        sViewsWithIds.put(R.id.relOrderNumber, 28);
        sViewsWithIds.put(R.id.txtOrderNumberLabel, 29);
        sViewsWithIds.put(R.id.txtOrderNumber, 30);
        sViewsWithIds.put(R.id.relPaymentDate, 31);
        sViewsWithIds.put(R.id.txtPaymentDateLabel, 32);
        sViewsWithIds.put(R.id.txtPaymentDate, 33);
        sViewsWithIds.put(R.id.relSubtotal, 34);
        sViewsWithIds.put(R.id.txtSubtotalLabel, 35);
        sViewsWithIds.put(R.id.txtSubtotal, 36);
        sViewsWithIds.put(R.id.relShipping, 37);
        sViewsWithIds.put(R.id.txtShippingLabel, 38);
        sViewsWithIds.put(R.id.txtShipping, 39);
        sViewsWithIds.put(R.id.relCodCost, 40);
        sViewsWithIds.put(R.id.txtCodCostLabel, 41);
        sViewsWithIds.put(R.id.txtCodCost, 42);
        sViewsWithIds.put(R.id.relPointsDiscount, 43);
        sViewsWithIds.put(R.id.txtPointsDiscountLabel, 44);
        sViewsWithIds.put(R.id.txtPointsDiscount, 45);
        sViewsWithIds.put(R.id.relDiscount, 46);
        sViewsWithIds.put(R.id.txtDiscountLabel, 47);
        sViewsWithIds.put(R.id.txtDiscount, 48);
        sViewsWithIds.put(R.id.relGiftPrice, 49);
        sViewsWithIds.put(R.id.txtGiftLabel, 50);
        sViewsWithIds.put(R.id.txtGiftCharges, 51);
        sViewsWithIds.put(R.id.relWallet, 52);
        sViewsWithIds.put(R.id.txtWalletLabel, 53);
        sViewsWithIds.put(R.id.txtWallet, 54);
        sViewsWithIds.put(R.id.relTotal, 55);
        sViewsWithIds.put(R.id.txtTotalLabel, 56);
        sViewsWithIds.put(R.id.txtTotal, 57);
        sViewsWithIds.put(R.id.divSummary, 58);
        sViewsWithIds.put(R.id.lnrGift, 59);
        sViewsWithIds.put(R.id.txtGiftDetails, 60);
        sViewsWithIds.put(R.id.relSender, 61);
        sViewsWithIds.put(R.id.txtSenderNameLabel, 62);
        sViewsWithIds.put(R.id.txtSenderName, 63);
        sViewsWithIds.put(R.id.relRecipientName, 64);
        sViewsWithIds.put(R.id.txtRecipientNameLabel, 65);
        sViewsWithIds.put(R.id.txtRecipientName, 66);
        sViewsWithIds.put(R.id.relMessage, 67);
        sViewsWithIds.put(R.id.txtMessageLabel, 68);
        sViewsWithIds.put(R.id.txtMessage, 69);
        sViewsWithIds.put(R.id.viewGifting, 70);
        sViewsWithIds.put(R.id.lnrItemInfo, 71);
        sViewsWithIds.put(R.id.relItemInfo, 72);
        sViewsWithIds.put(R.id.txtItemInfo, 73);
        sViewsWithIds.put(R.id.txtCount, 74);
        sViewsWithIds.put(R.id.ivItemArrow, 75);
        sViewsWithIds.put(R.id.rvItems, 76);
        sViewsWithIds.put(R.id.lnrAddress, 77);
        sViewsWithIds.put(R.id.txtDeliveryAdd, 78);
        sViewsWithIds.put(R.id.txtName, 79);
        sViewsWithIds.put(R.id.txtAddress, 80);
        sViewsWithIds.put(R.id.txtReceiverPhone, 81);
        sViewsWithIds.put(R.id.divAddress, 82);
        sViewsWithIds.put(R.id.linData, 83);
        sViewsWithIds.put(R.id.txtPaymentDetailLabel, 84);
        sViewsWithIds.put(R.id.linTransactionId, 85);
        sViewsWithIds.put(R.id.txtTransactionIDLabel, 86);
        sViewsWithIds.put(R.id.txtTransactionID, 87);
        sViewsWithIds.put(R.id.linRefId, 88);
        sViewsWithIds.put(R.id.txtReferenceLabel, 89);
        sViewsWithIds.put(R.id.txtReference, 90);
        sViewsWithIds.put(R.id.linTrackId, 91);
        sViewsWithIds.put(R.id.txtTrackerIDLabel, 92);
        sViewsWithIds.put(R.id.txtTrackerID, 93);
        sViewsWithIds.put(R.id.linAmount, 94);
        sViewsWithIds.put(R.id.txtAmountLabel, 95);
        sViewsWithIds.put(R.id.txtAmountID, 96);
        sViewsWithIds.put(R.id.linPaymentId, 97);
        sViewsWithIds.put(R.id.txtPaymentIDLabel, 98);
        sViewsWithIds.put(R.id.txtPaymentID, 99);
        sViewsWithIds.put(R.id.linPaymentMode, 100);
        sViewsWithIds.put(R.id.txtPaymentModeLabel, 101);
        sViewsWithIds.put(R.id.txtPaymentMode, 102);
        sViewsWithIds.put(R.id.linResult, 103);
        sViewsWithIds.put(R.id.txtResultLabel, 104);
        sViewsWithIds.put(R.id.txtResult, 105);
        // btnCancel takes the highest slot, 106, which is why the constructor asks mapBindings for
        // 107 slots (0 through 106).
        sViewsWithIds.put(R.id.btnCancel, 106);
    }
    /**
     * Root view taken from slot 0; the constructor clears its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills an Object[] of length 107 using sIncludes and sViewsWithIds, and the
     * private constructor below consumes that array. A slot whose view is not found in the tree
     * stays null and is passed on as null after the cast.
     */
    public OrderDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    private OrderDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The casts follow the
        // superclass constructor's parameter order, not slot order: bindings[106] (btnCancel) is
        // passed first and bindings[5] (viewStatusPending) last, so each cast type must match the
        // widget registered at that slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[58]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root during inflation, now that mapping is finished.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the all-ones field initializer value with 0x1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets 0x1, the only bit this binding uses, and then calls requestRebind, which asks the
     * framework to run executeBindings on a later pass rather than inline.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this monitor, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll leaves
     * 0x1. Once executeBindings has stored 0, it returns false until invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is only read under the lock; the return of false happens after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so every change notification is
     * reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written, because nothing is bound.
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
