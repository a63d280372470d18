/*
 * Shows the shopping cart and lets the user change quantity or size, delete rows, move rows to the
 * wishlist and go on to checkout. The server cart is used when logged in and the locally stored
 * cart for guests. Row actions arrive through handleAction and start view-model requests. Their
 * results return through the LiveData observers set up in setupObserver. Cart and size-change
 * results both pass through renderList, which refills the shared row list and switches between the
 * list and the empty page. A size change takes several steps: productParentID, productAttributeID,
 * productOptionID and cartItemID hold the choice across repeated changeConfig calls until a final
 * variant is reached and updateSizeCart replaces the row. Guests who proceed are sent to login,
 * and on their return the whole local cart is uploaded in one request.
 */
package com.app.thecloset.cart.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.CartListInterface
import com.app.thecloset.cart.model.AddCartRequest
import com.app.thecloset.cart.model.CartItemDecorator
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.CartResponseModel
import com.app.thecloset.cart.model.CheckItemRequest
import com.app.thecloset.cart.model.ConfigAttributes
import com.app.thecloset.cart.model.ConfigOptionsModel
import com.app.thecloset.cart.model.DeleteCartRequest
import com.app.thecloset.cart.model.MoveCartToWishRequest
import com.app.thecloset.cart.model.ProductCart
import com.app.thecloset.cart.viewmodel.CartViewModel
import com.app.thecloset.cart.viewmodel.CartViewModelFactory
import com.app.thecloset.checkout.model.ItemStockModel
import com.app.thecloset.checkout.ui.CheckoutActivity
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.databinding.CartActivityBinding
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.helper.WheelView
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.search.ui.SearchActivity
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlin.jvm.internal.Ref

class CartActivity : BaseActivity() {

    /**
     * Request code for the login screen; onActivityResult checks it to know that the result comes
     * from navigateToLogin.
     */
    private var reqLogin = 1000

    private lateinit var adapter: CartListAdapter
    /**
     * Rows shown by the list. The same list is handed to the adapter in setupUI and changed in
     * place, so each change is followed by a notify call to redraw the rows.
     */
    private lateinit var arrListCartItems: ArrayList<CartItems>

    private lateinit var viewModel: CartViewModel
    private lateinit var binding : CartActivityBinding

    /**
     * Holds the Rx subscriptions of the guest size-change flow, which read and write CartDatabase
     * off the main thread.
     */
    internal lateinit var compositeDisposable: CompositeDisposable

    /**
     * Parent product of the row whose size is being changed. It is set in onSizeUpdate and sent
     * with every changeConfig call and in updateSizeCart.
     */
    internal var productParentID: String = ""
    /**
     * Comma list of the attribute ids chosen so far. It starts with the row's attribute in
     * onSizeUpdate and gains one id in each showSizeDropDown, for example "93" and then "93,142".
     */
    private var productAttributeID: String = ""
    /**
     * Comma list of option ids, one for each attribute id and in the same order, for example "5"
     * and then "5,7".
     */
    private var productOptionID: String = ""
    /**
     * Cart row being replaced by a size change. updateSizeCart sends it to the server, or deletes
     * that row locally for guests.
     */
    private var cartItemID: String = ""
    /**
     * Index in arrListCartItems of the row waiting for delete confirmation; it is set in onDelete.
     */
    private var position: Int = 0
    /**
     * Set when a delete is requested. renderList reads and clears it to choose between dropping
     * the row at position and reloading the whole list. The No button and a cart error also clear
     * it.
     */
    private var isFromDelete : Boolean = false

    /**
     * Set from the adapter's data in onSizeUpdate, together with the selected row below.
     */
    internal var arrListOfflineConfigData: ArrayList<ConfigOptionsModel> = ArrayList()
    internal var selectedProductData: CartItems? = null
    /**
     * The in-stock option picked on the size wheel in showSizeDropDown.
     */
    internal var selectNewSizeData: ConfigAttributes? = null

