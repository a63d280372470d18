/*
 * Connects an inflated activity_recent tree to ActivityRecentBinding and keeps its two included
 * bindings, the toolbar and the empty page, in step with it. Each include is registered as a local
 * field: the toolbar as 0 and the empty page as 1. A change in either one reaches onFieldChange,
 * sets its dirty bit and schedules a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each visit both includes, toolbar first.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

/**
 * Binds activity_recent: the root LinearLayout is slot 0, the toolbar include 1, the empty-page include 2 and recyclerView 3.
 */
public class ActivityRecentBindingImpl extends ActivityRecentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root at 0, the two includes at 1 and 2, and recyclerView at 3. The count must
        // match the one given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes are children of the root. The arrays are parallel, so index 0 is the
        // toolbar in slot 1 and index 1 is the empty page in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "empty_page_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.empty_page_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one observed field per include. Arguments follow the base constructor's order,
        // so slot 2 is passed before slot 1.
        super(bindingComponent, root, 2
            , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The registration order sets the local field ids: the toolbar becomes 0 and the empty
        // page 1. The onFieldChange switch relies on this, so swapping these two lines would make
        // its casts fail.
        setContainedBinding(this.txtRecentToolbar);
        setContainedBinding(this.layoutEmpty);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 2, the invalidate-all bit, then invalidates both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        txtRecentToolbar.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding, then the toolbar, then the empty page, and returns at the first one
     * that has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (txtRecentToolbar.hasPendingBindings()) {
            return true;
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        txtRecentToolbar.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Cases 0 and 1 follow the registration order in the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTxtRecentToolbar((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 and returns true, which makes the base class schedule a rebind.
     * Other ids are ignored.
     */
    private boolean onChangeTxtRecentToolbar(com.app.thecloset.databinding.LayoutToolbarBinding TxtRecentToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the empty page, which sets flag 1.
     */
    private boolean onChangeLayoutEmpty(com.app.thecloset.databinding.EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs the toolbar's pending bindings and then the empty page's.
     * No view of this layout is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(txtRecentToolbar);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtRecentToolbar
        flag 1 (0x2L): layoutEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
