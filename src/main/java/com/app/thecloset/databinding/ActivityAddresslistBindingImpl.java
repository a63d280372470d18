/*
 * Binds a layout whose root RelativeLayout contains an included empty_page_layout, and holds ten
 * other views that have ids but no binding expressions. At construction the root is walked once to
 * fill eleven slots, and the views are passed to the parent class. It has no variables or
 * expressions of its own. Its dirty flags record only two things: a change in the included
 * binding, or a request for a full refresh. Each rebind clears the flags and forwards the work to
 * the included binding.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.BR;
import com.app.thecloset.R;

public class ActivityAddresslistBindingImpl extends ActivityAddresslistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root RelativeLayout, 1 is the included empty_page_layout,
        // and 2 to 10 are the id-only views listed below. mapBindings fills an array of exactly
        // this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include is a child of the root view (slot 0). Its binding, built from
        // R.layout.empty_page_layout, lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"empty_page_layout"},
            new int[] {1},
            new int[] {R.layout.empty_page_layout});
        // Maps each id-only view's id to its slot, so mapBindings can place it while walking the
        // tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.linBackArrow, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.txtToolbarHeader, 5);
        sViewsWithIds.put(R.id.viewBottomToolbar, 6);
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.rcyAddress, 8);
        sViewsWithIds.put(R.id.btnAddAddress, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings scans root once and returns the filled slot array. The private constructor then
     * casts each slot to its view type.
     */
    public ActivityAddresslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddresslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case 0 in
        // onFieldChange. Each slot index must match sViewsWithIds or sIncludes; otherwise a cast
        // here throws ClassCastException or the wrong view reaches a field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Links the included binding to this one, so rebinding of the included layout is driven
        // from here.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root view's tag is cleared after mapping. setRootTag then stores this binding on
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, because invalidateAll uses layoutEmpty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full refresh. It replaces the all-ones start value from the
                // field initializer.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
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
        // Checked outside the lock. Pending work in the included layout also counts as pending
        // here.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes the same lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutEmpty. A true return tells the base class a rebind is
                // needed.
                return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.app.thecloset.databinding.EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the work is done. A change arriving mid-rebind therefore sets
            // them again instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no expressions here, so the only work is rebinding the included layout
        // immediately.
        executeBindingsOn(layoutEmpty);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