    /**
     * Order matters here. setupUI creates the adapter and compositeDisposable, and setupViewModel
     * creates the lateinit viewModel that setupObserver needs. LiveData hands its latest value to
     * a new observer, so a load that finishes before observing still gets rendered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cart_activity)

        setToolbar()
        setupUI()
        setupViewModel()
        setupObserver()
        setTypeface()
        setOnclick()

    }

    /**
     * Shows the close button, the search icon and the cart title in the shared toolbar layout.
     */
    private fun setToolbar(){
        binding.toolbar.apply {
            linCrossStart.visibility = View.VISIBLE
            ivSearch.visibility = View.VISIBLE
            txtToolbarHeader.visibility = View.VISIBLE
            txtToolbarHeader.text = getString(R.string.title_cart)
        }
    }

    /**
     * Applies the shared fonts from Global to the total, shipping, proceed and empty-page views.
     */
    private fun setTypeface(){
        binding.btnProceed.typeface = Global.fontButton
        binding.txtTotalLabel.typeface = Global.fontMedium
        binding.toolbar.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtTotal.typeface = Global.fontBold
        binding.txtShippingCostLabel.typeface = Global.fontMedium
        binding.txtShippingCost.typeface = Global.fontMedium

        binding.layoutEmpty.apply {
            txtEmptyPageTitle.typeface = Global.fontSemiBold
            txtEmptyPageSubtitle.typeface = Global.fontRegular
            btnEmptyPage.typeface = Global.fontButton
        }
    }

    private fun setOnclick(){
        binding.toolbar.linCrossStart.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        // Pull to refresh reloads from the same source as the first load; the logged-in call
        // passes true, unlike setupViewModel. The spinner is stopped by the cart observer on
        // success or error.
        binding.swipeCart.setOnRefreshListener {
            val isLogin = AppController.instance.loginStatus

            if (isLogin) {
                viewModel.fetchCart(true)
            } else viewModel.fetchOfflineCart(this)
        }

        // Logged-in users first get a stock check, and its observer opens checkout. Guests go to
        // login, and onActivityResult then uploads their local cart.
        binding.btnProceed.setOnClickListener {

            if(AppController.instance.loginStatus){

                val modelCheck = CheckItemRequest(customer_id =  AppController.instance.userId)

                viewModel.checkItemStock(modelCheck)

            }else{

                navigateToLogin()

            }

        }

        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Opens login for a result, with extras marking that the call comes from inside the app and
     * from the cart. The result is handled in onActivityResult under reqLogin.
     */
    private fun navigateToLogin(){
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("from", "insideFromApp")
        intent.putExtra("fromCart", "yes")
        startActivityForResult(intent, reqLogin)
        overridePendingTransition(R.anim.anim_enter_bottom_top, R.anim.anim_exit_bottom_top)
    }

    /**
     * Must run before the first response is rendered, because it creates compositeDisposable and
     * the adapter that renderList notifies.
     */
    private fun setupUI() {

        compositeDisposable = CompositeDisposable()

        arrListCartItems = ArrayList()

        // Half of seven_dp is used both as the side padding of the list and as the spacing passed
        // to CartItemDecorator. Integer division applies, so 21 px gives 10.
        var rvPadding: Int = resources.getDimensionPixelSize(R.dimen.seven_dp)
        rvPadding /= 2

        binding.rcyCart.setPadding(
            rvPadding,
            resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt(),
            rvPadding,
            resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt()
        )

        // With clipping off, rows draw into the padding area while they scroll instead of being
        // cut at its edge.
        binding.rcyCart.clipToPadding = false
        binding.rcyCart.clipChildren = false
        binding.rcyCart.addItemDecoration(CartItemDecorator(this, rvPadding))
        binding.rcyCart.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )

        // handleAction receives row taps, quantity and size changes, deletes and move-to-wishlist
        // requests from the adapter.
        adapter = CartListAdapter(arrListCartItems, this, handleAction)

        binding.rcyCart.adapter = adapter

        // Texts for the empty state; its button only leaves the screen.
        binding.layoutEmpty.apply {
            txtEmptyPageTitle.text = resources.getString(R.string.empty_cart_title)
            txtEmptyPageSubtitle.text = resources.getString(R.string.empty_cart_subtitle)
            btnEmptyPage.text = resources.getString(R.string.go_back)
        }
    }

    private fun setupObserver() {

        // Main cart feed. LOADING hides the list, the proceed button and the divider while a
        // progress dialog shows. ERROR clears isFromDelete and shows the empty page. SUCCESS hands
        // the body to renderList, which sets the final visibility.
        viewModel.cart.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.swipeCart.isRefreshing = false
                    dismissProgress()

                    binding.layoutEmpty.linEmptyPage.visibility = View.GONE

                    it.data?.let { response ->
                        renderList(response)
                    }
                }

