/*
 * Gives each incoming PagingData of products to the activity's product adapter through submitData,
 * adding nothing.
 */
package com.app.thecloset.productlist.ui

import androidx.paging.PagingData
import com.app.thecloset.productlist.model.Products

class SetUpObserverPagingCollector(private val activity: ProductListActivity) {
    suspend fun collect(data: PagingData<Products>) {
        activity.productAdapter.submitData(data)
    }
}
