/*
 * Holds typed references to the views of the wallet_fragment layout. These are a redeem text view,
 * an amount card, several LinearLayout containers, two RecyclerViews, and wallet and loyalty-point
 * labels and amounts. The included empty-page layout is exposed through its own binding object
 * rather than a plain view. Instances come from the static inflate methods or from bind on an
 * existing view. The component-free overloads supply DataBindingUtil's default and forward to the
 * deprecated ones, which pass R.layout.wallet_fragment to ViewDataBinding.
 */
package com.app.thecloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.thecloset.R;
import com.google.android.material.card.MaterialCardView;

public abstract class WalletFragmentBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so a click handler set on it acts on a text view rather than a Button.
   */
  public final TextView btnRedeem;

  public final MaterialCardView cvAmount;

  /**
   * This is a nested binding, not a View. Its views are reached through its own fields, and its
   * root stands for the included layout inside this screen.
   */
  public final EmptyPageLayoutBinding layoutEmpty;

  public final LinearLayout linData;

  public final LinearLayout linLoyaltyPoints;

  public final LinearLayout linTab;

  public final LinearLayout linWallet;

  /**
   * The two RecyclerViews are separate fields; each one needs its own adapter and layout manager
   * set by the caller.
   */
  public final RecyclerView rcyPoints;

  public final RecyclerView rcyWallet;

  public final TextView txtLoyaltyPoints;

  public final TextView txtLoyaltyPointsAmount;

  public final TextView txtLoyaltyPointsLabel;

  public final TextView txtTotalAmountLabel;

  public final TextView txtWallet;

  public final TextView txtWalletAmount;

  public final TextView txtWalletLabel;

  /**
   * Typed only as View, so only View members are available without a cast.
   */
  public final View viewDivider;

  protected WalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRedeem, MaterialCardView cvAmount, EmptyPageLayoutBinding layoutEmpty,
      LinearLayout linData, LinearLayout linLoyaltyPoints, LinearLayout linTab,
      LinearLayout linWallet, RecyclerView rcyPoints, RecyclerView rcyWallet,
      TextView txtLoyaltyPoints, TextView txtLoyaltyPointsAmount, TextView txtLoyaltyPointsLabel,
      TextView txtTotalAmountLabel, TextView txtWallet, TextView txtWalletAmount,
      TextView txtWalletLabel, View viewDivider) {
    // The base class gets the component, root and observed-field count first. Then all seventeen
    // final fields are assigned once from the constructor arguments, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.cvAmount = cvAmount;
    this.layoutEmpty = layoutEmpty;
    this.linData = linData;
    this.linLoyaltyPoints = linLoyaltyPoints;
    this.linTab = linTab;
    this.linWallet = linWallet;
    this.rcyPoints = rcyPoints;
    this.rcyWallet = rcyWallet;
    this.txtLoyaltyPoints = txtLoyaltyPoints;
    this.txtLoyaltyPointsAmount = txtLoyaltyPointsAmount;
    this.txtLoyaltyPointsLabel = txtLoyaltyPointsLabel;
    this.txtTotalAmountLabel = txtTotalAmountLabel;
    this.txtWallet = txtWallet;
    this.txtWalletAmount = txtWalletAmount;
    this.txtWalletLabel = txtWalletLabel;
    this.viewDivider = viewDivider;
  }

  public static WalletFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters, the usual choice when a fragment creates its view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, root, attachToRoot, component);
  }

  public static WalletFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment, so any layout parameters from a container are
    // not applied.
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, null, false, component);
  }

  public static WalletFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFragmentBinding bind(View view, Object component) {
    // Casts the binding found for R.layout.wallet_fragment, so the view passed in must have been
    // inflated from that layout.
    return (WalletFragmentBinding)bind(component, view, R.layout.wallet_fragment);
  }
}
