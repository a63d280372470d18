/*
 * Binds the order list layout. A root ConstraintLayout (slot 0) holds a RelativeLayout (slot 1)
 * that includes empty_page_layout, alongside a SwipeRefreshLayout and a RecyclerView. The included
 * layout's binding sits in slot 2 and is observed as local field 0: a whole-object change from it
 * sets bit 0x1, while invalidateAll sets bit 0x2. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to the nested binding, so both rebind together.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.thecloset.BR;
import com.app.thecloset.R;

public class OrderListFragmentBindingImpl extends OrderListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 5 matches slots 0 through 4. setIncludes(1, ...) records that the view in slot 1
    // contains the empty_page_layout include, whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"empty_page_layout"},
        new int[] {2},
        new int[] {R.layout.empty_page_layout});
    // Only slots 3 and 4 are found by id; slots 0, 1 and 2 have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.rcyOrders, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  public OrderListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: root, include parent, included binding, swipe layout and list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, layoutEmpty, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
        , (com.app.thecloset.databinding.EmptyPageLayoutBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
    // Registers layoutEmpty as contained in this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.layoutEmpty);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is the RelativeLayout that hosts the include.
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation; 0x1 is set separately when layoutEmpty reports a change.
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, so it rebinds in the same pass.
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
    // Reports true when only the nested binding has pending work, even if this binding's own flags
    // are 0.
    if (layoutEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding, so it follows the same lifecycle.
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Stores nothing and returns true for every variable id and value, null included.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is layoutEmpty; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutEmpty((com.app.thecloset.databinding.EmptyPageLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutEmpty(EmptyPageLayoutBinding LayoutEmpty, int fieldId) {
    // Only a BR._all notification, meaning every property changed, sets bit 0x1; other field ids
    // return false without marking anything dirty.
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
    // Runs the nested binding's pending bindings after this binding's flags are cleared.
    executeBindingsOn(layoutEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
