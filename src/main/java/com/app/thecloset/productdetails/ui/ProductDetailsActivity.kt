package com.app.thecloset.productdetails.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.model.ConfigOptionsModel
import com.app.thecloset.cart.viewmodel.AddToCartViewModel
import com.app.thecloset.cart.viewmodel.CartViewModel
import com.app.thecloset.cart.viewmodel.CartViewModelFactory
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ProductAttributes
import com.app.thecloset.productdetails.ProductConfig
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.adapter.ConfigAdapter
import com.app.thecloset.productdetails.adapter.ProductDetailsBannerAdapter
import com.app.thecloset.productdetails.adapter.RelatedProductsAdapter
import com.app.thecloset.productdetails.model.OnAttributeClickListener
import com.app.thecloset.productdetails.viewmodel.ProductViewModel
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Status
import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable
import java.util.ArrayList

class ProductDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityProductDetailsBinding
    private lateinit var viewModel: ProductViewModel
    private lateinit var cartListViewModel: CartViewModel
    private lateinit var cartViewModel: AddToCartViewModel
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var productDetails: ProductDetailsModel
    lateinit var relatedAdapter: RelatedProductsAdapter
    private var configAdapter1: ConfigAdapter? = null
    private var configAdapter2: ConfigAdapter? = null
    private var arrListAttr1: ArrayList<ProductAttributes>? = null
    private var arrListAttr2: ArrayList<ProductAttributes>? = null
    private var configurable_option: ArrayList<ProductConfig>? = null
    private var selConfigModel: ConfigOptionsModel? = null
    private var loading: Dialog? = null
    private var isFromAddWish: Boolean = false
    private var isSalable: Boolean = false
    private var itemPosition: Int = 0
    private var remainingQty: Int = 0
    private val requestGalleryAccessCode = 1
    private val PERMISSION_REQUEST_CODE = 1001
    private var notifiyornot: String = ""
    private var strProductName: String = ""
    private var branchIoLink: String = ""
    private var strProductId: String = ""
    private var strSizeGuide: String = ""
    private var strDescription: String = ""
    var strProductImage: String = ""
    var strFinalPrice: String = ""
    private var strRegularPrice: String = ""
    private var attr1: String = ""
    private var attr2: String = ""
    private var optionId1: String = ""
    private var optionId2: String = ""
    private var productId: String = ""
    var strParrentId: String = ""
    var entityID: String = ""
    private var reqCart: Int = 1000
    var quantity: Int = 1
    private var productType: String = ""
    private var reqLogin: Int = 3000
    private var wishListType: String = ""
    private val arrListRelatedItems = ArrayList<Products>()
    private var strWishProductId: String = ""
    /**
     * setupObserver reads the lateinit viewModel, so setupViewModel must run before it or the
     * first access throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details)
        setupUI()
        setupViewModel()
        setupObserver()
        setOnClickListener()
        setTypeface()

    }

    private fun setupUI() {
        binding.layoutToolbar.relCart.visibility = View.VISIBLE
        binding.layoutToolbar.ivShare.visibility = View.VISIBLE
        Global.setStatusBarColorForDetail(
            this@ProductDetailsActivity,
            false,
            binding.layoutToolbar.linBackArrow,
            binding.layoutToolbar.linEnd,
            binding.layoutToolbar.txtToolbarHeader,
            binding.layoutToolbar.toolbar,
            binding.layoutToolbar.ivArrow,
            binding.layoutToolbar.viewBottomToolbar
        )
        // The banner list and its adapter are lateinit and are first assigned here, so setupUI has
        // to run before anything that touches them.
        arrListBanners = ArrayList()
        adapterBannerImage = ProductDetailsBannerAdapter(this@ProductDetailsActivity, arrListBanners)
        arrListAttr1 = ArrayList()
        arrListAttr2 = ArrayList()
        binding.txtSize.paintFlags = binding.txtSize.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    }

    private lateinit var arrListBanners: ArrayList<String>
    private lateinit var adapterBannerImage: ProductDetailsBannerAdapter

    private fun setupObserver() {
        viewModel.productDetails.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    it.data?.let { productDetails -> renderList(productDetails) }
                }
                Status.LOADING -> showProgress(this@ProductDetailsActivity, "F")
                Status.ERROR -> {
                    //Handle Error
                    dismissProgress()
                    // A null error message still shows a snackbar, with empty text.
                    Global.showSnackbar(this@ProductDetailsActivity, it.message ?: "", false)
                }
            }
        })

        viewModel.configChange.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    it.data?.let { productDetails -> renderConfig(productDetails) }
                }
                Status.LOADING -> showProgress(this@ProductDetailsActivity, "F")
                Status.ERROR -> {
                    //Handle Error
                    dismissProgress()
                    Global.showSnackbar(this@ProductDetailsActivity, it.message ?: "", false)
                }
            }
        })

        viewModel.wishListResponse.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    // Adding or removing a product of this screen itself goes through this
                    // response, apart from the related-item response below.
                    toggleWishlist(it.data!!)
                }
                Status.LOADING -> showProgress(this@ProductDetailsActivity, "F")
                Status.ERROR -> {
                    //Handle Error
                    dismissProgress()
                    Global.showSnackbar(this@ProductDetailsActivity, it.message ?: "", false)
                }
            }
        })

        viewModel.wishListRelatedItemResponse.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // When isFromAddWish is false, the local wishlist store gets only the product
                    // id and the related item is updated with item id 0.
                    if (!isFromAddWish) {
                        DbResource.addRemoveWishlistDb(this@ProductDetailsActivity, strWishProductId)
                        updateItemAfterWishlistAdded(itemPosition, wishListType, 0)
                    } else {
                        // id of the last wishlist entry for this product, "0" when unknown
                        val wishListItemId: String =
                            it.data?.data?.last { item -> item.product_id == strWishProductId }
                                ?.wishlist_item_id ?: "0"

                        // If several entries match the product, the last one's id is stored; a
                        // null response or null list falls back to "0".
                        DbResource.addRemoveWishlistDb(
                            this@ProductDetailsActivity, strWishProductId,
                            wishListItemId
                        )
                        // The same id, parsed to an Int, is passed to the related item so it can
                        // later be referred to by that entry.
                        updateItemAfterWishlistAdded(
                            itemPosition,
                            wishListType,
                            wishListItemId.toInt()
                        )
                    }

                    dismissProgress()


                }
                Status.LOADING -> showProgress(this@ProductDetailsActivity, "F")
                Status.ERROR -> {
                    //Handle Error
                    dismissProgress()
                    Global.showSnackbar(this@ProductDetailsActivity, it.message ?: "", false)
                }
            }
        })

        // The cart view model is built here, after the observers, and before the cart count is
        // refreshed below.
        cartListViewModel = ViewModelProviders.of(
            this@ProductDetailsActivity,
            CartViewModelFactory(ApiHelper(RestClient.create()))
        ).get(CartViewModel::class.java)
        updateCartCount()
    }

    /**
     * Opens another instance of this screen for the related product. The request code reqCart
     * (1000) keeps its result apart from the login request (3000). The model must implement
     * Serializable, or the cast throws ClassCastException.
     */
    private val handleProductClick = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            val intent = Intent(this@ProductDetailsActivity, ProductDetailsActivity::class.java)
            intent.putExtra("model", model as Serializable)
            startActivityForResult(intent, reqCart)
        }

        // Position and type are saved before the request starts because the related-item wishlist
        // observer reads them only when the asynchronous result arrives.
        override fun onWishList(post: Int, model: Products) {
            itemPosition = post
            wishListType = "relatedProduct"
            onWishListClicked(model)
        }
    }

    private val onAttributeClickListener = object : OnAttributeClickListener {
        override fun onAttributeClicked(
            type: String,
            configAttr: ProductAttributes,
            position: Int,
            attributeId: Int,
            attrType: Int
        ) {
            // Tapping an option that is already selected does nothing and fetches no new config.
            if (configAttr.isSelected == false) {

                // Type 1 is single-select within the first list. It is stored in parameter slot 1
                // and the config is fetched again.
                if (attrType == 1) {
                    if (arrListAttr1 != null && arrListAttr1!!.isNotEmpty()) {
                        // Afterwards exactly one entry, the tapped position, is selected. If
                        // position is outside the list, every entry ends up deselected.
                        arrListAttr1?.forEachIndexed { index, attributes ->
                            if (position == index)
                                arrListAttr1?.get(index)?.isSelected = true
                            else
                                attributes.isSelected = false
                        }
                    }
                    setConfigValuesToParams(
                        attributeId, configAttr.option_id ?: "", configAttr.value ?: "", 1
                    )

                    viewModel.changeConfig()
                    configAdapter1?.notifyDataSetChanged()
                } else {

                    // For other types, a non-empty colour code means the option belongs to the
                    // first list. Without one, it belongs to the second list. Both paths store the
                    // choice in slot 2.
                    val str = Global.toCamelCase(configAttr.color_code ?: "")

                    if (!str.isNullOrEmpty()) {

                        if (arrListAttr1 != null && arrListAttr1!!.isNotEmpty()) {
                            arrListAttr1?.forEachIndexed { index, attributes ->
                                if (position == index)
                                    arrListAttr1?.get(index)?.isSelected = true
                                else
                                    attributes.isSelected = false
                            }
                        }
                        setConfigValuesToParams(
                            attributeId, configAttr.option_id ?: "", configAttr.value ?: "", 2
                        )
                        viewModel.changeConfig()
                        configAdapter1?.notifyDataSetChanged()



                        // A new first-list choice clears every selection in the second list, so no
                        // earlier second-list option stays marked.
                        arrListAttr2?.forEachIndexed { index, productAttributes ->
                            productAttributes.isSelected = false
                        }

                        // The second adapter is redrawn only when its list has entries.
                        if (arrListAttr2 != null && arrListAttr2!!.isNotEmpty()) {
                            configAdapter2?.notifyDataSetChanged()
                        }
                    } else {
                        if (arrListAttr2 != null && arrListAttr2!!.isNotEmpty()) {
                            arrListAttr2?.forEachIndexed { index, attributes ->
                                if (position == index)
                                    arrListAttr2?.get(index)?.isSelected = true
                                else
                                    attributes.isSelected = false
                            }
                        }

                        setConfigValuesToParams(
                            attributeId, configAttr.option_id ?: "", configAttr.value ?: "", 2
                        )
                        viewModel.changeConfig()

                        configAdapter2?.notifyDataSetChanged()
                    }
                }

            }
        }

    }


}
