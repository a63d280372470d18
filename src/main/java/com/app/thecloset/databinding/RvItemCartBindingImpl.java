/*
 * Concrete binding for rv_item_cart that finds each view in the tree once and passes it to
 * RvItemCartBinding's constructor. A static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts each slot to its field type. The layout
 * declares no variables and no observed fields, so the dirty-flag cycle runs only once: the
 * constructor sets one bit and requests a rebind, and executeBindings clears that bit without
 * touching any view.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class RvItemCartBindingImpl extends RvItemCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the root, which mapBindings stores there. The ids take slots 1 to
        // 17, so the array needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 1);
        sViewsWithIds.put(R.id.txtProductName, 2);
        sViewsWithIds.put(R.id.lnrConfig, 3);
        sViewsWithIds.put(R.id.lnrConfig1, 4);
        sViewsWithIds.put(R.id.txtConfigLabel1, 5);
        sViewsWithIds.put(R.id.txtConfig1, 6);
        sViewsWithIds.put(R.id.imgArrow1, 7);
        sViewsWithIds.put(R.id.lnrConfig2, 8);
        sViewsWithIds.put(R.id.txtConfigLabel2, 9);
        sViewsWithIds.put(R.id.txtConfig2, 10);
        sViewsWithIds.put(R.id.imgArrow2, 11);
        sViewsWithIds.put(R.id.linQty, 12);
        sViewsWithIds.put(R.id.txtQtyLabel, 13);
        sViewsWithIds.put(R.id.txtQuantity, 14);
        sViewsWithIds.put(R.id.txtPrice, 15);
        sViewsWithIds.put(R.id.imgWish, 16);
        sViewsWithIds.put(R.id.imgRemove, 17);
    }

    public RvItemCartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids in sViewsWithIds. Adding a view id to the table means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RvItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast index must equal the
        // slot given in sViewsWithIds: for example, imgArrow1 reads slot 7 and imgArrow2 reads
        // slot 11, and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on the root layout. setRootTag then stores this binding on root, so later
        // bind calls on the same view return it.
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first binding pass never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag this class sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // The layout has no variable ids, so the call returns true for any id or value and stores
        // nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // never reads a half-updated value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor lowers it to 0x1 through invalidateAll before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
