/*
 * Keeps four EditTexts and the amount TextView of the gift card screen in two-way sync with string
 * properties of GiftCardViewModel, and passes lifecycle, invalidation and rebinds on to the
 * included toolbar binding. setGiftCardView and the toolbar change callback set bits in
 * mDirtyFlags under the instance lock. executeBindings takes and clears them, reads all five
 * strings at once and writes them into the views. When bit 0x4 is set by invalidateAll, as the
 * constructor does, it also attaches text watchers whose listeners pass each edit back through the
 * matching view-model setter. No observer is registered on the five strings, so the views re-read
 * them only after setGiftCardView or invalidateAll.
 */
package com.app.thecloset.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.app.thecloset.R;

public class ActivityGiftCardBindingImpl extends ActivityGiftCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two binding slots; the root at slot 0 includes layout_toolbar, whose binding is
        // placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Views reached only by id take slots 7–21. Slots 1–5 hold the five bound text views,
        // which carry binding tags instead of entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 7);
        sViewsWithIds.put(R.id.imgGiftCard, 8);
        sViewsWithIds.put(R.id.linFields, 9);
        sViewsWithIds.put(R.id.txtAmountLabel, 10);
        sViewsWithIds.put(R.id.conAmountHolder, 11);
        sViewsWithIds.put(R.id.ivArrowAmount, 12);
        sViewsWithIds.put(R.id.txtRecipientName, 13);
        sViewsWithIds.put(R.id.txtRecipientEmail, 14);
        sViewsWithIds.put(R.id.txtSenderName, 15);
        sViewsWithIds.put(R.id.txtMessage, 16);
        sViewsWithIds.put(R.id.viewDivLine, 17);
        sViewsWithIds.put(R.id.linPayment, 18);
        sViewsWithIds.put(R.id.txtPaymentLabel, 19);
        sViewsWithIds.put(R.id.rvPayment, 20);
        sViewsWithIds.put(R.id.btnProceedToPay, 21);
    }

    /**
     * Runs on each text change of edtMessage and passes the text to setStrMessage; with no view
     * model the edit is dropped.
     */
    private InverseBindingListener edtMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of giftCardView.strMessage
            //         is giftCardView.setStrMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            // localize variables for thread safety
            // giftCardView
            com.app.thecloset.giftcard.viewmodel.GiftCardViewModel giftCardView = mGiftCardView;
            // giftCardView != null
            boolean giftCardViewJavaLangObjectNull = false;

            giftCardViewJavaLangObjectNull = (giftCardView) != (null);
            if (giftCardViewJavaLangObjectNull) {
                giftCardView.setStrMessage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for edtRecipientEmail, forwarding its text to setStrRecipientEmail when a view
     * model is set.
     */
    private InverseBindingListener edtRecipientEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of giftCardView.strRecipientEmail
            //         is giftCardView.setStrRecipientEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRecipientEmail);
            // localize variables for thread safety
            // giftCardView
            com.app.thecloset.giftcard.viewmodel.GiftCardViewModel giftCardView = mGiftCardView;
            // giftCardView != null
            boolean giftCardViewJavaLangObjectNull = false;

            giftCardViewJavaLangObjectNull = (giftCardView) != (null);
            if (giftCardViewJavaLangObjectNull) {
                giftCardView.setStrRecipientEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for edtRecipientName, forwarding to setStrRecipientName.
     */
    private InverseBindingListener edtRecipientNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of giftCardView.strRecipientName
            //         is giftCardView.setStrRecipientName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRecipientName);
            // localize variables for thread safety
            // giftCardView
            com.app.thecloset.giftcard.viewmodel.GiftCardViewModel giftCardView = mGiftCardView;
            // giftCardView != null
            boolean giftCardViewJavaLangObjectNull = false;

            giftCardViewJavaLangObjectNull = (giftCardView) != (null);
            if (giftCardViewJavaLangObjectNull) {
                giftCardView.setStrRecipientName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for edtSenderName, forwarding to setStrSenderName.
     */
    private InverseBindingListener edtSenderNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of giftCardView.strSenderName
            //         is giftCardView.setStrSenderName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSenderName);
            // localize variables for thread safety
            // giftCardView
            com.app.thecloset.giftcard.viewmodel.GiftCardViewModel giftCardView = mGiftCardView;
            // giftCardView != null
            boolean giftCardViewJavaLangObjectNull = false;

            giftCardViewJavaLangObjectNull = (giftCardView) != (null);
            if (giftCardViewJavaLangObjectNull) {
                giftCardView.setStrSenderName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Forwards the amount TextView's text to setStrAmount. Text set by code also fires the
     * watcher, so the setText in executeBindings sends each changed string straight back to its
     * setter.
     */
    private InverseBindingListener txtAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of giftCardView.strAmount
            //         is giftCardView.setStrAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAmount);
            // localize variables for thread safety
            // giftCardView
            com.app.thecloset.giftcard.viewmodel.GiftCardViewModel giftCardView = mGiftCardView;
            // giftCardView != null
            boolean giftCardViewJavaLangObjectNull = false;

            giftCardViewJavaLangObjectNull = (giftCardView) != (null);
            if (giftCardViewJavaLangObjectNull) {
                giftCardView.setStrAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starting at -1 sets every bit, so the state counts as fully dirty until invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-element array by slot from the inflated tree; the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding in slot 0 is the only observed object, so
        // onFieldChange has a single case. The arguments follow the base constructor's parameter
        // order, not slot order; for example, txtAmount comes from bindings[1] and edtMessage from
        // bindings[5].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.app.thecloset.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            );
        this.clMain.setTag(null);
        this.edtMessage.setTag(null);
        this.edtRecipientEmail.setTag(null);
        this.edtRecipientName.setTag(null);
        this.edtSenderName.setTag(null);
        // Registers the toolbar as a child binding, so its bindings run from this binding's
        // executeBindings.
        setContainedBinding(this.toolbarHead);
        this.txtAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4: that bit lies inside both masks in executeBindings, so
                // one pass reloads all five strings and attaches all five watchers.
                mDirtyFlags = 0x4L;
        }
        toolbarHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are read under the lock; the toolbar is asked for its own
            // pending state afterwards.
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
        // 4 is the id of the giftCardView variable
        if (4 == variableId) {
            setGiftCardView((com.app.thecloset.giftcard.viewmodel.GiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftCardView(@Nullable com.app.thecloset.giftcard.viewmodel.GiftCardViewModel GiftCardView) {
        // After a swap, bit 0x2 makes the next pass read all five strings from the new object; a
        // null view model clears every bound view.
        this.mGiftCardView = GiftCardView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar binding; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarHead((com.app.thecloset.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarHead(com.app.thecloset.databinding.LayoutToolbarBinding ToolbarHead, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0x1; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes during the pass are kept for the next one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftCardViewStrAmount = null;
        java.lang.String giftCardViewStrRecipientName = null;
        java.lang.String giftCardViewStrSenderName = null;
        java.lang.String giftCardViewStrRecipientEmail = null;
        java.lang.String giftCardViewStrMessage = null;
        com.app.thecloset.giftcard.viewmodel.GiftCardViewModel giftCardView = mGiftCardView;

        // 0x6 is 0x2|0x4: a new view model or a full invalidate. A toolbar-only change gives 0x1 &
        // 0x6 = 0, so this pass leaves the five views alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves all five locals null, and the views are then set from
                // null.
                if (giftCardView != null) {
                    // read giftCardView.strAmount
                    giftCardViewStrAmount = giftCardView.getStrAmount();
                    // read giftCardView.strRecipientName
                    giftCardViewStrRecipientName = giftCardView.getStrRecipientName();
                    // read giftCardView.strSenderName
                    giftCardViewStrSenderName = giftCardView.getStrSenderName();
                    // read giftCardView.strRecipientEmail
                    giftCardViewStrRecipientEmail = giftCardView.getStrRecipientEmail();
                    // read giftCardView.strMessage
                    giftCardViewStrMessage = giftCardView.getStrMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view gets its string through TextViewBindingAdapter.setText, and each write
            // fires that view's watcher as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, giftCardViewStrMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRecipientEmail, giftCardViewStrRecipientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRecipientName, giftCardViewStrRecipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSenderName, giftCardViewStrSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, giftCardViewStrAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only on full invalidation. Each sets just the inverse
            // listener, passing null for the before, on and after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRecipientEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRecipientEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRecipientName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRecipientNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSenderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSenderNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAmountandroidTextAttrChanged);
        }
        // The toolbar's pending bindings run after this binding's own views are updated.
        executeBindingsOn(toolbarHead);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbarHead
        flag 1 (0x2L): giftCardView
        flag 2 (0x4L): null
    flag mapping end*/
}
