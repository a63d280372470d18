/*
 * Keeps the cart screen's state for server and offline carts: each public method posts a loading
 * state, runs work on an RxJava background scheduler, then posts success or error into one of four
 * LiveData holders exposed read-only. Network calls go through a fresh ApiHelper or through
 * MainRepository, while the offline methods read and write CartDatabase on the computation
 * scheduler. Most cart actions share cartItem, so `cart` observers see whichever result lands
 * last. updateOffline expects cartItem to already hold a loaded cart, normally from
 * fetchOfflineCart. All subscriptions live in compositeDisposable until onCleared disposes them.
 */
package com.app.thecloset.cart.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.CartResponseModel
import com.app.thecloset.cart.model.CartTotals
import com.app.thecloset.cart.model.CheckItemRequest
import com.app.thecloset.cart.model.DeleteCartRequest
import com.app.thecloset.cart.model.MoveCartToWishRequest
import com.app.thecloset.checkout.model.ItemStockModel
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.MainRepository
import com.app.thecloset.utils.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CartViewModel(private val mainRepository: MainRepository) : ViewModel() {
    /**
     * Shared by add, fetch, update, move, delete and every offline method, so their loading,
     * success and error states overwrite one another.
     */
    private val cartItem = MutableLiveData<Resource<CartResponseModel>>()
    private val itemStock = MutableLiveData<Resource<ItemStockModel>>()
    /**
     * Holds every active subscription so onCleared can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()
    private val configResponseData = MutableLiveData<Resource<ConfigOptionResponseModel>>()
    /**
     * Kept apart from cartItem so a size change result reaches only sizeCart observers and does
     * not replace the cart shown through `cart`.
     */
    private val cartSizeUpdateItem = MutableLiveData<Resource<CartResponseModel>>()

    fun addProduct(request: AddCartRequest) {
        // Posting loading before subscribing lets the UI react before the response; the request
        // itself runs on the io scheduler.
        cartItem.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).addToCart(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        cartItem.postValue(Resource.success(it))
                    }, {
                        // The throwable is dropped; observers only get this fixed message and null
                        // data.
                        cartItem.postValue(Resource.error("Something Went Wrong1", null))
                    })
        )
    }

    /**
     * With isSwipe true no loading state is posted, so observers keep the current cart until the
     * new result or error arrives.
     */
    fun fetchCart(isSwipe: Boolean = false) {
        if (!isSwipe) {
            cartItem.postValue(Resource.loading(null))
        }
        compositeDisposable.add(
            mainRepository.getCartItem()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        cartItem.postValue(Resource.success(it))
                    }, {
                        // Unlike the other network methods, this passes the throwable's own
                        // localized message to observers.
                        cartItem.postValue(Resource.error(it.localizedMessage, null))
                    })
        )
    }

    val cart: LiveData<Resource<CartResponseModel>>
        get() = cartItem

    fun updateCartItem(request: AddCartRequest) {
        cartItem.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).updateCartItem(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        cartItem.postValue(Resource.success(it))
                    }, {
                        cartItem.postValue(Resource.error("Something Went Wrong2", null))
                    })
        )
    }

    fun updateSizeCartItem(request: AddCartRequest) {
        // Reports on cartSizeUpdateItem, not cartItem, so the loading state here does not blank
        // the main cart.
        cartSizeUpdateItem.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).updateSizeCartItem(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        cartSizeUpdateItem.postValue(Resource.success(it))
                    }, {
                        cartSizeUpdateItem.postValue(Resource.error("Something Went Wrong3", null))
                    })
        )
    }

    fun moveCartToWish(reqModel: MoveCartToWishRequest) {
        cartItem.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).moveCartToWish(reqModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        cartItem.postValue(Resource.success(it))
                    }, {
                        cartItem.postValue(Resource.error("Something Went Wrong4", null))
                    })
        )
    }

    fun checkItemStock(reqModel: CheckItemRequest) {
        // Stock results go to itemStock, read through getItemStock, independent of the cart
        // streams.
        itemStock.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).checkStock(reqModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        itemStock.postValue(Resource.success(it))
                    }, {
                        itemStock.postValue(Resource.error("Something Went Wrong5", null))
                    })
        )
    }

    fun deleteProduct(request: DeleteCartRequest) {
        cartItem.postValue(Resource.loading(null))
        compositeDisposable.add(
            ApiHelper(RestClient.create()).deleteCartItem(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        cartItem.postValue(Resource.success(it))
                    }, {
                        cartItem.postValue(Resource.error("Something Went Wrong6", null))
                    })
        )
    }

    /**
     * Builds a server-shaped cart from local rows so offline and online carts can be rendered the
     * same way through `cart`.
     */
    fun fetchOfflineCart(activity: Activity) {
        val cartDatabase = CartDatabase.getInstance(activity)
        compositeDisposable.add(
            Observable.fromCallable {
                // The `!!` throws if no database instance is returned; fromCallable routes that to
                // the error branch, which posts a fixed error.
                cartDatabase!!.cartDao().getAll().toMutableList()
            }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Total is the sum of final_price times qty, e.g. rows at 10.5×2 and 4.0×1
                        // give 25.0.
                        val totalPrice = it.sumOf {
                            (it.final_price.toDouble() * it.qty)
                        }
                        // Status 200 and an empty message mimic a successful response; the same
                        // total fills both the sub-total and total slots of CartTotals.
                        cartItem.postValue(
                            Resource.success(
                                CartResponseModel(
                                    null, null, it, "", null,
                                    200,
                                    CartTotals(null, totalPrice, null, null, totalPrice)
                                )
                            )
                        )
                    }, {
                        cartItem.postValue(
                            Resource.error(
                                "Something Went Wrong7",
                                null
                            )
                        )
                        // database error
                    })
        )
    }

    /**
     * Requires a non-null cart_item_id that converts to Int; if the callable throws, the empty
     * error handler swallows it and no state is posted.
     */
    fun deleteOffline(activity: Activity, request: DeleteCartRequest) {
        val cartDatabase = CartDatabase.getInstance(activity)
        compositeDisposable.add(
            Observable.fromCallable {
                cartDatabase!!.cartDao().delete(request.cart_item_id!!.toInt())
            }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Reloads the whole offline cart so the list and totals reflect the
                        // deletion.
                        fetchOfflineCart(activity)
                    }, {

                        // database error
                    })

        )
    }

    /**
     * Writes the new quantity to the database, then patches the in-memory cart rather than
     * rereading every row.
     */
    fun updateOffline(activity: Activity, productId: Int, quantity: Int) {
        val cartDatabase = CartDatabase.getInstance(activity)
        compositeDisposable.add(
            Observable.fromCallable {
                cartDatabase!!.cartDao()
                    .updateCartItems(productId, quantity)
            }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updatedRows ->
                        if (updatedRows == 1) {
                            val items: MutableList<CartItems> = ArrayList()
                            // Needs cartItem to hold a success with data already; otherwise the
                            // `!!` throws inside onNext and RxJava sends it to the error branch
                            // below.
                            items.addAll(cartItem.value!!.data!!.items)
                            // The list is a new container but holds the same CartItems objects, so
                            // setting qty also changes the current value. Example: item 7 at 12.0
                            // set to qty 3 plus another at 5.0×2 gives 46.0.
                            val total = items.sumOf { item ->
                                if (item.item_id.toInt() == productId) item.qty =
                                    quantity
                                item.final_price.toDouble() * item.qty
                            }
                            cartItem.postValue(
                                Resource.success(
                                    CartResponseModel(
                                        null, null,
                                        items, "", null, 200, CartTotals(sub_total = total, total = total)
                                    )
                                )
                            )

                        } else {
                            cartItem.postValue(Resource.error("Something Went Wrong8", null))

                        }
                    }, {
                        // Reached when the database update throws or when the patch above fails.
                        cartItem.postValue(Resource.error("Something Went Wrong9", null))

                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending calls so no result is posted after the ViewModel is gone.
        compositeDisposable.dispose()
    }

    fun getItemStock(): LiveData<Resource<ItemStockModel>> {
        return itemStock
    }

    /**
     * Requests option data for one attribute/option pair of a parent product through the
     * repository; results go only to configResponseData.
     */
    fun changeConfig(parentProductId: String, attributeId: String, optionId: String) {
        configResponseData.postValue(Resource.loading(null))
        compositeDisposable.add(
            mainRepository.getConfig(parentProductId, attributeId, optionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            // api call successful
                            configResponseData.postValue(Resource.success(response))
                        }, {
                            // request failed
                            configResponseData.postValue(
                                Resource.error(
                                    "Something Went Wrong",
                                    null
                                )
                            )
                        })
        )
    }

    val configChange: LiveData<Resource<ConfigOptionResponseModel>>
        get() = configResponseData

    /**
     * Read-only view of size update results, separate from `cart`.
     */
    val sizeCart: LiveData<Resource<CartResponseModel>>
        get() = cartSizeUpdateItem
}
