/*
 * Reads the recently viewed products from the recent DAO on a computation thread and publishes
 * them through the LiveData that getProductList() returns; getRecentList() must be called before
 * that LiveData holds a value.
 */
package com.app.thecloset.recent.repository

import androidx.lifecycle.MutableLiveData
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.helper.AppController
import com.app.thecloset.productlist.model.Products
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RecentlyViewRepository {

    /**
     * Holds no value until a read finishes; every caller gets this same instance, so observers
     * also see later reloads.
     */
    private var arrListProducts = MutableLiveData<ArrayList<Products>>()

    fun getRecentList() {

        val db: CartDatabase? = CartDatabase.getInstance(AppController.instance.applicationContext)

        // Disposable
        val disposables = CompositeDisposable()

        // Read all the items from db on a background thread; observeOn() delivers the result on the UI thread
        val count = Observable.fromCallable {
            // Background work here
            db?.recentDao()?.getAll()
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        // A null database makes the callable return null, which RxJava 2 rejects, so that case
        // ends in the error branch.
        disposables.add(count.subscribe(
                // onNext()
                { result ->
                    arrListProducts.postValue(result as ArrayList<Products>)
                },
                // onError()
                {
                    // Any failed read publishes an empty list instead of leaving the old value.
                    arrListProducts.postValue(ArrayList())
                }
        ))
    }

    fun getProductList(): MutableLiveData<ArrayList<Products>> {
        return arrListProducts
    }
}
