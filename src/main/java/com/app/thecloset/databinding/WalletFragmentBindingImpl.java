/*
 * Binds the wallet screen: a LinearLayout root, an included empty_page_layout held as its own
 * binding, and sixteen views looked up by id, among them a MaterialCardView and two RecyclerViews.
 * The included binding is registered as a child, so invalidation, pending-binding checks, the
 * lifecycle owner and execution all pass on to it. Changes in the child arrive through
 * onFieldChange as local field 0 and set dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings clears both bits and then runs the child's pending bindings.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.app.thecloset.BR;
import com.app.thecloset.R;

/**
 * Binds wallet_fragment with no variables. The empty page is included straight under the root
 * (slot 0) and its binding fills slot 1; the other views are found by id.
 */
public class WalletFragmentBindingImpl extends WalletFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count, the same size passed to mapBindings; only the root, index 0,
        // declares includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits directly under the root; its binding goes to slot 1 and is inflated
        // from R.layout.empty_page_layout.
        sIncludes.setIncludes(0, 
            new String[] {"empty_page_layout"},
            new int[] {1},
            new int[] {R.layout.empty_page_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 17, after the include's slot 1.
        sViewsWithIds.put(R.id.linData, 2);
        sViewsWithIds.put(R.id.txtTotalAmountLabel, 3);
        sViewsWithIds.put(R.id.cvAmount, 4);
        sViewsWithIds.put(R.id.linWallet, 5);
        sViewsWithIds.put(R.id.txtWalletLabel, 6);
        sViewsWithIds.put(R.id.txtWalletAmount, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.linLoyaltyPoints, 9);
        sViewsWithIds.put(R.id.txtLoyaltyPointsLabel, 10);
        sViewsWithIds.put(R.id.txtLoyaltyPointsAmount, 11);
        sViewsWithIds.put(R.id.btnRedeem, 12);
        sViewsWithIds.put(R.id.linTab, 13);
        sViewsWithIds.put(R.id.txtWallet, 14);
        sViewsWithIds.put(R.id.txtLoyaltyPoints, 15);
        sViewsWithIds.put(R.id.rcyWallet, 16);
        sViewsWithIds.put(R.id.rcyPoints, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root, included binding and sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the included binding is tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Makes layoutEmpty a child of this binding, so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the child is invalidated on its own next, so
                // both levels rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout counts as pending for this screen.
        if (layoutEmpty.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the parent and the included binding share one lifecycle
        // owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutEmpty, the one observed field registered by the super
                // call.
                return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.app.thecloset.databinding.EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other fieldId returns false and
        // leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // Runs the child's bindings after the flags are cleared, so a rebind of this screen also
        // updates the included layout.
        executeBindingsOn(layoutEmpty);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEmpty
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
