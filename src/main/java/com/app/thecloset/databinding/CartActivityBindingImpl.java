/*
 * Binds the cart screen layout. The constructor finds the included toolbar and empty-page bindings
 * and nine views by ID, hands them to the CartActivityBinding base, and then asks for a full
 * rebind. Invalidation, lifecycle and rebind calls are passed on to the two child bindings,
 * because the layout declares no variables or expressions of its own. The only state is
 * mDirtyFlags: onFieldChange and invalidateAll set it, hasPendingBindings reads it, and
 * executeBindings clears it before running the children's bindings.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

public class CartActivityBindingImpl extends CartActivityBinding  {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts rather than plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the length of the bindings array: slot 0 is the root, slots 1 and 2 are the
        // includes, and slots 3 to 11 are the views matched by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Both includes sit directly under the root (index 0). The toolbar layout lands in slot 1
        // and the empty-page layout in slot 2, each as its own binding object.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "empty_page_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.empty_page_layout});
        // Maps each view ID to its slot. A view whose ID is not listed gets no slot and therefore
        // no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeCart, 3);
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

    public CartActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array from the two static
        // tables, so the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CartActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the toolbar binding and id 1 the
        // empty-page binding, matching the cases in onFieldChange. The arguments follow the base
        // constructor's order, for example slot 9 becomes btnProceed.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Registers the include as a child, so its changes reach this binding and its bindings run
        // during this binding's pass.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts dirty, so the first pass runs the children's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. executeBindings does the same work whatever bit is set,
                // so one nonzero value is enough.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their own views are bound again and not only this
        // binding's state.
        toolbar.invalidateAll();
        layoutEmpty.invalidateAll();
        // Asks the base class to schedule executeBindings instead of binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The children are asked
        // afterwards, outside the lock, since they guard their own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner as this binding, so any observing inside them follows the
        // same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the field was registered: 0 is the toolbar and 1 the
        // empty page. Any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.thecloset.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty. Any other id is ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1. For example, flags 0x0 become 0x1, and flags 0x4 become 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.app.thecloset.databinding.EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2. For example, flags 0x1 become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change reported while the children bind sets a fresh
            // bit and is not wiped out.
            mDirtyFlags = 0;
        }
        // Toolbar first, then the empty page. No expressions of this layout need evaluating.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, since executeBindings reads no variables.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): layoutEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
