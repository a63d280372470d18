/*
 * Builds the NavDirections the child category screen uses either to take its self action, which
 * carries no arguments and leads back to the same destination, or to open a product list. The
 * product list action stores id, title and isFrom, each possibly null, and getArguments puts them
 * into a new Bundle under those key names on every call.
 */
package com.app.thecloset.category.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.thecloset.R
import kotlin.Int
import kotlin.String

public class ChildCategoryFragmentDirections private constructor() {
  private data class ActionChildCategoryFragmentToProductListFragment(
    public val id: String?,
    public val title: String?,
    public val isFrom: String?
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_childCategoryFragment_to_productListFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putString("title", this.title)
      result.putString("isFrom", this.isFrom)
      return result
    }
  }

  public companion object {
    public fun actionChildCategoryFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_childCategoryFragment_self)

    public fun actionChildCategoryFragmentToProductListFragment(
      id: String?,
      title: String?,
      isFrom: String?
    ): NavDirections = ActionChildCategoryFragmentToProductListFragment(id, title, isFrom)
  }
}
