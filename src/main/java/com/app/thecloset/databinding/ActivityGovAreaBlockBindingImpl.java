/*
 * Connects the views of activity_gov_area_block and its two included layouts to the typed fields
 * of ActivityGovAreaBlockBinding and runs their refresh cycle. The public constructor maps the
 * inflated tree into a ten-slot array. The private one passes the slots to the base class,
 * registers both includes as children and marks everything dirty. A whole-object change reported
 * by either include sets a bit in mDirtyFlags, and executeBindings only clears the bits and runs
 * the pending bindings of the includes.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.BR;
import com.app.thecloset.R;

/**
 * Binds activity_gov_area_block: slot 0 is the root (linMainHolder), slots 1 and 2 the included toolbar
 * and empty page, the rest the views with ids.
 */
public class ActivityGovAreaBlockBindingImpl extends ActivityGovAreaBlockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "empty_page_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.empty_page_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9: one root plus two includes plus seven id views gives the count of 10 used
        // for both arrays.
        sViewsWithIds.put(R.id.relSearch, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.txtCancelSearch, 5);
        sViewsWithIds.put(R.id.edtSearchs, 6);
        sViewsWithIds.put(R.id.scrollIndex, 7);
        sViewsWithIds.put(R.id.linIndex, 8);
        sViewsWithIds.put(R.id.rvItems, 9);
    }

    public ActivityGovAreaBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGovAreaBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include, matching cases 0 and 1 of
        // onFieldChange; arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // As contained bindings, the includes route their own rebind requests through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.layoutEmpty);
        // Clears the mapping tag on the root view; setRootTag then tags the root with this binding
        // for later lookups.
        this.linMainHolder.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit; invalidateAll narrows this to 0x4 and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 stands for a full refresh, and each include is
                // invalidated on its own below.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags may be set from other threads, so the read is locked; pending work in either
        // include also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true for every call; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar: flags 0x4 become 0x5. Any other
        // field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.app.thecloset.databinding.EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change arriving mid-pass
        // sets a bit again and brings another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): layoutEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
