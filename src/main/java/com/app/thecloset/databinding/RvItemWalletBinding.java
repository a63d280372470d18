/*
 * Declares fields for the wallet row's three text views (action label, amount and date) and static
 * factories that inflate the wallet-row layout or bind an existing view. Overloads without a
 * component fill in DataBindingUtil's default, so all entry points end in inflateInternal or the
 * layout-checked bind.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.R;

public abstract class RvItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtActionLabel;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  /**
   * The three TextViews are stored unchanged, in parameter order.
   */
  protected RvItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtActionLabel, TextView txtAmount, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtActionLabel = txtActionLabel;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
  }

  @NonNull
  public static RvItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. False uses root only for layout parameters and
    // leaves the caller to add the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemWalletBinding>inflateInternal(inflater, R.layout.rv_item_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the row comes back detached.
    return ViewDataBinding.<RvItemWalletBinding>inflateInternal(inflater, R.layout.rv_item_wallet, null, false, component);
  }

  public static RvItemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the wallet-row layout for the cast to hold.
    return (RvItemWalletBinding)bind(component, view, R.layout.rv_item_wallet);
  }
}
