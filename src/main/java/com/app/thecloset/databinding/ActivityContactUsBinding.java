/*
 * Holds final references to the views of the contact-us layout, and the binding of its included
 * toolbar, for callers to read or wire up. A subclass passes the views in through the protected
 * constructor. Callers get an instance through the inflate and bind overloads, all of which
 * resolve to R.layout.activity_contact_us.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clWhatsapp;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtInMind;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtName;

  /**
   * Typed as TextView, unlike the EditText fields beside it, so code that reads it gets a
   * TextView.
   */
  @NonNull
  public final TextView edtPhoneCode;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RelativeLayout relSubject;

  /**
   * An included layout's binding rather than a view. The toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHead;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailUs;

  @NonNull
  public final TextView txtInMind;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtSubjectLabel;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtWhatsapp;

  /**
   * The subclass must pass views in exactly this parameter order. Adjacent parameters of the same
   * type, such as the five ConstraintLayouts, would be swapped silently if the order changed.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmail, ConstraintLayout clLocation, ConstraintLayout clMain,
      ConstraintLayout clPhone, ConstraintLayout clWhatsapp, EditText edtEmail, EditText edtInMind,
      EditText edtMobileNumber, EditText edtName, TextView edtPhoneCode, ImageView ivCall,
      ImageView ivEmail, ImageView ivLocation, ImageView ivWhatsapp, NestedScrollView nestedView,
      RelativeLayout relSubject, LayoutToolbarBinding toolbarHead, TextView txtCall,
      TextView txtEmail, TextView txtEmailUs, TextView txtInMind, TextView txtLocation,
      TextView txtMobileNumber, TextView txtName, TextView txtSubject, TextView txtSubjectLabel,
      TextView txtSubmit, TextView txtWhatsapp) {
    // Passes the observed-field count up so ViewDataBinding can size its listener slots before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.clLocation = clLocation;
    this.clMain = clMain;
    this.clPhone = clPhone;
    this.clWhatsapp = clWhatsapp;
    this.edtEmail = edtEmail;
    this.edtInMind = edtInMind;
    this.edtMobileNumber = edtMobileNumber;
    this.edtName = edtName;
    this.edtPhoneCode = edtPhoneCode;
    this.ivCall = ivCall;
    this.ivEmail = ivEmail;
    this.ivLocation = ivLocation;
    this.ivWhatsapp = ivWhatsapp;
    this.nestedView = nestedView;
    this.relSubject = relSubject;
    this.toolbarHead = toolbarHead;
    this.txtCall = txtCall;
    this.txtEmail = txtEmail;
    this.txtEmailUs = txtEmailUs;
    this.txtInMind = txtInMind;
    this.txtLocation = txtLocation;
    this.txtMobileNumber = txtMobileNumber;
    this.txtName = txtName;
    this.txtSubject = txtSubject;
    this.txtSubjectLabel = txtSubjectLabel;
    this.txtSubmit = txtSubmit;
    this.txtWhatsapp = txtWhatsapp;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Either way the binding for
    // the inflated layout is returned.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast assumes view is the root of the contact-us layout.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
