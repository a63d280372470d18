/*
 * Builds the navigation actions from the home tab: to the product list with three string
 * arguments, and to the cart or category tab with none. With only a private constructor, the class
 * is reached through its companion.
 */
package com.app.thecloset.home.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.thecloset.R
import kotlin.Int
import kotlin.String

public class HomeFragmentDirections private constructor() {
  private data class ActionNavigationHomeToProductListFragment(
    public val id: String?,
    public val title: String?,
    public val isFrom: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_home_to_productListFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A null value is still stored under its key, which ProductListFragmentArgs.fromBundle
      // needs, since it rejects a missing key but accepts a null value.
      result.putString("id", this.id)
      result.putString("title", this.title)
      result.putString("isFrom", this.isFrom)
      return result
    }
  }

  public companion object {
    public fun actionNavigationHomeToProductListFragment(
      id: String?,
      title: String?,
      isFrom: String?
    ): NavDirections = ActionNavigationHomeToProductListFragment(id, title, isFrom)

    public fun actionNavigationHomeToNavigationCart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_cart)

    public fun actionNavigationHomeToNavigationCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_category)
  }
}
