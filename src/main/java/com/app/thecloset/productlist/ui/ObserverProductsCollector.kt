/*
 * Keeps the product adapter showing the latest paging snapshot the view model emits.
 */
package com.app.thecloset.productlist.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProductListFragment.collectObservedProducts() {
    // collectLatest drops the previous submit once newer data arrives.
    viewModel.products.collectLatest { data ->
        productAdapter.submitData(data)
    }
}
