/*
 * Loads home data and adds or removes wishlist entries with RxJava, running each request on the io
 * scheduler and handling it on the main thread. Results go into LiveData that callers observe
 * through homeResponse and wishListResponse. Home data is posted as a bare HomeDataResponseModel,
 * and an empty model stands in for a null response or an error. Wishlist calls post a loading
 * Resource first, then a success or error Resource. Add and remove share one LiveData, so an
 * observer cannot tell which call produced a given result.
 */
package com.app.thecloset.home.repositories

import androidx.lifecycle.MutableLiveData
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.home.model.HomeDataResponseModel
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomeRepository {

    private val registerResponseLiveData: MutableLiveData<HomeDataResponseModel>
    private val configResponseData = MutableLiveData<Resource<ConfigOptionResponseModel>>()
    /**
     * Written by both addWishList and removeWishList.
     */
    private val wishlistModelData = MutableLiveData<Resource<WishListModel>>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only the latest getHomeData subscription; a second call replaces it, so destroy()
     * cancels only the newest one.
     */
    private var disposable: Disposable? = null

    init {
        registerResponseLiveData = MutableLiveData()
    }

    val homeResponse: MutableLiveData<HomeDataResponseModel>
        get() = registerResponseLiveData

    val wishListResponse: MutableLiveData<Resource<WishListModel>>
        get() = wishlistModelData

    fun getHomeData(){
        // Without a connection the method returns without posting anything, so observers keep
        // whatever value they last had.
        if (NetworkUtil.getConnectivityStatus(AppController.instance.applicationContext) != NetworkUtil.TYPE_NOT_CONNECTED) {

            // Path is "home/" plus the user id, with lang and store query parameters taken from
            // Global for the application context.
            val observable = Global.getApiService().homeData("home/"+AppController.instance.user.id+"?lang="+Global.getLanguage(AppController.instance.applicationContext)+"&store="+Global.getStore(
                AppController.instance.applicationContext)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribe(
                { response ->
                    if (response != null) {
                        registerResponseLiveData.postValue(response)

                    } else {
                        // An empty model is posted instead of nothing, so observers always get a
                        // value and must check its fields.
                        registerResponseLiveData.postValue(HomeDataResponseModel())

                    }
                }
            ) {
                    // A failed request also yields an empty model; the throwable is not passed on.
                    registerResponseLiveData.postValue(HomeDataResponseModel())

                }

        }
    }

    fun addWishList(reqModel: WishRequest) {
        // Loading is posted before the request starts, so observers can show progress until
        // success or error replaces it.
        wishlistModelData.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(
                RestClient.create()
            ).addToWish(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> wishlistModelData.postValue(Resource.success(response)) },
                    { throwable ->
                        wishlistModelData.postValue(
                            Resource.error(
                                "Something Went Wrong",
                                null
                            )
                        )
                    })
        )

    }

    fun removeWishList(reqModel: DeleteWishRequest) {
        // Same flow as addWishList, posting into the same LiveData.
        wishlistModelData.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(
                RestClient.create()
            ).deleteWish(reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> wishlistModelData.postValue(Resource.success(response)) },
                    { throwable ->
                        wishlistModelData.postValue(
                            Resource.error(
                                "Something Went Wrong",
                                null
                            )
                        )
                    })
        )

    }

    fun destroy() {
        // The isDisposed check skips a subscription that has already been cancelled.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

}
