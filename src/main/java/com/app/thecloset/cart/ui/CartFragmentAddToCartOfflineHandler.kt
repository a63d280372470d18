/*
 * Adds the product productID to the on-device cart from a CartFragment. It raises the quantity of
 * an existing row when the passed item count is positive; otherwise it inserts a new row with
 * quantity 1. The count and the database instance are stored in the shared refs so their holders
 * can read them later. The database work runs on the computation scheduler, and its result is
 * delivered on the main thread. Success shows the cart alert, and any error is passed to
 * CartFragmentIgnoreError.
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

internal class CartFragmentAddToCartOfflineHandler(private val count: Ref.IntRef, private val cartDatabase: Ref.ObjectRef<CartDatabase?>, private val cartFragment: CartFragment, private val productID: String) : (Int?) -> Unit {
    override fun invoke(itemCount: Int?) {
        count.element = itemCount!!
        if (count.element > 0) {
            // requireActivity needs the fragment to be attached to an activity; otherwise it
            // throws before any database work starts.
            cartDatabase.element = CartDatabase.getInstance(cartFragment.requireActivity())
            cartFragment.compositeDisposable.add(Observable.fromCallable {
                // Writes the stored count plus one: a count of 1 becomes 2. A non-numeric
                // productID throws inside the callable and reaches the error handler.
                cartDatabase.element!!.cartDao()?.updateCartItems(productID.toInt(), count.element + 1)
            }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { CartFragmentShowAlertOnCount(cartFragment)(it) },
                { CartFragmentIgnoreError(it) }))
        } else {
            // Color options are kept as they are. Each non-color option, for example a size,
            // becomes a new model with the same code, id and type, carrying only the selected size
            // data as a selected attribute.
            val arr = java.util.ArrayList<ConfigOptionsModel>()
            for (a in 0 until cartFragment.arrListOfflineConfigData.size) {
                // The comparison ignores case, and a null attribute_code counts as not color.
                if (cartFragment.arrListOfflineConfigData[a].attribute_code?.lowercase() == "color") {
                    arr.add(cartFragment.arrListOfflineConfigData[a])
                } else {
                    val configOptionsModel = ConfigOptionsModel()
                    configOptionsModel.attribute_code = cartFragment.arrListOfflineConfigData[a].attribute_code
                    configOptionsModel.attribute_id = cartFragment.arrListOfflineConfigData[a].attribute_id
                    configOptionsModel.type = cartFragment.arrListOfflineConfigData[a].type
                    val configAttributes = ConfigAttributes()
                    configAttributes.isSelected = true
                    configAttributes.attribute_image_url = cartFragment.selectNewSizeData?.attribute_image_url
                    configAttributes.images = cartFragment.selectNewSizeData?.images
                    configAttributes.value = cartFragment.selectNewSizeData?.value
                    configAttributes.price = cartFragment.selectNewSizeData?.price
                    configAttributes.option_id = cartFragment.selectNewSizeData?.option_id
                    configAttributes.color_code = cartFragment.selectNewSizeData?.color_code
                    configOptionsModel.attributes = configAttributes
                    arr.add(configOptionsModel)
                }
            }

            // Offline insert into the Room DB
            val items = CartItems(
                productID,
                cartFragment.selectedProductData?.brand ?: "",
                arr,
                image = cartFragment.selectedProductData?.image ?: "",
                name = cartFragment.selectedProductData?.name ?: "",
                remaining_qty = cartFragment.selectedProductData?.remaining_qty ?: 0,
                final_price = cartFragment.selectedProductData?.final_price ?: "0",
                price = cartFragment.selectedProductData?.price ?: "0",
                parent_id = cartFragment.productParentID,
                sku = cartFragment.selectedProductData?.sku ?: "",
                type = cartFragment.selectedProductData?.type ?: "",
                qty = 1, id = productID,
            )
            // The missing product fields default to "" or "0", and qty starts at 1 for a new row.
            cartDatabase.element = CartDatabase.getInstance(cartFragment.requireActivity())
            cartFragment.compositeDisposable.add(Observable.fromCallable {
                cartDatabase.element!!.cartDao()?.insert(
                    items)
            }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { CartFragmentShowAlertOnInsert(cartFragment)(it) },
                { CartFragmentIgnoreError(it) }))

        }
    }

}
