/*
 * Declares one final field per view of R.layout.activity_edit_address that a subclass resolves,
 * plus the static factories that produce the binding. inflate creates the views from the layout
 * and can attach them to a parent, while bind wraps a view tree that already exists. The overloads
 * without a component use DataBindingUtil's default component; the deprecated ones take a
 * component explicitly and call the ViewDataBinding helpers. No field holds an included binding,
 * and the toolbar is a plain Toolbar view. The constructor only assigns its arguments, so the
 * argument order in a subclass's super call decides which view lands in which field.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout conAreaHolder;

  @NonNull
  public final ConstraintLayout conBlockHolder;

  @NonNull
  public final ConstraintLayout conCountryHolder;

  @NonNull
  public final ConstraintLayout conGovHolder;

  @NonNull
  public final EditText edtBuildingNumber;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtFlatNumber;

  @NonNull
  public final EditText edtFloor;

  @NonNull
  public final EditText edtJeddah;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtPhone;

  /**
   * Typed as TextView, unlike the other edt fields, so EditText methods are not available through
   * it.
   */
  @NonNull
  public final TextView edtPhoneCode;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowArea;

  @NonNull
  public final ImageView ivArrowBlock;

  @NonNull
  public final ImageView ivArrowCountry;

  @NonNull
  public final ImageView ivArrowGov;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linArea;

  @NonNull
  public final LinearLayout linBackArrow;

  @NonNull
  public final LinearLayout linBlock;

  @NonNull
  public final LinearLayout linGovernorate;

  @NonNull
  public final LinearLayout linJeddar;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linStreet;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An appcompat Toolbar held as a view, not an included binding, so there is no child binding to
   * invalidate or rebind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtAreaLabel;

  @NonNull
  public final TextView txtBlock;

  @NonNull
  public final TextView txtBlockLabel;

  @NonNull
  public final TextView txtBuildingLabel;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryLabel;

  @NonNull
  public final TextView txtFlatLabel;

  @NonNull
  public final TextView txtFloorLabel;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtGovenorateLabel;

  @NonNull
  public final TextView txtGovernorate;

  @NonNull
  public final TextView txtJeddahLabel;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtNotesLabel;

  @NonNull
  public final TextView txtStreetLabel;

  @NonNull
  public final TextView txtToolbarHeader;

  /**
   * A plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View viewBottomToolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The view parameters run in alphabetical order of field name, from appBar to viewBottomToolbar,
   * and a subclass must pass its casts in exactly this order.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnConfirm, ConstraintLayout conAreaHolder,
      ConstraintLayout conBlockHolder, ConstraintLayout conCountryHolder,
      ConstraintLayout conGovHolder, EditText edtBuildingNumber, EditText edtFirstName,
      EditText edtFlatNumber, EditText edtFloor, EditText edtJeddah, EditText edtNotes,
      EditText edtPhone, TextView edtPhoneCode, EditText edtStreet, ImageView ivArrow,
      ImageView ivArrowArea, ImageView ivArrowBlock, ImageView ivArrowCountry, ImageView ivArrowGov,
      ImageView ivLocation, LinearLayout linAddress, LinearLayout linArea,
      LinearLayout linBackArrow, LinearLayout linBlock, LinearLayout linGovernorate,
      LinearLayout linJeddar, LinearLayout linPhone, LinearLayout linStreet, ProgressBar progressBar,
      Toolbar toolbar, TextView txtArea, TextView txtAreaLabel, TextView txtBlock,
      TextView txtBlockLabel, TextView txtBuildingLabel, TextView txtCountry,
      TextView txtCountryLabel, TextView txtFlatLabel, TextView txtFloorLabel, TextView txtFullName,
      TextView txtGovenorateLabel, TextView txtGovernorate, TextView txtJeddahLabel,
      TextView txtMobile, TextView txtNotesLabel, TextView txtStreetLabel,
      TextView txtToolbarHeader, View viewBottomToolbar) {
    // Registers the root and the local field count with ViewDataBinding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.conAreaHolder = conAreaHolder;
    this.conBlockHolder = conBlockHolder;
    this.conCountryHolder = conCountryHolder;
    this.conGovHolder = conGovHolder;
    this.edtBuildingNumber = edtBuildingNumber;
    this.edtFirstName = edtFirstName;
    this.edtFlatNumber = edtFlatNumber;
    this.edtFloor = edtFloor;
    this.edtJeddah = edtJeddah;
    this.edtNotes = edtNotes;
    this.edtPhone = edtPhone;
    this.edtPhoneCode = edtPhoneCode;
    this.edtStreet = edtStreet;
    this.ivArrow = ivArrow;
    this.ivArrowArea = ivArrowArea;
    this.ivArrowBlock = ivArrowBlock;
    this.ivArrowCountry = ivArrowCountry;
    this.ivArrowGov = ivArrowGov;
    this.ivLocation = ivLocation;
    this.linAddress = linAddress;
    this.linArea = linArea;
    this.linBackArrow = linBackArrow;
    this.linBlock = linBlock;
    this.linGovernorate = linGovernorate;
    this.linJeddar = linJeddar;
    this.linPhone = linPhone;
    this.linStreet = linStreet;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtArea = txtArea;
    this.txtAreaLabel = txtAreaLabel;
    this.txtBlock = txtBlock;
    this.txtBlockLabel = txtBlockLabel;
    this.txtBuildingLabel = txtBuildingLabel;
    this.txtCountry = txtCountry;
    this.txtCountryLabel = txtCountryLabel;
    this.txtFlatLabel = txtFlatLabel;
    this.txtFloorLabel = txtFloorLabel;
    this.txtFullName = txtFullName;
    this.txtGovenorateLabel = txtGovenorateLabel;
    this.txtGovernorate = txtGovernorate;
    this.txtJeddahLabel = txtJeddahLabel;
    this.txtMobile = txtMobile;
    this.txtNotesLabel = txtNotesLabel;
    this.txtStreetLabel = txtStreetLabel;
    this.txtToolbarHeader = txtToolbarHeader;
    this.viewBottomToolbar = viewBottomToolbar;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_address through ViewDataBinding with the given parent and attach
    // flag, and returns the binding for the new views.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is detached and the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone tree; root layout params from the
    // XML are not applied against a container.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // Wraps an existing view, which must come from activity_edit_address for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id to the edit-address binding
    // type.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
