/*
 * Binds the map screen's layout to typed view fields and keeps the included toolbar binding in
 * step with it. The static tables tell mapBindings which of eight slots each view fills. The
 * private constructor casts those slots into the parent's fields, registers the toolbar binding as
 * local field 0 and schedules a first rebind. Invalidation, pending checks, the lifecycle owner
 * and binding execution are all passed on to the toolbar binding. mDirtyFlags, read and written
 * while synchronized on this, records what still needs binding.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.BR;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, 1 is the included toolbar binding, and 2 to
        // 7 are the views with the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 includes layout_toolbar, and that layout's binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.app.thecloset.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.thecloset.R.id.relSearch, 2);
        sViewsWithIds.put(com.app.thecloset.R.id.imgSearch, 3);
        sViewsWithIds.put(com.app.thecloset.R.id.txtSearchText, 4);
        sViewsWithIds.put(com.app.thecloset.R.id.ivLocation, 5);
        sViewsWithIds.put(com.app.thecloset.R.id.relButton, 6);
        sViewsWithIds.put(com.app.thecloset.R.id.btnApply, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array from both tables; for example
        // R.id.btnApply lands at index 7, which the private constructor passes first, cast to
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the toolbar binding is the only one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding system used to find the root view while mapping.
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, so its change notifications reach onFieldChange.
        setContainedBinding(this.mapToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        mapToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mapToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapToolbar((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapToolbar(com.app.thecloset.databinding.LayoutToolbarBinding MapToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the toolbar dirty: flags 0x0 become 0x1,
            // so hasPendingBindings returns true; any other field id returns false and requests
            // nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the toolbar's own pending bindings.
        executeBindingsOn(mapToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
