/*
 * Connects an inflated activity_product_details view tree to the fields of
 * ActivityProductDetailsBinding and keeps the nested toolbar binding in step with it. The public
 * constructor has mapBindings walk the tree into a 46-slot array. The private constructor then
 * casts each slot into the base class, and invalidateAll schedules the first pass. mDirtyFlags,
 * guarded by synchronized(this), records what changed: setProductDetails and toolbar change
 * callbacks set bits, and executeBindings clears them and then runs the toolbar's own pending
 * bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also reach into the toolbar
 * binding.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

/**
 * Binds activity_product_details: the root RelativeLayout is slot 0, the layout_toolbar include slot 1 and the views with ids 2 to 45. The productDetails variable is stored only; the layout binds no expression to it.
 */
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    /**
     * Static, so the include table and the id table are built once for the class and shared by
     * every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity must equal the count passed to mapBindings: 1 root slot + 1 include slot +
        // 44 id slots = 46.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The first argument 0 places the include inside the root view. The three arrays are read
        // in parallel, so the include name, its slot 1 and the toolbar layout id must stay at the
        // same index.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Keys are view ids and values are slot indexes into the bindings array. Adding an id
        // needs a free slot, a higher count in IncludedLayouts and mapBindings, and a matching
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAttr1, 2);
        sViewsWithIds.put(R.id.clAttr2, 3);
        sViewsWithIds.put(R.id.clDescription, 4);
        sViewsWithIds.put(R.id.clMain, 5);
        sViewsWithIds.put(R.id.clMayLike, 6);
        sViewsWithIds.put(R.id.clMoreInfo, 7);
        sViewsWithIds.put(R.id.clRelated, 8);
        sViewsWithIds.put(R.id.elDescription, 9);
        sViewsWithIds.put(R.id.elMoreInfo, 10);
        sViewsWithIds.put(R.id.floatWish, 11);
        sViewsWithIds.put(R.id.ivArrowDescription, 12);
        sViewsWithIds.put(R.id.ivArrowMoreInfo, 13);
        sViewsWithIds.put(R.id.ivArrowRelated, 14);
        sViewsWithIds.put(R.id.ivMayLike, 15);
        sViewsWithIds.put(R.id.linSku, 16);
        sViewsWithIds.put(R.id.linViewPagerIndicator, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.rcyAttr1, 19);
        sViewsWithIds.put(R.id.rcyAttr2, 20);
        sViewsWithIds.put(R.id.rcyMayLikeProducts, 21);
        sViewsWithIds.put(R.id.rcyRelatedProducts, 22);
        sViewsWithIds.put(R.id.txtAddToCart, 23);
        sViewsWithIds.put(R.id.txtAttr1, 24);
        sViewsWithIds.put(R.id.txtAttr1Value, 25);
        sViewsWithIds.put(R.id.txtAttr2, 26);
        sViewsWithIds.put(R.id.txtAttr2Value, 27);
        sViewsWithIds.put(R.id.txtDescDetails, 28);
        sViewsWithIds.put(R.id.txtDescription, 29);
        sViewsWithIds.put(R.id.txtFinalPrice, 30);
        sViewsWithIds.put(R.id.txtMayLike, 31);
        sViewsWithIds.put(R.id.txtMoreInfo, 32);
        sViewsWithIds.put(R.id.txtMoreInfoDetails, 33);
        sViewsWithIds.put(R.id.txtProductName, 34);
        sViewsWithIds.put(R.id.txtRegularPrice, 35);
        sViewsWithIds.put(R.id.txtRelatedProducts, 36);
        sViewsWithIds.put(R.id.txtRemainingStock, 37);
        sViewsWithIds.put(R.id.txtSize, 38);
        sViewsWithIds.put(R.id.txtSku, 39);
        sViewsWithIds.put(R.id.txtSkuLabel, 40);
        sViewsWithIds.put(R.id.viewAttr2, 41);
        sViewsWithIds.put(R.id.viewButton, 42);
        sViewsWithIds.put(R.id.viewButtonBottom, 43);
        sViewsWithIds.put(R.id.viewDummy, 44);
        sViewsWithIds.put(R.id.viewPagerBanner, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills every slot before the private constructor runs. If a view's type in the
     * layout no longer matches its cast there, the ClassCastException surfaces here.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar binding, known
        // as local field 0 in onFieldChange. Arguments follow the base constructor's order, not
        // slot order, so the toolbar from slot 1 sits between the ImageViews and the
        // LinearLayouts.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[9]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (com.github.demono.AutoScrollViewPager) bindings[45]
            );
        // Slot 0 is the root RelativeLayout, which has no field in the base class and is kept
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag the root carried from the layout.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as local field 0, so its property changes are routed to
        // onFieldChange.
        setContainedBinding(this.layoutToolbar);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only flag 2, the invalidate-all bit, which drops bits 0 and 1. It also invalidates the
     * toolbar, so both bindings rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the toolbar still has work. The toolbar is
     * asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the id setProductDetails reports. A value of another type throws
     * ClassCastException at the cast. Any other id returns false, so the caller can tell that
     * nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setProductDetails((com.app.thecloset.productdetails.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order of steps is: store the model, set flag 1 under the lock, notify observers of
     * property 5, then schedule a rebind.
     */
    @Override
    public void setProductDetails(@Nullable com.app.thecloset.productdetails.viewmodel.ProductViewModel ProductDetails) {
        this.mProductDetails = ProductDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Hands the same owner to the toolbar, so observers inside it follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar registered in the constructor. Any other id returns false, and
     * the base class then schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 and returns true, which makes the base class schedule a rebind.
     * Every other toolbar field id is ignored.
     */
    private boolean onChangeLayoutToolbar(com.app.thecloset.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first, so a setter that runs during this pass leaves a fresh bit for the
     * next one. The toolbar's pending bindings then run; no view of this layout is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): productDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
