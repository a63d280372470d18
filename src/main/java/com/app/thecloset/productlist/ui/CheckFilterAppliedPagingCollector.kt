/*
 * Hands each PagingData of products it is given straight to the activity's product adapter through
 * submitData.
 */
package com.app.thecloset.productlist.ui

import androidx.paging.PagingData
import com.app.thecloset.productlist.model.Products

class CheckFilterAppliedPagingCollector(private val activity: ProductListActivity) {
    suspend fun collect(data: PagingData<Products>) {
        activity.productAdapter.submitData(data)
    }
}
