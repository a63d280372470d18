/*
 * Binds the cart fragment layout. It locates one included empty-page binding and ten views by ID,
 * passes them to CartFragmentBinding, and forwards invalidation, lifecycle and rebind work to the
 * empty-page binding. The layout has no variables or expressions, so mDirtyFlags is the only
 * state: onFieldChange and invalidateAll set it, hasPendingBindings reads it, and executeBindings
 * clears it before binding the child. The constructor ends with invalidateAll, so a rebind is
 * pending as soon as an instance exists.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

public class CartFragmentBindingImpl extends CartFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array length 12: slot 0 is the root, slot 1 the include, and slots 2 to 11 the views
        // matched by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The empty-page include sits under the root (index 0) and is placed in slot 1 as its own
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"empty_page_layout"},
            new int[] {1},
            new int[] {R.layout.empty_page_layout});
        // Here conMain gets a slot (3), and there is no toolbar include, so the slot numbers
        // differ from the cart activity layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeCart, 2);
        sViewsWithIds.put(R.id.conMain, 3);
        sViewsWithIds.put(R.id.relTotal, 4);
        sViewsWithIds.put(R.id.txtShippingCostLabel, 5);
        sViewsWithIds.put(R.id.txtShippingCost, 6);
        sViewsWithIds.put(R.id.txtTotalLabel, 7);
        sViewsWithIds.put(R.id.txtTotal, 8);
        sViewsWithIds.put(R.id.btnProceed, 9);
        sViewsWithIds.put(R.id.viewDivLine, 10);
        sViewsWithIds.put(R.id.rcyCart, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one walk of the tree, using the include and ID tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: id 0 is the empty-page binding. The arguments follow the base
        // constructor's order, so slot 3 becomes conMain and slot 1 becomes layoutEmpty.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Registering the include lets its changes reach this binding and runs its bindings inside
        // this binding's pass.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it replaces any bit already set.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views are bound again too.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include alone is enough to make this return true.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes under the same owner as this binding.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists here. Other ids return false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.app.thecloset.databinding.EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags 0x2 become 0x3. Returning true reports the change as
                    // handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child binds, so a change reported meanwhile sets a new bit and is
            // not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and drops the value, because executeBindings reads none.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
