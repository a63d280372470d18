/*
 * Binds the edit-profile screen to an EditProfileViewModel in both directions. Each of eight
 * MutableLiveData<String> fields on the view model feeds one EditText, and an
 * InverseBindingListener per field writes typed text back into the same LiveData. The long bitmask
 * mDirtyFlags records what changed: setEditView, the per-field onChange handlers and invalidateAll
 * set bits, then executeBindings takes a snapshot, clears the mask, re-reads only the dirty fields
 * and pushes them to the views. Two click callbacks send the date-of-birth field and the save
 * button to view model methods. The included toolbar binding is invalidated, queried and executed
 * alongside this one.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.thecloset.R;

/**
 * Implementing the callback Listener lets the OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with the source id they were created with.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.app.thecloset.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 slots of the bindings array; slot 0, the root, includes layout_toolbar,
        // and that layout's binding is stored at index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        // Views that have an id but no binding expression are placed by mapBindings at these fixed
        // indexes, 11 through 26, which the private constructor then reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedView, 11);
        sViewsWithIds.put(R.id.ivUser, 12);
        sViewsWithIds.put(R.id.txtChangePhoto, 13);
        sViewsWithIds.put(R.id.txtPersonalInfo, 14);
        sViewsWithIds.put(R.id.txtName, 15);
        sViewsWithIds.put(R.id.txtMobileNumber, 16);
        sViewsWithIds.put(R.id.linMobileNo, 17);
        sViewsWithIds.put(R.id.txtDob, 18);
        sViewsWithIds.put(R.id.linSubscribeNewsLetter, 19);
        sViewsWithIds.put(R.id.imgSubscribeNewsLetter, 20);
        sViewsWithIds.put(R.id.txtSubscribeNewsLetter, 21);
        sViewsWithIds.put(R.id.txtChangePassword, 22);
        sViewsWithIds.put(R.id.txtEmail, 23);
        sViewsWithIds.put(R.id.txtOldPassword, 24);
        sViewsWithIds.put(R.id.txtNewPassword, 25);
        sViewsWithIds.put(R.id.txtConfirmNewPassword, 26);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 1 (onDobClick) is held here and source id 2 (saveChanges) in mCallback4; both are
     * created in the constructor but only attached to views when executeBindings sees bit 0x400.
     */
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtConfirmNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strConfirmNewPassword.getValue()
            //         is EditView.getStrConfirmNewPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmNewPassword);
            // localize variables for thread safety
            // EditView.strConfirmNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrConfirmNewPassword = null;
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView.getStrConfirmNewPassword() != null
            boolean EditViewStrConfirmNewPasswordJavaLangObjectNull = false;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;



            // Called when edtConfirmNewPassword's text changes. The text is stored in the view
            // model's LiveData, but if the view model or that LiveData is null the edit is
            // silently dropped and the two sides drift apart until the next full rebind.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrConfirmNewPassword = EditView.getStrConfirmNewPassword();

                EditViewStrConfirmNewPasswordJavaLangObjectNull = (EditViewStrConfirmNewPassword) != (null);
                if (EditViewStrConfirmNewPasswordJavaLangObjectNull) {




                    // setValue makes the LiveData fire, which sets bit 0x80 and schedules setText
                    // on this same field; the adapter's setText skips text equal to what the view
                    // already shows, so the round trip does not loop.
                    EditViewStrConfirmNewPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtDobandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strDob.getValue()
            //         is EditView.getStrDob().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDob);
            // localize variables for thread safety
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView.strDob
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrDob = null;
            // EditView.strDob != null
            boolean EditViewStrDobJavaLangObjectNull = false;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;



            // Same write-back as for the confirm field, for edtDob; text set here by the view
            // model's own date handling also passes through this path.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrDob = EditView.getStrDob();

                EditViewStrDobJavaLangObjectNull = (EditViewStrDob) != (null);
                if (EditViewStrDobJavaLangObjectNull) {




                    // Triggers onChangeEditViewStrDob, bit 0x4, on the next rebind.
                    EditViewStrDob.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strEmail.getValue()
            //         is EditView.getStrEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // EditView.strEmail != null
            boolean EditViewStrEmailJavaLangObjectNull = false;
            // EditView.strEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrEmail = null;
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;



            // Write-back for edtEmail; a null view model or a null strEmail makes this a no-op.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrEmail = EditView.getStrEmail();

                EditViewStrEmailJavaLangObjectNull = (EditViewStrEmail) != (null);
                if (EditViewStrEmailJavaLangObjectNull) {




                    // Feeds back as bit 0x8.
                    EditViewStrEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strMob.getValue()
            //         is EditView.getStrMob().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobileNumber);
            // localize variables for thread safety
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;
            // EditView.strMob
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrMob = null;
            // EditView.strMob != null
            boolean EditViewStrMobJavaLangObjectNull = false;



            // Write-back for edtMobileNumber into strMob; edtPhoneCode has its own listener, so
            // the two parts of the number stay in separate LiveData.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrMob = EditView.getStrMob();

                EditViewStrMobJavaLangObjectNull = (EditViewStrMob) != (null);
                if (EditViewStrMobJavaLangObjectNull) {




                    // Feeds back as bit 0x20; the mobile field uses local slot 5 because slot 4
                    // belongs to the toolbar.
                    EditViewStrMob.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strName.getValue()
            //         is EditView.getStrName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // EditView.strName != null
            boolean EditViewStrNameJavaLangObjectNull = false;
            // EditView.strName
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrName = null;
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;



            // Write-back for edtName into strName, guarded the same way against a missing view
            // model or LiveData.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrName = EditView.getStrName();

                EditViewStrNameJavaLangObjectNull = (EditViewStrName) != (null);
                if (EditViewStrNameJavaLangObjectNull) {




                    // Feeds back as bit 0x2.
                    EditViewStrName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strNewPassword.getValue()
            //         is EditView.getStrNewPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNewPassword);
            // localize variables for thread safety
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView.strNewPassword != null
            boolean EditViewStrNewPasswordJavaLangObjectNull = false;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;
            // EditView.strNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrNewPassword = null;



            // Write-back for edtNewPassword; the plain text is kept in the LiveData as typed.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrNewPassword = EditView.getStrNewPassword();

                EditViewStrNewPasswordJavaLangObjectNull = (EditViewStrNewPassword) != (null);
                if (EditViewStrNewPasswordJavaLangObjectNull) {




                    // Feeds back as bit 0x1.
                    EditViewStrNewPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strOldPassword.getValue()
            //         is EditView.getStrOldPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOldPassword);
            // localize variables for thread safety
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView.strOldPassword != null
            boolean EditViewStrOldPasswordJavaLangObjectNull = false;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;
            // EditView.strOldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrOldPassword = null;



            // Write-back for edtOldPassword into strOldPassword.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrOldPassword = EditView.getStrOldPassword();

                EditViewStrOldPasswordJavaLangObjectNull = (EditViewStrOldPassword) != (null);
                if (EditViewStrOldPasswordJavaLangObjectNull) {




                    // Feeds back as bit 0x40.
                    EditViewStrOldPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of EditView.strPhoneCode.getValue()
            //         is EditView.getStrPhoneCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneCode);
            // localize variables for thread safety
            // EditView.strPhoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrPhoneCode = null;
            // EditView
            com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
            // EditView.strPhoneCode != null
            boolean EditViewStrPhoneCodeJavaLangObjectNull = false;
            // EditView != null
            boolean EditViewJavaLangObjectNull = false;



            // Write-back for edtPhoneCode into strPhoneCode.
            EditViewJavaLangObjectNull = (EditView) != (null);
            if (EditViewJavaLangObjectNull) {


                EditViewStrPhoneCode = EditView.getStrPhoneCode();

                EditViewStrPhoneCodeJavaLangObjectNull = (EditViewStrPhoneCode) != (null);
                if (EditViewStrPhoneCodeJavaLangObjectNull) {




                    // Feeds back as bit 0x100.
                    EditViewStrPhoneCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0-8 follow the local field slots, bit 9 marks a new view model, and bit 10 asks for a
     * full first binding. The field starts with every bit set and is nonzero until the first
     * executeBindings, so hasPendingBindings reports true before then; the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 27-slot array, using the layout's binding
     * tags and sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots: eight LiveData fields plus the toolbar,
        // matching cases 0-8 in onFieldChange. The casts depend on the array order: 0 is the root,
        // 1-9 are the views that carry expressions, 10 is the toolbar and 11-26 are the id-only
        // views.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            );
        // The tags on the bound views were only markers for mapBindings; clearing them leaves
        // getTag free for other code.
        this.clMain.setTag(null);
        this.edtConfirmNewPassword.setTag(null);
        this.edtDob.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobileNumber.setTag(null);
        this.edtName.setTag(null);
        this.edtNewPassword.setTag(null);
        this.edtOldPassword.setTag(null);
        this.edtPhoneCode.setTag(null);
        // Registers the toolbar as a child binding of this one, so its lifecycle and rebinds
        // follow this binding.
        setContainedBinding(this.toolbarEdit);
        this.txtSaveChanges.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.app.thecloset.generated.callback.OnClickListener(this, 2);
        // The ids 2 and 1 given to these listeners are the sourceId values switched on in
        // _internalCallbackOnClick.
        mCallback3 = new com.app.thecloset.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x400 and requests a rebind, so the first executeBindings reads every field and
        // attaches the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x400 is part of every mask tested in executeBindings,
                // so this one bit already forces every read and every setText, and any other bits
                // set before it would add nothing.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately or it
        // would not redraw.
        toolbarEdit.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 4 for the toolbar, which no branch in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout declares; setEditView also reports it with
        // notifyPropertyChanged(3). Any other id returns false so the caller knows the layout has
        // no such variable.
        if (3 == variableId) {
            setEditView((com.app.thecloset.editprofile.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditView(@Nullable com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView) {
        // The field is assigned before the flag is set. Bit 0x200 is in every per-field mask, so a
        // new view model makes the next pass re-read all eight LiveData and move each observer to
        // the new objects; for example 0x200 & 0x604 is nonzero, so strDob is read again.
        this.mEditView = EditView;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its editView property changed.
        notifyPropertyChanged(3);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData changes reach onFieldChange only once a lifecycle owner is set; without it the
        // EditTexts show the values of the first pass and never update.
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its own LiveData bindings follow the same lifecycle.
        toolbarEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0-3 and 5-8 are the
        // LiveData fields and 4 is the toolbar. Each handler returns true when it set a bit, which
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditViewStrNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditViewStrName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditViewStrDob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditViewStrEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeToolbarEdit((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
            case 5 :
                return onChangeEditViewStrMob((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEditViewStrOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEditViewStrConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEditViewStrPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditViewStrNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrNewPassword, int fieldId) {
        // A LiveData change arrives with fieldId 0, so only that id sets the bit; any other id
        // returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bits from other fields that changed before the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditViewStrName(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditViewStrDob(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrDob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditViewStrEmail(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarEdit(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarEdit, int fieldId) {
        // The toolbar reports its own fieldId 0 changes here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is not in 0x7ef and no branch below tests it, so it only makes
                    // hasPendingBindings true and schedules a pass; the toolbar itself is
                    // refreshed by executeBindingsOn at the end of executeBindings.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditViewStrMob(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrMob, int fieldId) {
        // Same pattern as the other LiveData handlers, for strMob in slot 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditViewStrOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrOldPassword, int fieldId) {
        // Same pattern for strOldPassword in slot 6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditViewStrConfirmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrConfirmNewPassword, int fieldId) {
        // Same pattern for strConfirmNewPassword in slot 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditViewStrPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrPhoneCode, int fieldId) {
        // Same pattern for strPhoneCode in slot 8, the highest slot the super constructor's count
        // of 9 allows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that comes in while this pass
        // runs sets a new bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrNewPasswordGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrNameGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrDobGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrDob = null;
        // The view model is read once into a local, so a setEditView on another thread cannot swap
        // it in the middle of the pass.
        com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrEmailGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrMobGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrOldPasswordGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrConfirmNewPasswordGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEditViewStrPhoneCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrMob = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrOldPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrConfirmNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> EditViewStrPhoneCode = null;

        // 0x7ef holds every LiveData bit plus 0x200 and 0x400; only the toolbar bit 0x10 is left
        // out, so a change in the toolbar alone skips every read.
        if ((dirtyFlags & 0x7efL) != 0) {


            // Each mask is one field's bit plus 0x200 and 0x400. Example: typing into
            // edtNewPassword sets 0x1, and 0x1 & 0x601 is nonzero, so only this block runs; the
            // other locals stay null, but their setText branches use the same masks and are
            // skipped too.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read EditView.strNewPassword
                    if (EditView != null) {
                        EditViewStrNewPassword = EditView.getStrNewPassword();
                    }
                    // Binds slot 0 to the current LiveData; passing null, when there is no view
                    // model or no LiveData, drops any observer left from an earlier object.
                    updateLiveDataRegistration(0, EditViewStrNewPassword);


                    // A missing LiveData leaves the string null, and setText then gets null.
                    if (EditViewStrNewPassword != null) {
                        // read EditView.strNewPassword.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrNewPasswordGetValue = EditViewStrNewPassword.getValue();
                    }
            }
            // strName: bit 0x2, slot 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read EditView.strName
                    if (EditView != null) {
                        EditViewStrName = EditView.getStrName();
                    }
                    updateLiveDataRegistration(1, EditViewStrName);


                    if (EditViewStrName != null) {
                        // read EditView.strName.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrNameGetValue = EditViewStrName.getValue();
                    }
            }
            // strDob: bit 0x4, slot 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read EditView.strDob
                    if (EditView != null) {
                        EditViewStrDob = EditView.getStrDob();
                    }
                    updateLiveDataRegistration(2, EditViewStrDob);


                    if (EditViewStrDob != null) {
                        // read EditView.strDob.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrDobGetValue = EditViewStrDob.getValue();
                    }
            }
            // strEmail: bit 0x8, slot 3.
            if ((dirtyFlags & 0x608L) != 0) {

                    // read EditView.strEmail
                    if (EditView != null) {
                        EditViewStrEmail = EditView.getStrEmail();
                    }
                    updateLiveDataRegistration(3, EditViewStrEmail);


                    if (EditViewStrEmail != null) {
                        // read EditView.strEmail.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrEmailGetValue = EditViewStrEmail.getValue();
                    }
            }
            // strMob: bit 0x20, slot 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read EditView.strMob
                    if (EditView != null) {
                        EditViewStrMob = EditView.getStrMob();
                    }
                    updateLiveDataRegistration(5, EditViewStrMob);


                    if (EditViewStrMob != null) {
                        // read EditView.strMob.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrMobGetValue = EditViewStrMob.getValue();
                    }
            }
            // strOldPassword: bit 0x40, slot 6.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read EditView.strOldPassword
                    if (EditView != null) {
                        EditViewStrOldPassword = EditView.getStrOldPassword();
                    }
                    updateLiveDataRegistration(6, EditViewStrOldPassword);


                    if (EditViewStrOldPassword != null) {
                        // read EditView.strOldPassword.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrOldPasswordGetValue = EditViewStrOldPassword.getValue();
                    }
            }
            // strConfirmNewPassword: bit 0x80, slot 7.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read EditView.strConfirmNewPassword
                    if (EditView != null) {
                        EditViewStrConfirmNewPassword = EditView.getStrConfirmNewPassword();
                    }
                    updateLiveDataRegistration(7, EditViewStrConfirmNewPassword);


                    if (EditViewStrConfirmNewPassword != null) {
                        // read EditView.strConfirmNewPassword.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrConfirmNewPasswordGetValue = EditViewStrConfirmNewPassword.getValue();
                    }
            }
            // strPhoneCode: bit 0x100, slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read EditView.strPhoneCode
                    if (EditView != null) {
                        EditViewStrPhoneCode = EditView.getStrPhoneCode();
                    }
                    updateLiveDataRegistration(8, EditViewStrPhoneCode);


                    if (EditViewStrPhoneCode != null) {
                        // read EditView.strPhoneCode.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditViewStrPhoneCodeGetValue = EditViewStrPhoneCode.getValue();
                    }
            }
        }
        // Uses the same mask as the read block, so setText never runs with a null left over from a
        // read that was skipped.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmNewPassword, androidxDatabindingViewDataBindingSafeUnboxEditViewStrConfirmNewPasswordGetValue);
        }
        // Only the full first pass, or a later invalidateAll, sets 0x400, so watchers and click
        // listeners are attached then and not on every change. Each watcher passes null for the
        // before, on and after text hooks and only the inverse listener, which writes back to the
        // LiveData.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfirmNewPasswordandroidTextAttrChanged);
            // edtDob gets both a click listener, which calls onDobClick, and a text watcher.
            this.edtDob.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneCodeandroidTextAttrChanged);
            // The save button is the only other clickable view wired here.
            this.txtSaveChanges.setOnClickListener(mCallback4);
        }
        // Dob text; mask 0x604 matches its read block.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDob, androidxDatabindingViewDataBindingSafeUnboxEditViewStrDobGetValue);
        }
        // Email text, mask 0x608.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, androidxDatabindingViewDataBindingSafeUnboxEditViewStrEmailGetValue);
        }
        // Mobile text, mask 0x620.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileNumber, androidxDatabindingViewDataBindingSafeUnboxEditViewStrMobGetValue);
        }
        // Name text, mask 0x602.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, androidxDatabindingViewDataBindingSafeUnboxEditViewStrNameGetValue);
        }
        // New password text, mask 0x601.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, androidxDatabindingViewDataBindingSafeUnboxEditViewStrNewPasswordGetValue);
        }
        // Old password text, mask 0x640.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOldPassword, androidxDatabindingViewDataBindingSafeUnboxEditViewStrOldPasswordGetValue);
        }
        // Phone code text, mask 0x700.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneCode, androidxDatabindingViewDataBindingSafeUnboxEditViewStrPhoneCodeGetValue);
        }
        // Runs the toolbar's own binding pass inside this one on every pass, whatever the flags
        // above were.
        executeBindingsOn(toolbarEdit);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the constructor: 2 for the save button and 1 for the dob field.
        // A click before a view model is set does nothing, and the clicked view is passed on
        // unchanged.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // EditView
                com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;
                // EditView != null
                boolean EditViewJavaLangObjectNull = false;



                EditViewJavaLangObjectNull = (EditView) != (null);
                if (EditViewJavaLangObjectNull) {




                    // The save button's view is handed to the view model as its argument.
                    EditView.saveChanges(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // EditView != null
                boolean EditViewJavaLangObjectNull = false;
                // EditView
                com.app.thecloset.editprofile.viewmodel.EditProfileViewModel EditView = mEditView;



                EditViewJavaLangObjectNull = (EditView) != (null);
                if (EditViewJavaLangObjectNull) {




                    // The dob field's view is handed to the view model; whatever text it then sets
                    // on edtDob comes back through edtDobandroidTextAttrChanged.
                    EditView.onDobClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): editView.strNewPassword
        flag 1 (0x2L): editView.strName
        flag 2 (0x4L): editView.strDob
        flag 3 (0x8L): editView.strEmail
        flag 4 (0x10L): toolbarEdit
        flag 5 (0x20L): editView.strMob
        flag 6 (0x40L): editView.strOldPassword
        flag 7 (0x80L): editView.strConfirmNewPassword
        flag 8 (0x100L): editView.strPhoneCode
        flag 9 (0x200L): editView
        flag 10 (0x400L): null
    flag mapping end*/
}
