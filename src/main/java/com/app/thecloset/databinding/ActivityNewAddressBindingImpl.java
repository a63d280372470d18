/*
 * Finds every id-bearing view in the new-address form in one pass and hands each to the matching
 * field in the abstract parent. The static SparseIntArray gives each view id a slot from 1 to 51,
 * with slot 0 reserved for the root RelativeLayout. The private constructor casts those slots in
 * the order the parent's constructor expects. The layout declares no variables, included layouts
 * or observed fields. Because of that, the rebind cycle only sets and clears one dirty bit, while
 * synchronized on this, and updates no view.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only plain views.
        sIncludes = null;
        // Slot numbers must be unique and below the 52 passed to mapBindings. A new id needs a new
        // slot, a larger array size and a matching argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.thecloset.R.id.appBar, 1);
        sViewsWithIds.put(com.app.thecloset.R.id.toolbar, 2);
        sViewsWithIds.put(com.app.thecloset.R.id.linBackArrow, 3);
        sViewsWithIds.put(com.app.thecloset.R.id.ivArrow, 4);
        sViewsWithIds.put(com.app.thecloset.R.id.txtToolbarHeader, 5);
        sViewsWithIds.put(com.app.thecloset.R.id.ivLocation, 6);
        sViewsWithIds.put(com.app.thecloset.R.id.viewBottomToolbar, 7);
        sViewsWithIds.put(com.app.thecloset.R.id.linAddress, 8);
        sViewsWithIds.put(com.app.thecloset.R.id.txtFullName, 9);
        sViewsWithIds.put(com.app.thecloset.R.id.edtFirstName, 10);
        sViewsWithIds.put(com.app.thecloset.R.id.txtMobile, 11);
        sViewsWithIds.put(com.app.thecloset.R.id.linPhone, 12);
        sViewsWithIds.put(com.app.thecloset.R.id.edtPhoneCode, 13);
        sViewsWithIds.put(com.app.thecloset.R.id.edtPhone, 14);
        sViewsWithIds.put(com.app.thecloset.R.id.txtCountryLabel, 15);
        sViewsWithIds.put(com.app.thecloset.R.id.conCountryHolder, 16);
        sViewsWithIds.put(com.app.thecloset.R.id.txtCountry, 17);
        sViewsWithIds.put(com.app.thecloset.R.id.ivArrowCountry, 18);
        sViewsWithIds.put(com.app.thecloset.R.id.linGovernorate, 19);
        sViewsWithIds.put(com.app.thecloset.R.id.txtGovenorateLabel, 20);
        sViewsWithIds.put(com.app.thecloset.R.id.conGovHolder, 21);
        sViewsWithIds.put(com.app.thecloset.R.id.txtGovernorate, 22);
        sViewsWithIds.put(com.app.thecloset.R.id.ivArrowGov, 23);
        sViewsWithIds.put(com.app.thecloset.R.id.viewSpaceLinArea, 24);
        sViewsWithIds.put(com.app.thecloset.R.id.linArea, 25);
        sViewsWithIds.put(com.app.thecloset.R.id.txtAreaLabel, 26);
        sViewsWithIds.put(com.app.thecloset.R.id.conAreaHolder, 27);
        sViewsWithIds.put(com.app.thecloset.R.id.txtArea, 28);
        sViewsWithIds.put(com.app.thecloset.R.id.ivArrowArea, 29);
        sViewsWithIds.put(com.app.thecloset.R.id.linBlock, 30);
        sViewsWithIds.put(com.app.thecloset.R.id.txtBlockLabel, 31);
        sViewsWithIds.put(com.app.thecloset.R.id.conBlockHolder, 32);
        sViewsWithIds.put(com.app.thecloset.R.id.txtBlock, 33);
        sViewsWithIds.put(com.app.thecloset.R.id.ivArrowBlock, 34);
        sViewsWithIds.put(com.app.thecloset.R.id.viewSpaceLinBlock, 35);
        sViewsWithIds.put(com.app.thecloset.R.id.linStreet, 36);
        sViewsWithIds.put(com.app.thecloset.R.id.txtStreetLabel, 37);
        sViewsWithIds.put(com.app.thecloset.R.id.edtStreet, 38);
        sViewsWithIds.put(com.app.thecloset.R.id.linJeddar, 39);
        sViewsWithIds.put(com.app.thecloset.R.id.txtJeddahLabel, 40);
        sViewsWithIds.put(com.app.thecloset.R.id.edtJeddah, 41);
        sViewsWithIds.put(com.app.thecloset.R.id.txtBuildingLabel, 42);
        sViewsWithIds.put(com.app.thecloset.R.id.edtBuildingNumber, 43);
        sViewsWithIds.put(com.app.thecloset.R.id.txtFloorLabel, 44);
        sViewsWithIds.put(com.app.thecloset.R.id.edtFloor, 45);
        sViewsWithIds.put(com.app.thecloset.R.id.txtFlatLabel, 46);
        sViewsWithIds.put(com.app.thecloset.R.id.edtFlatNumber, 47);
        sViewsWithIds.put(com.app.thecloset.R.id.txtNotesLabel, 48);
        sViewsWithIds.put(com.app.thecloset.R.id.edtNotes, 49);
        sViewsWithIds.put(com.app.thecloset.R.id.btnConfirm, 50);
        sViewsWithIds.put(com.app.thecloset.R.id.progressBar, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots: the root at 0 plus one for each of the 51 ids. For example R.id.edtPhoneCode
        // gets slot 13, and bindings[13] is cast to TextView for the parent's edtPhoneCode
        // parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for observation. Each cast must match the
        // view class in the layout; a mismatch throws ClassCastException while the binding is
        // being built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[50]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[51]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the binding system put on the root to find it during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so that later lookups of the binding from the
        // root view return this instance.
        setRootTag(root);
        // Schedules the first binding pass, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, so setting it marks the whole binding
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, as there are no contained bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty, so every notification returns false and
        // requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; with no expressions in the layout, no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
