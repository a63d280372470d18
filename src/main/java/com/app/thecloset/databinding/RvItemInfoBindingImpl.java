/*
 * Keeps direct references to the fourteen views of the item info row. The constructor has
 * mapBindings walk the inflated tree into a 14-slot array, with slot 0 as the root
 * ConstraintLayout and slots 1 to 13 as the views listed in sViewsWithIds. It then hands those
 * views to the parent constructor. No layout variables or observable fields exist, so the
 * dirty-flag methods only track whether the first rebind is still pending.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

public class RvItemInfoBindingImpl extends RvItemInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the slot this view id takes in the bindings array. The constructor casts
        // by slot, so changing a number here without changing the matching cast would pass the
        // wrong view to a field.
        sViewsWithIds.put(R.id.imgProduct, 1);
        sViewsWithIds.put(R.id.txtProductName, 2);
        sViewsWithIds.put(R.id.lnrConfig, 3);
        sViewsWithIds.put(R.id.lnrConfig1, 4);
        sViewsWithIds.put(R.id.txtConfigLabel1, 5);
        sViewsWithIds.put(R.id.txtConfig1, 6);
        sViewsWithIds.put(R.id.lnrConfig2, 7);
        sViewsWithIds.put(R.id.txtConfigLabel2, 8);
        sViewsWithIds.put(R.id.txtConfig2, 9);
        sViewsWithIds.put(R.id.linQty, 10);
        sViewsWithIds.put(R.id.txtQtyLabel, 11);
        sViewsWithIds.put(R.id.txtQuantity, 12);
        sViewsWithIds.put(R.id.txtPrice, 13);
    }

    public RvItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RvItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the third argument, linQty,
        // comes from slot 10, and the seventh, txtConfig1, comes from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's layout tag once the root has been mapped; setRootTag then stores this
        // binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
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
        // Nothing is bound to views, so running bindings only marks them done. hasPendingBindings
        // is true from construction, when the flag has all bits set, until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
