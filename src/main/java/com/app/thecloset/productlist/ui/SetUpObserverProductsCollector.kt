/*
 * Collects the view model's products flow until the calling coroutine is cancelled, feeding the
 * activity's adapter.
 */
package com.app.thecloset.productlist.ui

import kotlinx.coroutines.flow.collectLatest

class SetUpObserverProductsCollector(private val activity: ProductListActivity) {
    suspend fun collect() {
        // A new PagingData emission cancels the submit still running for the previous one, so the
        // newest stream wins.
        activity.viewModel.products.collectLatest(SetUpObserverPagingCollector(activity)::collect)
    }
}
