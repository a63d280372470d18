/*
 * Fills RvHomeProductsBinding's fields from an inflated rv_home_products tree that has no includes
 * and no variables. The constructor maps the tree into an eight-slot array, in which slot 0 is the
 * root LinearLayout and the id table places seven views in slots 1 to 7. A single dirty flag,
 * guarded by this object's lock, is set by invalidateAll and cleared by executeBindings, which
 * assigns no view values.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class RvHomeProductsBindingImpl extends RvHomeProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes means this layout has no include tags.
        sIncludes = null;
        // Each id maps to its bindings slot. For example, R.id.txtName goes to slot 5 and reaches
        // the parent as txtName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 1);
        sViewsWithIds.put(R.id.ivWishlist, 2);
        sViewsWithIds.put(R.id.relBestSeller, 3);
        sViewsWithIds.put(R.id.imgBestSeller, 4);
        sViewsWithIds.put(R.id.txtName, 5);
        sViewsWithIds.put(R.id.txtFinalPrice, 6);
        sViewsWithIds.put(R.id.txtPrice, 7);
    }

    public RvHomeProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root in slot 0 plus the seven mapped ids, so it must grow if an id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvHomeProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, and the casts pass slots in the
        // parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // linMainHolder is slot 0, the root, and its tag is cleared once mapping is done.
        this.linMainHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 (0x1) and requests a rebind, with no contained bindings to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
