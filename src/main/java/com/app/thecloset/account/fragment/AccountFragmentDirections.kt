/*
 * Builds the NavDirections the account screen hands to the NavController to open the order list,
 * the wallet or a product list. The order list and wallet moves carry nothing but an action id,
 * wrapped in ActionOnlyNavDirections. The product list move keeps id, title and isFrom, and
 * getArguments copies them into a new Bundle under those same key names, null values included, so
 * the product list screen must read exactly those keys.
 */
package com.app.thecloset.account.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.thecloset.R
import kotlin.Int
import kotlin.String

/**
 * The private constructor leaves the companion's functions as the only way to get these
 * directions.
 */
public class AccountFragmentDirections private constructor() {
  private data class ActionNavigationAccountToProductListFragment(
    public val id: String?,
    public val title: String?,
    public val isFrom: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_account_to_productListFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("title", this.title)
      result.putString("isFrom", this.isFrom)
      return result
    }
  }

  public companion object {
    public fun actionNavigationAccountToOrderListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_orderListFragment)

    public fun actionNavigationAccountToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_to_walletFragment)

    public fun actionNavigationAccountToProductListFragment(
      id: String?,
      title: String?,
      isFrom: String?
    ): NavDirections = ActionNavigationAccountToProductListFragment(id, title, isFrom)
  }
}
