/*
 * Concrete binding for rv_orderlist_item that finds the layout's views, tracks a dirty-flag long
 * and has nothing to bind. It declares no variables or observed fields, so executeBindings only
 * clears the flags. The constructor maps the root's views into a four-slot array, hands them to
 * the base fields, tags the root and marks everything dirty so a rebind is requested. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.google.android.material.card.MaterialCardView;

public class RvOrderlistItemBindingImpl extends RvOrderlistItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is mapped to its slot in the bindings array; slot 0 holds the root, which
        // the constructor casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcImage, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.txtItemCount, 3);
    }

    public RvOrderlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvOrderlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed. The array is read out of order because ivProduct
        // was registered as slot 2 and mcImage as slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on the root.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single dirty bit; requestRebind then schedules executeBindings.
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
        // Accepts any variable id and returns true without storing anything, since the class has
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, after which hasPendingBindings reports false. Trace: all ones
            // at field init, 0x1 after the constructor's invalidateAll, then 0 here.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor and before the constructor body,
     * whose invalidateAll replaces the all-ones value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
