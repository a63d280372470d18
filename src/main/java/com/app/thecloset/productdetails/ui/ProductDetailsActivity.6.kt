package com.app.thecloset.productdetails.ui

import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModelProviders
import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.CartResponseModel
import com.app.thecloset.cart.model.ProductCart
import com.app.thecloset.cart.viewmodel.AddToCartViewModel
import com.app.thecloset.cart.viewmodel.CartViewModelFactory
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.ProductCartOffline
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productdetails.viewmodel.ProductViewFactory
import com.app.thecloset.productdetails.viewmodel.ProductViewModel
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListItems
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProductDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityProductDetailsBinding
    private lateinit var viewModel: ProductViewModel
    private var productId = ""
    var entityID = ""
    private var cartViewModel: AddToCartViewModel? = null
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var productDetails: ProductDetailsModel
    private var strWishProductId: String = ""
    /**
     * Records whether the last wishlist request sent was an add or a remove.
     */
    private var isFromAddWish: Boolean = false
    /**
     * Stock limit for offline adds. 0 blocks adding, and an existing cart count above it blocks
     * incrementing.
     */
    private var remainingQty = 0

    fun onWishListClicked(model: Products) {
        if (SharedPrefUtils(this).loginStatus) {
            strWishProductId = model.id.toString()
            // A wishlist_item_id of 0 means the product is not in the wishlist yet, so it is
            // added. Otherwise it is removed using that item id.
            if (model.wishlist_item_id == 0) {
                isFromAddWish = true
                viewModel.addWishListRelated(
                    WishRequest(
                        AppController.instance.getUser().id.toString(),
                        model.id.toString()
                    )
                )
                // The stored count is set to 1, not incremented.
                SharedPrefUtils(this).wishListCount = 1
            } else {
                isFromAddWish = false
                viewModel.removeWishListRelated(
                    DeleteWishRequest(
                        AppController.instance.getUser().id.toString(),
                        model.wishlist_item_id.toString()
                    )
                )
                // The decrement only runs when the count is positive, so it cannot drop below
                // zero.
                if (SharedPrefUtils(this).wishListCount > 0) SharedPrefUtils(this).wishCount =
                    SharedPrefUtils(this).wishListCount - 1
            }
        } else startActivity(
            Intent(
                this,
                LoginActivity::class.java
            ).putExtra("from", "insideFromApp")
        )
    }

    private fun addToCart() {

        val productCart = ProductCart()
        productCart.customer_id = AppController.instance.getUser().id.toString()
        productCart.parent_id = productId
        // parent_id is always the base product. product_id is the selected variant when there is
        // one. Each call adds a quantity of exactly 1.
        productCart.product_id = if (entityID.isNullOrEmpty()) productId else entityID
        productCart.gift_data = ""
        productCart.qty = "1"
        val addCartRequest = AddCartRequest(productCart)
        // The view model and the observer below are set up only on the first call. Later calls
        // reuse that model through addProduct and return early, so one observer handles every
        // result and is never registered twice.
        cartViewModel = if (cartViewModel == null) ViewModelProviders.of(
            this,
            CartViewModelFactory(
                ApiHelper(RestClient.create()), addCartRequest, "add"
            )
        ).get(
            AddToCartViewModel::class.java
        )
        else {
            cartViewModel?.addProduct(addCartRequest)
            return
        }

        if (cartViewModel != null) cartViewModel!!.cartItems?.observe(this)
        { listresource: Resource ->
            when (listresource.status) {
                Status.LOADING ->
                    showProgress(this, "F")
                Status.SUCCESS -> {
                    dismissProgress()
                    // A 412 status in a successful response is treated as out of stock, and no
                    // cart alert is shown. The data is asserted non-null here.
                    if ((listresource.data!! as CartResponseModel).status == 412)
                        Global.showSnackbar(
                            this,
                            getString(R.string.out_of_stock_msg), false
                        )
                    else {
                        val responseModel = listresource.data as CartResponseModel?
                        if (responseModel != null) addCartResult(responseModel)
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    Global.showSnackbar(this, listresource.message ?: "", false)
                }

            }
        }
    }

    private fun addCartResult(obj: CartResponseModel) {
        showCartAlert()
    }

    private fun addToCartOffline() {
        // Zero remaining stock is refused before the database is opened.
        if (remainingQty == 0) {
            Global.showSnackbar(this, getString(R.string.out_of_stock_msg), false)
            return
        }
        var cartDatabase = CartDatabase.getInstance(this)
        var cartCount = 0

        // Each offline add replaces the field with a new container, and it is disposed once the
        // write finishes.
        compositeDisposable = CompositeDisposable()

        // The count is looked up by the variant entityID when present. Otherwise it uses the
        // product's id, or 0 if that is missing.
        compositeDisposable.add(Observable.fromCallable {
            cartDatabase?.cartDao()?.getCartProductCount(
                if (entityID.isNullOrEmpty()) productDetails.data?.id?.toInt() ?: 0 else entityID.toInt()
            )
        }

            //run this in background thread
            .subscribeOn(Schedulers.computation())
            //The result will be displayed in UI/reciever thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { count ->
                cartCount = count ?: 0

                // A product already in the cart goes up by one, and a new product starts at 1. For
                // example, a stored 2 with remainingQty 5 becomes 3.
                if (cartCount > 0) //there is already the same product, so get its old quantity
                {
                    if (cartCount > remainingQty) //compare limit of product
                    {
                        Global.showSnackbar(
                            this,
                            getString(R.string.out_of_qty_msg, remainingQty), false
                        )
                        return@subscribe
                    }//return if limit exceeds
                    else cartCount += 1
                } else cartCount = 1

                // A row is written only when entityID is set. The badge and alert below run in
                // both cases.
                if (!entityID.isNullOrEmpty()) cartDatabase!!.cartDao()
                    .addCartItems(productCart = ProductCartOffline().let {
                        it.parent_id = productId.toInt()
                        it.qty = cartCount
                        it.name = Global.returnEmptyString(
                            if (Global.getRawHTMLValue(productDetails.data!!.product_title) != null) Global.getRawHTMLValue(
                                productDetails.data!!.attr_sub.replace("Default=", "")
                            ) + " " + Global.getRawHTMLValue(
                                productDetails.data!!.product_title
                            ) else Global.getRawHTMLValue(productDetails.data!!.product_title)
                        )
                        it.product_id = productDetails.data!!.id!!.toInt()
                        // Inside this branch entityID is non-empty, so remainingPrice is the value
                        // used.
                        it.final_price = Global.convert(
                            if (!entityID.isNullOrEmpty()) remainingPrice else productDetails.data!!.final_price!!.toDouble()
                        )
                        it.product_image = productDetails.data!!.url_key
                        // For the same reason, sellerId is the value used here.
                        it.seller_id = if (!entityID.isNullOrEmpty()) sellerId.toInt()
                        else productDetails.data!!.seller_id!!.toInt()
                        it.superAttId = switch_attr!!.toInt()
                        it.is_in_stock = true
                        it.status = 1
                        it.product_type = "configurable"

                        it
                    })
                runOnUiThread {
                    // The badge count only increases on KitKat and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        binding.cartBadge.incrementCount()
                    }
                    showCartAlert()
                    compositeDisposable.dispose()
                }
            })


    }


    private fun setupViewModel() {

        val productModel: Products
        var modelId = ""
        var modelIdFromCart = ""
        var modelIdFromWishlist = ""
        // Only the first extra found in this order is read, and the other ids stay empty.
        if (intent.hasExtra("model")) {

            productModel = intent.getSerializableExtra("model") as Products
            // Only a full Products extra is recorded as recently viewed.
            addProductToRecent(productModel)
            modelId = productModel.id.toString()
        } else if (intent.hasExtra("product_id")) {
            // toString on a missing string extra yields the text "null" rather than failing.
            modelId = intent.getStringExtra("product_id").toString()
        } else if (intent.hasExtra("modelFromCart")) {
            val productModelFromCart = intent.getSerializableExtra("modelFromCart") as CartItems
            modelIdFromCart = productModelFromCart.parent_id
        } else if (intent.hasExtra("modelFromWishlist")) {
            val productModel = intent.getSerializableExtra("modelFromWishlist") as WishListItems
            modelIdFromWishlist = productModel.product.id
        }


        binding.lifecycleOwner = this
        // With no logged-in user id, "0" is passed as the customer.
        if (intent.hasExtra("modelFromCart")) {
            viewModel = ViewModelProviders.of(
                this, ProductViewFactory(
                    ApiHelper(RestClient.create()),
                    modelIdFromCart,
                    SharedPrefUtils(this).loginDetails?.data?.id ?: "0"
                )
            )
                .get(
                    ProductViewModel::class.java
                )
        } else if (intent.hasExtra("modelFromWishlist")) {
            viewModel = ViewModelProviders.of(
                this, ProductViewFactory(
                    ApiHelper(RestClient.create()),
                    modelIdFromWishlist,
                    SharedPrefUtils(this).loginDetails.data?.id ?: "0"
                )
            )
                .get(
                    ProductViewModel::class.java
                )
        } else {
            viewModel = ViewModelProviders.of(
                this, ProductViewFactory(
                    ApiHelper(RestClient.create()),
                    modelId,
                    SharedPrefUtils(this).loginDetails.data?.id ?: "0"
                )
            )
                .get(
                    ProductViewModel::class.java
                )
        }

        binding.productDetails = viewModel

    }

}
