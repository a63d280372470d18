/*
 * Shows the shopper's cart as a list with a total and a checkout button. It loads the cart from
 * the server when the user is logged in, or from the local cart database for guests.
 * setupViewModel starts the first fetch, and setupObserver routes the CartViewModel's LiveData
 * results into renderList, the size picker or the checkout screen. Row actions arrive through
 * handleAction and go back to the view model; quantity and size changes open wheel bottom sheets,
 * and deletes pass through a confirmation dialog. Fields such as position, isFromDelete,
 * cartItemID and the product IDs carry state from a row action to the later observer callback, so
 * they are set before the view-model call that triggers it.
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
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.MainActivity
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
import com.app.thecloset.databinding.CartFragmentBinding
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.NetworkUtil
import com.app.thecloset.helper.WheelView
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import kotlin.jvm.internal.Ref
import com.app.thecloset.R
import com.intuit.sdp.R as SdpR

/**
 * Needs MainActivity as its host and reads AppController's login status to choose between server
 * and local cart operations in almost every action.
 */
class CartFragment : Fragment() {

    /**
     * newInstance takes no arguments, so the fragment is created without an arguments bundle.
     */
    companion object {
        fun newInstance(): CartFragment = CartFragment()
    }

    /**
     * Row whose size is being changed, stored by onSizeUpdate when a size change starts.
     */
    internal var selectedProductData: CartItems? = null
    /**
     * Index of the row pending deletion, set by onDelete; renderList removes exactly this index
     * when isFromDelete is true, so it must still match arrListCartItems when the delete result
     * arrives.
     */
    private var position: Int = 0

    /**
     * Assigned in onCreate; the fragment calls its progress, tab and cart-count methods
     * throughout.
     */
    private lateinit var mActivity: MainActivity

    private lateinit var binding: CartFragmentBinding
    /**
     * setupUI builds the adapter with this list, and renderList changes this same list in place
     * before notifying the adapter.
     */
    private var arrListCartItems = ArrayList<CartItems>()
    private lateinit var adapter: CartListAdapter
    private lateinit var viewModel: CartViewModel
    /**
     * Created in setupUI and cleared in onDestroyView; holds the local-database subscriptions from
     * updateSizeCart and addToCartOffline.
     */
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * Request code for the login screen; onActivityResult merges the cart only for this code.
     */
    private val reqLogin = 1000

