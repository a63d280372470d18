/*
 * Gives the home screen LiveData owned by HomeRepository and forwards home and wishlist requests
 * to that repository. On construction it takes the repository's home and wishlist LiveData
 * objects, so observers subscribe to the repository's own instances. It then starts the first home
 * data fetch. onCleared destroys the repository.
 */
package com.app.thecloset.home.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.thecloset.home.model.HomeDataResponseModel
import com.app.thecloset.home.repositories.HomeRepository
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.utils.Resource
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel
import io.reactivex.disposables.CompositeDisposable

class HomeViewModel : ViewModel() {
    private var homeRepository = HomeRepository()
    private var wishlistModelData = MutableLiveData<Resource<WishListModel>>()
    private val compositeDisposable = CompositeDisposable()

    private var homeResponseLiveData: MutableLiveData<HomeDataResponseModel>? = null

    init {
        if (homeResponseLiveData == null) {
            homeResponseLiveData = homeRepository.homeResponse
        }
        // This replaces the MutableLiveData created at declaration, so getWishListResponse returns
        // the repository's instance.
        wishlistModelData = homeRepository.wishListResponse
        getHomeData()
    }

    /**
     * This returns null only if the repository's homeResponse is null.
     */
    fun getHomeResponse(): MutableLiveData<HomeDataResponseModel>? {
        return homeResponseLiveData
    }

    fun getHomeData() {
        homeRepository.getHomeData()
    }

    fun addWishList(wishRequest: WishRequest) {
        homeRepository.addWishList(wishRequest)
    }

    fun removeWishList(deleteWishRequest: DeleteWishRequest) {
        homeRepository.removeWishList(deleteWishRequest)
    }

    /**
     * The repository is destroyed first, then the local CompositeDisposable is disposed.
     */
    override fun onCleared() {
        super.onCleared()
        homeRepository.destroy()
        compositeDisposable.dispose()
    }

    /**
     * The value is exposed as read-only LiveData, so callers cannot post to it.
     */
    fun getWishListResponse(): LiveData<Resource<WishListModel>> {
        return wishlistModelData
    }

}
