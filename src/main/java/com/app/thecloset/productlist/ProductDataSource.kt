/*
 * Pages through products for the Paging library, using page numbers from 1 as keys. Each load
 * sends a ProductListRequest with the category, sale flag, sort type, user ID and optional
 * attribute filter to RestClient.getProducts. The full response is also kept in productModel, so
 * filters, sorting and counts can be read beside the paged items.
 */
package com.app.thecloset.productlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.model.ProductListRequest
import com.app.thecloset.productlist.model.ProductListResponse
import com.app.thecloset.productlist.model.Products
import com.google.gson.JsonObject

class ProductDataSource(private val api: RestClient,categoryId: String, type: String,attribute: JsonObject? = null, sortType: String, userID: String) : PagingSource<Int, Products>() {
    private val type = type
    private val categoryId = categoryId
    private val sortType = sortType
    private val attribute = attribute
    private val userID = userID
    /**
     * Each successful load overwrites this, so it holds the last page fetched. It stays null until
     * the first load succeeds.
     */
    var productModel: ProductListResponse? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Products> {

        return try {
            //Load initial page if key is null else load from the given key
            val position = params.key ?: 1
            var isSale = "0"

            // Only the "sale" type sets the sale flag. The best-seller and new-arrival flags are
            // always sent as "0".
            if (type == "sale") {
                isSale = "1"
            }

            val isBestSeller = "0"

            val isNewArrival = "0"
            val request = ProductListRequest(
                attribute,
                categoryId,
                "10",
                userID,
                position,
                isSale, sortType,
                isBestSeller, isNewArrival)

            // The language and store query values are read again from Global on every page load.
            val  response = api.getProducts("listproducts?lang=" + Global.getLanguage(AppController.instance.applicationContext) + "&store="+Global.getStore(AppController.instance.applicationContext),request)
            productModel = ProductListResponse(all_filter = response.all_filter, data = response.data, product_count = response.product_count, sorting = response.sorting, status = response.status, total_page = response.total_page)
            // Example: position 1 with total_page 3 gives prevKey null and nextKey 2, while
            // position 3 gives prevKey 2 and nextKey null, which ends paging. A null data list
            // throws here and is returned as an Error.
            LoadResult.Page(data = response.data!!,
                prevKey = if (position > 1) position - 1 else null,
                nextKey = if (position < response.total_page) position + 1 else null)

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Products>): Int? {
        TODO("Not yet implemented")
    }
}
