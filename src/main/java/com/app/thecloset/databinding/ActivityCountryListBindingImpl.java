/*
 * Fills the country-list binding from an inflated view tree and keeps its included toolbar in
 * step. The static tables give mapBindings 9 slots: slot 0 is the root RelativeLayout, slot 1 is
 * the toolbar binding, and slots 2 to 8 are views found by id. After the casts, the constructor
 * clears the root's tag, registers the toolbar as a child binding and calls invalidateAll, which
 * sets mDirtyFlags and requests a rebind. executeBindings then clears the flags and runs the
 * toolbar's bindings. Toolbar change notifications set bit 0x1 through onFieldChange.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

public class ActivityCountryListBindingImpl extends ActivityCountryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 9 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 8, and each slot is later cast to its field type.
        sViewsWithIds.put(R.id.relSearch, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.edtSearchs, 4);
        sViewsWithIds.put(R.id.txtCancelSearch, 5);
        sViewsWithIds.put(R.id.rvCountry, 6);
        sViewsWithIds.put(R.id.scrollIndex, 7);
        sViewsWithIds.put(R.id.linIndex, 8);
    }

    public ActivityCountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order. Slot 0, the root, becomes
        // linMainHolder, and slot 1 becomes toolbarLayout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.linMainHolder.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit from the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work inside the toolbar as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes with the same owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        // Only an all-properties change (field id 0) marks bit 0x1 and asks for a rebind; for
        // example, 0 becomes 0x1.
        if (fieldId == 0) {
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
            // The flags are cleared before the toolbar pass, so changes arriving during it mark
            // them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
