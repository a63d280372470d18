/*
 * Concrete binding for the CMS page that also owns the included toolbar binding. The static tables
 * put the root in slot 0, the toolbar include in slot 1, and the scroll view and web view in slots
 * 2 and 3. Invalidation, pending checks, lifecycle owner and rebinds are forwarded to toolbarHead,
 * which is watched as local field 0 and sets flag 0x1 when it changes.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class ActivityCmsBindingImpl extends ActivityCmsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots, to match the mapBindings call below. The include entry says the view in slot 0
    // (the root) holds a layout_toolbar include whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScroll, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for toolbarHead, which onFieldChange
    // dispatches on.
    super(bindingComponent, root, 1
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[1]
        , (android.webkit.WebView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers toolbarHead as a child binding of this one.
    setContainedBinding(this.toolbarHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits above the toolbar's 0x1 bit, so a full invalidation can be told apart from a
        // toolbar-only change. The child is invalidated too before rebinding.
        mDirtyFlags = 0x2L;
    }
    toolbarHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Even when this binding's own flags are clear, a pending rebind in the toolbar still counts
    // as pending here.
    if (toolbarHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the included toolbar observes with the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarHead((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarHead(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarHead, int fieldId) {
    // fieldId 0 means the whole toolbar binding changed rather than one property. Only then is bit
    // 0x1 set and the change reported as handled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The toolbar's bindings run right after this binding clears its own flags, so one
    // executeBindings call brings both up to date.
    executeBindingsOn(toolbarHead);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarHead
    flag mapping end*/
}