                Status.LOADING -> {
                    showProgress(this@CartActivity, "")
                    binding.layoutEmpty.linEmptyPage.visibility = View.GONE
                    binding.rcyCart.visibility = View.GONE

                    binding.btnProceed.visibility = View.GONE
                    binding.viewDivLine.visibility = View.GONE
                }

                Status.ERROR -> {
                    isFromDelete = false
                    binding.swipeCart.isRefreshing = false
                    dismissProgress()

                    binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE

                    binding.rcyCart.visibility = View.GONE

                    binding.btnProceed.visibility = View.GONE
                    binding.viewDivLine.visibility = View.GONE
                    binding.relTotal.visibility = View.GONE
                }
            }
        })

        // Result of a size change; it shares renderList with the cart feed. LOADING falls into the
        // empty branch, so the progress dialog opened by configChange stays up until success or
        // error arrives here.
        viewModel.sizeCart.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()

                    binding.layoutEmpty.linEmptyPage.visibility = View.GONE

                    it.data?.let { response ->
                        renderList(response)
                    }
                }

                Status.ERROR -> {
                    binding.swipeCart.isRefreshing = false
                    dismissProgress()

                    binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE

                    binding.rcyCart.visibility = View.GONE

                    binding.btnProceed.visibility = View.GONE
                    binding.viewDivLine.visibility = View.GONE
                    binding.relTotal.visibility = View.GONE
                }

                else -> {}
            }
        })


        // Stock check started by the proceed button. Only a SUCCESS body reaches
        // proceedToCheckout; an error only closes the progress dialog.
        viewModel.getItemStock().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {

                    dismissProgress()

                    it.data?.let { name ->
                        proceedToCheckout(name)

                    }

                }

                Status.LOADING -> showProgress(this, "")

                Status.ERROR -> {
                    dismissProgress()
                }
            }
        })


        // Answer to changeConfig. An empty data list only closes the progress dialog. A first
        // entry that still has attributes opens the wheel for one more choice. Otherwise
        // updateSizeCart runs with qty 1 while the progress dialog stays shown.
        viewModel.configChange.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {

                    it.data?.let { name ->

                        if (!name.data.isNullOrEmpty()) {
                            // Without further attributes the size change goes straight to the cart
                            if (name.data?.get(0)?.attributes.isNullOrEmpty()) {
                                updateSizeCart(1.toString(), name.data?.get(0)?.entity_id ?: "")
                            } else {
                                dismissProgress()
                                showSizeDropDown(name)
                            }
                        } else dismissProgress()

                    }
                }

                Status.LOADING -> showProgress(this, "")

                Status.ERROR -> {
                    dismissProgress()
                    // Shows the error message, or an empty text when there is none.
                    Global.showSnackbar(this, it.message ?: "", false)
                }
            }
        })
    }

    /**
     * Checkout opens only for status 200 and receives the stock data under "stock_model". Any
     * other status leaves the user on the cart, with progress already closed.
     */
    private fun proceedToCheckout(model : ItemStockModel){

        if(model.status == 200){

            val checkoutIntent = Intent(this, CheckoutActivity::class.java)
            checkoutIntent.putExtra("stock_model", model.data)
            startActivity(checkoutIntent)

        }

    }

    /**
     * Updates the shared row list from a cart response and sets the total and visibility. Status
     * 200 shows the items, 201 clears the list and shows the empty page, and any other status
     * shows the server message together with the empty page.
     */
    private fun renderList(response: CartResponseModel) {
        // The flag is copied and cleared first, so any later response, including one from a
        // refresh, reloads the full list.
        val fromDelete = isFromDelete
        isFromDelete = false
        if (response.status == 200) {

            // After a delete, the row at the stored position is dropped locally instead of
            // reloading the response list. The flag was cleared above, so the next response
            // refills the list.
            if(fromDelete){
                arrListCartItems.removeAt(position)
                adapter.notifyDataSetChanged()
            }else{
                arrListCartItems.clear()
                // items is force-unwrapped, so a 200 response without items throws here.
                arrListCartItems.addAll(response.items!!)

                if (arrListCartItems.size > 0) {
                    binding.rcyCart.visibility = View.VISIBLE
                }

                adapter.notifyDataSetChanged()
            }

            // Server totals take precedence. Without them, the subtotal is the sum of final_price
            // over the rows kept; for example, rows at 10.5 and 4 give 14.5.
            if (response.totals != null) {
                binding.txtTotal.text = Global.setPriceWithCurrency(this, response.totals!!.sub_total.toString())

            } else {
                var totalAmount: Double = 0.0
                for (i in 0 until arrListCartItems.size) {
                    totalAmount = totalAmount + arrListCartItems[i].final_price.toDouble()
                }
                binding.txtTotal.text = Global.setPriceWithCurrency(this, totalAmount.toString())
            }

            // Visibility follows the row count after the update, so removing the last row also
            // leads to the empty page.
            if( arrListCartItems.size == 0 ){
                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE

                binding.rcyCart.visibility = View.GONE
                binding.btnProceed.visibility = View.GONE
                binding.viewDivLine.visibility = View.GONE
                binding.relTotal.visibility = View.GONE
            }else{
                binding.relTotal.visibility = View.VISIBLE

                binding.layoutEmpty.linEmptyPage.visibility = View.GONE
                binding.rcyCart.visibility = View.VISIBLE
                binding.btnProceed.visibility = View.VISIBLE
                binding.viewDivLine.visibility = View.VISIBLE
            }

        } else if (response.status == 201) {

            // Status 201 is handled as an empty cart.
            arrListCartItems.clear()
            adapter.notifyDataSetChanged()

            binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE

            binding.rcyCart.visibility = View.GONE
            binding.btnProceed.visibility = View.GONE
            binding.viewDivLine.visibility = View.GONE
            binding.relTotal.visibility = View.GONE
        } else {
            Global.showSnackbar(this, response.message, false)

            binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE

            binding.rcyCart.visibility = View.GONE
            binding.btnProceed.visibility = View.GONE
            binding.viewDivLine.visibility = View.GONE
            binding.relTotal.visibility = View.GONE
        }
    }

    /**
     * Builds the view model through its factory with the REST helper and starts the first load:
     * the server cart for logged-in users and the locally stored cart for guests.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            CartViewModelFactory(ApiHelper(RestClient.create()))
        ).get(CartViewModel::class.java)

        val isLogin = AppController.instance.loginStatus

        if (isLogin) {
            viewModel.fetchCart()
        } else viewModel.fetchOfflineCart(this)
    }

    /**
     * Confirmation dialog for a delete. It cannot be closed by back or an outside touch, so the
     * user must choose one of the two buttons.
     */
    private fun deleteCartItem(reqModel: DeleteCartRequest) {

        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val alertlayoutBinding: CustomAlertLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.custom_alert_layout,
            null,
            false
        )

        mDialog.setContentView(alertlayoutBinding.root)

        // Copies the window's current attributes before overriding width, height and gravity, so
        // the dialog's other attributes stay as they were.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(mDialog.window?.attributes)

        lp.width = Global.getDimension(this, 280.0)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        mDialog.window?.attributes = lp

        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)

        mDialog.show()

        alertlayoutBinding.txtAlert.visibility = View.VISIBLE
        alertlayoutBinding.btnNegative.visibility = View.VISIBLE

        alertlayoutBinding.txtAlert.text = this.resources.getString(R.string.alert)
        alertlayoutBinding.txtTitle.text = this.resources.getString(R.string.cart_delete)
        alertlayoutBinding.btnPositive.text = this.resources.getString(R.string.yes_lang)
        alertlayoutBinding.btnNegative.text = this.resources.getString(R.string.no_lang)

        alertlayoutBinding.txtAlert.typeface = Global.fontSemiBold
        alertlayoutBinding.txtTitle.typeface = Global.fontMedium
        alertlayoutBinding.btnPositive.typeface = Global.fontButton
        alertlayoutBinding.btnNegative.typeface = Global.fontButton

        alertlayoutBinding.btnNegative.setOnClickListener {
            isFromDelete = false
            mDialog.dismiss()
        }

        // isFromDelete stays true here, so the next response handled by renderList drops the row
        // at position. Logged-in deletes go to the server and guest deletes go to local storage.
        alertlayoutBinding.btnPositive.setOnClickListener {
            mDialog.dismiss()

            val isLogin = AppController.instance.loginStatus

            if (isLogin) {
                viewModel.deleteProduct(reqModel)
            } else viewModel.deleteOffline(this, reqModel)

        }
    }

    private fun handleDelete(obj: CartResponseModel) {

        if (obj.status == 200) {
            arrListCartItems.removeAt(position)
            adapter.notifyDataSetChanged()

            if( arrListCartItems.size == 0 ){
                binding.btnProceed.visibility = View.GONE
                binding.viewDivLine.visibility = View.GONE
                binding.rcyCart.visibility = View.GONE

                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adapter callbacks; post is the row's index in arrListCartItems.
     */
    private val handleAction = object : CartListInterface {
        // Opens product details with the whole cart row passed as an extra.
        override fun onClick(post: Int, model: CartItems) {
            val validateIntent = Intent(this@CartActivity, ProductDetailsActivity::class.java)
            validateIntent.putExtra("modelFromCart", model)
            startActivity(validateIntent)
        }

        override fun onUpdate(
            post: Int,
            model: CartItems,
            type: String
        ) {
            // The wheel lists 1 up to one less than remaining_qty. A remaining_qty of 1 or less
            // would give an empty wheel, so a message is shown instead.
            if( model.remaining_qty > 1 ){
                showQtyDropDown(model)
            }else{
                val msg = getString(R.string.cart_qty_msg)
                Global.showSnackbar(this@CartActivity, msg, false)
            }

        }

        override fun onSizeUpdate(
            post: Int,
            model: CartItems,
            type: String,
            attributeId: Int,
            optionId: String,
            offlineConfigData: ArrayList<ConfigOptionsModel>
        ) {

            // changeConfig needs the network, so nothing is stored while offline.
            if (NetworkUtil.getConnectivityStatus(this@CartActivity) != NetworkUtil.TYPE_NOT_CONNECTED) {

                // These fields carry the row across the changeConfig round trip and any later
                // wheel choices until updateSizeCart uses them.
                selectedProductData = model
                this@CartActivity.arrListOfflineConfigData = offlineConfigData

                cartItemID = model.item_id

                productParentID = model.parent_id
                productAttributeID = attributeId.toString()
                productOptionID = optionId

                viewModel.changeConfig(
                        productParentID,
                        productAttributeID, productOptionID
                )
            } else {
                val error = this@CartActivity.resources.getString(R.string.no_internet)
                Global.showSnackbar(this@CartActivity, error, true)
            }
        }

        override fun onDelete(post: Int, model: CartItems) {

            // The request takes user.id even for guests; the item id selects the row for both
            // deleteProduct and deleteOffline.
            val reqModel = DeleteCartRequest(AppController.instance.user.id.toString(), model.item_id.toString() )

            // Stored for renderList, which removes this index after the delete response; nothing
            // is removed before the user confirms.
            position = post
            isFromDelete = true

            deleteCartItem(reqModel)
        }

        override fun moveToWish(post: Int, model: CartItems) {
            // Login is read from SharedPrefUtils here rather than from AppController; guests are
            // sent to login.
            if (SharedPrefUtils(this@CartActivity).loginStatus) {

                val reqModel = MoveCartToWishRequest(model.item_id, AppController.instance.userId, model.parent_id)
                viewModel.moveCartToWish(reqModel)
            } else navigateToLogin()
        }
    }

    /**
     * Sets a new quantity for one row, where productId carries the row's item_id. The guest path
     * parses both strings as Int, so non-numeric text throws NumberFormatException.
     */
    private fun updateCart(quantity: String, productId: String) {

        val prodCart = ProductCart()
        prodCart.apply {
            customer_id = AppController.instance.user.id.toString()
            product_id = productId
            qty = quantity
        }
        val addCart = AddCartRequest(prodCart)

        val isLogin = AppController.instance.loginStatus

        if (isLogin) {

            viewModel.updateCartItem(addCart)
        } else {
            viewModel.updateOffline(this, productId.toInt(), quantity.toInt())
        }
    }

    /**
     * Bottom sheet with a quantity wheel; only the close icon or Select dismisses it.
     */
    private fun showQtyDropDown(model : CartItems) {

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.bottom_sheet_qty, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val wvView = view.findViewById<WheelView>(R.id.wheelView)
        val txtSelect = view.findViewById<TextView>(R.id.txtSelect)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)

        txtSelect.typeface = Global.fontSemiBold
        txtSelect.text = resources.getString(R.string.select)

        val arrList = ArrayList<String>()

        // Wheel values run from 1 to qty minus 1. For example, remaining_qty 5 lists 1 to 4, and
        // any value above 21 is capped, so the list stops at 20.
        var qty = model.remaining_qty

        if(qty > 21){
            qty = 21
        }

        for (i in 1 until qty) {
            arrList.add(i.toString())
        }

        wvView.setItems(arrList)

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // seletedIndex indexes arrList directly, because values were added in order from 1. The
        // chosen text becomes the new qty.
        txtSelect.setOnClickListener {
            dialog.dismiss()
            val selectedText = arrList[wvView.seletedIndex]

            updateCart(selectedText, model.item_id)
        }

        dialog.show()
    }

    /**
     * Lets the user pick the next option of the first config entry, then asks the server again
     * with the longer id lists.
     */
    private fun showSizeDropDown(model: ConfigOptionResponseModel) {

        // The attribute id is appended as soon as the sheet opens, before any option is chosen.
        productAttributeID += ",${model.data?.get(0)?.attribute_id ?: ""}"

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.bottom_sheet_qty, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val wvView = view.findViewById<WheelView>(R.id.wheelView)
        val txtSelect = view.findViewById<TextView>(R.id.txtSelect)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)

        txtSelect.typeface = Global.fontSemiBold
        txtSelect.text = resources.getString(R.string.select)

        val arrList = ArrayList<String>()

        // Only options with qty above 0 are listed. For example, attributes with qty 0, 3 and 2
        // show only the second and third.
        for (i in 0 until (model.data?.get(0)?.attributes?.size ?: 0) ) {
            if( model.data?.get(0)?.attributes?.get(i)?.qty ?: 0 > 0 ) {
                arrList.add(
                    model.data?.get(0)?.attributes?.get(i)?.value ?: ""
                )
            }
        }
        wvView.setItems(arrList)

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        txtSelect.setOnClickListener {
            dialog.dismiss()
            // The chosen option is appended in the same order as the attribute id at the top of
            // this method, so the nth attribute and the nth option in the two comma lists belong
            // together.
            // The wheel lists only the options in stock, so its index counts among those.
            val picked = model.data?.get(0)?.attributes?.filter { (it.qty ?: 0) > 0 }?.getOrNull(wvView.seletedIndex) ?: return@setOnClickListener
            productOptionID += ",${picked?.option_id}"
            selectNewSizeData = picked

            // Each changeConfig reply returns to the configChange observer, which either repeats
            // this step or finishes with updateSizeCart.
            if (NetworkUtil.getConnectivityStatus(this) != NetworkUtil.TYPE_NOT_CONNECTED) {
                viewModel.changeConfig(productParentID, productAttributeID, productOptionID)
            } else {
                val error = resources.getString(R.string.no_internet)
                Global.showSnackbar(this, error, true)
            }

        }

        dialog.show()
    }

    /**
     * Replaces row cartItemID with variant productID. Logged in, a single server call returns its
     * result through sizeCart. For guests, the old row is deleted locally first and
     * addToCartOffline then adds the new variant.
     */
    private fun updateSizeCart(quantity: String, productID: String) {

        val prodCart = ProductCart()
        prodCart.apply {
            customer_id = AppController.instance.user.id.toString()
            parent_id = productParentID
            product_id = productID
            qty = quantity
            cart_item_id = cartItemID
        }
        val addCart = AddCartRequest(prodCart)

        val isLogin = AppController.instance.loginStatus

        if (isLogin) {
            viewModel.updateSizeCartItem(addCart)
        } else {

            // Only cart_item_id of this request is used, by deleteCartItemById.
            val delObj = DeleteCartRequest(
                    AppController.instance.user.id.toString(),
                    cartItemID
            )

            val database = CartDatabase.getInstance(this)

            // The delete runs on a computation thread, and the add starts on the main thread only
            // after it succeeds. On failure the stack trace is printed and the new variant is not
            // added.
            compositeDisposable.add(
                    Observable.fromCallable { deleteCartItemById(database, delObj) }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({

                                addToCartOffline(productID)

                            }, {
                                it.printStackTrace()
                            })
            )
        }

    }

    /**
     * Returns the DAO result for deleting the row by numeric id; a missing id becomes 0. A null
     * database throws.
     */
    private fun deleteCartItemById(database: CartDatabase?, deleteRequest: DeleteCartRequest): Int {
        return database!!.cartDao().delete(deleteRequest.cart_item_id?.toInt() ?: 0)
    }


    /**
     * productID must be numeric, because it is parsed to Int for the count query.
     */
    private fun addToCartOffline(productID: String) {
        var productCount = 0

        var database = CartDatabase.getInstance(this)

        // Reads the product's quantity off the main thread, then, on the main thread, adds the row
        // or raises its quantity.
        compositeDisposable.add(
                Observable.fromCallable {

                    database!!.cartDao()?.getCartProductCount(productID.toInt())

                }.subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ count ->
                            productCount = count ?: 0
                            // Adds the new variant (or raises its quantity), then reloads the cart.
                            CartActivityAddToCartOfflineHandler(Ref.IntRef(), Ref.ObjectRef<CartDatabase?>(), this, productID)(productCount)
                        }, { CartActivityIgnoreError(it) })
        )

    }

    /**
     * Reloads the locally stored guest cart through the view model, whose cart LiveData then
     * refreshes the list.
     */
    internal fun showCartAlert() {
        viewModel.fetchOfflineCart(this)
    }

    private fun showLoginAlert() {
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val alertlayoutBinding: CustomAlertLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.custom_alert_layout,
            null,
            false
        )

        mDialog.setContentView(alertlayoutBinding.root)

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(mDialog.window?.attributes)

        lp.width = Global.getDimension(this, 280.0)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        mDialog.window?.attributes = lp

        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)

        mDialog.show()

        alertlayoutBinding.btnNegative.visibility = View.VISIBLE

        alertlayoutBinding.txtTitle.text = this.resources.getString(R.string.plz_login)
        alertlayoutBinding.btnPositive.text = this.resources.getString(R.string.ok)
        alertlayoutBinding.btnNegative.text = this.resources.getString(R.string.cancel)

        alertlayoutBinding.txtTitle.typeface = Global.fontMedium
        alertlayoutBinding.btnPositive.typeface = Global.fontButton
        alertlayoutBinding.btnNegative.typeface = Global.fontButton

        alertlayoutBinding.btnNegative.setOnClickListener {
            mDialog.dismiss()
        }

        alertlayoutBinding.btnPositive.setOnClickListener {
            mDialog.dismiss()

            navigateToLogin()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After login from the cart, the guest cart is sent to the server as three comma-joined
        // lists in item order. For example, two items give parent "a,b", product "x,y" and qty
        // "1,2". Without items in the cart LiveData nothing is sent.
        if (resultCode == Activity.RESULT_OK && requestCode == reqLogin) {
            var parentIDs = ""
            var productIDs = ""
            var qty = ""

            for (i in 0 until (viewModel.cart.value?.data?.items?.size ?: return)) {

                // The first item sets the three strings so that none of them starts with a comma;
                // each later item appends a comma and its value.
                if (parentIDs.isEmpty()) {
                    parentIDs = viewModel.cart.value?.data?.items?.get(i)?.parent_id ?: ""
                    productIDs = viewModel.cart.value?.data?.items?.get(i)?.item_id ?: ""
                    qty = viewModel.cart.value?.data?.items?.get(i)?.qty.toString()
                } else {

                    parentIDs += ",${viewModel.cart.value?.data?.items?.get(i)?.parent_id}"
                    productIDs += ",${viewModel.cart.value?.data?.items?.get(i)?.item_id}"
                    qty += ",${viewModel.cart.value?.data?.items?.get(i)?.qty}"
                }
            }

            // gift_data is sent empty, and addProduct posts the whole merged cart in one request.
            val prodCart = ProductCart()
            prodCart.apply {
                customer_id = AppController.instance.user.id.toString()
                parent_id = parentIDs
                product_id = productIDs
                gift_data = ""
                this.qty = qty
            }

            val addCart = AddCartRequest(prodCart)

            viewModel.addProduct(addCart)
        }
    }

}
