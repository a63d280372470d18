/*
 * Passes one caller-supplied paging snapshot to the product adapter once the view exists.
 */
package com.app.thecloset.productlist.ui

import androidx.paging.PagingData
import com.app.thecloset.productlist.model.Products

internal suspend fun ProductListFragment.submitViewCreatedPaging(data: PagingData<Products>) {
    productAdapter.submitData(data)
}
