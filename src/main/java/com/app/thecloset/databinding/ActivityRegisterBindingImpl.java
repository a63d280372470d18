/*
 * Keeps the register screen's views and the RegisterViewModel's seven String LiveData fields in
 * step in both directions. From model to view, executeBindings reads each LiveData selected by the
 * bits in mDirtyFlags, registers it as local field 0 to 6 and pushes its value into the matching
 * view. A later change to that LiveData reaches onFieldChange, which sets only that field's bit
 * for the next pass. From view to model, the InverseBindingListener fields are installed as text
 * watchers and write typed text back. Clicks on edtDob and txtSignUp reach
 * _internalCallbackOnClick through two callback objects.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.register.viewmodel.RegisterViewModel;

/**
 * Implements the callback Listener so the two click callbacks made in the constructor can report
 * back here with their id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.app.thecloset.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside the root (index 0): the layout_toolbar include, whose
        // binding mapBindings stores at index 9 of a 25-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.app.thecloset.R.layout.layout_toolbar});
        // Maps view ids to binding indexes 10 to 24 for views that have no binding expression and
        // are found by id alone. Indexes 0 to 8 hold the views that carry expressions, which
        // mapBindings locates by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.thecloset.R.id.nestedView, 10);
        sViewsWithIds.put(com.app.thecloset.R.id.txtPersonalInfo, 11);
        sViewsWithIds.put(com.app.thecloset.R.id.txtName, 12);
        sViewsWithIds.put(com.app.thecloset.R.id.txtMobileNumber, 13);
        sViewsWithIds.put(com.app.thecloset.R.id.txtDob, 14);
        sViewsWithIds.put(com.app.thecloset.R.id.linSubscribeNewsLetter, 15);
        sViewsWithIds.put(com.app.thecloset.R.id.imgSubscribeNewsLetter, 16);
        sViewsWithIds.put(com.app.thecloset.R.id.txtSubscribeNewsLetter, 17);
        sViewsWithIds.put(com.app.thecloset.R.id.txtSignInInfo, 18);
        sViewsWithIds.put(com.app.thecloset.R.id.txtEmail, 19);
        sViewsWithIds.put(com.app.thecloset.R.id.txtPassword, 20);
        sViewsWithIds.put(com.app.thecloset.R.id.txtConfPassword, 21);
        sViewsWithIds.put(com.app.thecloset.R.id.imgBox, 22);
        sViewsWithIds.put(com.app.thecloset.R.id.txtRegisterText, 23);
        sViewsWithIds.put(com.app.thecloset.R.id.txtTermsConditions, 24);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 (id 1) is set on edtDob and mCallback2 (id 2) on txtSignUp during the first full
     * executeBindings pass. _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener edtConfPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into registerViewModel.strConfirmPassword
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfPassword);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrConfirmPassword = registerViewModel.getStrConfirmPassword();
                if (registerViewModelStrConfirmPassword != null) {
                    registerViewModelStrConfirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener edtDobandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into registerViewModel.strDob
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDob);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrDob = registerViewModel.getStrDob();
                if (registerViewModelStrDob != null) {
                    registerViewModelStrDob.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into registerViewModel.strEmail
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrEmail = registerViewModel.getStrEmail();
                if (registerViewModelStrEmail != null) {
                    registerViewModelStrEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener edtMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into registerViewModel.strMobileNumber
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobileNumber);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrMobileNumber = registerViewModel.getStrMobileNumber();
                if (registerViewModelStrMobileNumber != null) {
                    registerViewModelStrMobileNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into registerViewModel.strName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrName = registerViewModel.getStrName();
                if (registerViewModelStrName != null) {
                    registerViewModelStrName.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into registerViewModel.strPassword
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrPassword = registerViewModel.getStrPassword();
                if (registerViewModelStrPassword != null) {
                    registerViewModelStrPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener edtPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into registerViewModel.strPhoneCode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneCode);
            RegisterViewModel registerViewModel = mRegisterViewModel;
            if (registerViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrPhoneCode = registerViewModel.getStrPhoneCode();
                if (registerViewModelStrPhoneCode != null) {
                    registerViewModelStrPhoneCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 to 0x40 are the seven LiveData fields in local field order
     * (mobile number, confirm password, phone code, dob, name, email, password). 0x80 is the
     * toolbar, 0x100 a new model and 0x200 a full refresh. The initial -1 marks everything pending
     * until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-entry array from the tagged
        // views, the toolbar include and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0 to 7 as handled in onFieldChange. The
        // array indexes come from the layout: for example, bindings[1] is edtName, bindings[8] is
        // txtSignUp and bindings[9] is the toolbar binding. Indexes 10 and up come from
        // sViewsWithIds.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags on the nine views at indexes 0 to 8, the ones mapBindings located by
        // tag; views found through sViewsWithIds are left alone.
        this.clMain.setTag(null);
        this.edtConfPassword.setTag(null);
        this.edtDob.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobileNumber.setTag(null);
        this.edtName.setTag(null);
        this.edtPassword.setTag(null);
        this.edtPhoneCode.setTag(null);
        // Makes this binding the container of toolbarHead, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.toolbarHead);
        this.txtSignUp.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding or a later
        // bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.thecloset.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.app.thecloset.generated.callback.OnClickListener(this, 1);
        // Without this first invalidation no watcher or click listener would be installed, because
        // only the 0x200 bit selects that block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x200. Every per-field mask in executeBindings includes
                // 0x200, so one full pass covers any bits this overwrites. The toolbar is
                // invalidated separately, and requestRebind schedules the pass.
                mDirtyFlags = 0x200L;
        }
        toolbarHead.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or the toolbar binding still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Used when the variable is set by its BR id rather than through setRegisterViewModel. It
        // returns false for any other id so the caller can tell this layout has no such variable.
        // A value that is not a RegisterViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the variable id of registerViewModel
        if (2 == variableId) {
            setRegisterViewModel((com.app.thecloset.register.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable com.app.thecloset.register.viewmodel.RegisterViewModel RegisterViewModel) {
        // Only the field and bit 0x100 change here. The old model's LiveData stay registered until
        // executeBindings runs, where every block selected by 0x100 registers the new model's
        // LiveData, or drops the registration when the model is null.
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property listeners with id 2, the same registerViewModel id checked in
        // setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner. A registered LiveData is observed only while a
        // lifecycle owner is set, so without this call model changes do not reach onFieldChange.
        toolbarHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings (0 for
        // mobile number through 6 for password), or 7 for the toolbar; any other id returns false.
        // A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelStrMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelStrConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelStrPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelStrDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegisterViewModelStrName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRegisterViewModelStrEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRegisterViewModelStrPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbarHead((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterViewModelStrMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelStrMobileNumber, int fieldId) {
        // LiveData reports every change with BR._all, so a new value sets bit 0x1 and returns
        // true; any other field id leaves the flags alone and triggers no rebind.
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelStrConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelStrConfirmPassword, int fieldId) {
        // Bit 0x2 is picked up by mask 0x302 in executeBindings, which refreshes edtConfPassword
        // only.
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelStrPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelStrPhoneCode, int fieldId) {
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelStrDob(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelStrDob, int fieldId) {
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelStrName(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelStrName, int fieldId) {
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelStrEmail(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelStrEmail, int fieldId) {
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelStrPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelStrPassword, int fieldId) {
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarHead(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarHead, int fieldId) {
        // Bit 0x80 is left out of the read mask 0x37f; the toolbar's own views are refreshed by
        // executeBindingsOn at the end of every pass.
        if (fieldId == com.app.thecloset.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a bit set by a change
        // arriving during this pass stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setRegisterViewModel call during the pass only takes effect
        // on the next pass.
        com.app.thecloset.register.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModel;
        // Locals start null, so when there is no model or no LiveData, null is registered
        // (dropping the old registration) and null is passed to setText.
        java.lang.String registerViewModelStrMobileNumberViewGetValue = null;
        java.lang.String registerViewModelStrConfirmPasswordViewGetValue = null;
        java.lang.String registerViewModelStrPhoneCodeViewGetValue = null;
        java.lang.String registerViewModelStrDobViewGetValue = null;
        java.lang.String registerViewModelStrNameViewGetValue = null;
        java.lang.String registerViewModelStrEmailViewGetValue = null;
        java.lang.String registerViewModelStrPasswordViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrMobileNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrPhoneCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrDob = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelStrPassword = null;

        // 0x37f is every bit except the toolbar's 0x80, so a toolbar-only change skips all model
        // reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each mask is one field bit plus 0x100 and 0x200. For example, 0x301 runs this block
            // when strMobileNumber changed, a new model was set or everything was invalidated.
            // With dirtyFlags 0x20 (email only), only the 0x320 block runs and only edtEmail gets
            // new text.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.strMobileNumber
                        registerViewModelStrMobileNumber = registerViewModel.getStrMobileNumber();
                    }
                    // Registers before the value is read so later changes to this LiveData reach
                    // onFieldChange as local field 0; registering a different object replaces the
                    // previous one.
                    updateLiveDataRegistration(0, registerViewModelStrMobileNumber);


                    if (registerViewModelStrMobileNumber != null) {
                        // read registerViewModel.strMobileNumber.getValue()
                        registerViewModelStrMobileNumberViewGetValue = registerViewModelStrMobileNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.strConfirmPassword
                        registerViewModelStrConfirmPassword = registerViewModel.getStrConfirmPassword();
                    }
                    updateLiveDataRegistration(1, registerViewModelStrConfirmPassword);


                    if (registerViewModelStrConfirmPassword != null) {
                        // read registerViewModel.strConfirmPassword.getValue()
                        registerViewModelStrConfirmPasswordViewGetValue = registerViewModelStrConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.strPhoneCode
                        registerViewModelStrPhoneCode = registerViewModel.getStrPhoneCode();
                    }
                    updateLiveDataRegistration(2, registerViewModelStrPhoneCode);


                    if (registerViewModelStrPhoneCode != null) {
                        // read registerViewModel.strPhoneCode.getValue()
                        registerViewModelStrPhoneCodeViewGetValue = registerViewModelStrPhoneCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.strDob
                        registerViewModelStrDob = registerViewModel.getStrDob();
                    }
                    updateLiveDataRegistration(3, registerViewModelStrDob);


                    if (registerViewModelStrDob != null) {
                        // read registerViewModel.strDob.getValue()
                        registerViewModelStrDobViewGetValue = registerViewModelStrDob.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.strName
                        registerViewModelStrName = registerViewModel.getStrName();
                    }
                    updateLiveDataRegistration(4, registerViewModelStrName);


                    if (registerViewModelStrName != null) {
                        // read registerViewModel.strName.getValue()
                        registerViewModelStrNameViewGetValue = registerViewModelStrName.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.strEmail
                        registerViewModelStrEmail = registerViewModel.getStrEmail();
                    }
                    updateLiveDataRegistration(5, registerViewModelStrEmail);


                    if (registerViewModelStrEmail != null) {
                        // read registerViewModel.strEmail.getValue()
                        registerViewModelStrEmailViewGetValue = registerViewModelStrEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (registerViewModel != null) {
                        // read registerViewModel.strPassword
                        registerViewModelStrPassword = registerViewModel.getStrPassword();
                    }
                    updateLiveDataRegistration(6, registerViewModelStrPassword);


                    if (registerViewModelStrPassword != null) {
                        // read registerViewModel.strPassword.getValue()
                        registerViewModelStrPasswordViewGetValue = registerViewModelStrPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Each setText uses the same mask as its read above, so only views whose value was
            // read are touched. The text set here fires the installed watcher, which writes the
            // same string back into the LiveData. The round trip ends because the library's
            // setText leaves a view alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfPassword, registerViewModelStrConfirmPasswordViewGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on a full invalidation (0x200). The watchers and click listeners read
            // mRegisterViewModel when they fire, so setting a new model does not require
            // reinstalling them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfPasswordandroidTextAttrChanged);
            this.edtDob.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneCodeandroidTextAttrChanged);
            this.txtSignUp.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, registerViewModelStrDobViewGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, registerViewModelStrEmailViewGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileNumber, registerViewModelStrMobileNumberViewGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, registerViewModelStrNameViewGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, registerViewModelStrPasswordViewGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneCode, registerViewModelStrPhoneCodeViewGetValue);
        }
        // Runs the toolbar binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(toolbarHead);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the callback object that received the click: 1 for edtDob, which
        // goes to onDobClick, and 2 for txtSignUp, which goes to onClick. The model is read when
        // the click happens, and with no model the click does nothing.
        com.app.thecloset.register.viewmodel.RegisterViewModel registerViewModel = mRegisterViewModel;
        // registerViewModel != null
        boolean registerViewModelJavaLangObjectNull = false;

        registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
        if (registerViewModelJavaLangObjectNull) {
            if (sourceId == 1) {
                registerViewModel.onDobClick(((android.view.View) callbackArg_0));
            }
            else if (sourceId == 2) {
                registerViewModel.onClick(((android.view.View) callbackArg_0));
            }
        }
    }

}
