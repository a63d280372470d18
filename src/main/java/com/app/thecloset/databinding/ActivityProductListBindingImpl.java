/*
 * Fills ActivityProductListBinding from an inflated activity_product_list tree and forwards
 * lifecycle, invalidation and pending-work checks to the included empty-page binding. mapBindings
 * collects 15 slots. The private constructor hands 13 of them to the base class and keeps the root
 * LinearLayout and the RelativeLayout itself. executeBindings writes no view of this layout; it
 * only clears mDirtyFlags and runs the empty-page binding's pending work.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class ActivityProductListBindingImpl extends ActivityProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: root LinearLayout at 0, RelativeLayout at 1, the include at 2, and 12 ids at 3
        // to 14. The count must match the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Unlike the root-level includes elsewhere, this include is a child of slot 1, and its
        // binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"empty_page_layout"},
            new int[] {2},
            new int[] {R.layout.empty_page_layout});
        // Each id maps to its slot. Views with no id here and no include role are not kept by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linBackArrow, 3);
        sViewsWithIds.put(R.id.txtToolbarHeader, 4);
        sViewsWithIds.put(R.id.txtSubtitle, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.motion_layout, 8);
        sViewsWithIds.put(R.id.relTop, 9);
        sViewsWithIds.put(R.id.txtRefine, 10);
        sViewsWithIds.put(R.id.txtBadgeProductFilter, 11);
        sViewsWithIds.put(R.id.txtRecommended, 12);
        sViewsWithIds.put(R.id.txtSortBy, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and fills all 15 slots before the private constructor casts
     * them.
     */
    public ActivityProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivSearch comes from slot
        // 6, layoutEmpty from slot 2 and recyclerView from slot 14. The 1 is the single observed
        // field, the empty-page binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the empty-page binding as local field 0, which onFieldChange switches on.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the RelativeLayout that holds the include. It has no id and no base field, so
        // it is cast here and its binding tag is cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 1, the invalidate-all bit, and invalidates the empty-page binding, so both
     * rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Also returns true while the empty-page binding has work pending, even when this binding's
     * flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the empty-page binding, so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the empty-page binding. Any other id returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only for BR._all, the id reported when every property of the include changes.
     * Returning true then makes the base class schedule a rebind.
     */
    private boolean onChangeLayoutEmpty(com.app.thecloset.databinding.EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs the empty-page binding's pending bindings. No view of this
     * layout is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
