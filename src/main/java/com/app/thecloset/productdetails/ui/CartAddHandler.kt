/*
 * Takes a nullable item count from an earlier step and either raises the quantity of an existing
 * cart row or builds and inserts a new one. The count lives in a shared IntRef and the database in
 * a shared ObjectRef, so the caller sees both values after the call. Each branch runs its database
 * work on the computation scheduler, receives the result on the main thread and adds the
 * subscription to the activity's compositeDisposable. CartCountChanged or CartInsertSuccess then
 * shows the cart alert.
 */
package com.app.thecloset.productdetails.ui

import android.annotation.SuppressLint
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.ConfigAttributes
import com.app.thecloset.cart.model.ConfigOptionsModel
import com.app.thecloset.database.CartDatabase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

/**
 * This class has functionalities for adding products to Cart.
 */
internal class CartAddHandler(
    private val count: Ref.IntRef,
    private val cartDatabase: Ref.ObjectRef<CartDatabase>,
    private val activity: ProductDetailsActivity
) : Function1<Int?, Unit> {
  @SuppressLint("CheckResult")
  override fun invoke(itemCount: Int?) {

    // A null count leaves the earlier value in the shared ref, so the branch below is chosen from
    // whatever the ref already held.
    if (itemCount != null) {
      count.element = itemCount
    }
    if (count.element > 0) {
      // Product is already in the cart: only raise its quantity
      cartDatabase.element = CartDatabase.getInstance(activity)

      // The stored quantity is the old count plus the activity's quantity. For example, a count of
      // 2 and a quantity of 3 write 5 to the row keyed by entityID.
      activity.compositeDisposable.add(Observable.fromCallable { cartDatabase.element?.cartDao()?.updateCartItems(activity.entityID.toInt(), count.element + activity.quantity) }
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(CartCountChanged(activity)))
    } else {

      val data = activity.productDetails.data

      val configurable_option = ArrayList<ConfigOptionsModel>()


      val selectedConfig = data?.configurable_option
      if (selectedConfig != null && selectedConfig.isNotEmpty()) {
        for (i in 0 until selectedConfig.size) {


          // Each option's code, id and type are copied into a fresh model that is only added once
          // a selected attribute is found.
          val configOptionsModel = ConfigOptionsModel()
          configOptionsModel.attribute_code = selectedConfig[i].attribute_code
          configOptionsModel.attribute_id = selectedConfig[i].attribute_id
          configOptionsModel.type = selectedConfig[i].type

          // Only options with a selected attribute are kept
          for (j in 0 until selectedConfig[i].attributes!!.size) {
            if (selectedConfig[i].attributes?.get(j)?.isSelected == true) {
              val configAttributes = ConfigAttributes()
              configAttributes.isSelected = true
              configAttributes.attribute_image_url = selectedConfig[i].attributes?.get(j)?.attribute_image_url
              configAttributes.images = selectedConfig[i].attributes?.get(j)?.images
              configAttributes.value = selectedConfig[i].attributes?.get(j)?.value
              configAttributes.price = selectedConfig[i].attributes?.get(j)?.price
              configAttributes.option_id = selectedConfig[i].attributes?.get(j)?.option_id
              configAttributes.color_code = selectedConfig[i].attributes?.get(j)?.color_code
              configOptionsModel.attributes = configAttributes
              configurable_option.add(configOptionsModel)
              // Stopping here keeps only the first selected attribute, so each option is added at
              // most once.
              break
            }


          }

        }

      }

      // A missing brand becomes an empty string before it is passed to CartItems.
      var attributesSet = data?.brand
      if (attributesSet == null) {
        attributesSet = ""
      }

      // When entityID is null or empty, the product id from data fills both id arguments. Missing
      // price fields fall back to "0", and missing text fields fall back to empty strings.
      val cartItem = CartItems(
          if (activity.entityID.isNullOrEmpty()) data?.id!! else activity.entityID,
          attributesSet,
          configurable_option,
          null,
          activity.strFinalPrice ?: "0",
          0,
          if (activity.entityID.isNullOrEmpty()) data?.id!! else activity.entityID,
          activity.strProductImage ?: "",
          null,
          data?.name ?: "",
          activity.strParrentId,
          data?.price ?: "0",
          1,
          data?.remaining_qty ?: 0,
          null,
          data?.sku ?: "",
          data?.type ?: ""
      )
      cartDatabase.element = CartDatabase.getInstance(activity)

      // Insert errors go to CartInsertFailure, which ignores them.
      activity.compositeDisposable.add(Observable.fromCallable { cartDatabase.element!!.cartDao()?.insert(cartItem) }
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(CartInsertSuccess(activity), CartInsertFailure))
    }
  }
}
