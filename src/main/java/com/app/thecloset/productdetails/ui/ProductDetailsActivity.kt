/*
 * Shows one product's detail screen and lets the user pick options, add to the bag online or
 * offline, toggle the wishlist, ask for a stock alert and share the product. onCreate binds the
 * layout and builds ProductViewModel from the product id in the launching intent, then registers
 * LiveData observers. A product load drives renderList, which fills the views and calls setConfig
 * to build the attribute rows. Tapping an attribute stores ids into the view model through
 * setConfigValuesToParams and calls changeConfig, whose answer reaches renderConfig to refresh
 * stock, price, SKU and images. Cart, recent-product and wishlist writes to Room run on RxJava and
 * share the compositeDisposable field.
 */
package com.app.thecloset.productdetails.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.CartResponseModel
import com.app.thecloset.cart.model.ConfigOptionsModel
import com.app.thecloset.cart.model.ProductCart
import com.app.thecloset.cart.ui.CartActivity
import com.app.thecloset.cart.viewmodel.AddToCartViewModel
import com.app.thecloset.cart.viewmodel.CartViewModel
import com.app.thecloset.cart.viewmodel.CartViewModelFactory
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.helper.SpanMaker
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.ProductAttributes
import com.app.thecloset.productdetails.ProductConfig
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.adapter.ConfigAdapter
import com.app.thecloset.productdetails.adapter.ProductDetailsBannerAdapter
import com.app.thecloset.productdetails.adapter.RelatedProductsAdapter
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.model.NotifyMeRequestModel
import com.app.thecloset.productdetails.model.NotifyMeResponseModel
import com.app.thecloset.productdetails.model.OnAttributeClickListener
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productdetails.viewmodel.ProductViewFactory
import com.app.thecloset.productdetails.viewmodel.ProductViewModel
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.Resource
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.utils.WebViewActivity
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListItems
import com.app.thecloset.wishlist.model.WishListModel

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URL
import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * Relies on BaseActivity for showProgress and dismissProgress, which the observers in
 * setupObserver call around their LOADING, SUCCESS and ERROR states.
 */
class ProductDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityProductDetailsBinding
    /**
     * Created in setupViewModel and holds the parent id, attribute ids and option ids that
     * changeConfig works from. It must exist before setupObserver or any click handler runs.
     */
    private lateinit var viewModel: ProductViewModel
    /**
     * Assigned at the end of setupObserver and used only by updateCartCount to drive the toolbar
     * badge.
     */
    private lateinit var cartListViewModel: CartViewModel
    // nullable: addToCart builds it on first use and tests it for null
    private var cartViewModel: AddToCartViewModel? = null
    /**
     * Reassigned by addToCartOffline and by each recent-product helper, so at any moment it holds
     * the container created by the most recent of those calls.
     */
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * Set only in renderList on a 200 response. The heart button, the offline add and
     * renderConfig's sale check read it, and as a lateinit it throws
     * UninitializedPropertyAccessException if they run before a load succeeds.
     */
    lateinit var productDetails: ProductDetailsModel
    /**
     * Built only when the product has related items. updateItemAfterWishlistAdded reads it only
     * for the "relatedProduct" type, which only those item cards produce.
     */
    lateinit var relatedAdapter: RelatedProductsAdapter
    /**
     * Adapters for the first and second attribute rows. The second stays null for products with a
     * single option, so its uses go through the safe-call operator.
     */
    private var configAdapter1: ConfigAdapter? = null
    private var configAdapter2: ConfigAdapter? = null
    /**
     * Backing lists for the two attribute rows, created in setupUI. setConfig and renderConfig
     * clear and refill them in place, so each adapter keeps pointing at the same list object.
     */
    private var arrListAttr1: ArrayList<ProductAttributes>? = null
    private var arrListAttr2: ArrayList<ProductAttributes>? = null
    /**
     * Copy of the product's configurable options. cartValidation uses its size to decide whether
     * one or two selections are required.
     */
    private var configurable_option: ArrayList<ProductConfig>? = null
    private var selConfigModel: ConfigOptionsModel? = null
    private var loading: Dialog? = null
    /**
     * Records whether the last related-item request was an add. The related-item observer then
     * looks up the new wishlist id for an add and writes 0 for a removal.
     */
    private var isFromAddWish: Boolean = false
    // Set by a tap on the heart, so a wishlist result handed again to a recreated screen is not
    // applied twice.
    private var isWishRequested: Boolean = false
    /**
     * False turns the bottom button into a notify me request and true into add to bag. renderList
     * sets it from is_salable, and renderConfig sets it again from a resolved variant's quantity.
     */
    private var isSalable: Boolean = false
    /**
     * Index in arrListRelatedItems of the related card whose heart was tapped last.
     */
    private var itemPosition: Int = 0
    /**
     * Stock limit for offline adds. 0 blocks adding, and an existing cart count at or above it
     * blocks incrementing.
     */
    private var remainingQty: Int = 0
    private val requestGalleryAccessCode = 1
    /**
     * Request code for the runtime storage prompt used below Android 11.
     */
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
    /**
     * Attribute ids of the chosen options. setConfigValuesToParams pairs them with the option ids
     * before handing them to the view model.
     */
    private var attr1: String = ""
    private var attr2: String = ""
    /**
     * Selected option ids. An empty string means no choice has been made yet, and cartValidation
     * rejects that.
     */
    private var optionId1: String = ""
    private var optionId2: String = ""
    /**
     * Parent id of the loaded product. It is sent with notify me and as parent_id in the cart
     * request.
     */
    private var productId: String = ""
    var strParrentId: String = ""
    /**
     * Id of the concrete variant to add. When it is empty, addToCart and addToCartOffline fall
     * back to the parent id.
     */
    var entityID: String = ""
    // request code of the cart screen
    private var reqCart: Int = 1000
    var quantity: Int = 1
    /**
     * Product type from the response. The value "configurable" routes add-to-bag through
     * cartValidation first.
     */
    private var productType: String = ""
    private var reqLogin: Int = 3000
    /**
     * Which list a wishlist tap came from. Only "relatedProduct" makes
     * updateItemAfterWishlistAdded refresh a card.
     */
    private var wishListType: String = ""
    /**
     * A single list object that is handed to relatedAdapter, so changes made to it here appear
     * after notifyDataSetChanged.
     */
    private val arrListRelatedItems = ArrayList<Products>()
    /**
     * Product id of the related item waiting for a wishlist result. It is matched against
     * product_id in the response to find the new entry.
     */
    private var strWishProductId: String = ""
    /**
     * The order of these calls matters. setupUI creates the banner and attribute lists before
     * anything renders into them, and setupViewModel creates viewModel before setupObserver and
     * the click listeners use it.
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

    /**
     * Puts the toolbar in the same state (false) that the scroll listener uses while the top of
     * the page is visible. It also creates the empty lists that later renders fill in place.
     */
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
        arrListBanners = ArrayList()
        adapterBannerImage = ProductDetailsBannerAdapter(this@ProductDetailsActivity, arrListBanners)
        arrListAttr1 = ArrayList()
        arrListAttr2 = ArrayList()
        // Adds underline to the size guide label's existing paint flags, keeping the other flags
        // set.
        binding.txtSize.paintFlags = binding.txtSize.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    }

    /**
     * The banner adapter is built over this same list, so renderList and renderConfig clear and
     * refill it rather than assign a new one.
     */
    private lateinit var arrListBanners: ArrayList<String>
    private lateinit var adapterBannerImage: ProductDetailsBannerAdapter

    /**
     * Each observer maps a Resource status to the progress dialog, a render call, or an error
     * snackbar whose text falls back to an empty string when the message is null.
     */
    private fun setupObserver() {
        viewModel.getProductDetails().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    it.data?.let { productDetails -> renderList(productDetails) }
                }
                Status.LOADING -> showProgress(this@ProductDetailsActivity, "F")
                Status.ERROR -> {
                    //Handle Error
                    dismissProgress()
                    Global.showSnackbar(this@ProductDetailsActivity, it.message ?: "", false)
                }
            }
        })

        // Receives the variant data that changeConfig requests after an attribute is picked or
        // forced.
        viewModel.getConfigChange().observe(this, Observer {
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

        // Result of adding or removing this product through the heart button. The data is
        // force-unwrapped only when isWishRequested is true.
        viewModel.getWishListResponse().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    if (isWishRequested) toggleWishlist(it.data!!)
                    isWishRequested = false
                }
                Status.LOADING -> showProgress(this@ProductDetailsActivity, "F")
                Status.ERROR -> {
                    //Handle Error
                    dismissProgress()
                    Global.showSnackbar(this@ProductDetailsActivity, it.message ?: "", false)
                }
            }
        })

        // Result for a heart tapped on a related card. The local wishlist store and the card's
        // wishlist_item_id are both updated from it.
        viewModel.getWishListRelatedItemResponse().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (!isFromAddWish) {
                        // For a removal, DbResource gets only the product id, and the card's
                        // wishlist_item_id becomes 0, which onWishListClicked treats as not saved.
                        DbResource.addRemoveWishlistDb(this@ProductDetailsActivity, strWishProductId)
                        updateItemAfterWishlistAdded(itemPosition, wishListType, 0)
                    } else {
                        // id of the last wishlist entry for this product, "0" when unknown
                        val wishListItemId: String =
                            it.data?.data?.lastOrNull { item -> item.product_id == strWishProductId }
                                ?.wishlist_item_id ?: "0"

                        DbResource.addRemoveWishlistDb(
                            this@ProductDetailsActivity, strWishProductId,
                            wishListItemId
                        )
                        // The found id becomes the card's wishlist_item_id. The "0" fallback
                        // leaves the card looking unsaved, and toInt throws NumberFormatException
                        // if the server sends a non-numeric id.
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

        // Created here, not in setupViewModel, because updateCartCount on the next line needs it
        // straight away.
        cartListViewModel = ViewModelProviders.of(
            this@ProductDetailsActivity,
            CartViewModelFactory(ApiHelper(RestClient.create()))
        ).get(CartViewModel::class.java)
        updateCartCount()
    }

    /**
     * Opens another instance of this screen for the related product. The request code reqCart
     * (1000) keeps its result apart from the login request (3000).
     */
    private val handleProductClick = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            val intent = Intent(this@ProductDetailsActivity, ProductDetailsActivity::class.java)
            intent.putExtra("model", model)
            startActivityForResult(intent, reqCart)
        }

        // Remembers the position and the source list, so the shared related-item observer updates
        // the right card when the answer arrives.
        override fun onWishList(post: Int, model: Products) {
            itemPosition = post
            wishListType = "relatedProduct"
            onWishListClicked(model)
        }
    }

    /**
     * Handles a tap on an attribute chip. attrType 1 selects within the first row. For other rows,
     * a chip whose color_code is non-empty after toCamelCase is selected in the first row and
     * stored in slot 2, and the second row's selections are cleared. Otherwise the chip is
     * selected within the second row.
     */
    private val onAttributeClickListener = object : OnAttributeClickListener {
        override fun onAttributeClicked(
            type: String,
            configAttr: ProductAttributes,
            position: Int,
            attributeId: Int,
            attrType: Int
        ) {
            // Tapping a chip that is already selected does nothing, so no repeat changeConfig
            // request is sent.
            if (configAttr.isSelected == false) {

                if (attrType == 1) {
                    // Marks only the tapped index as selected and clears every other chip, so the
                    // row keeps at most one selection.
                    if (arrListAttr1 != null && arrListAttr1!!.isNotEmpty()) {
                        arrListAttr1?.forEachIndexed { index, attributes ->
                            if (position == index)
                                arrListAttr1?.get(index)?.isSelected = true
                            else
                                attributes.isSelected = false
                        }
                    }
                    // Storing in slot 1 resets the view model's ids to this single pair before
                    // changeConfig asks for the matching variant.
                    setConfigValuesToParams(
                        attributeId, configAttr.option_id ?: "", configAttr.value ?: "", 1
                    )

                    viewModel.changeConfig()
                    configAdapter1?.notifyDataSetChanged()
                } else {

                    // A color code on a chip tapped outside the first row sends the tap down the
                    // color path.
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
                        // Slot 2 makes the view model receive the comma-joined ids of both slots.
                        setConfigValuesToParams(
                            attributeId, configAttr.option_id ?: "", configAttr.value ?: "", 2
                        )
                        viewModel.changeConfig()
                        configAdapter1?.notifyDataSetChanged()



                        // Drops any second-row selection after the color choice, so a stale size
                        // is not kept for the new color.
                        arrListAttr2?.forEachIndexed { index, productAttributes ->
                            productAttributes.isSelected = false
                        }

                        if (arrListAttr2 != null && arrListAttr2!!.isNotEmpty()) {
                            configAdapter2?.notifyDataSetChanged()
                        }
                    } else {
                        // Chips without a color code are selected within the second row itself.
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

    /* Update item after wishlist item added or removed */
    private fun updateItemAfterWishlistAdded(itemPosition: Int, type: String, isPresent: Int) {
        // isPresent is stored as the card's wishlist_item_id, with 0 meaning not saved. Other
        // types are ignored, and a position outside arrListRelatedItems throws.
        if (type == "relatedProduct") {
            arrListRelatedItems[itemPosition].wishlist_item_id = isPresent
            relatedAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the server cart when the user is logged in, or the offline cart otherwise, then
     * observes cart to update the badge. showCartAlert calls this again after an add, so the count
     * refreshes.
     */
    private fun updateCartCount() {
        if (AppController.instance.loginStatus) {
            cartListViewModel.fetchCart()
        } else {
            cartListViewModel.fetchOfflineCart(this)
        }
        cartListViewModel.cart.observe(this) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // The badge shows the number of entries in items. Zero entries or a null list
                    // hides the badge.
                    if (response.data?.items?.size ?: 0 > 0) {
                        binding.layoutToolbar.txtBadge.text = response.data?.items?.size.toString()
                        binding.layoutToolbar.txtBadge.visibility = View.VISIBLE
                    } else {
                        binding.layoutToolbar.txtBadge.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Wires the tap handlers and the scroll listener. It is called once from onCreate, after the
     * view model exists.
     */
    private fun setOnClickListener() {
        binding.clDescription.setOnClickListener {
            // The arrow is set to 180 degrees when the section collapses and to 0 when it expands.
            // The more-info section below follows the same rule.
            if (binding.elDescription.isExpanded) {
                binding.elDescription.collapse()
                binding.ivArrowDescription.rotation = 180f
            } else {
                binding.elDescription.expand()
                binding.ivArrowDescription.rotation = 0f
            }
        }

        // rect is filled from the scroll view once and then reused as the out parameter of
        // getLocalVisibleRect, which overwrites it on each scroll.
        var rect = Rect()
        binding.nestedScrollView.getHitRect(rect)
        // While viewDummy is still on screen, the toolbar keeps its top-of-page state with no
        // title. Once viewDummy scrolls out, the other state is applied and the product name
        // becomes the title.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (binding.viewDummy.getLocalVisibleRect(rect)) {
                // Visible
                Global.setStatusBarColorForDetail(this,
                    false,
                    binding.layoutToolbar.linBackArrow,
                    binding.layoutToolbar.linEnd,
                    binding.layoutToolbar.txtToolbarHeader,
                    binding.layoutToolbar.toolbar,
                    binding.layoutToolbar.ivArrow, binding.layoutToolbar.viewBottomToolbar)
                binding.layoutToolbar.txtToolbarHeader.text =""
            } else {
                Global.setStatusBarColorForDetail(this,
                    true,
                    binding.layoutToolbar.linBackArrow,
                    binding.layoutToolbar.linEnd,
                    binding.layoutToolbar.txtToolbarHeader,
                    binding.layoutToolbar.toolbar,
                    binding.layoutToolbar.ivArrow, binding.layoutToolbar.viewBottomToolbar)
                binding.layoutToolbar.txtToolbarHeader.text =strProductName
            }
        })


        // Passes strSizeGuide to WebViewActivity under the "value" extra. renderList hides this
        // label when the product has no size guide.
        binding.txtSize.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("value", strSizeGuide)
            startActivity(intent)
        }

        binding.clMoreInfo.setOnClickListener {
            if (binding.elMoreInfo.isExpanded) {
                binding.elMoreInfo.collapse()
                binding.ivArrowMoreInfo.rotation = 180f
            } else {
                binding.elMoreInfo.expand()
                binding.ivArrowMoreInfo.rotation = 0f
            }
        }
        binding.layoutToolbar.ivArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.layoutToolbar.ivShare.setOnClickListener {
            shareProduct()
        }

        // A product that cannot be sold turns this button into a notify me request, which needs a
        // login. A sellable product goes to the cart, and a configurable one is first checked for
        // chosen options. Login state decides between the server cart and the Room cart.
        binding.txtAddToCart.setOnClickListener {
            if (!isSalable) {
                if (AppController.instance.loginStatus) {
                    notifyMe()
                } else {
                    /** Login Screen */
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("from", "insideFromApp")
                    // Started for a result under reqLogin (3000), so the return from login can be
                    // matched to this request.
                    startActivityForResult(intent, reqLogin)
                    overridePendingTransition(
                        R.anim.anim_enter_bottom_top,
                        R.anim.anim_exit_bottom_top
                    )
                }
            } else {
                if (AppController.instance.loginStatus) {
                    if (productType == "configurable") {
                        /** online */
                        cartValidation("online")
                    } else {
                        addToCart()
                    }
                } else {
                    if (productType == "configurable") {
                        /** offline */
                        cartValidation("offline")
                    } else {
                        addToCartOffline()
                    }
                }
            }
        }

        // wishlist_item_id 0 means the product is not saved, so an add is sent. Any other value is
        // sent as the id to remove. The login check here reads SharedPrefUtils, not AppController.
        binding.floatWish.setOnClickListener {
            if (SharedPrefUtils(this).loginStatus) {
                if (productDetails.data?.wishlist_item_id == 0) {
                    // Add to wish list
                    val payload = WishRequest(
                        customer_id = "${AppController.instance.user.id}",
                        product_id = "${productDetails.data?.id}"
                    )
                    isWishRequested = true
                    viewModel.addWishList(payload)

                } else {
                    // Remove from wish list
                    val payload = DeleteWishRequest(
                        customerId = "${AppController.instance.user.id}",
                        wishlist_item_id = "${productDetails.data?.wishlist_item_id}"
                    )
                    isWishRequested = true
                    viewModel.removeWishList(payload)
                }
            } else {
                // Logged-out users are sent to login without a request code, so nothing on this
                // screen reacts when they come back.
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    ).putExtra("from", "insideFromApp")
                )

            }
        }

        binding.layoutToolbar.relCart.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }

    }

    /**
     * Sends a stock alert request for productId with the app language in the endpoint path. When
     * no network is available the tap does nothing at all.
     */
    private fun notifyMe() {
        val status = NetworkUtil.getConnectivityStatus(this)
        if (status != NetworkUtil.TYPE_NOT_CONNECTED) {
            val notifyMeRequestModel =
                NotifyMeRequestModel(
                    AppController.instance.userId,
                    productId
                )
            // Runs on the IO scheduler and delivers on the main thread, so the snackbar can touch
            // views.
            val observable =
                Global.getApiService()
                    .notifyMe(
                        notifyMeRequestModel,
                        "productalert?lang=" + Global.getLanguage(
                            AppController.instance.applicationContext
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // The same confirmation is shown whether the request succeeds or fails
            observable.subscribe({ response: NotifyMeResponseModel? ->

                if (response != null) {
                    Global.showSnackbar(
                        this,
                        resources.getString(R.string.notify_me_msg),
                        false
                    )
                }
            }) { throwable: Throwable? ->
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.notify_me_msg),
                    false
                )
            }

        }
    }


    /**
     * Runs its block through ifStoragePermissionIsEnabled, then starts the image download only
     * when a network is present. Any exception is caught and ignored, which leaves the screen
     * unchanged.
     */
    private fun shareProduct() {
        try {
            ifStoragePermissionIsEnabled {
                val status = NetworkUtil.getConnectivityStatus(this@ProductDetailsActivity)
                if (status != NetworkUtil.TYPE_NOT_CONNECTED) {
                    DownloadImage().execute()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On Android 11 and above it checks all-files access. Below that, both read and write storage
     * permissions must be granted for it to return true.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writePermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On Android 11 and above it opens the all-files access settings for this package. Older
     * versions show the runtime prompt, which asks for write access only.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data =
                    Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityForResult(
                    intent,
                    2296
                )
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(
                    intent,
                    2296
                )
            }
        } else {
            //below android 11
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Applies the shared Global font objects to the screen's text views, the toolbar title and the
     * badge.
     */
    private fun setTypeface() {
        binding.txtSku.typeface = Global.fontMedium
        binding.txtSkuLabel.typeface = Global.fontRegular
        binding.txtRemainingStock.typeface = Global.fontMedium
        binding.txtProductName.typeface = Global.fontMedium
        binding.txtFinalPrice.typeface = Global.fontBold
        binding.txtRegularPrice.typeface = Global.fontMedium
        binding.txtAttr1.typeface = Global.fontRegular
        binding.txtAttr2.typeface = Global.fontRegular
        binding.txtAttr1Value.typeface = Global.fontSemiBold
        binding.txtAttr2Value.typeface = Global.fontSemiBold
        binding.txtDescription.typeface = Global.fontBold
        binding.layoutToolbar.txtToolbarHeader.typeface = Global.fontBold
        binding.txtDescDetails.typeface = Global.fontRegular
        binding.layoutToolbar.txtBadge.typeface = Global.fontRegular
        binding.txtMoreInfo.typeface = Global.fontBold
        binding.txtMoreInfoDetails.typeface = Global.fontRegular
        binding.txtRelatedProducts.typeface = Global.fontBold
        binding.txtAddToCart.typeface = Global.fontButton
        binding.txtMayLike.typeface = Global.fontBold
        binding.txtSize.typeface = Global.fontMedium
    }

    /**
     * Applies the variant data returned by changeConfig, reading only the first entry. A non-null
     * quantity means a resolved variant: 0 turns the button into notify me, and any other value
     * into add to bag. A null quantity means more choices remain, so the entry's attributes become
     * the second row's chips. Prices, the stock line, SKU and images are then refreshed from the
     * same entry.
     */
    private fun renderConfig(response: ConfigOptionResponseModel) {
        response.let {
            when (it.status) {
                200 -> {

                    response.data?.let { attrList ->
                        if (attrList.isNotEmpty()) {

                            // A variant with no further attributes is the concrete item to add, so
                            // its entity_id is kept. Otherwise entityID is cleared, so the cart
                            // falls back to productId.
                            entityID = if (attrList[0]?.attributes.isNullOrEmpty()) attrList[0]?.entity_id.toString() else ""

                            if (attrList[0]?.quantity != null) {
                                if (attrList[0]?.quantity != null && attrList[0]?.quantity == 0) {
                                    isSalable = false
                                    binding.txtAddToCart.text = getString(R.string.notify_me)
                                    binding.txtAddToCart.isEnabled = true
                                    binding.txtAddToCart.setBackgroundResource(R.drawable.black_button_bg)
                                } else {
                                    isSalable = true
                                    binding.txtAddToCart.text = getString(R.string.add_to_bag)
                                    binding.txtAddToCart.isEnabled = true
                                    binding.txtAddToCart.setBackgroundResource(R.drawable.black_button_bg)
                                }

                            } else {

                                val arrListAttributes = ArrayList<ProductAttributes>()

                                val attributes = attrList[0]?.attributes

                                arrListAttr2?.clear()

                                // Builds fresh chips from the returned attributes, each carrying
                                // its qty. attributes must be non-null here, or the force-unwrap
                                // throws.
                                for (count in 0 until attributes!!.size) {
                                    arrListAttributes.add(
                                        ProductAttributes(
                                            attributes[count]?.value,
                                            attributes[count]?.option_id,
                                            "",
                                            "",
                                            null,
                                            false,
                                            "",
                                            attributes[count]?.qty
                                        )
                                    )
                                }
                                arrListAttr2?.addAll(arrListAttributes)

                                // With exactly one chip left, the choice is forced. For example, a
                                // color offered in a single size selects that size and at once
                                // requests that size's variant.
                                if (arrListAttr2?.size == 1) {
                                    arrListAttr2?.get(0)?.isSelected = true
                                    setConfigValuesToParams(
                                        Integer.parseInt(attrList[0]?.attribute_id ?: "0"),
                                        arrListAttr2?.get(0)?.option_id.orEmpty(),
                                        arrListAttr2?.get(0)?.value.orEmpty(),
                                        2
                                    )

                                    viewModel.changeConfig()
                                }
                            }
                            configAdapter2?.notifyDataSetChanged()

                            // The sale test compares the parent product's final and regular
                            // prices, not the variant's. On a sale, the variant's non-empty prices
                            // replace the shown ones, and strFinalPrice and strRegularPrice follow
                            // them.
                            if (productDetails.data?.final_price != productDetails.data?.regular_price) {
                                if (!response.data?.get(0)?.final_price.isNullOrEmpty()) {
                                    binding.txtFinalPrice.text = Global.setPriceWithCurrency(this, response.data?.get(0)?.final_price)
                                    strFinalPrice = attrList[0]?.final_price ?: ""
                                }
                                if (!attrList[0]?.regular_price.isNullOrEmpty()) {
                                    binding.txtRegularPrice.text =
                                        Global.setPriceWithCurrency(this@ProductDetailsActivity, attrList[0]?.regular_price)
                                    strRegularPrice = attrList[0]?.regular_price ?: ""
                                }
                                binding.txtRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                // Without a sale, the parent's final price is shown in the normal
                                // text color, and the regular price view is hidden.
                                binding.txtFinalPrice.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
                                binding.txtFinalPrice.text =
                                    Global.setPriceWithCurrency(this@ProductDetailsActivity, productDetails.data?.final_price)
                                binding.txtRegularPrice.visibility = View.GONE
                            }

                            // remainingQty takes the variant's stock, so offline adds are limited
                            // by the chosen variant. Values from 1 to 5 show the low-stock line
                            // with the number in bold; for example, 3 fills remaining_qty with "3"
                            // and bolds that span.
                            if (attrList[0]?.quantity != null) {
                                remainingQty = attrList[0]?.quantity ?: 0
                                if (remainingQty != 0 && remainingQty <= 5) {
                                    binding.txtRemainingStock.visibility = View.VISIBLE
                                    val remainingText = resources.getString(
                                        R.string.remaining_qty,
                                        remainingQty.toString()
                                    )
                                    val spannable = SpannableString(remainingText)
                                    val spanMaker = SpanMaker(spannable).apply {

                                        boldSpan(remainingQty.toString())

                                    }

                                    binding.txtRemainingStock.text = spanMaker.getSpanText()
                                } else binding.txtRemainingStock.visibility = View.GONE
                            }

                            if (!attrList[0]?.sku.isNullOrEmpty()) {
                                binding.txtSku.text = attrList[0]?.sku ?: ""
                            }

                            // Replaces the banner list in place with the variant's images.
                            // strProductImage takes the first image before any reversal, and
                            // sharing downloads that image.
                            if (!attrList[0]?.image.isNullOrEmpty()) {

                                arrListBanners.clear()
                                arrListBanners.addAll(attrList[0]?.image!!)

                                strProductImage = arrListBanners[0]

                                // In non-English layouts the list is reversed and the pager starts
                                // on its last page, so the first image still shows first. For
                                // example, 4 images start at index 3.
                                val currentSelectedImage = if (Global.isEnglishLanguage(this)) 0
                                else {
                                    arrListBanners.reverse()
                                    arrListBanners.size - 1
                                }

                                binding.viewPagerBanner.adapter = adapterBannerImage
                                adapterBannerImage.notifyDataSetChanged()

                                // Dots are built only for two or more images. A single image makes
                                // the dot row INVISIBLE, so it keeps its space.
                                if (arrListBanners.size > 1) {
                                    binding.linViewPagerIndicator.visibility = View.VISIBLE
                                    binding.viewPagerBanner.addOnPageChangeListener(object :
                                        ViewPager.OnPageChangeListener {
                                        override fun onPageScrolled(
                                            position: Int,
                                            positionOffset: Float,
                                            positionOffsetPixels: Int
                                        ) {
                                        }

                                        // Enlarges the dot at the selected position and shrinks
                                        // all the others through setIndicatorsMargins.
                                        override fun onPageSelected(position: Int) {
                                            val count =
                                                binding.linViewPagerIndicator.childCount
                                            for (j in 0 until count) {
                                                if (position == j) {
                                                    (binding.linViewPagerIndicator.getChildAt(j)
                                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                                        .isSelected = true
                                                    setIndicatorsMargins(
                                                        true,
                                                        binding.linViewPagerIndicator.getChildAt(j)
                                                            .findViewById<View>(R.id.imgBtnIndicator) as ImageView
                                                    )
                                                } else {
                                                    (binding.linViewPagerIndicator.getChildAt(j)
                                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                                        .isSelected = false
                                                    setIndicatorsMargins(
                                                        false,
                                                        binding.linViewPagerIndicator.getChildAt(j)
                                                            .findViewById<View>(R.id.imgBtnIndicator) as ImageView
                                                    )
                                                }
                                            }
                                        }

                                        override fun onPageScrollStateChanged(state: Int) {}
                                    })

                                    // Old dots are removed before one dot per image is inflated,
                                    // with the first dot selected.
                                    binding.linViewPagerIndicator.removeAllViews()

                                    if (arrListBanners.isNotEmpty()) {
                                        if (arrListBanners.size > 1) {
                                            for (i in arrListBanners.indices) {
                                                val indicatorHolderView = LayoutInflater.from(this@ProductDetailsActivity)
                                                    .inflate(R.layout.viewpager_indicator, null)
                                                (indicatorHolderView.findViewById<View>(R.id.imgBtnIndicator) as ImageButton).apply {
                                                    if (i == 0) {
                                                        isSelected = true
                                                        setIndicatorsMargins(true, this)
                                                    } else {
                                                        isSelected = false
                                                        setIndicatorsMargins(false, this)
                                                    }
                                                }
                                                binding.linViewPagerIndicator.addView(indicatorHolderView)
                                            }
                                        }
                                    }

                                    binding.viewPagerBanner.currentItem = currentSelectedImage

                                    // Rotating the dot row by 180 degrees mirrors it to match the
                                    // reversed image order.
                                    if (!Global.isEnglishLanguage(this)) binding.linViewPagerIndicator.rotation = 180F
                                } else binding.linViewPagerIndicator.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    // Fills the screen from a loaded product: banners, indicators, prices, description, upsell and related items.
    private fun renderList(productDetails: ProductDetailsModel) {
        // A response whose status is not 200 changes nothing, and clMain is made visible only at
        // the end of a successful render.
        if (productDetails.status == 200) {
            // Storing the model lets the heart button, the offline add and renderConfig's sale
            // check read it later.
            this@ProductDetailsActivity.productDetails = productDetails
            strProductName = productDetails.data?.name ?: ""
            strDescription = productDetails.data?.short_description ?: ""
            strProductImage = productDetails.data?.image ?: ""
            strFinalPrice = productDetails.data?.final_price ?: ""
            strRegularPrice = productDetails.data?.regular_price ?: ""
            // remainingQty starts at the parent's remaining_qty, and renderConfig may replace it
            // with a variant's stock.
            remainingQty = productDetails.data?.remaining_qty ?: 0
            strProductId = productDetails.data?.id ?: ""
            strParrentId = productDetails.data?.id ?: ""
            if ((productDetails.data?.size_guide ?: "").isNotEmpty())
                binding.txtSize.visibility = View.VISIBLE
            else
                binding.txtSize.visibility = View.GONE

            strSizeGuide = productDetails.data?.size_guide ?: ""
            // setBranchIo reads the name, description, image and id strings, so it has to run
            // after they are set above.
            setBranchIo()
            viewModel.parentProductId.value = productDetails.data?.id
            productId = productDetails.data?.id.toString()
            if (AppController.instance.loginStatus) {
                // For a logged-in user, a null or nonzero wishlist_item_id shows the filled heart,
                // and only 0 shows it empty. Logged-out users always see it empty.
                if (productDetails.data!!.wishlist_item_id == null || productDetails.data!!.wishlist_item_id != 0) {
                    binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_sel))
                } else {
                    binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_unsel))
                }
            } else {
                binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_unsel))
            }

            isSalable = productDetails.data?.is_salable ?: false
            if (isSalable == false) {
                binding.txtAddToCart.text = getString(R.string.notify_me)
            } else {
                binding.txtAddToCart.text = getString(R.string.add_to_bag)
            }

            // The low-stock line appears only for 1 to 5 units. Both 0 and larger counts hide it.
            if ((remainingQty in 1..5)) {
                binding.txtRemainingStock.visibility = View.VISIBLE
                with(getString(R.string.remaining_qty, remainingQty.toString())) {
                    val spannableString = SpannableString(this)
                    val spanMaker = SpanMaker(spannableString)
                    spanMaker.boldSpan(remainingQty.toString())

                    binding.txtRemainingStock.text = spanMaker.spanText

                }
            } else {
                binding.txtRemainingStock.visibility = View.GONE
            }

            binding.txtAddToCart.isEnabled = true
            binding.txtAddToCart.setBackgroundResource(R.drawable.black_button_bg)

            // Banners are refilled in place, with the same non-English reversal and last-page
            // start that renderConfig uses.
            arrListBanners.clear()
            productDetails.data?.images?.let { arrListBanners.addAll(it) }
            var currentPage = 0
            if (!Global.isEnglishLanguage(this)) {
                arrListBanners.reverse()
                currentPage = arrListBanners.size - 1
            }

            binding.viewPagerBanner.adapter = adapterBannerImage
            adapterBannerImage.notifyDataSetChanged()

            if (arrListBanners.size > 1) {
                binding.linViewPagerIndicator.visibility = View.VISIBLE

                // Keeps the dots in step with the pager. onPageSelected resizes each dot by
                // comparing its index with the page position.
                binding.viewPagerBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        val childCount = binding.linViewPagerIndicator.childCount

                        for (i in 0 until childCount) {

                            if (position == i) {
                                (binding.linViewPagerIndicator.getChildAt(i)
                                    .findViewById<View>(R.id.imgBtnIndicator) as ImageView).isSelected =
                                    true
                                setIndicatorsMargins(
                                    true, (binding.linViewPagerIndicator.getChildAt(i)
                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                )
                            } else {
                                (binding.linViewPagerIndicator.getChildAt(i)
                                    .findViewById<View>(R.id.imgBtnIndicator) as ImageView).isSelected =
                                    false
                                setIndicatorsMargins(
                                    false, (binding.linViewPagerIndicator.getChildAt(i)
                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                )
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })


                // Clears old dots before inflating one per image, so a reload does not double
                // them.
                binding.linViewPagerIndicator.removeAllViews()

                if (arrListBanners.isNotEmpty()) {

                    if (arrListBanners.size > 1) {

                        for (i in 0 until arrListBanners.size) {
                            val indicatorView =
                                LayoutInflater.from(this).inflate(R.layout.viewpager_indicator, null)
                            val imageButton =
                                indicatorView.findViewById<View>(R.id.imgBtnIndicator) as ImageButton
                            if (i == 0) {
                                imageButton.isSelected = true
                                setIndicatorsMargins(true, imageButton)
                            } else {
                                imageButton.isSelected = false
                                setIndicatorsMargins(false, imageButton)
                            }
                            binding.linViewPagerIndicator.addView(indicatorView)
                        }

                    }
                }
                binding.viewPagerBanner.currentItem = currentPage
                if (!Global.isEnglishLanguage(this)) {
                    binding.linViewPagerIndicator.rotation = 180F
                }
            } else {
                binding.linViewPagerIndicator.visibility = View.INVISIBLE
            }


            binding.txtSku.text = productDetails.data?.sku
            binding.txtProductName.text = productDetails.data?.name
            // This sale test compares final_price with price, while renderConfig compares it with
            // regular_price. On a sale, the final price is painted pink and the struck-out text is
            // price.
            if (productDetails.data?.final_price != productDetails.data?.price) {
                binding.txtFinalPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.pink_text_color
                    )
                )
                binding.txtFinalPrice.text = Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    productDetails.data?.final_price
                )
                binding.txtRegularPrice.text = Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    productDetails.data?.price
                )
                binding.txtRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.txtFinalPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary_text_color
                    )
                )
                binding.txtFinalPrice.text = Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    productDetails.data?.final_price
                )
                binding.txtRegularPrice.visibility = View.GONE
            }

            // Builds the attribute rows from the options. For non-configurable products it also
            // sets entityID to productId.
            setConfig(productDetails.data?.configurable_option, productDetails.data?.type.toString())
            if (productDetails.data?.description.isNullOrEmpty()) {
                binding.clDescription.visibility = View.GONE
            } else {
                binding.clDescription.visibility = View.VISIBLE
                // The HTML description is parsed in compact mode and then passed through
                // Global.noTrailingwhiteLines before display.
                binding.txtDescDetails.text = Global.noTrailingwhiteLines(
                    Html.fromHtml(productDetails.data?.description, Html.FROM_HTML_MODE_COMPACT)
                )
            }
            if (productDetails.data?.meta_description.isNullOrEmpty()) {
                binding.clMoreInfo.visibility = View.GONE
            } else {
                binding.clMoreInfo.visibility = View.VISIBLE

                binding.txtMoreInfoDetails.text =
                    Html.fromHtml(productDetails.data?.meta_description, Html.FROM_HTML_MODE_COMPACT)
            }
            // The may-like row gets its own adapter over the upsell list and shares
            // handleProductClick with the related row. A product from it opens another detail
            // screen.
            if (productDetails.data!!.upsell.isNullOrEmpty()) {
                binding.clMayLike.visibility = View.GONE
            } else {
                binding.rcyMayLikeProducts.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                val upSell = RelatedProductsAdapter(
                    productDetails.data!!.upsell as ArrayList<Products>,
                    this@ProductDetailsActivity,
                    handleProductClick
                )
                binding.rcyMayLikeProducts.adapter = upSell
                binding.clMayLike.visibility = View.VISIBLE
            }


            // Cleared first so a reload does not append duplicates, while relatedAdapter keeps its
            // reference to this same list.
            arrListRelatedItems.clear()
            if (!productDetails.data!!.related.isNullOrEmpty()) {
                arrListRelatedItems.addAll(productDetails.data!!.related!!)

                binding.rcyRelatedProducts.layoutManager = LinearLayoutManager(
                    this@ProductDetailsActivity,
                    LinearLayoutManager.HORIZONTAL, false
                )
                relatedAdapter = RelatedProductsAdapter(arrListRelatedItems, this@ProductDetailsActivity, handleProductClick)


                binding.rcyRelatedProducts.adapter = relatedAdapter

                binding.clRelated.visibility = View.VISIBLE
            } else {
                binding.clRelated.visibility = View.GONE
            }
            binding.clMain.visibility = View.VISIBLE
        }
    }

    /**
     * Adds or removes a related product from the wishlist based on its wishlist_item_id, with 0
     * meaning not saved. It records the direction in isFromAddWish for the observer. Logged-out
     * users are sent to login instead.
     */
    fun onWishListClicked(model: Products) {
        if (SharedPrefUtils(this).loginStatus) {
            strWishProductId = model.id.toString()
            if (model.wishlist_item_id == 0) {
                isFromAddWish = true
                viewModel.addWishListRelated(
                    WishRequest(
                        AppController.instance.user.id.toString(),
                        model.id.toString()
                    )
                )
                SharedPrefUtils(this).wishListCount = 1
            } else {
                isFromAddWish = false
                viewModel.removeWishListRelated(
                    DeleteWishRequest(
                        AppController.instance.user.id.toString(),
                        model.wishlist_item_id.toString()
                    )
                )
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

    /**
     * Builds a one-unit cart request that sends entityID as the product when a variant was
     * resolved, and productId otherwise. The first call creates AddToCartViewModel with that
     * request and observes its result. Later calls reuse it through addProduct and return early,
     * so the observer is registered only once.
     */
    private fun addToCart() {

        val productCart = ProductCart()
        productCart.customer_id = AppController.instance.user.id.toString()
        productCart.parent_id = productId
        productCart.product_id = if (entityID.isNullOrEmpty()) productId else entityID
        productCart.gift_data = ""
        productCart.qty = "1"
        val addCartRequest = AddCartRequest(productCart)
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

        // Observed with this activity as the lifecycle owner, so no updates arrive after it is
        // destroyed.
        if (cartViewModel != null) cartViewModel!!.getCartItems().observe(this)
        { listresource: Resource<CartResponseModel> ->
            when (listresource.status) {
                Status.LOADING ->
                    showProgress(this, "F")
                Status.SUCCESS -> {
                    dismissProgress()
                    // A 412 status in the response body shows the out-of-stock message. Any other
                    // non-null body opens the cart alert.
                    if (listresource.data!!.status == 412)
                        Global.showSnackbar(
                            this,
                            getString(R.string.out_of_stock_msg), false
                        )
                    else {
                        val responseModel = listresource.data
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

    /**
     * Ignores the response body and only shows the success alert, which also refreshes the badge.
     */
    private fun addCartResult(obj: CartResponseModel) {
        showCartAlert()
    }

    /**
     * Adds the product to the Room cart for logged-out users. remainingQty 0 stops at once.
     * Otherwise the stored count for the variant id, or the parent id when no variant was
     * resolved, is read off the main thread and compared with remainingQty.
     */
    private fun addToCartOffline() {
        if (remainingQty == 0) {
            Global.showSnackbar(this, getString(R.string.out_of_stock_msg), false)
            return
        }
        var cartDatabase = CartDatabase.getInstance(this)
        var cartCount = 0

        // Each offline add replaces the field with a new container; CartAddHandler adds its write
        // to it, and onDestroy disposes it.
        compositeDisposable = CompositeDisposable()

        compositeDisposable.add(Observable.fromCallable {
            // entityID takes priority over the parent id. A missing parent id becomes 0, and toInt
            // throws if either id is not numeric.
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

                if (cartCount > 0) //there is already the same product, so get its old quantity
                {
                    // For example, with remainingQty 3, a stored count of 3 shows the limit
                    // message, while a count of 2 goes on to add a third unit.
                    if (cartCount >= remainingQty) //compare limit of product
                    {
                        Global.showSnackbar(
                            this,
                            getString(R.string.out_of_qty_msg, remainingQty), false
                        )
                        return@subscribe
                    }//return if limit exceeds
                    else cartCount += 1
                } else cartCount = 1

                // CartAddHandler writes the Room cart row (new CartItems, or the stored quantity
                // raised) and then shows the cart alert, whose updateCartCount refreshes the
                // toolbar badge.
                CartAddHandler(Ref.IntRef(), Ref.ObjectRef(), this).invoke(count)
            })


    }


    /**
     * Takes the product id from whichever extra launched the screen, checked in the order model,
     * product_id, modelFromCart, modelFromWishlist. It builds ProductViewModel with that id and
     * the logged-in customer id, using "0" when unknown. With none of these extras the id stays
     * empty.
     */
    private fun setupViewModel() {

        val productModel: Products
        var modelId = ""
        var modelIdFromCart = ""
        var modelIdFromWishlist = ""
        if (intent.hasExtra("model")) {

            productModel = intent.getSerializableExtra("model") as Products
            // Only products opened from a list model are recorded as recently viewed.
            addProductToRecent(productModel)
            modelId = productModel.id.toString()
        } else if (intent.hasExtra("product_id")) {
            modelId = intent.getStringExtra("product_id").toString()
        } else if (intent.hasExtra("modelFromCart")) {
            val productModelFromCart = intent.getSerializableExtra("modelFromCart") as CartItems
            // A cart item opens its parent_id, not the id of the variant that was added.
            modelIdFromCart = productModelFromCart.parent_id
        } else if (intent.hasExtra("modelFromWishlist")) {
            val productModel = intent.getSerializableExtra("modelFromWishlist") as WishListItems
            modelIdFromWishlist = productModel.product.id
        }


        binding.lifecycleOwner = this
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

        // Exposes the view model to the layout's data binding expressions.
        binding.productDetails = viewModel

    }

    /**
     * Copies the options for cartValidation, records the product type and builds the attribute
     * rows. One option shows only the first row; otherwise rows are built for options 0 and 1. A
     * row holding a single chip has it selected and stored at once. A null or empty option list
     * hides both rows at the end.
     */
    private fun setConfig(arrListConfig: ArrayList<ProductConfig>?, type: String) {
        configurable_option = arrayListOf()
        if (arrListConfig != null) {
            configurable_option!!.clear()
            configurable_option!!.addAll(arrListConfig)
        }
        productType = type
        if (type == "configurable") {

            if ((arrListConfig != null) && ((arrListConfig.size == 1))) {
                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.GONE

                arrListAttr1?.clear()
                if (arrListConfig[0].attributes != null) arrListAttr1?.addAll(
                    arrListConfig[0].attributes!!
                )

                if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                    arrListAttr1!![0].isSelected = true
                    setConfigValuesToParams(
                        arrListConfig[0].attribute_id ?: 0,
                        arrListAttr1!![0].option_id ?: "",
                        arrListAttr1!![0].value ?: "",
                        1
                    )
                }
                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig[0].attribute_code ?: ""))}: "
                configAdapter1 = ConfigAdapter(
                    arrListAttr1!!,
                    arrListConfig[0].attribute_code ?: "",
                    this,
                    onAttributeClickListener,
                    arrListConfig[0].attribute_id ?: 0,
                    1
                )
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                // Every chip in the row has its quantity set to 1 before the adapter is refreshed.
                // The other rows below do the same.
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                configAdapter1!!.notifyDataSetChanged()


            } else {

                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.VISIBLE

                arrListAttr1?.clear()
                arrListConfig?.get(0)?.attributes?.let { arrListAttr1?.addAll(it) }

                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(0)?.attribute_code ?: ""))}: "
                configAdapter1 = ConfigAdapter(
                    arrListAttr1!!,
                    (arrListConfig?.get(0)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(0)?.attribute_id ?: 0), 1
                )

                if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                    arrListAttr1!![0].isSelected = true
                    setConfigValuesToParams(
                        (arrListConfig?.get(0)?.attribute_id ?: 0),
                        (arrListAttr1!![0].option_id ?: ""),
                        (arrListAttr1!![0].value ?: ""),
                        1
                    )
                }
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                configAdapter1!!.notifyDataSetChanged()

                arrListAttr2?.clear()
                arrListConfig?.get(1)?.attributes?.let { arrListAttr2?.addAll(it) }
                binding.txtAttr2.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(1)?.attribute_code ?: ""))}: "
                configAdapter2 = ConfigAdapter(
                    arrListAttr2!!,
                    (arrListConfig?.get(1)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(1)?.attribute_id ?: 0), 2
                )
                binding.rcyAttr2.adapter = configAdapter2
                binding.rcyAttr2.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr2!!.indices) {
                    arrListAttr2?.get(i)!!.quantity = 1
                }
                configAdapter2!!.notifyDataSetChanged()
            }
        } else {
            /*single product*/
            if ((arrListConfig != null) && ((arrListConfig.size == 1))) {
                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.GONE

                arrListAttr1?.clear()
                if (arrListConfig[0].attributes != null) arrListAttr1?.addAll(
                    arrListConfig[0].attributes!!
                )
                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig[0].attribute_code ?: ""))}: "
                if (!(arrListAttr1.isNullOrEmpty())) {
                    if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                        arrListAttr1!![0].isSelected = true
                        setConfigValuesToParams(
                            arrListConfig[0].attribute_id ?: 0,
                            arrListAttr1!![0].option_id ?: "",
                            arrListAttr1!![0].value ?: "",
                            1
                        )
                    }
                }
                configAdapter1 = ConfigAdapter(
                    arrListAttributes = arrListAttr1!!,
                    attrCode = arrListConfig[0].attribute_code ?: "",
                    activity = this,
                    onAttributeClickListener = onAttributeClickListener,
                    attributeId = arrListConfig[0].attribute_id ?: 0,
                    1
                )
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                configAdapter1!!.notifyDataSetChanged()
            } else if (arrListConfig == null || arrListConfig.isNotEmpty()) {

                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.VISIBLE

                arrListAttr1?.clear()
                arrListConfig?.get(0)?.attributes?.let { arrListAttr1?.addAll(it) }

                if (!(arrListAttr1.isNullOrEmpty())) {
                    if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                        arrListAttr1!![0].isSelected = true
                        setConfigValuesToParams(
                            (arrListConfig?.get(0)?.attribute_id ?: 0),
                            (arrListAttr1!![0].option_id ?: ""),
                            (arrListAttr1!![0].value ?: ""), 1
                        )
                    }
                }
                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(0)?.attribute_code ?: ""))}: "
                configAdapter1 = ConfigAdapter(
                    arrListAttr1!!,
                    (arrListConfig?.get(0)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(0)?.attribute_id ?: 0), 1
                )
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                configAdapter1!!.notifyDataSetChanged()

                arrListAttr2?.clear()

                arrListConfig?.get(1)?.attributes?.let { arrListAttr2?.addAll(it) }
                binding.txtAttr2.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(1)?.attribute_code ?: ""))}: "
                configAdapter2 = ConfigAdapter(
                    arrListAttr2!!,
                    (arrListConfig?.get(1)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(1)?.attribute_id ?: 0), 2
                )
                binding.rcyAttr2.adapter = configAdapter2
                binding.rcyAttr2.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr2!!.indices) {
                    arrListAttr2?.get(i)!!.quantity = 1
                }
                configAdapter2!!.notifyDataSetChanged()
            }
            // Non-configurable products are added under their own id, so the parent id becomes the
            // id sent to the cart.
            entityID = productId
        }

        if (arrListConfig.isNullOrEmpty()) {
            binding.clAttr1.visibility = View.GONE
            binding.clAttr2.visibility = View.GONE
        }
    }

    // Replaces the English color/size attribute names with localised ones when the app isn't in English
    private fun checkAttributeName(configName: String): String {
        var name = configName
        if (!Global.isEnglishLanguage(this)) {
            // Matching ignores case, so "Select Size" becomes config_size. Names not in the list
            // are returned unchanged.
            when (name.lowercase()) {
                "color", "select color" -> name = resources.getString(R.string.config_color)
                "size", "select size" -> name = resources.getString(R.string.config_size)
            }
        }
        return name
    }

    /**
     * Slot 1 resets the view model to that single attribute and option. Slot 2 sends both,
     * comma-joined in first-then-second order: a first choice of attribute 93, option 50 and a
     * second of 141, option 170 give attributeId "93,141" and optionId "50,170". Only slot 1
     * recolors its label.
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

    /**
     * Flips the heart after the server answers. If the product was not saved, its new
     * wishlist_item_id is taken from the response; otherwise it is set to 0. The recent-products
     * row and DbResource then receive the resulting id.
     */
    private fun toggleWishlist(response: WishListModel) {
        if (productDetails.data!!.wishlist_item_id == 0) {
            // Takes the last matching entry in the response, 0 if none has this product id.
            productDetails.data!!.wishlist_item_id = response.data.lastOrNull { it.product_id == productDetails.data?.id }?.wishlist_item_id?.toInt() ?: 0
            updateIfProductInRecent(productDetails.data?.id?:"0",(productDetails.data?.wishlist_item_id?:0).toString())
            binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_sel))
            SharedPrefUtils(this).setWishListCount(1)

        } else {
            productDetails.data!!.wishlist_item_id = 0
            updateIfProductInRecent(productDetails.data?.id?:"0",(productDetails.data?.wishlist_item_id?:0).toString())
            binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_unsel))
            if (SharedPrefUtils(this).wishListCount > 0)
            SharedPrefUtils(this).setWishCount(SharedPrefUtils(this).wishListCount - 1)
        }

        DbResource.addRemoveWishlistDb(this, productDetails.data?.id ?: "", (productDetails.data?.wishlist_item_id ?: 0).toString())
    }

    /**
     * Refreshes the badge, then shows a centered, fixed-width dialog that cannot be cancelled by a
     * touch outside or the back button. Continue shopping closes it and finishes this screen, and
     * view cart opens CartActivity.
     */
    internal  fun showCartAlert() {
        updateCartCount()
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This local binding shadows the activity's field, so the binding names below refer to the
        // dialog layout.
        val binding = DataBindingUtil.inflate<CustomAlertLayoutBinding>(
                LayoutInflater.from(this), R.layout.custom_alert_layout, null, false)
        dialog.setContentView(binding.root)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = Global.getDimension(this, 280.0)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.setCanceledOnTouchOutside(false)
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
            finish()
        }
        binding.btnPositive.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, CartActivity::class.java))
        }
    }


    /**
     * The isInitialized check covers screens where no Room task ever ran, for example one opened
     * by product_id with no add.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::compositeDisposable.isInitialized)
            compositeDisposable.dispose()
    }

    /**
     * Reads all recent products and then inserts this one. With more than 20 stored, the row at
     * index 0 is deleted first, and the insert runs once the delete returns any non-null count.
     * Errors are ignored at both steps.
     */
    private fun addProductToRecent(product: Products) {
        val cartDatabase = CartDatabase.getInstance(this)
        compositeDisposable = CompositeDisposable()
        val addTask = Observable.fromCallable {
            cartDatabase?.recentDao()?.getAll()
        }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(addTask.subscribe({ result ->
            if (result.isNullOrEmpty().not()) {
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

    /**
     * Inserts the product into the recent table on the computation scheduler, ignoring both the
     * result and any error.
     */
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


    /**
     * Writes the wishlist id onto the recent row for productId. A non-numeric string makes toInt
     * throw inside the callable, which RxJava passes to the empty error handler.
     */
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
     * Checks whether the product is in the recent table and updates its wishlist id only when it
     * is, so products never recorded there are skipped.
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

	/**
	 * Gives a dot a square size of _13sdp when selected and _6sdp otherwise, with _3sdp side
	 * margins and _8sdp top and bottom margins.
	 */
	private fun setIndicatorsMargins(isSelected: Boolean, imageButton : ImageView)
	{
		val indicatorHeightWidth =
			(if (isSelected) resources.getDimension(R.dimen._13sdp).toInt() else resources.getDimension(R.dimen._6sdp).toInt())
		val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(indicatorHeightWidth, indicatorHeightWidth)
		layoutParams.setMargins( resources.getDimension(R.dimen._3sdp).toInt(), resources.getDimension(R.dimen._8sdp).toInt(), resources.getDimension(R.dimen._3sdp).toInt(), resources.getDimension(R.dimen._8sdp).toInt())
		imageButton.layoutParams = layoutParams
	}

	/**
	 * With more than one option, both optionId1 and optionId2 must be chosen; otherwise only
	 * optionId1 is required. The first missing choice shows a snackbar naming that option's type.
	 * For example, a color chosen without a size names option 1. When the check passes, "online"
	 * calls addToCart and any other type calls addToCartOffline.
	 */
	private fun cartValidation(type:String)
	{
		if ((configurable_option?.size as Int) > 1)

		{
			if(optionId1?.length==0)
			{
				Global.showSnackbar(this, resources.getString(com.app.thecloset.R.string.please_select_attribute, checkAttributeName(configurable_option?.get(0)?.type ?: "")),false)
				return
			}

			if(optionId2?.length==0)

			{
				Global.showSnackbar(this, resources.getString(com.app.thecloset.R.string.please_select_attribute, checkAttributeName(configurable_option?.get(1)?.type ?: "")),false)
				return
			}

		}

		else
		{
			if(optionId1?.length==0)

			{
				Global.showSnackbar(this, resources.getString(com.app.thecloset.R.string.please_select_attribute, checkAttributeName(configurable_option?.get(0)?.type ?: "")),false)
				return
			}
		}
		// equals compares the text exactly, so only the lower-case "online" reaches addToCart.
		if(type.equals("online"))

			addToCart()

		else
			addToCartOffline()

	}

	/**
	 * Builds a Branch content object from the product fields that renderList has just set, with
	 * the product name appended to the desktop fallback address. It then asks for a short link
	 * asynchronously, and only a success stores the link in branchIoLink, so a share made before
	 * then sends an empty link.
	 */
	private fun setBranchIo() {
		val metaTitle = "https://shop.example/"+strProductName.toString()

		val branchUniversalObject = BranchUniversalObject()
			.setCanonicalIdentifier(strProductId.toString())
			.setTitle(strProductName?:"")
			.setContentDescription(strDescription)
			.setContentImageUrl(strProductImage)
			.setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
			.addContentMetadata("target", "P")
			.addContentMetadata("target_id", strProductId.toString())
			.addContentMetadata("title",strProductName?:"")

		// "$desktop_url" is escaped so Kotlin does not read it as a string template, and the
		// channel and feature tags travel with the link.
		val linkProperties = LinkProperties().setChannel("facebook")
			.setFeature("sharing")
			.addControlParameter("\$desktop_url", metaTitle)

		branchUniversalObject.generateShortUrl(this, linkProperties, Branch.BranchLinkCreateListener { url, error ->
			if (error == null) {
				branchIoLink=url!!
			}
		})
	}

	/**
	 * Only an OK result from a detail screen opened for a product (reqCart) is acted on. This
	 * screen then returns OK and finishes as well, so the OK passes back through a stack of detail
	 * screens opened from each other. Login results are not acted on here.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {

			if (requestCode == reqCart) {
				setResult(Activity.RESULT_OK)
				finish()
			}

		}



	}

	/**
	 * Fetches strProductImage on a background thread and hands the bitmap to the share step. Any
	 * failure yields null.
	 */
	private inner class DownloadImage : AsyncTask<String, Void, Bitmap>() {
		override fun onPreExecute() {
			super.onPreExecute()
			showProgress(this@ProductDetailsActivity, "F")
		}

		override fun doInBackground(vararg strings: String?): Bitmap? {
			var mIcon: Bitmap? = null
			try {
				val input = URL(strProductImage).openStream()
				// use closes the stream after decoding, even when decodeStream throws.
				mIcon = input.use { BitmapFactory.decodeStream(it) }
			} catch (e: Exception) {
			}

			return mIcon
		}

		/**
		 * Closes the progress dialog before choosing how to share.
		 */
		override fun onPostExecute(result: Bitmap?) {
			dismissProgress()
			// without a downloaded image only the text is shared
            val path = if (result != null) MediaStore.Images.Media.insertImage(
			contentResolver, result, strProductName, null) else null
            // insertImage adds the bitmap to the shared image store and returns a content URI
            // string, which becomes EXTRA_STREAM. A null return also falls back to the text-only
            // share. Both branches send the product name with branchIoLink.
            if(path !=null){



                val bmpUri = Uri.parse(path)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, strProductName)
                shareIntent.putExtra(Intent.EXTRA_TEXT, strProductName+"\n"+branchIoLink)
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                shareIntent.type = "image/*"
                startActivity(Intent.createChooser(shareIntent, "Share Data"))
            }else{

                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,strProductName)
                shareIntent.putExtra(Intent.EXTRA_TEXT, strProductName+"\n"+branchIoLink)
                startActivity(Intent.createChooser(shareIntent, "Share Data"))

            }
		}
	}
}
