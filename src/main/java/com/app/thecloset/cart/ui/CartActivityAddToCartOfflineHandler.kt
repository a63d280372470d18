/*
 * Adds the product productID to the on-device cart from a CartActivity, either raising the
 * quantity of a row already there or inserting a new row. The caller passes the current item
 * count, which is written into the shared count ref; the database instance goes into the shared
 * cartDatabase ref, so anyone holding those refs sees both values afterwards. Each database call
 * runs on the computation scheduler and reports back on the main thread, where success shows the
 * cart alert and any error goes to CartActivityIgnoreError.
 */
package com.app.thecloset.cart.ui

import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.ConfigAttributes
import com.app.thecloset.cart.model.ConfigOptionsModel
import com.app.thecloset.database.CartDatabase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

internal class CartActivityAddToCartOfflineHandler(private val count: Ref.IntRef, private val cartDatabase: Ref.ObjectRef<CartDatabase?>, private val cartActivity: CartActivity, private val productID: String) : (Int?) -> Unit {
    override fun invoke(itemCount: Int?) {
        // A null count is treated as 0, so it takes the insert path below.
        count.element = itemCount ?: 0
        if (count.element > 0) {
            cartDatabase.element = CartDatabase.getInstance(cartActivity)
            // Adding the subscription to compositeDisposable ties it to the activity's
            // disposables, so clearing them drops a result that is still pending.
            cartActivity.compositeDisposable.add(Observable.fromCallable {
                // The new quantity is the stored count plus one: a count of 2 becomes 3. If
                // productID is not numeric, toInt throws inside the callable, so the error handler
                // receives it.
                cartDatabase.element!!.cartDao()?.updateCartItems(productID.toInt(), count.element + 1)
            }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ CartActivityShowAlertOnCount(cartActivity)(it) },{ CartActivityIgnoreError(it) }))

        } else {
            // Rebuilds the config options. Color entries are kept as the same objects. Every other
            // entry is replaced by a new model with the same code, id and type, whose only
            // attribute is the currently selected size data, marked as selected.
            val arr = java.util.ArrayList<ConfigOptionsModel>()
            for (a in 0 until cartActivity.arrListOfflineConfigData.size) {
                // lowercase() makes the match ignore case, so "Color" also counts. A null
                // attribute_code goes to the else branch.
                if (cartActivity.arrListOfflineConfigData[a].attribute_code?.lowercase() == "color") {
                    arr.add(cartActivity.arrListOfflineConfigData[a])
                } else {
                    val configOptionsModel = ConfigOptionsModel()
                    configOptionsModel.attribute_code = cartActivity.arrListOfflineConfigData[a].attribute_code
                    configOptionsModel.attribute_id = cartActivity.arrListOfflineConfigData[a].attribute_id
                    configOptionsModel.type = cartActivity.arrListOfflineConfigData[a].type
                    val configAttributes = ConfigAttributes()
                    configAttributes.isSelected = true
                    configAttributes.attribute_image_url = cartActivity.selectNewSizeData?.attribute_image_url
                    configAttributes.images = cartActivity.selectNewSizeData?.images
                    configAttributes.value = cartActivity.selectNewSizeData?.value
                    configAttributes.price = cartActivity.selectNewSizeData?.price
                    configAttributes.option_id = cartActivity.selectNewSizeData?.option_id
                    configAttributes.color_code = cartActivity.selectNewSizeData?.color_code
                    configOptionsModel.attributes = configAttributes
                    arr.add(configOptionsModel)
                }
            }

            // Offline insert into the Room DB
            val items = CartItems(
                                    productID,
                                    cartActivity.selectedProductData?.brand?:"",
                                    arr,

                                    image = cartActivity.selectedProductData?.image?:"",

                                name = cartActivity.selectedProductData?.name?:"",
                                    remaining_qty = cartActivity.selectedProductData?.remaining_qty?:0,
                                    final_price = cartActivity.selectedProductData?.final_price?:"0",
                                    price = cartActivity.selectedProductData?.price?:"0",
                                    parent_id = cartActivity.productParentID,
                                    sku = cartActivity.selectedProductData?.sku?:"",
                                    type = cartActivity.selectedProductData?.type?:"",
                                    qty = 1,id = productID,

                )
            // In RxJava 2, a null returned by the callable becomes an error, so a missing DAO
            // leads to the ignored-error path and no alert is shown.
            cartDatabase.element = CartDatabase.getInstance(cartActivity)
            cartActivity.compositeDisposable.add(Observable.fromCallable {
                cartDatabase.element!!.cartDao()?.insert(items)
            }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe({ CartActivityShowAlertOnInsert(cartActivity)(it) },{ CartActivityIgnoreError(it) }))

        }
    }

}
