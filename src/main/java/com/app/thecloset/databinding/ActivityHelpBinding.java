/*
 * Typed references to the help layout's views and its included toolbar binding, with inflate and
 * bind entry points for R.layout.activity_help. Each entry point resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the protected constructor only
 * stores what the concrete subclass located. Each RelativeLayout row field has a TextView partner
 * with the same name suffix.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

/**
 * Views of R.layout.activity_help: the shared toolbar and one row per information page and the newsletter.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Row container, paired by suffix with txtAboutUs.
   */
  @NonNull
  public final RelativeLayout relAboutUs;

  @NonNull
  public final RelativeLayout relFaq;

  @NonNull
  public final RelativeLayout relNewsLetter;

  @NonNull
  public final RelativeLayout relPrivacyPolicy;

  @NonNull
  public final RelativeLayout relReturnPolicy;

  @NonNull
  public final RelativeLayout relTermsCondition;

  /**
   * Included toolbar, exposed as a binding object; its views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHelp;

  @NonNull
  public final TextView txtAboutUs;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtNewsLetter;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtReturnPolicy;

  @NonNull
  public final TextView txtTermsCondition;

  /**
   * Called only by a subclass that already located these views; each is stored once in a final
   * field.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relAboutUs, RelativeLayout relFaq, RelativeLayout relNewsLetter,
      RelativeLayout relPrivacyPolicy, RelativeLayout relReturnPolicy,
      RelativeLayout relTermsCondition, LayoutToolbarBinding toolbarHelp, TextView txtAboutUs,
      TextView txtFaq, TextView txtNewsLetter, TextView txtPrivacyPolicy, TextView txtReturnPolicy,
      TextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relAboutUs = relAboutUs;
    this.relFaq = relFaq;
    this.relNewsLetter = relNewsLetter;
    this.relPrivacyPolicy = relPrivacyPolicy;
    this.relReturnPolicy = relReturnPolicy;
    this.relTermsCondition = relTermsCondition;
    this.toolbarHelp = toolbarHelp;
    this.txtAboutUs = txtAboutUs;
    this.txtFaq = txtFaq;
    this.txtNewsLetter = txtNewsLetter;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtReturnPolicy = txtReturnPolicy;
    this.txtTermsCondition = txtTermsCondition;
  }

  /**
   * Uses the default component; attachToRoot only takes effect with a non-null root.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; inflateInternal returns the subclass matching the
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * Null parent and no attachment, so layout_* attributes on the root produce no layout params.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * The view must come from activity_help, since the lookup goes by that layout id.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's subclass.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
