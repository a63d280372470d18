/*
 * Connects a LoginViewModel to the forgot-password bottom sheet with two-way binding on the email
 * field. executeBindings reads loginViewModel.strForgotEmail, a MutableLiveData<String>, and
 * observes it as field 0. It then pushes the value into edtForgotEmail, and
 * edtForgotEmailTextListener carries the user's edits back by setting that LiveData's value. Both
 * paths share mDirtyFlags: 0x1 when the LiveData changes, 0x2 when a new model is set and 0x4 for
 * a full invalidate. executeBindings copies the flags and clears them under the lock before acting
 * on the copy.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public class BottomSheetForgotPassBindingImpl extends BottomSheetForgotPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; sViewsWithIds maps six ids to slots 2 to 7, while slots 0 and 1,
        // the root and the email field, are found from their layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.txtForgotPassText, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.txtForgotEmail, 6);
        sViewsWithIds.put(R.id.txtSubmit, 7);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtForgotEmailTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of edtForgotEmail changes after setTextWatcher has installed this
        // listener, and copies the current text into the model's LiveData.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.strForgotEmail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtForgotEmail);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.app.thecloset.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.strForgotEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrForgotEmail = null;
            // loginViewModel.strForgotEmail != null
            boolean loginViewModelStrForgotEmailJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            // With no model, or a model whose strForgotEmail is null, the edit is dropped with no
            // error and nothing is stored.
            if (loginViewModelJavaLangObjectNull) {



                loginViewModelStrForgotEmail = loginViewModel.getStrForgotEmail();

                loginViewModelStrForgotEmailJavaLangObjectNull = (loginViewModelStrForgotEmail) != (null);
                if (loginViewModelStrForgotEmailJavaLangObjectNull) {




                    // setValue notifies the LiveData's observers, this binding among them through
                    // field 0, which sets flag 0x1 and schedules a rebind.
                    loginViewModelStrForgotEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BottomSheetForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the email field, and the six views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: text is slot 5, txtForgotEmail is 6 and
        // txtForgotPassText is 4. The 1 reserves one observed field for the strForgotEmail
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only the two views that carry layout tags have them cleared; the root then gets this
        // binding as its tag.
        this.bottomSheet.setTag(null);
        this.edtForgotEmail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, and it alone makes executeBindings install the text
                // watcher, so the listener is added on the first pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 1 is taken as the loginViewModel variable, and any other id returns false so the
        // caller knows it was not used. A value that is not a LoginViewModel fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setLoginViewModel((com.app.thecloset.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.app.thecloset.login.viewmodel.LoginViewModel LoginViewModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model; notifyPropertyChanged(1) then tells property listeners.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the strForgotEmail LiveData that executeBindings last
                // registered.
                return onChangeLoginViewModelStrForgotEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelStrForgotEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelStrForgotEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so flags raised while binding runs are
        // kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.thecloset.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelStrForgotEmail = null;
        java.lang.String loginViewModelStrForgotEmailGetValue = null;

        // Any of the three flags (0x1 | 0x2 | 0x4 = 0x7) re-reads the model, so a new model and a
        // changed LiveData value both refresh the text.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read loginViewModel != null
                    boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                    // read loginViewModel.strForgotEmail != null
                    boolean loginViewModelStrForgotEmailJavaLangObjectNull = false;
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModelStrForgotEmail = loginViewModel.getStrForgotEmail();
                }
                // Registers the current LiveData as field 0, and unregisters when it is null, so
                // switching models stops observing the old LiveData.
                updateLiveDataRegistration(0, loginViewModelStrForgotEmail);

                loginViewModelStrForgotEmailJavaLangObjectNull = (loginViewModelStrForgotEmail) != (null);
                if (loginViewModelStrForgotEmailJavaLangObjectNull) {



                    // A null model, a null LiveData or an unset value all leave this null, and
                    // null is what setText receives.
                    loginViewModelStrForgotEmailGetValue = loginViewModelStrForgotEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtForgotEmail, loginViewModelStrForgotEmailGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh (0x4), so the watcher is not added again each time the
            // text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtForgotEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtForgotEmailTextListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.strForgotEmail
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
