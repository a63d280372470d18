/*
 * Binds activity_edit_address: an app bar holding the toolbar with back arrow, title and a
 * location icon, then the address form with name, phone code and phone, four rows with an arrow
 * for country, governorate, area and block, inputs for street, jeddah, building, floor, flat and
 * notes, a confirm button and a progress bar. One walk of the layout fills a 50-slot array by the
 * numbers in sViewsWithIds. The private constructor then hands the views to
 * ActivityEditAddressBinding in that class's parameter order, and the remaining methods only keep
 * a single dirty flag.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

/**
 * Maps the views of activity_edit_address; the layout declares no variables and no includes.
 */
public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the RelativeLayout root, read below as bindings[0], so the ids start at 1 and
        // run in table order up to progressBar at 49.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linBackArrow, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.txtToolbarHeader, 5);
        sViewsWithIds.put(R.id.ivLocation, 6);
        sViewsWithIds.put(R.id.viewBottomToolbar, 7);
        sViewsWithIds.put(R.id.linAddress, 8);
        sViewsWithIds.put(R.id.txtFullName, 9);
        sViewsWithIds.put(R.id.edtFirstName, 10);
        sViewsWithIds.put(R.id.txtMobile, 11);
        sViewsWithIds.put(R.id.linPhone, 12);
        // Slot 13 is read below as a TextView, not an EditText, so the view behind edtPhoneCode
        // may be any TextView, an EditText included.
        sViewsWithIds.put(R.id.edtPhoneCode, 13);
        sViewsWithIds.put(R.id.edtPhone, 14);
        sViewsWithIds.put(R.id.txtCountryLabel, 15);
        sViewsWithIds.put(R.id.conCountryHolder, 16);
        sViewsWithIds.put(R.id.ivArrowCountry, 17);
        sViewsWithIds.put(R.id.txtCountry, 18);
        sViewsWithIds.put(R.id.linGovernorate, 19);
        sViewsWithIds.put(R.id.txtGovenorateLabel, 20);
        sViewsWithIds.put(R.id.conGovHolder, 21);
        sViewsWithIds.put(R.id.ivArrowGov, 22);
        sViewsWithIds.put(R.id.txtGovernorate, 23);
        sViewsWithIds.put(R.id.linArea, 24);
        sViewsWithIds.put(R.id.txtAreaLabel, 25);
        sViewsWithIds.put(R.id.conAreaHolder, 26);
        sViewsWithIds.put(R.id.ivArrowArea, 27);
        sViewsWithIds.put(R.id.txtArea, 28);
        sViewsWithIds.put(R.id.linBlock, 29);
        sViewsWithIds.put(R.id.txtBlockLabel, 30);
        sViewsWithIds.put(R.id.conBlockHolder, 31);
        sViewsWithIds.put(R.id.ivArrowBlock, 32);
        sViewsWithIds.put(R.id.txtBlock, 33);
        sViewsWithIds.put(R.id.linStreet, 34);
        sViewsWithIds.put(R.id.txtStreetLabel, 35);
        sViewsWithIds.put(R.id.edtStreet, 36);
        sViewsWithIds.put(R.id.linJeddar, 37);
        sViewsWithIds.put(R.id.txtJeddahLabel, 38);
        sViewsWithIds.put(R.id.edtJeddah, 39);
        sViewsWithIds.put(R.id.txtBuildingLabel, 40);
        sViewsWithIds.put(R.id.edtBuildingNumber, 41);
        sViewsWithIds.put(R.id.txtFloorLabel, 42);
        sViewsWithIds.put(R.id.edtFloor, 43);
        sViewsWithIds.put(R.id.txtFlatLabel, 44);
        sViewsWithIds.put(R.id.edtFlatNumber, 45);
        sViewsWithIds.put(R.id.txtNotesLabel, 46);
        sViewsWithIds.put(R.id.edtNotes, 47);
        sViewsWithIds.put(R.id.btnConfirm, 48);
        sViewsWithIds.put(R.id.progressBar, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots are the root plus the 49 ids; each new id in the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityEditAddressBinding's parameters, not slot order: appBar from
        // slot 1 first, btnConfirm from 48 second, then the four holders from 26, 31, 16 and 21. A
        // wrong slot still compiles whenever the cast type matches, as between two TextViews, and
        // would bind the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The root has no id and no public field; it is kept so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; the first executeBindings then only clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, per the mapping below; setting it here, reading
                // it in hasPendingBindings and clearing it in executeBindings all happen inside
                // synchronized(this).
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after each invalidateAll, until executeBindings resets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and nothing is stored, as this layout has no variable to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the empty switch always falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the views keep the state the layout gave
            // them and only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
