/*
 * Locates the views of home_fragment and gives them to HomeFragmentBinding; with no variables or
 * observed fields, it binds no values. The public constructor has mapBindings walk the inflated
 * tree once into 22 slots: the root in slot 0 and 21 views in the slots set in the static block.
 * The private constructor casts each slot into a superclass field. invalidateAll and
 * executeBindings only set and clear the one dirty flag, which is all hasPendingBindings reads.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in the order of these entries, 1 to 21, and each value must match the index
        // the private constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.viewPagerBanner, 2);
        sViewsWithIds.put(R.id.linViewPagerIndicator, 3);
        sViewsWithIds.put(R.id.clFeaturedCategories, 4);
        sViewsWithIds.put(R.id.txtFeaturedCat, 5);
        sViewsWithIds.put(R.id.ivArrowFeatured, 6);
        sViewsWithIds.put(R.id.rcyFeatured, 7);
        sViewsWithIds.put(R.id.clNewArrival, 8);
        sViewsWithIds.put(R.id.txtNewCat, 9);
        sViewsWithIds.put(R.id.ivArrowNewCat, 10);
        sViewsWithIds.put(R.id.rcyNewCat, 11);
        sViewsWithIds.put(R.id.clSaleProduct, 12);
        sViewsWithIds.put(R.id.txtSaleProduct, 13);
        sViewsWithIds.put(R.id.ivArrowSaleProduct, 14);
        sViewsWithIds.put(R.id.rcySaleProduct, 15);
        sViewsWithIds.put(R.id.clBestSelling, 16);
        sViewsWithIds.put(R.id.txtBestSellingProduct, 17);
        sViewsWithIds.put(R.id.ivArrowBestSelling, 18);
        sViewsWithIds.put(R.id.rcyBestSelling, 19);
        sViewsWithIds.put(R.id.txtFeaturedProduct, 20);
        sViewsWithIds.put(R.id.ivArrowFeaturedProduct, 21);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the 21 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slots are read out of
        // order. clBestSelling comes from slot 16, clFeaturedCategories from slot 4, and
        // swipeHome, the sixteenth argument, from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.github.demono.AutoScrollViewPager) bindings[2]
            );
        // The root's own field is swipeHome, so its tag is cleared there before setRootTag records
        // this binding on the root.
        this.swipeHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and true is returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: with zero observed fields, no change is ever handled.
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
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
