package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;
import com.app.thecloset.giftcard.viewmodel.GiftCardViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views that have ids in activity_gift_card, plus the toolbar include and the gift card
 * view model.
 */
public abstract class ActivityGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedToPay;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout conAmountHolder;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtRecipientEmail;

  @NonNull
  public final EditText edtRecipientName;

  @NonNull
  public final EditText edtSenderName;

  @NonNull
  public final ImageView imgGiftCard;

  @NonNull
  public final ImageView ivArrowAmount;

  @NonNull
  public final LinearLayout linFields;

  @NonNull
  public final LinearLayout linPayment;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final LayoutToolbarBinding toolbarHead;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountLabel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPaymentLabel;

  @NonNull
  public final TextView txtRecipientEmail;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView txtSenderName;

  @NonNull
  public final View viewDivLine;

  /**
   * This may be null. It is written only by the subclass's setGiftCardView.
   */
  @Bindable
  protected GiftCardViewModel mGiftCardView;

  /**
   * The parameters are positional. The subclass passes bindings entries in exactly this order, so
   * reordering views here breaks the casts there.
   */
  protected ActivityGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedToPay, ConstraintLayout clMain, ConstraintLayout conAmountHolder,
      MaterialCardView cvImage, EditText edtMessage, EditText edtRecipientEmail,
      EditText edtRecipientName, EditText edtSenderName, ImageView imgGiftCard,
      ImageView ivArrowAmount, LinearLayout linFields, LinearLayout linPayment,
      RecyclerView rvPayment, LayoutToolbarBinding toolbarHead, TextView txtAmount,
      TextView txtAmountLabel, TextView txtMessage, TextView txtPaymentLabel,
      TextView txtRecipientEmail, TextView txtRecipientName, TextView txtSenderName, View viewDivLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToPay = btnProceedToPay;
    this.clMain = clMain;
    this.conAmountHolder = conAmountHolder;
    this.cvImage = cvImage;
    this.edtMessage = edtMessage;
    this.edtRecipientEmail = edtRecipientEmail;
    this.edtRecipientName = edtRecipientName;
    this.edtSenderName = edtSenderName;
    this.imgGiftCard = imgGiftCard;
    this.ivArrowAmount = ivArrowAmount;
    this.linFields = linFields;
    this.linPayment = linPayment;
    this.rvPayment = rvPayment;
    this.toolbarHead = toolbarHead;
    this.txtAmount = txtAmount;
    this.txtAmountLabel = txtAmountLabel;
    this.txtMessage = txtMessage;
    this.txtPaymentLabel = txtPaymentLabel;
    this.txtRecipientEmail = txtRecipientEmail;
    this.txtRecipientName = txtRecipientName;
    this.txtSenderName = txtSenderName;
    this.viewDivLine = viewDivLine;
  }

  public abstract void setGiftCardView(@Nullable GiftCardViewModel giftCardView);

  @Nullable
  public GiftCardViewModel getGiftCardView() {
    return mGiftCardView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which holds the binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @param root The root .
   * @param attachToRoot True to attach the inflated layout to the root view.
   * @param bindingComponent The plugin component holding implementations of the binding adapters.
   * @return The inflated Binding View  .
   */
  @NonNull
  @Deprecated
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast only holds because the layout id is activity_gift_card. The root and attachToRoot
    // values are passed through to the inflater unchanged.
    return (ActivityGiftCardBinding)inflateInternal(inflater, R.layout.activity_gift_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the result is never attached to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   * @param bindingComponent The plugin component holding implementations of the binding adapters.
   * @return The inflated Binding View  .
   */
  @NonNull
  @Deprecated
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return (ActivityGiftCardBinding)inflateInternal(inflater, R.layout.activity_gift_card, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_gift_card. Otherwise the cast to this type
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #bind(View)}
   * @param view The view .
   * @param bindingComponent The plugin component holding implementations of the binding adapters.
   * @return The bound binding  .
   */
  @Deprecated
  public static ActivityGiftCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The bindingComponent is accepted as Object and passed on as given.
    return (ActivityGiftCardBinding)bind(bindingComponent, view, R.layout.activity_gift_card);
  }
}
