/*
 * Keeps the forgot-password email EditText in two-way sync with the LoginViewModel's
 * strForgotEmail LiveData, and passes lifecycle, invalidation and rebinds on to the included
 * toolbar binding. Setters and field-change callbacks set bits in mDirtyFlags under the instance
 * lock. executeBindings then takes and clears those bits and pushes the LiveData value into the
 * EditText. When bit 0x8 is set by invalidateAll, as the constructor does, it also attaches a text
 * watcher whose listener writes edits back into the LiveData.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.app.thecloset.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root at slot 0 includes layout_toolbar, whose binding is placed
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry only an id are mapped to slots 3–5, the same array indices the private
        // constructor reads them from.
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.txtForgotEmail, 4);
        sViewsWithIds.put(R.id.txtRetreivePassword, 5);
    }

    /**
     * Runs on each text change of edtForgotEmail and copies the text into strForgotEmail; if the
     * view model or its LiveData is null the edit is simply dropped. LiveData.setValue must be
     * called on the main thread.
     */
    private InverseBindingListener edtForgotEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.strForgotEmail.getValue()
            //         is loginViewModel.strForgotEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtForgotEmail);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.strForgotEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrForgotEmail = null;
            // loginViewModel
            com.app.thecloset.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            // loginViewModel.strForgotEmail != null
            boolean loginViewModelStrForgotEmailJavaLangObjectNull = false;
            if (loginViewModelJavaLangObjectNull) {
                // loginViewModel.strForgotEmail
                loginViewModelStrForgotEmail = loginViewModel.getStrForgotEmail();

                loginViewModelStrForgotEmailJavaLangObjectNull = (loginViewModelStrForgotEmail) != (null);
                if (loginViewModelStrForgotEmailJavaLangObjectNull) {
                    loginViewModelStrForgotEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starting at -1 sets every bit, so the state counts as fully dirty before invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-element array by slot, which the
        // private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the strForgotEmail LiveData
        // and slot 1 for the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.edtForgotEmail.setTag(null);
        this.linMain.setTag(null);
        // Registers the toolbar as a child binding, so its bindings run from here through
        // executeBindingsOn.
        setContainedBinding(this.toolbarHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone is enough, because the 0xd mask in
                // executeBindings includes it and it also triggers installing the text watcher.
                mDirtyFlags = 0x8L;
        }
        toolbarHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock; the toolbar's pending state
            // is asked for separately afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the loginViewModel variable
        if (1 == variableId) {
            setLoginViewModel((com.app.thecloset.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.app.thecloset.login.viewmodel.LoginViewModel LoginViewModel) {
        // The field is stored before the flag is set. Bit 0x4 makes the next executeBindings
        // re-read strForgotEmail from the new view model, and notifyPropertyChanged(1) tells
        // observers of variable id 1.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the email LiveData, 1 is the toolbar; any other
        // id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelStrForgotEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbarHead((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelStrForgotEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelStrForgotEmail, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the field dirty; other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarHead(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidIntegerValueOfLoginViewModelJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrForgotEmail = null;
        java.lang.String loginViewModelStrForgotEmailAndroidIntegerValueOf = null;
        com.app.thecloset.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;

        // 0xd is 0x1|0x4|0x8: a new LiveData value, a new view model, or a full invalidate. A
        // toolbar-only change gives 0x2 & 0xd = 0, so the view model is not read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidIntegerValueOfLoginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (androidIntegerValueOfLoginViewModelJavaLangObjectNull) {
                loginViewModelStrForgotEmail = loginViewModel.getStrForgotEmail();
            }
            // Moves observer slot 0 to the current LiveData, dropping the old one after a view
            // model swap; null unregisters, so a null view model stops updates.
            updateLiveDataRegistration(0, loginViewModelStrForgotEmail);

            if (loginViewModelStrForgotEmail != null) {
                loginViewModelStrForgotEmailAndroidIntegerValueOf = loginViewModelStrForgotEmail.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model or LiveData, the value stays null and the EditText is set from
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtForgotEmail, loginViewModelStrForgotEmailAndroidIntegerValueOf);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The before, on and after callbacks are null; only the inverse listener is attached,
            // and only on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtForgotEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtForgotEmailandroidTextAttrChanged);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(toolbarHead);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): loginViewModel.strForgotEmail
        flag 1 (0x2L): toolbarHead
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
