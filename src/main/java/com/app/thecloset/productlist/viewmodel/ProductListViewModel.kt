/*
 * Holds the state for a paged product listing and for wishlist add and remove calls. getProducts
 * must run first: it builds one ProductDataSource from the category, type, filter JSON, sort and
 * user values and wraps it in a Pager whose flow the screen collects. getModel later posts that
 * source's productModel into the LiveData read through getProductList. Wishlist requests run on
 * the io scheduler, deliver on the main thread, and publish loading, success or error Resources
 * into one shared LiveData. Their subscriptions are held in a CompositeDisposable that is disposed
 * in onCleared.
 */
package com.app.thecloset.productlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productlist.ProductDataSource
import com.app.thecloset.productlist.model.ProductListResponse
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow

class ProductListViewModel : ViewModel() {
    private val response = MutableLiveData<ProductListResponse>()
    private val wishModel = MutableLiveData<Resource<WishListModel>>()
    private val compositeDisposable = CompositeDisposable()
    private val configResponseData = MutableLiveData<Resource<ConfigOptionResponseModel>>()


    /**
     * Assigned only in getProducts; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var products: Flow<PagingData<Products>>
    private lateinit var objProductSource: ProductDataSource

    fun getProducts(
        api: RestClient,
        catID: String,
        type: String,
        json: JsonObject? = null,
        sortType: String,
        userID: String
    ) {
        objProductSource = ProductDataSource(api, catID, type, json, sortType, userID)
        // The factory lambda hands the Pager the same objProductSource instance each time it asks
        // for a source, and PagingConfig sets a page size of 10.
        products = Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                objProductSource
            }
        ).flow


    }

    fun getModel() {
        // Depends on getProducts having run, since objProductSource is lateinit; the posted value
        // is whatever productModel the data source holds at this moment.
        response.postValue(objProductSource.productModel)
    }

    fun getProductList(): LiveData<ProductListResponse> {
        return response
    }


    /****************ADD WISHLIST *************************************/
    fun addWishList(reqModel: WishRequest) {
        // Observers see a loading state before the request starts; add and remove both write to
        // wishModel, so a result does not say which operation produced it.
        wishModel.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).addToWish(reqModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        wishModel.postValue(Resource.success(it))

                    },
                    {
                        // Every failure, network or otherwise, maps to the same fixed message with
                        // no data.
                        wishModel.postValue(Resource.error("Something Went Wrong", null))

                    }
                )
        )
    }


    /***************REMOVE WISH *************************************/
    fun removeWishList(reqModel: DeleteWishRequest) {
        wishModel.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).deleteWish(reqModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                .subscribe(
                    {

                        wishModel.postValue(Resource.success(it))
                    },
                    {
                        wishModel.postValue(Resource.error("Something Went Wrong", null))

                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any wishlist request still in flight, so it cannot post a result after
        // the ViewModel is gone.
        compositeDisposable.dispose()
    }

    fun getWishListResponse(): LiveData<Resource<WishListModel>> {
        return wishModel
    }

}
