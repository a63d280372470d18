/*
 * Declares typed view handles for the new-address form layout, along with static entry points that
 * inflate or bind that layout. Each public final field holds one view with an id and is set once
 * by the protected constructor, from arguments a subclass supplies in a fixed order. The inflate
 * overloads pass R.layout.activity_new_address to inflateInternal, and bind wraps a view that is
 * already inflated. Overloads without a component use DataBindingUtil's default component; the
 * deprecated ones differ only in letting a caller pass a component of their own.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout conAreaHolder;

  @NonNull
  public final RelativeLayout conBlockHolder;

  @NonNull
  public final RelativeLayout conCountryHolder;

  @NonNull
  public final RelativeLayout conGovHolder;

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
   * Despite the edt prefix this is a TextView, not an EditText, so its getText returns a
   * CharSequence rather than an Editable.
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

  @NonNull
  public final View viewBottomToolbar;

  @NonNull
  public final View viewSpaceLinArea;

  @NonNull
  public final View viewSpaceLinBlock;

  /**
   * The parameter order is the contract with subclasses: each argument is stored unchanged in the
   * field of the same name, and _localFieldCount tells the base class how many observed local
   * fields to track. Swapping two arguments of the same type, such as two EditTexts, still
   * compiles but points both fields at the wrong views.
   */
  protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnConfirm, RelativeLayout conAreaHolder,
      RelativeLayout conBlockHolder, RelativeLayout conCountryHolder, RelativeLayout conGovHolder,
      EditText edtBuildingNumber, EditText edtFirstName, EditText edtFlatNumber, EditText edtFloor,
      EditText edtJeddah, EditText edtNotes, EditText edtPhone, TextView edtPhoneCode,
      EditText edtStreet, ImageView ivArrow, ImageView ivArrowArea, ImageView ivArrowBlock,
      ImageView ivArrowCountry, ImageView ivArrowGov, ImageView ivLocation, LinearLayout linAddress,
      LinearLayout linArea, LinearLayout linBackArrow, LinearLayout linBlock,
      LinearLayout linGovernorate, LinearLayout linJeddar, LinearLayout linPhone,
      LinearLayout linStreet, ProgressBar progressBar, Toolbar toolbar, TextView txtArea,
      TextView txtAreaLabel, TextView txtBlock, TextView txtBlockLabel, TextView txtBuildingLabel,
      TextView txtCountry, TextView txtCountryLabel, TextView txtFlatLabel, TextView txtFloorLabel,
      TextView txtFullName, TextView txtGovenorateLabel, TextView txtGovernorate,
      TextView txtJeddahLabel, TextView txtMobile, TextView txtNotesLabel, TextView txtStreetLabel,
      TextView txtToolbarHeader, View viewBottomToolbar, View viewSpaceLinArea,
      View viewSpaceLinBlock) {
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
    this.viewSpaceLinArea = viewSpaceLinArea;
    this.viewSpaceLinBlock = viewSpaceLinBlock;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and the view
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_new_address and returns the binding made for it; the type
    // argument sets the static type of that result.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, null, false, component);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot has an effect only
    // when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets its layout params apply to the inflated root view even when attachToRoot
    // is false.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the base bind can produce a binding for this
    // layout; the cast then narrows that binding to this type.
    return (ActivityNewAddressBinding)bind(component, view, R.layout.activity_new_address);
  }
}
