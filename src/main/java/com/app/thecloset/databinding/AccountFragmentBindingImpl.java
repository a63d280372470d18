/*
 * Binds account_fragment by finding every view with an id in one walk of the layout and passing
 * them to the AccountFragmentBinding constructor. The static table sViewsWithIds gives each view
 * id a slot in the bindings array, and the private constructor reads those slots back by the same
 * numbers, slot 0 holding the NestedScrollView root. setVariable, onFieldChange and
 * executeBindings have nothing to bind, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class AccountFragmentBindingImpl extends AccountFragmentBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, read below as bindings[0], so the ids start at 1; the
        // highest slot, 36 for txtVersion, is why the array below has 37 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.ivUser, 2);
        sViewsWithIds.put(R.id.relProfileInfo, 3);
        sViewsWithIds.put(R.id.txtHey, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.linMobileNumber, 6);
        sViewsWithIds.put(R.id.ivOrder, 7);
        sViewsWithIds.put(R.id.txtMobileNumber, 8);
        sViewsWithIds.put(R.id.txtEditProfile, 9);
        sViewsWithIds.put(R.id.txtLogin, 10);
        sViewsWithIds.put(R.id.txtOrder, 11);
        sViewsWithIds.put(R.id.txtShipping, 12);
        sViewsWithIds.put(R.id.clWallet, 13);
        sViewsWithIds.put(R.id.txtWallet, 14);
        sViewsWithIds.put(R.id.txtWalletAmount, 15);
        sViewsWithIds.put(R.id.txtRecentViewed, 16);
        sViewsWithIds.put(R.id.txtInSale, 17);
        sViewsWithIds.put(R.id.txtGift, 18);
        sViewsWithIds.put(R.id.clLanguage, 19);
        sViewsWithIds.put(R.id.txtLanguage, 20);
        sViewsWithIds.put(R.id.txtCurrentLanguage, 21);
        sViewsWithIds.put(R.id.clCountry, 22);
        sViewsWithIds.put(R.id.txtCountry, 23);
        sViewsWithIds.put(R.id.txtCountryName, 24);
        sViewsWithIds.put(R.id.txtNotification, 25);
        sViewsWithIds.put(R.id.linHelp, 26);
        sViewsWithIds.put(R.id.txtHelp, 27);
        sViewsWithIds.put(R.id.linContact, 28);
        sViewsWithIds.put(R.id.txtContact, 29);
        sViewsWithIds.put(R.id.linShare, 30);
        sViewsWithIds.put(R.id.txtShare, 31);
        sViewsWithIds.put(R.id.linRate, 32);
        sViewsWithIds.put(R.id.txtRate, 33);
        sViewsWithIds.put(R.id.txtLogout, 34);
        sViewsWithIds.put(R.id.btnLogout, 35);
        sViewsWithIds.put(R.id.txtVersion, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, the root at 0 plus the 36 ids in sViewsWithIds; adding an id to
        // the table needs this count to grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each view is read from the slot sViewsWithIds gave its
        // id, for example btnLogout was put at 35 and comes from bindings[35]; the argument order
        // follows the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no id and no public field, so it is kept here apart from the others.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so the binding starts with a rebind pending
        // that the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is set, the single flag in the mapping below; the flag is read and written
        // only inside synchronized(this), here, in hasPendingBindings and in executeBindings.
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
        // Accepts any variableId and stores nothing; this layout has no variable to hold the
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; there are no expressions to evaluate, so the views keep what
        // the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
