/*
 * Passes every PagingData of products it receives on to the activity's product adapter unchanged,
 * via submitData.
 */
package com.app.thecloset.productlist.ui

import androidx.paging.PagingData
import com.app.thecloset.productlist.model.Products

class InitializeFieldsPagingCollector(private val activity: ProductListActivity) {
    suspend fun collect(data: PagingData<Products>) {
        activity.productAdapter.submitData(data)
    }
}
