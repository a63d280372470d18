/*
 * Keeps the login form and a LoginViewModel in step. Setting the model, or a change in one of its
 * two LiveData strings, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads only the values whose bits are set, re-registers the LiveData observers and writes the
 * text into the EditTexts. In the other direction, text watchers installed on the first pass push
 * edits into the LiveData, and three click listeners funnel into _internalCallbackOnClick.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded to the
 * included toolbar binding.
 */
package com.app.thecloset.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.app.thecloset.login.viewmodel.LoginViewModel;

/**
 * Binds edtEmail and edtPassword both ways to LoginViewModel.strEmail and strPassword, and routes
 * the clicks of txtLogin, the Facebook button and txtSignUp to the view model. mDirtyFlags bits:
 * 0x1 strEmail, 0x2 strPassword, 0x4 the toolbar, 0x8 the view model variable, 0x10 full
 * invalidation.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.app.thecloset.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1-5 the views with binding expressions, 6 the included toolbar and
        // 7-16 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view at slot 0, the root. Its binding goes into slot 6,
        // which is why the constructor casts bindings[6] to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Only views found by id are listed here. Slots 1 to 5 are found through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLoginText, 7);
        sViewsWithIds.put(R.id.txtEmail, 8);
        sViewsWithIds.put(R.id.txtPassword, 9);
        sViewsWithIds.put(R.id.txtForgotPassword, 10);
        sViewsWithIds.put(R.id.txtOr, 11);
        sViewsWithIds.put(R.id.linSocialLogin, 12);
        sViewsWithIds.put(R.id.facebook_login, 13);
        sViewsWithIds.put(R.id.newCust, 14);
        sViewsWithIds.put(R.id.txtNoAccount, 15);
        sViewsWithIds.put(R.id.txtContinueAsGuest, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A LinearLayout at slot 4 with no field in the parent class. In executeBindings it receives
     * callback 2, which calls facebookLogin.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback3 carry the fixed source ids 1 to 3, which _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into LoginViewModel.strEmail
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // The model is read on every change. Edits made while no model is set, or while
            // getStrEmail returns null, are dropped rather than stored.
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrEmail = loginViewModel.getStrEmail();
                if (loginViewModelStrEmail != null) {
                    // The stored value comes back through the LiveData observer as bit 0x1.
                    // setText then finds the text unchanged and skips the write, so the round trip
                    // does not loop.
                    loginViewModelStrEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into LoginViewModel.strPassword
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // Same path as the email listener, but for strPassword and bit 0x2.
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrPassword = loginViewModel.getStrPassword();
                if (loginViewModelStrPassword != null) {
                    loginViewModelStrPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, five views with expressions, the include and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching onFieldChange: 0 is strEmail, 1 is strPassword and 2 is the
        // toolbar binding.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[13]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags were only markers for mapBindings, so they are cleared once the views
        // are captured.
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        // Links the toolbar binding to this one, so that its changes arrive through onFieldChange
        // slot 2 and its rebinds run from this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.txtLogin.setTag(null);
        this.txtSignUp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.app.thecloset.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.app.thecloset.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.app.thecloset.generated.callback.OnClickListener(this, 3);
        // Starts with bit 0x10, so the first executeBindings installs the watchers and click
        // listeners and reads both strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x10 alone selects every branch,
                // because it is part of 0x19, 0x1a and 0x1b.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar too, so that executeBindingsOn runs a full pass on it.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.LoginViewModel is accepted. Any other id returns false and stores nothing.
        if (com.app.thecloset.BR.LoginViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model. The old model's LiveData observers are swapped there by
        // updateLiveDataRegistration.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read both strings from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding as an Observable that the variable
        // changed.
        notifyPropertyChanged(com.app.thecloset.BR.LoginViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers use this owner, and without one, changes to strEmail and strPassword
        // never reach onFieldChange. The owner is also passed to the toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding. The
        // return value tells the caller whether a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelStrEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelStrPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelStrEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelStrEmail, int fieldId) {
        // LiveData reports each change as BR._all, so any new email value sets 0x1.
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelStrPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelStrPassword, int fieldId) {
        // Same as the email handler, for bit 0x2.
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.app.thecloset.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // A change reported by the toolbar binding sets 0x4. No branch tests that bit, but it
        // still triggers a pass that ends in executeBindingsOn.
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrPassword = null;
        java.lang.String loginViewModelStrEmailGetValue = null;
        java.lang.String loginViewModelStrPasswordGetValue = null;

        // 0x1b is every bit except 0x4, the toolbar bit.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers strEmail, the model and full invalidation. For example, when only
            // strPassword changed (0x2), 0x2 & 0x19 is 0, so the email LiveData is neither read
            // nor written again.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (loginViewModel != null) {
                        // read LoginViewModel.strEmail
                        loginViewModelStrEmail = loginViewModel.getStrEmail();
                    }
                    // Moves observer slot 0 to the current LiveData and drops the observer from
                    // any previous one. With a null model, the slot is cleared.
                    updateLiveDataRegistration(0, loginViewModelStrEmail);
                    if (loginViewModelStrEmail != null) {
                        // read LoginViewModel.strEmail.getValue()
                        loginViewModelStrEmailGetValue = loginViewModelStrEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (loginViewModel != null) {
                        // read LoginViewModel.strPassword
                        loginViewModelStrPassword = loginViewModel.getStrPassword();
                    }
                    // Same as slot 0, for the password LiveData in slot 1.
                    updateLiveDataRegistration(1, loginViewModelStrPassword);
                    if (loginViewModelStrPassword != null) {
                        // read LoginViewModel.strPassword.getValue()
                        loginViewModelStrPasswordGetValue = loginViewModelStrPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // setText skips the write when the text already equals the value, which keeps the
            // cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, loginViewModelStrEmailGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on the 0x10 pass. The watchers call the inverse listeners, which read
            // mLoginViewModel when they fire, so a later model change needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            // The container at slot 4 gets callback 2, which calls facebookLogin. txtLogin gets 1
            // and txtSignUp gets 3.
            this.mboundView4.setOnClickListener(mCallback2);
            this.txtLogin.setOnClickListener(mCallback1);
            this.txtSignUp.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, loginViewModelStrPasswordGetValue);
        }
        // Runs the toolbar's pending bindings after this layout's, whichever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        LoginViewModel loginViewModel = mLoginViewModel;
        // Clicks are ignored while no view model is set.
        if (loginViewModel != null) {
            // sourceId is the number given to each OnClickListener in the constructor. An unknown
            // id does nothing.
            switch(sourceId) {
                case 1: {
                    loginViewModel.onClick(callbackArg_0);
                    break;
                }
                case 2: {
                    loginViewModel.facebookLogin(callbackArg_0);
                    break;
                }
                case 3: {
                    loginViewModel.signUpClicked(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoginViewModel.strEmail
        flag 1 (0x2L): LoginViewModel.strPassword
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): LoginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
