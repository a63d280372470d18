/*
 * Submits each received PagingData of products to the activity's product adapter, doing no work of
 * its own.
 */
package com.app.thecloset.productlist.ui

import androidx.paging.PagingData
import com.app.thecloset.productlist.model.Products

class SetOnClickListenerPagingCollector(private val activity: ProductListActivity) {
    suspend fun collect(data: PagingData<Products>) {
        activity.productAdapter.submitData(data)
    }
}
