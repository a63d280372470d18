/*
 * Gives the account screen typed access to the views of R.layout.account_fragment. The constructor
 * receives each view already found and keeps it in a final field, so the fields never change once
 * the binding exists; AccountFragmentBindingImpl finds the views and passes them in. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.account_fragment, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.account_fragment: the profile header, login and the account menu rows.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Held as the CircleImageView type from the hdodenhof library, so the view with this id in the
   * layout must be that class for the subclass's cast to succeed.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout linContact;

  @NonNull
  public final LinearLayout linHelp;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linMobileNumber;

  @NonNull
  public final LinearLayout linRate;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final RelativeLayout relProfileInfo;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtCurrentLanguage;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtGift;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtHey;

  @NonNull
  public final TextView txtInSale;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtRecentViewed;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWallet;

  @NonNull
  public final TextView txtWalletAmount;

  /**
   * Unlike the txt-prefixed text fields, this one is named userName, after the view id
   * R.id.userName.
   */
  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view arguments arrive in the same order as the fields, and since many share the TextView
   * or LinearLayout type, two swapped arguments still compile and would leave a field pointing at
   * the wrong view.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ConstraintLayout clCountry, ConstraintLayout clLanguage,
      ConstraintLayout clWallet, ImageView ivOrder, CircleImageView ivUser,
      LinearLayout linContact, LinearLayout linHelp, LinearLayout linMain,
      LinearLayout linMobileNumber, LinearLayout linRate, LinearLayout linShare,
      RelativeLayout relProfileInfo, TextView txtContact, TextView txtCountry,
      TextView txtCountryName, TextView txtCurrentLanguage, TextView txtEditProfile,
      TextView txtGift, TextView txtHelp, TextView txtHey, TextView txtInSale,
      TextView txtLanguage, TextView txtLogin, TextView txtLogout, TextView txtMobileNumber,
      TextView txtNotification, TextView txtOrder, TextView txtRate, TextView txtRecentViewed,
      TextView txtShare, TextView txtShipping, TextView txtVersion, TextView txtWallet,
      TextView txtWalletAmount, TextView userName) {
    // Java needs the super call first; ViewDataBinding takes the component and root before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clCountry = clCountry;
    this.clLanguage = clLanguage;
    this.clWallet = clWallet;
    this.ivOrder = ivOrder;
    this.ivUser = ivUser;
    this.linContact = linContact;
    this.linHelp = linHelp;
    this.linMain = linMain;
    this.linMobileNumber = linMobileNumber;
    this.linRate = linRate;
    this.linShare = linShare;
    this.relProfileInfo = relProfileInfo;
    this.txtContact = txtContact;
    this.txtCountry = txtCountry;
    this.txtCountryName = txtCountryName;
    this.txtCurrentLanguage = txtCurrentLanguage;
    this.txtEditProfile = txtEditProfile;
    this.txtGift = txtGift;
    this.txtHelp = txtHelp;
    this.txtHey = txtHey;
    this.txtInSale = txtInSale;
    this.txtLanguage = txtLanguage;
    this.txtLogin = txtLogin;
    this.txtLogout = txtLogout;
    this.txtMobileNumber = txtMobileNumber;
    this.txtNotification = txtNotification;
    this.txtOrder = txtOrder;
    this.txtRate = txtRate;
    this.txtRecentViewed = txtRecentViewed;
    this.txtShare = txtShare;
    this.txtShipping = txtShipping;
    this.txtVersion = txtVersion;
    this.txtWallet = txtWallet;
    this.txtWalletAmount = txtWalletAmount;
    this.userName = userName;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view; with true,
   * the view is also added to root.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to ViewDataBinding.inflateInternal, which inflates it and returns the
   * binding that the app's mapper gives for that layout; component may be null.
   */
  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from account_fragment, without inflating it again.
   */
  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.account_fragment.
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
