/*
 * Wraps an inflated activity_send_as_gift tree. mapBindings collects the root and its fourteen
 * id'd views into a 15-slot array, and the private constructor casts each slot into the matching
 * parent field. With no expressions or observed fields, the only state is mDirtyFlags.
 * invalidateAll and executeBindings write it under synchronized(this), and hasPendingBindings
 * reads it. Construction ends with one requested rebind that only clears that flag.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

/**
 * Binds activity_send_as_gift with no variables; every view is found by id, the root is slot 0.
 */
public class ActivitySendAsGiftBindingImpl extends ActivitySendAsGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers here decide which array index each view lands in. They must agree with the
        // casts in the private constructor, where, for example, slot 14 is cast to Button and slot
        // 1 to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linBackArrow, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.txtToolbarHeader, 4);
        sViewsWithIds.put(R.id.txtSenderName, 5);
        sViewsWithIds.put(R.id.edtSender, 6);
        sViewsWithIds.put(R.id.txtReceiverName, 7);
        sViewsWithIds.put(R.id.edtReceiver, 8);
        sViewsWithIds.put(R.id.txtMessage, 9);
        sViewsWithIds.put(R.id.edtMessage, 10);
        sViewsWithIds.put(R.id.linInvoice, 11);
        sViewsWithIds.put(R.id.imgInvoice, 12);
        sViewsWithIds.put(R.id.txtInvoice, 13);
        sViewsWithIds.put(R.id.btnApply, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySendAsGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is slot 0 for the root plus the fourteen entries of sViewsWithIds, whose highest
        // index is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySendAsGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so the slots jump around: btnApply comes
        // first from slot 14, then edtMessage from 10, edtReceiver from 8 and edtSender from 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root after mapping; setRootTag then records this binding on the
        // root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only flag this binding
                // has.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings rather than running it now, so several
        // invalidations before it runs lead to one pass.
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
        // The layout declares no variables, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable is registered, so no change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
