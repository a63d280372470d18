/*
 * Connects the contact-us screen's inflated views to typed fields and keeps its one included
 * toolbar layout in step with it. The two static tables tell mapBindings how to fill 28 slots:
 * slot 0 is the root, slot 1 is the included toolbar binding, and slots 2 to 27 are views found by
 * id. The private constructor casts those slots into the parent's fields, and then invalidateAll
 * marks everything dirty and requests a rebind. Later, executeBindings clears mDirtyFlags and
 * forwards the pass to the toolbar binding, which is the only work it does.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size is the full slot count of 28. The include entry says the root (slot 0) contains
        // a layout_toolbar include whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot, so mapBindings can place views 2 to 27 as it walks the
        // hierarchy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedView, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.edtName, 4);
        sViewsWithIds.put(R.id.txtMobileNumber, 5);
        sViewsWithIds.put(R.id.edtPhoneCode, 6);
        sViewsWithIds.put(R.id.edtMobileNumber, 7);
        sViewsWithIds.put(R.id.txtEmail, 8);
        sViewsWithIds.put(R.id.edtEmail, 9);
        sViewsWithIds.put(R.id.txtSubjectLabel, 10);
        sViewsWithIds.put(R.id.relSubject, 11);
        sViewsWithIds.put(R.id.txtSubject, 12);
        sViewsWithIds.put(R.id.txtInMind, 13);
        sViewsWithIds.put(R.id.edtInMind, 14);
        sViewsWithIds.put(R.id.txtSubmit, 15);
        sViewsWithIds.put(R.id.clEmail, 16);
        sViewsWithIds.put(R.id.ivEmail, 17);
        sViewsWithIds.put(R.id.txtEmailUs, 18);
        sViewsWithIds.put(R.id.clPhone, 19);
        sViewsWithIds.put(R.id.ivCall, 20);
        sViewsWithIds.put(R.id.txtCall, 21);
        sViewsWithIds.put(R.id.clLocation, 22);
        sViewsWithIds.put(R.id.ivLocation, 23);
        sViewsWithIds.put(R.id.txtLocation, 24);
        sViewsWithIds.put(R.id.clWhatsapp, 25);
        sViewsWithIds.put(R.id.ivWhatsapp, 26);
        sViewsWithIds.put(R.id.txtWhatsapp, 27);
    }

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 passed here must match the IncludedLayouts size above, because both
        // describe the same bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the toolbar is local field 0 in
        // onFieldChange. The casts follow the parent constructor's parameter order, which is
        // alphabetical by field name, not slot order: clEmail takes slot 16 first, then clLocation
        // takes slot 22. Reordering either side would put views into the wrong fields or fail a
        // cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the root's tag now that mapping has used it.
        this.clMain.setTag(null);
        // Registers the toolbar as a child binding so that its rebind requests reach this binding.
        setContainedBinding(this.toolbarHead);
        // Tags the root view so this binding can be recovered from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-invalidate bit in the flag mapping below. Any nonzero
                // value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so that its own bindings rerun and not only this
        // parent's.
        toolbarHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending here as well.
        if (toolbarHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        toolbarHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHead((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHead(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarHead, int fieldId) {
        // Field id 0 means all properties changed. It sets dirty bit 0x1 and returns true so that
        // a rebind follows; for example, flags of 0x2 become 0x3. A change to a single property
        // returns false.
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
            // The flags are cleared before the pass, so a change that arrives during it sets them
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHead
        flag 1 (0x2L): null
    flag mapping end*/
}
