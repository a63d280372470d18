/*
 * Holds typed references to each view of the edit-profile layout and to its included toolbar
 * binding, together with the static inflate and bind entry points for
 * R.layout.activity_edit_profile. Every entry point ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The concrete subclass that matches the layout then finds the views and
 * passes them to the protected constructor, which only stores them. The view model sits in
 * mEditView: getEditView reads it directly, and assigning it is left to the subclass through the
 * abstract setEditView.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.app.thecloset.editprofile.viewmodel.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of R.layout.activity_edit_profile and its bound EditProfileViewModel (variable editView); the
 * profile fields are bound both ways, edtDob and txtSaveChanges call the view model.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Root container of the screen. Like each view field below, it is final, set once by the
   * constructor and annotated non-null.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText edtConfirmNewPassword;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtOldPassword;

  /**
   * Declared as a TextView although its name carries the edt prefix, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView edtPhoneCode;

  @NonNull
  public final ImageView imgSubscribeNewsLetter;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout linMobileNo;

  @NonNull
  public final LinearLayout linSubscribeNewsLetter;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * Included toolbar layout, exposed as its own binding object; its views are reached through this
   * field, not as direct fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarEdit;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtChangePhoto;

  @NonNull
  public final TextView txtConfirmNewPassword;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNewPassword;

  @NonNull
  public final TextView txtOldPassword;

  @NonNull
  public final TextView txtPersonalInfo;

  @NonNull
  public final TextView txtSaveChanges;

  @NonNull
  public final TextView txtSubscribeNewsLetter;

  @Bindable
  protected EditProfileViewModel mEditView;

  /**
   * Called only by a subclass that has already found these views in the inflated tree;
   * _localFieldCount tells the base class how many observable local fields to track.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, EditText edtConfirmNewPassword, EditText edtDob, EditText edtEmail,
      EditText edtMobileNumber, EditText edtName, EditText edtNewPassword, EditText edtOldPassword,
      TextView edtPhoneCode, ImageView imgSubscribeNewsLetter, CircleImageView ivUser,
      LinearLayout linMobileNo, LinearLayout linSubscribeNewsLetter, NestedScrollView nestedView,
      LayoutToolbarBinding toolbarEdit, TextView txtChangePassword, TextView txtChangePhoto,
      TextView txtConfirmNewPassword, TextView txtDob, TextView txtEmail, TextView txtMobileNumber,
      TextView txtName, TextView txtNewPassword, TextView txtOldPassword, TextView txtPersonalInfo,
      TextView txtSaveChanges, TextView txtSubscribeNewsLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.edtPhoneCode = edtPhoneCode;
    this.imgSubscribeNewsLetter = imgSubscribeNewsLetter;
    this.ivUser = ivUser;
    this.linMobileNo = linMobileNo;
    this.linSubscribeNewsLetter = linSubscribeNewsLetter;
    this.nestedView = nestedView;
    this.toolbarEdit = toolbarEdit;
    this.txtChangePassword = txtChangePassword;
    this.txtChangePhoto = txtChangePhoto;
    this.txtConfirmNewPassword = txtConfirmNewPassword;
    this.txtDob = txtDob;
    this.txtEmail = txtEmail;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.txtNewPassword = txtNewPassword;
    this.txtOldPassword = txtOldPassword;
    this.txtPersonalInfo = txtPersonalInfo;
    this.txtSaveChanges = txtSaveChanges;
    this.txtSubscribeNewsLetter = txtSubscribeNewsLetter;
  }

  /**
   * Declared nullable, so passing null is allowed; the concrete subclass supplies the body.
   */
  public abstract void setEditView(@Nullable EditProfileViewModel editView);

  @Nullable
  public EditProfileViewModel getEditView() {
    return mEditView;
  }

  /**
   * Uses the default binding component; attachToRoot true only has an effect when root is
   * non-null, in which case the inflated view becomes its child.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; inflateInternal inflates the layout id and
   * returns the binding subclass that matches it.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the layout_* attributes of the root view are
   * not turned into layout params.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_profile, using the default component; the
   * lookup is by that layout id, so the view must come from that layout.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's subclass.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
