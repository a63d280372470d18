/*
 * Builds the NavDirections the category screen uses to open the child category screen or a product
 * list. The child category move carries only its action id. The product list move stores id, title
 * and isFrom, any of which may be null, and each getArguments call writes them into a new Bundle
 * under those same key names for the destination to read.
 */
package com.app.thecloset.category.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.thecloset.R
import kotlin.Int
import kotlin.String

public class CategoryFragmentDirections private constructor() {
  private data class ActionNavigationCategoryToProductListFragment(
    public val id: String?,
    public val title: String?,
    public val isFrom: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_category_to_productListFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("title", this.title)
      result.putString("isFrom", this.isFrom)
      return result
    }
  }

  public companion object {
    public fun actionNavigationCategoryToChildCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_category_to_childCategoryFragment)

    public fun actionNavigationCategoryToProductListFragment(
      id: String?,
      title: String?,
      isFrom: String?
    ): NavDirections = ActionNavigationCategoryToProductListFragment(id, title, isFrom)
  }
}
