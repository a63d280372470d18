/*
 * Passes one paging snapshot, supplied by the caller after a filter is applied, to the product
 * adapter.
 */
package com.app.thecloset.productlist.ui

import androidx.paging.PagingData
import com.app.thecloset.productlist.model.Products

internal suspend fun ProductListFragment.submitFilterAppliedPaging(data: PagingData<Products>) {
    productAdapter.submitData(data)
}
