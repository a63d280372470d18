package com.app.thecloset.productlist.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.app.thecloset.R

/**
 * Offers the single action out of the product list, to the cart, which carries no arguments; the
 * class itself cannot be built.
 */
public class ProductListFragmentDirections private constructor() {
  public companion object {
    public fun actionProductListFragmentToNavigationCart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productListFragment_to_navigation_cart)
  }
}
