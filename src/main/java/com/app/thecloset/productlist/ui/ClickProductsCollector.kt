/*
 * Streams the view model's paging snapshots into the fragment's product adapter.
 */
package com.app.thecloset.productlist.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProductListFragment.collectClickProducts() {
    // A newer snapshot cancels the still-suspended submit of the previous one.
    viewModel.products.collectLatest { data ->
        productAdapter.submitData(data)
    }
}
