/*
 * Streams the view model's products into the activity's adapter for as long as the caller's
 * coroutine runs.
 */
package com.app.thecloset.productlist.ui

import kotlinx.coroutines.flow.collectLatest

class SetOnClickListenerProductsCollector(private val activity: ProductListActivity) {
    suspend fun collect() {
        // collectLatest cancels an unfinished submit when a newer PagingData arrives, so only the
        // latest stream is handed on.
        activity.viewModel.products.collectLatest(SetOnClickListenerPagingCollector(activity)::collect)
    }
}
