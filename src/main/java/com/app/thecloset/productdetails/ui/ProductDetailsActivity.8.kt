package com.app.thecloset.productdetails.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.app.thecloset.R
import com.app.thecloset.cart.ui.CartActivity
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.viewmodel.ProductViewModel
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.wishlist.model.WishListModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityProductDetailsBinding
    private var attr1: String? = null
    private var attr2: String? = null
    private var optionId1: String? = null
    private var optionId2: String? = null

    internal lateinit var productDetails: ProductDetailsModel
    private lateinit var viewModel: ProductViewModel
    internal lateinit var compositeDisposable: CompositeDisposable

    // Replaces the English color/size attribute names with localised ones when the app isn't in English
    private fun checkAttributeName(configName: String): String {
        var name = configName
        if (!Global.isEnglishLanguage(this)) {
            when (name.lowercase()) {
                "color", "select color" -> name = resources.getString(R.string.config_color)
                "size", "select size" -> name = resources.getString(R.string.config_size)
            }
        }
        return name
    }

    /**
     * attributeNo 1 sends only its own ids. Any other number sends both attributes comma-joined in
     * 1-then-2 order, so attribute 1 is expected to be set first. For example, attr1 "93" and
     * attr2 "142" give attributeId "93,142".
     */
    private fun setConfigValuesToParams(attributeId: Int, optionId: String, configName: String, attributeNo: Int) {
        if (attributeNo == 1) {
            attr1 = attributeId.toString()
            optionId1 = optionId
            binding.txtAttr1Value.text = Global.toCamelCase(configName)
            binding.txtAttr1Value.setTextColor(Color.parseColor("#000000"))
            viewModel.attributeId.value = attributeId.toString()
            viewModel.optionId.value = optionId
        } else {
            attr2 = attributeId.toString()
            optionId2 = optionId
            viewModel.attributeId.value = "$attr1,$attr2"
            viewModel.optionId.value = "$optionId1,$optionId2"
            binding.txtAttr2Value.text = Global.toCamelCase(configName)
        }
    }

    private fun toggleWishlist(response: WishListModel) {
        // A wishlist_item_id of 0 means the product is not in the wishlist, so this branch adds
        // it.
        if (productDetails.data!!.wishlist_item_id == 0) {
            // Takes the last matching entry in the response and throws if none has this product
            // id.
            productDetails.data!!.wishlist_item_id = response.data.last { it.product_id == productDetails.data?.id }.wishlist_item_id.toInt()
            updateIfProductInRecent(productDetails.data?.id?:"0",(productDetails.data?.wishlist_item_id?:0).toString())
            binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_sel))
            SharedPrefUtils(this).setWishListCount(1)

        } else {
            productDetails.data!!.wishlist_item_id = 0
            updateIfProductInRecent(productDetails.data?.id?:"0",(productDetails.data?.wishlist_item_id?:0).toString())
            binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_unsel))
            // The guard keeps the stored count from going below zero.
            if (SharedPrefUtils(this).wishListCount > 0)
            SharedPrefUtils(this).setWishCount(SharedPrefUtils(this).wishListCount - 1)
        }

        // This runs after the id change, so it receives the new id, which is 0 on removal.
        DbResource.addRemoveWishlistDb(this, productDetails.data?.id ?: "", (productDetails.data?.wishlist_item_id ?: 0).toString())
    }

    internal  fun showCartAlert() {
        updateCartCount()
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DataBindingUtil.inflate<CustomAlertLayoutBinding>(
                LayoutInflater.from(this), R.layout.custom_alert_layout, null, false)
        dialog.setContentView(binding.root)
        val layoutParams = WindowManager.LayoutParams()
        // Copies the dialog's current window attributes so only width, height and gravity change.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = Global.getDimension(this, 280.0)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.setCanceledOnTouchOutside(false)
        // The alert cannot be dismissed by back or an outside tap, so the user must pick one of
        // the two buttons.
        dialog.setCancelable(false)
        dialog.show()

        binding.btnNegative.visibility = View.VISIBLE
        binding.txtAlert.visibility = View.VISIBLE
        binding.txtAlert.text = resources.getString(R.string.aweasome_choice)
        binding.txtTitle.text = resources.getString(R.string.cart_success)
        binding.btnPositive.text = resources.getString(R.string.view_cart)
        binding.btnNegative.text = resources.getString(R.string.continue_shopping)
        binding.txtAlert.typeface = Global.fontSemiBold
        binding.txtTitle.typeface = Global.fontMedium
        binding.btnPositive.typeface = Global.fontButton
        binding.btnNegative.typeface = Global.fontButton
        binding.btnNegative.setOnClickListener {
            dialog.dismiss()
            // Continue shopping also closes this screen.
            finish()
        }
        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, CartActivity::class.java))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the database helpers create compositeDisposable, so it may not exist yet. Each
        // helper replaces it, so this disposes the instance set most recently.
        if (::compositeDisposable.isInitialized)
            compositeDisposable.dispose()
    }

    private fun addProductToRecent(product: Products) {
        val cartDatabase = CartDatabase.getInstance(this)
        compositeDisposable = CompositeDisposable()
        // A null database yields a null from the callable, which RxJava 2 treats as an error, and
        // nothing is inserted.
        val addTask = Observable.fromCallable {
            cartDatabase?.recentDao()?.getAll()
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(addTask.subscribe({ result ->
            if (result.isNullOrEmpty().not()) {
                // With more than 20 saved items, the first row returned is deleted before
                // inserting.
                if (result.size > 20) {
                    val addTask = Observable.fromCallable {
                        cartDatabase?.recentDao()?.delete(result[0].id)
                    }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())

                    compositeDisposable.add(addTask.subscribe({ success ->
                        if (success != null && success <= 0) {
                            addProduct(product)
                        }
                        else if (success != null && success > 0) {
                            addProduct(product)
                        }
                    }, { error ->
                    }))
                } else {
                    addProduct(product)
                }
            } else {
                addProduct(product)
            }
        }, { error ->
        }))
    }

    internal fun addProduct(product: Products) {
        val cartDatabase = CartDatabase.getInstance(this)
        compositeDisposable = CompositeDisposable()
        val addTask = Observable.fromCallable {
            cartDatabase?.recentDao()?.insert(product)
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(addTask.subscribe({ success ->

        }, { error ->

        }))

    }


    private fun updateRecentProduct(productId: String,wishlist_id: String) {
        val cartDatabase = CartDatabase.getInstance(this)
        compositeDisposable = CompositeDisposable()
        val updateTask = Observable.fromCallable {
            cartDatabase?.recentDao()?.update(productId.toInt(),wishlist_id.toInt())
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(updateTask.subscribe({ success ->

        }, { error ->

        }))
    }

    /**
     * The recent row is updated only when the product is already stored there. A product id that
     * is not numeric makes toInt throw inside the callable and goes to the empty error handler.
     */
    private fun updateIfProductInRecent(productId: String,wishlist_id: String) {
        val cartDatabase = CartDatabase.getInstance(this)
        compositeDisposable = CompositeDisposable()
        val updateTask = Observable.fromCallable {
            cartDatabase?.recentDao()?.isProductInRecent(productId.toInt())
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(updateTask.subscribe({ success ->
            if(success == true)
            updateRecentProduct(productId,wishlist_id)
        }, { error ->

        }))

    }

}
