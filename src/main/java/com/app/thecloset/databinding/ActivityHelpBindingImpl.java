/*
 * Fills ActivityHelpBinding from an inflated tree of fourteen slots and drives the refresh of its
 * one included toolbar. The public constructor maps the tree. The private one hands the slots to
 * the base class, registers the toolbar as a child and marks everything dirty. A whole-object
 * change of the toolbar sets bit 0x1, and executeBindings clears the flags and runs the toolbar's
 * pending bindings, with nothing of its own to evaluate.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root (index 0) hosts layout_toolbar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Rows and their text views take slots 2 to 13: root, toolbar and twelve id views give the
        // 14 used for both arrays.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relAboutUs, 2);
        sViewsWithIds.put(R.id.txtAboutUs, 3);
        sViewsWithIds.put(R.id.relPrivacyPolicy, 4);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 5);
        sViewsWithIds.put(R.id.relReturnPolicy, 6);
        sViewsWithIds.put(R.id.txtReturnPolicy, 7);
        sViewsWithIds.put(R.id.relTermsCondition, 8);
        sViewsWithIds.put(R.id.txtTermsCondition, 9);
        sViewsWithIds.put(R.id.relFaq, 10);
        sViewsWithIds.put(R.id.txtFaq, 11);
        sViewsWithIds.put(R.id.relNewsLetter, 12);
        sViewsWithIds.put(R.id.txtNewsLetter, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, matching case 0 of onFieldChange; arguments
        // follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout is kept only here, as the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar route its rebind requests through this binding.
        setContainedBinding(this.toolbarHelp);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, the full-refresh bit, and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own flags, so it is invalidated separately.
        toolbarHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because flags can be set from other threads; pending toolbar work also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes under the same lifecycle owner as this binding.
        toolbarHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHelp((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHelp(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarHelp, int fieldId) {
        // Only BR._all marks the toolbar: right after construction, flags go from 0x2 to 0x3.
        // Other field ids return false.
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the toolbar runs, so a change during the pass sets a bit again and brings
        // another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHelp
        flag 1 (0x2L): null
    flag mapping end*/
}