    /**
     * When true, the next successful cart result removes the single row at position instead of
     * replacing the list; cancel, the removal itself, ERROR and non-200 results set it back to
     * false.
     */
    private var isFromDelete: Boolean = false
    /**
     * The IDs below describe the item in a size change; productAttributeID and productOptionID
     * start with one ID each in onSizeUpdate and gain one comma-separated entry per size sheet,
     * e.g. attributes "93" then "93,142" with options "12" then "12,57".
     */
    internal var productParentID = ""
    private var productAttributeID = ""
    private var productOptionID = ""
    /**
     * Cart row being resized; sent as cart_item_id online and deleted from the local database
     * offline by updateSizeCart.
     */
    private var cartItemID = ""
    /**
     * The option last picked in showSizeDropDown.
     */
    var selectNewSizeData: ConfigAttributes? = null
    /**
     * Config options handed over by the adapter in onSizeUpdate.
     */
    var arrListOfflineConfigData = ArrayList<ConfigOptionsModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mActivity = activity as MainActivity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Only inflates the layout; all views are configured later in onActivityCreated, once the
        // activity exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment, container, false)
        return binding.root
    }

    /**
     * Applies the shared fonts from Global to the total, shipping and empty-page views; runs after
     * setupUI has set their texts.
     */
    private fun setTypeface() {
        binding.btnProceed.typeface = Global.fontButton
        binding.txtTotalLabel.typeface = Global.fontMedium
        binding.txtTotal.typeface = Global.fontBold
        binding.txtShippingCostLabel.typeface = Global.fontMedium
        binding.txtShippingCost.typeface = Global.fontMedium
        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton

    }

    /**
     * Checkout needs a logged-in user: the stock check runs first, and its observer opens
     * checkout, while guests are sent to login.
     */
    private fun setOnclick() {
        binding.btnProceed.setOnClickListener { _ ->
            val status = AppController.instance.loginStatus
            if (status) {
                val req = CheckItemRequest(null, AppController.instance.userId)
                // The result arrives through getItemStock in setupObserver, which calls
                // proceedToCheckout.
                viewModel.checkItemStock(req)
            } else navigateToLogin()
        }

        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            // The empty-cart button switches the host back to its home tab.
            mActivity.clickHomeTab()
        }

    }

    /**
     * Must run before setupObserver delivers any result, because renderList uses the adapter and
     * the list created here.
     */
    private fun setupUI() {
        compositeDisposable = CompositeDisposable()
        arrListCartItems = ArrayList()
        // Half of seven_dp is used both as side padding and as the spacing passed to
        // CartItemDecorator, so the two stay equal.
        val margin = requireActivity().resources.getDimensionPixelSize(R.dimen.seven_dp) / 2
        binding.rcyCart.setPadding(margin, requireActivity().resources.getDimension(SdpR.dimen._10sdp).toInt(), margin, requireActivity().resources.getDimension(SdpR.dimen._10sdp).toInt())
        // With clipping off, rows and their decorations can draw into the padding while scrolling.
        binding.rcyCart.clipToPadding = false
        binding.rcyCart.clipChildren = false
        binding.rcyCart.addItemDecoration(CartItemDecorator(requireActivity() as MainActivity, margin))
        binding.rcyCart.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = CartListAdapter(arrListCartItems, requireActivity(), handleAction)
        binding.rcyCart.adapter = adapter

        binding.layoutEmpty.txtEmptyPageTitle.text = requireActivity().resources.getString(R.string.empty_cart_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text = requireActivity().resources.getString(R.string.empty_cart_subtitle)
        binding.layoutEmpty.btnEmptyPage.text = requireActivity().resources.getString(R.string.go_back)
    }

    /**
     * Every observer acts only while the view lifecycle is RESUMED, so results delivered while the
     * view is merely STARTED are not applied.
     */
    private fun setupObserver() {
        // LOADING hides the list, button, divider and total; SUCCESS hands the model to
        // renderList, which decides what to show again; ERROR shows the empty page and clears
        // isFromDelete, so a later result refills the list.
        viewModel.cart.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Stops the pull-to-refresh spinner started by the swipe listener.
                        binding.swipeCart.isRefreshing = false
                        mActivity.dismissProgress()
                        binding.layoutEmpty.linEmptyPage.visibility = View.GONE
                        it.data?.let { list -> renderList(list) }
                    }
                    Status.LOADING -> {
                        mActivity.showProgress(requireActivity(), "B")
                        binding.layoutEmpty.linEmptyPage.visibility = View.GONE
                        binding.rcyCart.visibility = View.GONE
                        binding.btnProceed.visibility = View.GONE
                        binding.viewDivLine.visibility = View.GONE
                        binding.relTotal.visibility = View.GONE
                    }
                    Status.ERROR -> {
                        println("Here is error 1")
                        isFromDelete = false
                        binding.swipeCart.isRefreshing = false
                        mActivity.dismissProgress()
                        binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
                        binding.rcyCart.visibility = View.GONE
                        binding.btnProceed.visibility = View.GONE
                        binding.viewDivLine.visibility = View.GONE
                        binding.relTotal.visibility = View.GONE
                    }
                }
            }

        })

        // Results of the size update go through the same renderList and, with isFromDelete false,
        // replace the whole list with the returned items; this observer has no LOADING branch, so
        // it shows no progress of its own.
        viewModel.sizeCart.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    Status.SUCCESS -> {
                        mActivity.dismissProgress()
                        binding.layoutEmpty.linEmptyPage.visibility = View.GONE
                        it.data?.let { list -> renderList(list) }
                    }
                    Status.ERROR -> {
                        println("Here is error 2")
                        binding.swipeCart.isRefreshing = false
                        mActivity.dismissProgress()
                        binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
                        binding.rcyCart.visibility = View.GONE
                        binding.btnProceed.visibility = View.GONE
                        binding.viewDivLine.visibility = View.GONE
                        binding.relTotal.visibility = View.GONE
                    }
                    else -> {}
                }
            }

        })

        // Stock-check result: on SUCCESS, proceedToCheckout decides by the status code; ERROR only
        // hides the progress and leaves the user on the cart.
        viewModel.getItemStock().observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    Status.SUCCESS -> {
                        mActivity.dismissProgress()
                        it.data?.let { list -> proceedToCheckout(list) }
                    }
                    Status.LOADING -> {
                        mActivity.showProgress(requireActivity(), "B")
                    }
                    Status.ERROR -> {
                        println("Here is error 3")
                        mActivity.dismissProgress()
                    }
                }
            }

        })
        // Result of changeConfig. If the first entry still has attributes, another choice level is
        // needed and showSizeDropDown opens; if it has none, its entity_id names the concrete
        // variant, and updateSizeCart moves the row to it. An empty data list only hides the
        // progress.
        viewModel.configChange.observe(viewLifecycleOwner, Observer {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.data?.data != null && it.data?.data!!.isNotEmpty()) {
                            if (it.data?.data?.get(0)?.attributes != null && it.data?.data?.get(0)?.attributes?.isNotEmpty()!!) {
                                mActivity.dismissProgress()
                                showSizeDropDown(it.data!!)
                            } else {
                                val id: String = it.data?.data?.get(0)?.entity_id ?: ""
                                // The new variant always goes into the cart with quantity 1.
                                updateSizeCart("1", id)
                            }
                        } else mActivity.dismissProgress()
                    }
                    Status.LOADING -> {
                        mActivity.showProgress(requireActivity(), "B")
                    }
                    Status.ERROR -> {
                        mActivity.dismissProgress()
                        println("Here is error 4")
                        Global.showSnackbar(requireActivity(), it.message ?: "", false)
                    }
                }
            }

        })


    }

    /**
     * Only status 200 opens checkout, passing the stock data as the stock_model extra; any other
     * status ends here with the progress already dismissed.
     */
    private fun proceedToCheckout(itemStockModel: ItemStockModel) {
        if (itemStockModel.status == 200) {
            val intent = Intent(requireActivity(), CheckoutActivity::class.java)
            intent.putExtra("stock_model", itemStockModel.data)
            startActivity(intent)
        }
    }

    /**
     * Callbacks from CartListAdapter; each one receives the row index and its CartItems.
     */
    private val handleAction = object : CartListInterface {
        // Stores the item, its parent and the first attribute and option pair before asking the
        // view model for the matching configuration; the configChange observer continues the flow.
        // Without a connection, nothing is stored and only a snackbar is shown.
        override fun onSizeUpdate(post: Int, model: CartItems, type: String, attributeId: Int, optionId: String, offlineConfigData: ArrayList<ConfigOptionsModel>) {
            if (NetworkUtil.getConnectivityStatus(requireActivity()) != NetworkUtil.TYPE_NOT_CONNECTED) {
                selectedProductData = model
                this@CartFragment.arrListOfflineConfigData = offlineConfigData
                cartItemID = model.item_id
                productParentID = model.parent_id
                productAttributeID = attributeId.toString()
                productOptionID = optionId
                viewModel.changeConfig(productParentID, productAttributeID, productOptionID)
            } else {
                Global.showSnackbar(requireActivity(), resources.getString(R.string.no_internet), true)
            }
        }

        override fun onUpdate(post: Int, model: CartItems, type: String) {
            // The wheel lists 1 up to one less than remaining_qty, so with remaining_qty 1 or less
            // it would be empty; a message is shown instead, e.g. remaining_qty 2 offers only 1.
            if (model.remaining_qty > 1) showQtyDropDown(model)
            else Global.showSnackbar(requireActivity(), getString(R.string.cart_qty_msg), false)
        }

        override fun onClick(post: Int, model: CartItems) {
            val intent = Intent(mActivity, ProductDetailsActivity::class.java)
            // putExtra with a model object compiles only if CartItems is Serializable or
            // Parcelable.
            intent.putExtra("modelFromCart", model)
            startActivity(intent)
        }

        // The index and the flag are set before the dialog appears; if the user cancels, the
        // dialog clears the flag but leaves position as it is.
        override fun onDelete(post: Int, model: CartItems) {
            val reqModel = DeleteCartRequest(AppController.instance.user.id.toString(), model.item_id.toString())
            position = post
            isFromDelete = true
            deleteCartItem(reqModel)
        }

        override fun moveToWish(post: Int, model: CartItems) {
            // This handler reads the login status from SharedPrefUtils, while the others read
            // AppController.instance.loginStatus.
            val status = SharedPrefUtils(requireActivity()).getLoginStatus()
            if (status) {
                val req = MoveCartToWishRequest(model.item_id, AppController.instance.userId, model.parent_id)
                viewModel.moveCartToWish(req)
            } else {
                navigateToLogin()
            }
        }
    }

    /**
     * Handles every cart-shaped response. On status 200, a pending delete removes only the row at
     * position; otherwise the list is replaced by response.items. Status 201 empties the list, and
     * any other status shows the empty page while keeping the list but setting the badge to 0.
     */
    private fun renderList(response: CartResponseModel) {
        if (response.status == 200) {
            if (isFromDelete) {
                // This branch does not read response.items.
                arrListCartItems.removeAt(position)
                adapter.notifyDataSetChanged()
                isFromDelete = false
            } else {
                arrListCartItems.clear()
                // A 200 response with null items throws NullPointerException here.
                arrListCartItems.addAll(response.items!!)
                adapter.notifyDataSetChanged()
            }
            // The badge, the stored cart count and the host's list count all come from the list
            // size, e.g. 3 rows set 3 in each place.
            mActivity.updateCount(arrListCartItems.size)
            SharedPrefUtils(mActivity).setCartCount(arrListCartItems.size)
            mActivity.setCartListCount(arrListCartItems!!.size)
            // Uses the server's sub_total when totals are present; otherwise it sums final_price
            // over every row, e.g. 19.5 and 30 give 49.5.
            if (response.totals != null) binding.txtTotal.text = Global.setPriceWithCurrency(mActivity, response.totals!!.sub_total.toString())
            else {
                var total = 0.0
                for (item in arrListCartItems) total += item.final_price.toDouble()
                binding.txtTotal.text = Global.setPriceWithCurrency(requireActivity(), total.toString())
            }
            // With no rows left, the counts are set to 0 again and the empty page replaces the
            // list, button, divider and total.
            if (arrListCartItems.size == 0) {
                mActivity.updateCount(0)
                SharedPrefUtils(mActivity).setCartCount(arrListCartItems.size)
                mActivity.setCartListCount(arrListCartItems!!.size)
                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
                binding.rcyCart.visibility = View.GONE
                binding.btnProceed.visibility = View.GONE
                binding.viewDivLine.visibility = View.GONE
                binding.relTotal.visibility = View.GONE
            } else {
                binding.relTotal.visibility = View.VISIBLE
                binding.layoutEmpty.linEmptyPage.visibility = View.GONE
                binding.rcyCart.visibility = View.VISIBLE
                binding.btnProceed.visibility = View.VISIBLE
                binding.viewDivLine.visibility = View.VISIBLE
            }
        } else if (response.status == 201) {
            // Status 201 is treated as an empty cart: the list is cleared, counts go to 0 and the
            // empty page is shown.
            isFromDelete = false
            arrListCartItems.clear()
            adapter.notifyDataSetChanged()
            mActivity.updateCount(0)
            SharedPrefUtils(mActivity).setCartCount(0)
            mActivity.setCartListCount(arrListCartItems!!.size)
            binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
            binding.rcyCart.visibility = View.GONE
            binding.btnProceed.visibility = View.GONE
            binding.viewDivLine.visibility = View.GONE
            binding.relTotal.visibility = View.GONE
        } else {
            // Other statuses show the empty page, keep the list contents and leave the stored cart
            // count as it was.
            isFromDelete = false
            mActivity.updateCount(0)
            mActivity.setCartListCount(arrListCartItems!!.size)
            binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
            binding.rcyCart.visibility = View.GONE
            binding.btnProceed.visibility = View.GONE
            binding.viewDivLine.visibility = View.GONE
            binding.relTotal.visibility = View.GONE
        }
    }

    /**
     * The factory gives the view model an ApiHelper over a new REST client; ViewModelProviders
     * scopes it to this fragment, so it is kept across configuration changes.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, CartViewModelFactory(ApiHelper(RestClient.create())))
            .get(CartViewModel::class.java)

        val status = AppController.instance.loginStatus
        // Logged-in users load the server cart, and guests load the cart from the local store.
        if (status) viewModel.fetchCart()
        else viewModel.fetchOfflineCart(requireActivity())
    }

    /**
     * The extras tell the login screen that it was opened from the cart; because the fragment's
     * startActivityForResult is used, the result returns to this fragment's onActivityResult with
     * reqLogin.
     */
    private fun navigateToLogin() {
        val intent = Intent(mActivity, LoginActivity::class.java)
        intent.putExtra("from", "insideFromApp")
        intent.putExtra("fromCart", "yes")
        startActivityForResult(intent, reqLogin)
        mActivity.overridePendingTransition(R.anim.anim_enter_bottom_top, R.anim.anim_exit_bottom_top)
    }

    /**
     * Shows a confirmation that cannot be dismissed by back or an outside touch; the delete
     * request itself is sent only from the positive button.
     */
    private fun deleteCartItem(reqModel: DeleteCartRequest) {
        val dialog = Dialog(requireActivity())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //<-- hide default title for Dialog
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflated without a parent because setContentView attaches the view to the dialog.
        val dialogBinding = DataBindingUtil.inflate<CustomAlertLayoutBinding>(LayoutInflater.from(mActivity), R.layout.custom_alert_layout, null, false)
        dialog.setContentView(dialogBinding.root)

        // Starts from the window's current attributes and changes only the width
        // (Global.getDimension of 280), the wrapping height and the centering.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = Global.getDimension(mActivity, 280.0).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window?.attributes = lp

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        dialogBinding.txtAlert.visibility = View.VISIBLE
        dialogBinding.btnNegative.visibility = View.VISIBLE

        dialogBinding.txtAlert.text = resources.getString(R.string.alert)
        dialogBinding.txtTitle.text = resources.getString(R.string.cart_delete)

        dialogBinding.btnPositive.text = resources.getString(R.string.yes_lang)
        dialogBinding.btnNegative.text = resources.getString(R.string.no_lang)

        dialogBinding.txtAlert.typeface = Global.fontSemiBold
        dialogBinding.txtTitle.typeface = Global.fontMedium
        dialogBinding.btnPositive.typeface = Global.fontButton
        dialogBinding.btnNegative.typeface = Global.fontButton

        // Cancel clears isFromDelete so the next cart result replaces the list instead of removing
        // a row.
        dialogBinding.btnNegative.setOnClickListener {
            dialog.dismiss()
            isFromDelete = false
        }

        dialogBinding.btnPositive.setOnClickListener {
            dialog.dismiss()
            val status = AppController.instance.loginStatus
            // Logged-in users delete on the server, while guests delete from the local store
            // through the activity context.
            if (status) viewModel.deleteProduct(reqModel)
            else viewModel.deleteOffline(requireActivity(), reqModel)
        }
    }

    /**
     * On status 200, removes the row at position and switches to the empty page once no rows
     * remain.
     */
    private fun handleDelete(obj: CartResponseModel) {
        if (obj.status == 200) {
            arrListCartItems.removeAt(position)
            adapter.notifyDataSetChanged()
            if (arrListCartItems.size == 0) {
                binding.btnProceed.visibility = View.GONE
                binding.viewDivLine.visibility = View.GONE
                binding.rcyCart.visibility = View.GONE
                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends a new quantity for one item: online as an AddCartRequest, offline by numeric IDs, so
     * productId and quantity must parse as Int on that path.
     */
    private fun updateCart(quantity: String?, productId: String) {
        val cart = ProductCart()
        cart.customer_id = AppController.instance.user.id.toString()
        cart.product_id = productId
        cart.qty = quantity!!
        val req = AddCartRequest(cart)
        val status = AppController.instance.loginStatus
        if (status) viewModel.updateCartItem(req)
        else viewModel.updateOffline(requireActivity(), productId.toInt(), quantity.toInt())
    }

    /**
     * Quantities offered run from 1 to one less than remaining_qty, capped by 21, so the wheel has
     * at most 20 entries; e.g. remaining_qty 5 gives 1 to 4, and 50 gives 1 to 20.
     */
    private fun showQtyDropDown(model: CartItems) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.bottom_sheet_qty, null)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val wheelView = view.findViewById<WheelView>(R.id.wheelView)
        val txtSelect = view.findViewById<TextView>(R.id.txtSelect)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)

        txtSelect.typeface = Global.fontSemiBold
        txtSelect.text = resources.getString(R.string.select)

        val list = ArrayList<String>()
        var maxQty = model.remaining_qty
        if (maxQty > 21) maxQty = 21

        for (i in 1 until maxQty!!) list.add(i.toString())
        wheelView.setItems(list)

        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        txtSelect.setOnClickListener {
            dialog.dismiss()
            // The selected wheel text is the quantity; the row's item_id is passed as the product
            // ID.
            updateCart(list[wheelView.seletedIndex], model.item_id)
        }

        dialog.show()
    }

    /**
     * Each time this sheet opens, the next configuration level's attribute is appended to
     * productAttributeID; changeConfig is then asked again with all levels chosen so far, until it
     * returns a variant without attributes.
     */
    private fun showSizeDropDown(model: ConfigOptionResponseModel) {
        // A missing attribute_id still appends a comma followed by an empty entry.
        productAttributeID += "," + (model.data?.get(0)?.attribute_id ?: "")

        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.bottom_sheet_qty, null)
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity())
        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val wheelView = view.findViewById<WheelView>(R.id.wheelView)
        val txtSelect = view.findViewById<TextView>(R.id.txtSelect)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)

        txtSelect.typeface = Global.fontSemiBold
        txtSelect.text = resources.getString(R.string.select)

        val list = ArrayList<String>()
        // Only options with qty above 0 are offered, in the server's order; e.g. attributes with
        // qty 0, 3 and 1 give a two-entry wheel holding the second and third values.
        val size = model.data?.get(0)?.attributes?.size ?: 0

        for (i in 0 until size) {
            val qty = model.data?.get(0)?.attributes?.get(i)?.qty ?: 0
            if (qty > 0) {
                val value = model.data?.get(0)?.attributes?.get(i)?.value ?: ""
                list.add(value)
            }
        }

        wheelView.setItems(list)

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        txtSelect.setOnClickListener {
            dialog.dismiss()

            // Adds the picked option to productOptionID so that it lines up position by position
            // with the attribute appended to productAttributeID when this sheet opened.
            // The wheel lists only the options in stock, so its index counts among those.
            val picked = model.data?.get(0)?.attributes?.filter { (it.qty ?: 0) > 0 }?.getOrNull(wheelView.seletedIndex) ?: return@setOnClickListener
            productOptionID += "," + (picked?.option_id.toString() ?: "")
            this@CartFragment.selectNewSizeData = picked

            // Asks for the configuration that matches every level chosen so far; the configChange
            // observer then either opens the next sheet or updates the cart.
            if (NetworkUtil.getConnectivityStatus(requireActivity()) != NetworkUtil.TYPE_NOT_CONNECTED) {
                viewModel.changeConfig(productParentID, productAttributeID, productOptionID)
            } else {
                Global.showSnackbar(requireActivity(), resources.getString(R.string.no_internet), true)
            }
        }
        dialog.show()
    }


    /**
     * Moves cart row cartItemID to the variant productID. Online, a single updateSizeCartItem
     * request carries the parent, the variant and the old row ID, and the result returns on
     * sizeCart. Offline, the old row is deleted from the local database first, and the variant is
     * added only after that completes.
     */
    private fun updateSizeCart(quantity: String?, productID: String) {
        val cart = ProductCart()
        cart.customer_id = AppController.instance.user?.id.toString()
        cart.parent_id = productParentID
        cart.product_id = productID
        cart.qty = quantity!!
        cart.cart_item_id = cartItemID

        val req = AddCartRequest(cart)
        val status = AppController.instance.loginStatus
        if (status) viewModel.updateSizeCartItem(req)
        else {
            // Offline: drop the old cart row, then add the newly selected variant
            val deleteModel = DeleteCartRequest(AppController.instance.user.id.toString(), cartItemID.toString())
            val daoItem = CartDatabase.getInstance(requireActivity())
            // cart_item_id is parsed as an Int, with 0 used when it is missing; the delete runs on
            // a computation thread and the callback returns to the main thread.
            val obsItem = Observable.fromCallable { daoItem!!.cartDao().delete(deleteModel.cart_item_id?.toInt() ?: 0) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

            // Adding waits for the delete to complete, so the old row is gone before the new
            // product is counted; if the delete fails, the stack trace is printed and nothing is
            // added.
            compositeDisposable.add(obsItem.subscribe({ addToCartOffline(productID) }, { error -> error.printStackTrace() }))
        }
    }

    /**
     * Reads how many of productId are already stored locally on a computation thread, then hands
     * that count to CartFragmentAddToCartOfflineHandler on the main thread, treating a null count
     * as 0.
     */
    private fun addToCartOffline(productId: String) {
        val database = CartDatabase.getInstance(requireActivity())
        var cartProductCount = 0
        val obsCount = Observable.fromCallable { database!!.cartDao().getCartProductCount(productId.toInt()) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(obsCount.subscribe({ productCount ->
            cartProductCount = productCount ?: 0
            // Add the new variant (or raise its quantity); the handler then reloads the offline cart
            CartFragmentAddToCartOfflineHandler(Ref.IntRef(), Ref.ObjectRef<CartDatabase?>(), this, productId)(cartProductCount)
        }, { CartFragmentIgnoreError(it) }))
    }

    /**
     * Public entry point that reloads the cart from the local store.
     */
    fun showCartAlert() {
        viewModel.fetchOfflineCart(requireActivity())
    }

    /**
     * Login prompt that cannot be dismissed by back or an outside touch: OK opens login through
     * navigateToLogin, and Cancel only closes the dialog.
     */
    private fun showLoginAlert() {
        val dialog = Dialog(requireActivity())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //<-- hide default title for Dialog
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogBinding = DataBindingUtil.inflate<CustomAlertLayoutBinding>(LayoutInflater.from(mActivity), R.layout.custom_alert_layout, null, false)
        dialog.setContentView(dialogBinding.root)

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = Global.getDimension(mActivity, 280.0).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window?.attributes = lp

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        dialogBinding.btnNegative.visibility = View.VISIBLE

        dialogBinding.txtTitle.text = requireActivity().resources.getString(R.string.plz_login)

        dialogBinding.btnPositive.text = requireActivity().resources.getString(R.string.ok)
        dialogBinding.btnNegative.text = requireActivity().resources.getString(R.string.cancel)

        dialogBinding.txtTitle.typeface = Global.fontMedium
        dialogBinding.btnPositive.typeface = Global.fontButton
        dialogBinding.btnNegative.typeface = Global.fontButton

        dialogBinding.btnNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnPositive.setOnClickListener {
            dialog.dismiss()
            navigateToLogin()
        }
    }

    /**
     * The order matters: setupUI creates the adapter and the disposables, setupViewModel creates
     * the view model and starts the first fetch, and setupObserver subscribes afterwards. LiveData
     * delivers its latest value once the observer is attached and active.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUI()
        setupViewModel()
        setupObserver()
        setTypeface()
        setOnclick()
        // Setup swipeCart listener for pull-to-refresh
        binding.swipeCart.setOnRefreshListener {
            val status = AppController.instance.loginStatus
            // Logged-in users refresh through fetchCart(true), and guests reload the local cart;
            // the cart observer stops the spinner on success or error.
            if (status) viewModel.fetchCart(true)
            else viewModel.fetchOfflineCart(requireActivity())
        }
    }

    /**
     * clear disposes pending subscriptions but keeps the container usable; the isInitialized check
     * covers a view destroyed before setupUI ran.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::compositeDisposable.isInitialized) compositeDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful login, every item currently in the cart is sent in a single
        // addProduct call so the guest cart is merged into the account. Without an items list in
        // the cart data nothing is sent.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                reqLogin -> {
                    // Builds three parallel comma-separated lists with one entry per item, in the
                    // same order; e.g. two items give parent IDs "7,9", item IDs "31,40" and
                    // quantities "1,2".
                    var productIds = ""
                    var qtys = ""
                    var productParentIds = ""
                    for (index in viewModel.cart.value?.data?.items?.indices ?: return) {
                        val item = viewModel.cart.value?.data?.items?.get(index)
                        // An empty productParentIds marks the first entry, which is written
                        // without a leading comma.
                        if (productParentIds.isEmpty()) {
                            productParentIds = item?.parent_id ?: ""
                            productIds = item?.item_id ?: ""
                            qtys = item?.qty.toString()
                        } else {
                            productParentIds = "$productParentIds,${item?.parent_id}"
                            productIds = "$productIds,${item?.item_id}"
                            qtys = "$qtys,${item?.qty}"
                        }
                    }

                    val form = ProductCart().apply {
                        customer_id = AppController.instance.user.id.toString()
                        parent_id = productParentIds
                        product_id = productIds
                        gift_data = ""
                        qty = qtys
                    }
                    // One request carries every item, with customer_id taken from the user who has
                    // just logged in.
                    viewModel.addProduct(AddCartRequest(form))
                }
            }
        }
    }
}
