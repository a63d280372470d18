/*
 * Runs the checkout screen for a cart snapshot (ItemStockData) passed in the intent. It shows the
 * items, delivery address, payment methods, gift details, coupon, wallet and loyalty point
 * controls, and the order totals. Each user action is sent to CheckoutViewModel. The itemStock and
 * promoCode observers then replace stockModel with the server's copy, reset the payment choice and
 * call setTotals to redraw. The shared state lives in stockModel, strPayment, strGateWay, codCost,
 * strHideInvoice and the terms flag, and the checkout button reads all of them. setupViewModel
 * must run before init, because init reaches orderViewModel through setAddress.
 */
package com.app.thecloset.checkout.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.thecloset.R
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.address.ui.AddressListActivity
import com.app.thecloset.address.ui.NewAddressActivity
import com.app.thecloset.cart.model.CheckItemRequest
import com.app.thecloset.checkout.interfaces.PaymentInterface
import com.app.thecloset.checkout.model.ApplyWalletRequest
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.checkout.model.CheckoutRequest
import com.app.thecloset.checkout.model.CheckoutResponse
import com.app.thecloset.checkout.model.ItemStockData
import com.app.thecloset.checkout.model.PaymentTypeModel
import com.app.thecloset.checkout.model.RedeemCouponRequest
import com.app.thecloset.checkout.model.UsePointsRequest
import com.app.thecloset.checkout.ui.adapter.CheckoutItemAdapter
import com.app.thecloset.checkout.ui.adapter.ShopPaymentAdapter
import com.app.thecloset.checkout.viewmodel.CheckoutFactory
import com.app.thecloset.checkout.viewmodel.CheckoutViewModel
import com.app.thecloset.cms.ui.CmsActivity
import com.app.thecloset.databinding.ActivityCheckoutBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.CustomTypefaceSpan
import com.app.thecloset.helper.Global
import com.app.thecloset.iteminfo.ui.ItemInfoActivity
import com.app.thecloset.productlist.ItemOffsetDecoration
import com.app.thecloset.utils.Status

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Every redraw reads the lateinit stockModel, so nothing here may touch the views or totals before
 * init has assigned it from the intent.
 */
class CheckoutActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckoutBinding
    /**
     * Assigned in setupViewModel, which onCreate calls first, because init already sends a
     * shipping amount request through it.
     */
    private lateinit var orderViewModel: CheckoutViewModel
    /**
     * The current cart snapshot. It is replaced whole by each successful stock or coupon response,
     * and setTotals renders everything from it.
     */
    private lateinit var stockModel: ItemStockData
    /**
     * Flipped by the checkbox image. The checkout button refuses to place an order while this is
     * false.
     */
    private var termConditionsCheckBox = false
    /**
     * Starts as "0" and is overwritten by the gift screen's "hide_invoice" result. It is sent with
     * the order and handed back to the gift editor.
     */
    private var strHideInvoice = "0"
    /**
     * Both the new address and the edit delivery buttons use this code, so onActivityResult
     * handles their results the same way.
     */
    private val requestReceiverAdd: Int = 4000
    private val requestGift: Int = 5000
    /**
     * The same list instance is held by ShopPaymentAdapter, so it is cleared and refilled in place
     * and then notified, never reassigned.
     */
    private val arrListPaymentType = ArrayList<PaymentTypeModel>()
    private var adapter: ShopPaymentAdapter? = null
    /**
     * The code of the chosen payment method, where empty means none is chosen. setTotals sets it
     * to "free" when the total drops to zero or below.
     */
    private var strPayment: String = ""
    private var strGateWay: String = ""
    /**
     * The chosen method's cod_price as a string. setTotals adds it to the grand total, and it is
     * emptied whenever a new server response arrives.
     */
    private var codCost = ""
    private val arrListProducts = ArrayList<CheckoutItem>()

    private var isClickedApply = false

    /**
     * Set in setTotals: true only when the quote has no gift sender, so tapping the gift row opens
     * a blank gift form only in that case.
     */
    private var isGiftDetailClickable = false

    /**
     * Set in setTotals: true when the coupon flag is 1 and a coupon code is present.
     */
    private var isCouponApplied = false

    /**
     * Called by the payment adapter when a row is tapped. Tapping index 1 of three rows leaves the
     * flags as false, true, false.
     */
    private val interfacePayment = object : PaymentInterface {
        override fun onSelect(post: Int, model: PaymentTypeModel) {
            for (i in 0 until arrListPaymentType.size) {
                arrListPaymentType[i].is_selected = (i == post)
                // These take the tapped model's values on every pass, so the result is the same as
                // assigning them once.
                strPayment = model.code ?: ""
                strGateWay  = model.gateways ?: ""
                codCost = model.cod_price
            }
            // Totals are redrawn before the list, because a cash on delivery price changes the
            // total shown.
            setTotals()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        // Must come before init, because setAddress inside init calls getShippingAmount on the
        // lateinit view model.
        setupViewModel()
        initToolbar()
        init()
        setTypeface()
        setOnClick()
        // Observers attach last, after stockModel and the adapter exist, since their handlers use
        // both.
        setupObserver()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.text = getString(R.string.checkout)
        binding.linBackArrow.visibility = View.VISIBLE
        // Mirrors the back arrow for right-to-left languages.
        if (!Global.isEnglishLanguage(this)) binding.ivArrow.rotationY = 180f
    }

    private fun init() {
        // The "stock_model" extra is required. Without it the cast throws and the screen cannot
        // open.
        stockModel = intent.getSerializableExtra("stock_model") as ItemStockData
        Log.e("STOCK QUOTE_ID=>", stockModel.quote_id.toString())

        if (!Global.isEnglishLanguage(this)) {
            binding.ivArrowInfo.rotationY = 180f
            binding.ivArrowGift.rotationY = 180f
        }

        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val itemDecoration = ItemOffsetDecoration(this, resources.getDimensionPixelSize(R.dimen.seven_dp))
        // Picks the singular or plural string. One item formats purchased_item with 1, and three
        // items format purchased_items with 3.
        if (stockModel.items.size == 1) {
            binding.txtItemNumber.text = String.format(resources.getString(R.string.purchased_item), stockModel.items.size)
        } else {
            binding.txtItemNumber.text = String.format(resources.getString(R.string.purchased_items), stockModel.items.size)
        }

        // The copy is shared by the horizontal item adapter and the purchase info screen's intent
        // extra.
        arrListProducts.addAll(stockModel.items!!)
        // A fresh horizontal manager is used here because a layout manager can serve only one
        // RecyclerView, and mLayoutManager goes to the payment list.
        binding.rcyItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcyItems.adapter = CheckoutItemAdapter(arrListProducts, this)

        // The gift option is forced to "1" here, so the check below always takes the visible
        // branch.
        stockModel.gift_option = "1"
        if ((stockModel.gift_option ?: "0") == "1") { // Gift Option = 1
            binding.relSendGift.visibility = View.VISIBLE
            binding.relSendGifViewLine.visibility = View.VISIBLE
        } else {
            binding.relSendGift.visibility = View.GONE
            binding.relSendGifViewLine.visibility = View.GONE
        }

        // The earned points text is filled, but the label is set to GONE in both branches
        // (setTotals does the same).
        if (stockModel.reward_points.earn_points.isNotEmpty()) {
            binding.txtEarnLoyaltyPoints.text = String.format(resources.getString(R.string.earn_loyalty_points_from_this_order), stockModel.reward_points.earn_points)
            binding.txtEarnLoyaltyPoints.visibility = View.GONE
        } else {
            binding.txtEarnLoyaltyPoints.visibility = View.GONE
        }
        // Shows the receiver and, when the first address has a region, requests the shipping
        // amount for it.
        setAddress(stockModel.shipping_address!!)
        binding.rvPayment.layoutManager = mLayoutManager
        binding.rvPayment.isNestedScrollingEnabled = false
        // Underlines the edit link through the paint flags rather than a span.
        binding.txtEditDelivery.paintFlags = binding.txtEditDelivery.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val strPrivacy = resources.getString(R.string.terms_amp_conditions)
        // The terms text is inserted into the note so that its position can be found below and
        // made tappable.
        val strText = String.format(resources.getString(R.string.payment_confirmation_note), strPrivacy)
        val ssText = SpannableString(strText)


        // The CMS page id depends on the app language
        val clickableSpan = object : ClickableSpan() {
            // Both branches open CmsActivity and differ only in the "id" extra they pass.
            override fun onClick(view: View) {
                if(Global.isEnglishLanguage(this@CheckoutActivity)) {
                    val intent = Intent(this@CheckoutActivity, CmsActivity::class.java)
                    intent.putExtra("id", "20")
                    startActivity(intent)
                }
                else
                {
                    val intent = Intent(this@CheckoutActivity, CmsActivity::class.java)
                    intent.putExtra("id", "26")
                    startActivity(intent)
                }
            }
        }



        // The span runs from the first occurrence of the terms text. For the note "Accept Terms"
        // with strPrivacy "Terms", it covers positions 7 to 12. The formatted note must contain
        // strPrivacy; otherwise indexOf returns -1 and setSpan throws.
        ssText.setSpan(clickableSpan, ssText.indexOf(strPrivacy), ssText.indexOf(strPrivacy) + strPrivacy.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ssText.setSpan(UnderlineSpan(), ssText.indexOf(strPrivacy), ssText.indexOf(strPrivacy) + strPrivacy.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.txtConfirmationText.movementMethod = LinkMovementMethod.getInstance()
        binding.txtConfirmationText.text = ssText
        // Runs after setAddress, so the payment list and the first totals render from the intent's
        // snapshot.
        setPayments()
    }

    /**
     * Applies the shared fonts from Global to each label and button. It reads the fonts only once,
     * at creation.
     */
    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtDeliverLabel.typeface = Global.fontBold
        binding.txtEditDelivery.typeface = Global.fontRegular
        binding.txtReceiverName.typeface = Global.fontMedium
        binding.txtReceiverAddress.typeface = Global.fontRegular
        binding.txtReceiverPhone.typeface = Global.fontMedium
        binding.txtVoucher.typeface = Global.fontBold
        binding.txtPaymentLabel.typeface = Global.fontBold
        binding.txtShopName.typeface = Global.fontBold
        binding.txtItemNumber.typeface = Global.fontRegular
        binding.txtSendAsGift.typeface = Global.fontBold
        binding.txtOrderSummary.typeface = Global.fontBold
        binding.btnRedeem.typeface = Global.fontButton
        binding.edtVoucher.typeface = Global.fontRegular
        binding.btnAddNewAddress.typeface = Global.fontButton
        binding.txtShippingCostLabel.typeface = Global.fontRegular
        binding.txtShippingCost.typeface = Global.fontRegular
        binding.txtDiscountLabel.typeface = Global.fontRegular
        binding.txtDiscount.typeface = Global.fontRegular
        binding.txtTotalLabel.typeface = Global.fontRegular
        binding.txtTotal.typeface = Global.fontMedium
        binding.txtSubtotalLabel.typeface = Global.fontRegular
        binding.txtSubtotal.typeface = Global.fontRegular
        binding.txtPointsDiscountLabel.typeface = Global.fontRegular
        binding.txtPointsDiscount.typeface = Global.fontRegular
        binding.txtCodCostLabel.typeface = Global.fontRegular
        binding.txtCodCost.typeface = Global.fontRegular

        binding.txtWallet.typeface = Global.fontRegular
        binding.txtWalletLabel.typeface = Global.fontRegular
        binding.txtGiftLabel.typeface = Global.fontRegular
        binding.txtGiftCharges.typeface = Global.fontRegular
        binding.txtApplyWalletLabel.typeface = Global.fontBold
        binding.txtWalletAmount.typeface = Global.fontRegular
        binding.txtPointsLabel.typeface = Global.fontBold
        binding.txtPoints.typeface = Global.fontRegular

        binding.btnApply.typeface = Global.fontButton
        binding.btnCheckout.typeface = Global.fontButton
        binding.btnRedeem.typeface = Global.fontButton
        binding.btnUsePoints.typeface = Global.fontButton
        binding.txtEarnLoyaltyPoints.typeface = Global.fontMedium
        binding.txtConfirmationText.typeface = Global.fontRegular

        binding.txtSenderName.typeface = Global.fontMedium
        binding.txtRecipient.typeface = Global.fontMedium
        binding.txtMessage.typeface = Global.fontRegular
    }

    private fun setOnClick() {
        binding.linBackArrow.setOnClickListener {
            // Back goes through the dispatcher, so any registered back callbacks run before the
            // activity closes.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnAddNewAddress.setOnClickListener {
            val intent = Intent(this, NewAddressActivity::class.java)
            // Both address screens get "from_checkout" and report back under requestReceiverAdd.
            intent.putExtra("from_checkout", true)
            startActivityForResult(intent, requestReceiverAdd)
        }

        binding.txtEditDelivery.setOnClickListener {
            val intent = Intent(this, AddressListActivity::class.java)
            intent.putExtra("from_checkout", true)
            startActivityForResult(intent, requestReceiverAdd)
        }

        binding.relPurchaseInfo.setOnClickListener {
            val intent = Intent(this, ItemInfoActivity::class.java)
            // Sends the item list as a serializable ArrayList extra for the detail screen.
            intent.putExtra("items", arrListProducts)
            startActivity(intent)
        }

        // A manual checkbox: the boolean and the icon are kept in step on each tap.
        binding.imgConditionsBox.setOnClickListener {
            if (termConditionsCheckBox) {
                termConditionsCheckBox = false
                binding.imgConditionsBox.setImageResource(R.drawable.ic_checkbox_unchecked)
            } else {
                termConditionsCheckBox = true
                binding.imgConditionsBox.setImageResource(R.drawable.ic_checkbox_checked)
            }
        }

        binding.relSendGift.setOnClickListener {
            // When a gift message already exists, this row does nothing; the edit and delete icons
            // are used instead.
            if(isGiftDetailClickable) {
                val intent = Intent(this, SendAsGiftActivity::class.java)
                startActivityForResult(intent, requestGift)
            }
        }

        binding.btnApply.setOnClickListener {
            // Sends the usable gift credit and the quote id. setTotals labels this button use or
            // remove from gift_credit_used, so the same call toggles the wallet.
            orderViewModel.toggleWallet(ApplyWalletRequest(stockModel.gift_credit.usable_gift_credit, stockModel.quote_id))
        }

        // The field must be non-empty. When a coupon is already on the quote, setTotals fills the
        // field with its code and this sends an empty code instead, so the button works as apply
        // or remove.
        binding.btnRedeem.setOnClickListener {
            if (binding.edtVoucher.text.toString().isNotEmpty()) {
                var couponcode = binding.edtVoucher.text.toString()
                if (stockModel.totals.is_coupon_added == 1) couponcode = ""
                orderViewModel.redeemCoupon(RedeemCouponRequest(couponcode, stockModel.quote_id))
            } else Global.showSnackbar(this, resources.getString(R.string.empty_voucher), false)
        }

        binding.btnUsePoints.setOnClickListener {
            var usablePoints = stockModel.reward_points.usable_points
            // Toggles points. With reward_discount "5.0" (greater than 0) it sends "0"; with an
            // empty or zero discount it sends the usable points.
            if (!stockModel.totals.reward_discount.isNullOrEmpty() && stockModel.totals.reward_discount!!.toDouble() > 0) usablePoints = "0"
            orderViewModel.redeemPoints(UsePointsRequest(usablePoints, stockModel.quote_id))
        }

        binding.imgEditGiftDetail.setOnClickListener {
            val intent = Intent(this, SendAsGiftActivity::class.java)
            // The gift editor gets the whole snapshot as "giftDetails" plus the current hide
            // invoice flag, and its result returns under requestGift.
            intent.putExtra("giftDetails", stockModel)
            intent.putExtra("ishideInvoice",strHideInvoice)
            startActivityForResult(intent, requestGift)
        }

        binding.imgDeleteGiftDetail.setOnClickListener {
            // Refreshes stock with the first address id in both address positions, or "" when
            // there is none, plus "1" as the last argument. The itemStock observer redraws from
            // the result.
            orderViewModel.checkItemStock(CheckItemRequest(if (stockModel.shipping_address.isNullOrEmpty()) "" else stockModel.shipping_address[0].address_id, AppController.instance.userId, if (stockModel.shipping_address.isNullOrEmpty()) "" else stockModel.shipping_address[0].address_id, null, null, null, "1"))
        }

        // The checks run in order: address, then payment method, then terms. The first failure
        // shows a snackbar. When the total is zero, setTotals has set strPayment to "free", so the
        // payment check passes.
        binding.btnCheckout.setOnClickListener {
            if (stockModel.shipping_address.isNullOrEmpty()) Global.showSnackbar(this, resources.getString(R.string.please_select_address), false)
            else if (strPayment.isEmpty()) Global.showSnackbar(this, resources.getString(R.string.please_select_paymentmethod), false)
            else if (!termConditionsCheckBox) {
                Global.showSnackbar(this, getString(R.string.please_accept_payment_condition), false)
            } else {
                // The order is always placed against the first shipping address.
                orderViewModel.placeOrder(CheckoutRequest(AppController.instance.userId,strGateWay, strPayment, strHideInvoice,stockModel.shipping_address[0].address_id.toString() ))
            }
        }
    }

    /**
     * An address counts as usable only if the list is non-empty and its first entry has a region.
     * Only then is it stored in stockModel; otherwise the add address button shows.
     */
    private fun setAddress(arrList: List<Addresses>) {
        binding.nestedScroll.visibility = View.VISIBLE
        if (arrList.isNotEmpty() && !arrList[0].region.isNullOrEmpty()) {
            val dModel = arrList[0]
            stockModel.shipping_address = arrList
            binding.txtReceiverAddress.text = Global.getFormattedAddress(this, dModel)
            binding.txtReceiverName.text = dModel.firstname
            binding.txtReceiverPhone.text = dModel.phone_code + " " + dModel.telephone
            binding.btnAddNewAddress.visibility = View.GONE
            binding.lnrDeliverAdd.visibility = View.VISIBLE
            binding.txtEditDelivery.visibility = View.VISIBLE
            binding.txtDeliverLabel.visibility = View.VISIBLE
            // The shipping request uses the first address as both shipping and billing, along with
            // the quote's shipping method code. The LinkedHashMap keeps the keys in insertion
            // order.
            val map = LinkedHashMap<String, String>()
            map["quote_id"] = stockModel.quote_id
            map["store"] = "1"
            map["shipping_id"] = arrList[0].address_id.toString()
            map["billing_id"] = arrList[0].address_id.toString()
            map["shippingcode"] = stockModel.shipping_method_code
            orderViewModel.getShippingAmount(map)
        } else {
            binding.btnAddNewAddress.visibility = View.VISIBLE
            binding.lnrDeliverAdd.visibility = View.GONE
            binding.txtEditDelivery.visibility = View.GONE
            binding.txtDeliverLabel.visibility = View.GONE
        }
    }

    /**
     * Loads the intent's payment methods and clears any selection, so the user must choose again.
     */
    private fun setPayments() {
        arrListPaymentType.clear()
        arrListPaymentType.addAll(stockModel.payment_methods!!)
        strPayment = ""
        strGateWay = ""
        adapter = ShopPaymentAdapter(arrListPaymentType, this, interfacePayment, "0")
        binding.rvPayment.adapter = adapter
        // The points row shows if the usable points are worth more than 0 or a points discount is
        // already applied. With worth "0" and an empty discount it is hidden. setTotals recomputes
        // this row in the same way.
        if (stockModel.reward_points?.usable_points_worth.isNullOrEmpty() || (stockModel.reward_points?.usable_points_worth
                ?: "0").toDouble() <= 0
        ) {
            if (stockModel.totals.reward_discount.isNullOrEmpty() || stockModel.totals.reward_discount!!.toDouble() <= 0) {
                binding.lnrPoints.visibility = View.GONE
                setTotals()
            } else {
                binding.lnrPoints.visibility = View.VISIBLE
                setTotals()
            }
        } else {
            binding.lnrPoints.visibility = View.VISIBLE
            setTotals()
        }
    }

    private fun setupViewModel() {
        // The factory builds the view model, and the provider scopes it to this activity.
        orderViewModel = ViewModelProviders.of(this, CheckoutFactory())[CheckoutViewModel::class.java]
    }

    private fun setupObserver() {
        // Stock refreshes come from address changes, gift edits or removal, and returns from other
        // screens.
        orderViewModel.itemStock.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    val mData = it.data
                    if (mData != null) {
                        // Only a body status of 200 replaces the snapshot; any other status shows
                        // the server message.
                        if (mData.status == 200) {
                            stockModel = mData.data
                            // The method list may change with the new quote, so the old choice and
                            // its cash on delivery price are dropped before the redraw.
                            arrListPaymentType.clear()
                            strPayment = ""
                            codCost = ""
                            arrListPaymentType.addAll(mData.data.payment_methods)
                            adapter?.notifyDataSetChanged()
                            // Re-renders the address, which also requests the shipping amount
                            // again for the refreshed quote.
                            setAddress(stockModel!!.shipping_address!!)
                            setTotals()
                        } else Global.showSnackbar(this, mData.message, false)
                    }
                }
                Status.LOADING -> {
                    // Each observer shows progress on LOADING and dismisses it on SUCCESS or
                    // ERROR.
                    showProgress(this, "")
                }
                Status.ERROR -> {
                    dismissProgress()
                    Global.showSnackbar(this, it.message ?: "", false)
                }
                else -> {
                }
            }
        })

        orderViewModel.promoCode.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    val mData = it.data
                    if (mData != null) {
                        if (mData.status == 200) {
                            stockModel = mData.data
                            arrListPaymentType.clear()
                            strPayment = ""
                            codCost = ""
                            arrListPaymentType.addAll(mData.data.payment_methods)
                            adapter?.notifyDataSetChanged()
                            // The message follows the returned coupon flag: 1 means applied, any
                            // other value means removed.
                            if (it.data?.data?.totals?.is_coupon_added == 1) {
                                Global.showSnackbar(this, getResources().getString(R.string.promocode_apply), false)
                            } else {
                                Global.showSnackbar(this, getResources().getString(R.string.promocode_remove), false)
                            }
                            setTotals()
                        } else Global.showSnackbar(this, mData.message, false)
                    }
                }
                Status.LOADING -> {
                    showProgress(this, "")
                }
                Status.ERROR -> {
                    dismissProgress()
                    Global.showSnackbar(this, it.message ?: "", false)
                }
                else -> {
                }
            }
        })

        orderViewModel.placeOrder.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    val mData: CheckoutResponse? = it.data
                    if (mData != null) {
                        // Any non-null body goes to orderPlaced, which checks its status itself.
                        orderPlaced(mData)
                    }
                }
                Status.LOADING -> {
                    showProgress(this, "")
                }
                Status.ERROR -> {
                    dismissProgress()
                    Global.showSnackbar(this, it.message ?: "", false)
                }

                else -> {
                }
            }
        })
    }

    /**
     * The single renderer for totals and option rows. It reads stockModel and codCost, and it may
     * rewrite strPayment and strGateWay when the total is zero or less.
     */
    private fun setTotals() {
        var total: Double
        // The wallet text is built only when the total balance is above 0, with the amount bolded,
        // colored and underlined. lnrWallet stays hidden in both branches.
        if (!stockModel.gift_credit?.gift_credit_total_balance.isNullOrEmpty() && (stockModel.gift_credit?.gift_credit_total_balance?:"0").toDouble() > 0) {
            val walletAmount = Global.setPriceWithCurrency(this,stockModel.gift_credit?.gift_credit_balance)
            val strText = String.format(resources.getString(R.string.pay_wallet), walletAmount)
            val strFormatted = SpannableString(strText)
            // The bold span is used only when Global.fontBold is loaded.
            strFormatted.setSpan(if (Global.fontBold != null) CustomTypefaceSpan("", Global.fontBold!!) else null, strText.indexOf(walletAmount), strText.indexOf(walletAmount) + walletAmount.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            strFormatted.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary_text_color)), strText.indexOf(walletAmount), strText.indexOf(walletAmount) + walletAmount.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            strFormatted.setSpan(UnderlineSpan(), strText.indexOf(walletAmount), strText.indexOf(walletAmount) + walletAmount.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.txtWalletAmount.text = strFormatted
            binding.viewWallet2.visibility = View.VISIBLE
            binding.lnrWallet.visibility = View.GONE
        } else {
            binding.viewWallet2.visibility = View.VISIBLE
            binding.lnrWallet.visibility = View.GONE
        }

        // When any gift credit has been used, the button reads remove and the row shows the amount
        // used.
        if (!stockModel.totals.gift_credit_used.isNullOrEmpty() && (stockModel.totals.gift_credit_used
                ?: "0.0").toDouble() > 0
        ) {
            binding.btnApply.text = getResources().getString(R.string.remove)
            binding.relWallet.visibility = View.VISIBLE
            binding.txtWallet.text = Global.setPriceWithCurrency(this,stockModel.totals.gift_credit_used.toString())
        } else {
            binding.relWallet.visibility = View.GONE
            binding.btnApply.text = resources.getString(R.string.use)
        }


        // Example: grand_total "100.0" with codCost "5" gives 105.0; with an empty codCost the
        // total is 100.0, and a missing grand_total counts as 0.
        if (codCost.isNotEmpty() && codCost.toDouble() > 0){
            binding.relCodCost.visibility = View.VISIBLE
            binding.txtCodCost.text = Global.setPriceWithCurrency(this,codCost)
            total = (stockModel.totals.grand_total ?: "0").toDouble() + codCost.toDouble()
        }else{
            binding.relCodCost.visibility = View.GONE
            total = (stockModel.totals.grand_total ?: "0").toDouble()
        }

        // The Double's toString, such as "105.0", is what gets formatted with the currency.
        binding.txtTotal.text = Global.setPriceWithCurrency(this,total.toString())


        // A missing shipping amount, or one of zero or less, is shown as free.
        if (stockModel.totals.shipping_amount.isNullOrEmpty() || (stockModel.totals.shipping_amount
                ?: "0.0").toDouble() <= 0
        )
            binding.txtShippingCost.text = getString(R.string.free)
        else binding.txtShippingCost.text = Global.setPriceWithCurrency(this,stockModel.totals.shipping_amount)
        binding.txtSubtotal.text = Global.setPriceWithCurrency(this,stockModel.totals.subtotal)

        // The discount row needs both the flag and a code. Putting the code in the field lets the
        // redeem button's non-empty check pass when removing it.
        if (stockModel.totals.is_coupon_added == 1 && !stockModel.totals.coupon_code.isNullOrEmpty()) {
            binding.relDiscount.visibility = View.VISIBLE
            binding.edtVoucher.setText(stockModel.totals.coupon_code ?: "")
            binding.txtDiscount.text = Global.setPriceWithCurrency(this,stockModel.totals.discount_amount ?: "")
            isCouponApplied = true
        } else {
            isCouponApplied = false
            binding.edtVoucher.setText("")
            binding.relDiscount.visibility = View.GONE
        }

        // Button text and field locking follow the flag alone. An applied coupon greys out and
        // locks the field until it is removed.
        if (stockModel.totals.is_coupon_added == 1) {
            binding.btnRedeem.text = getString(R.string.remove)
            binding.edtVoucher.isEnabled = false
            binding.edtVoucher.setTextColor(getResources().getColor(R.color.hint_color))
        } else {
            binding.btnRedeem.text = getString(R.string.apply)
            binding.edtVoucher.isEnabled = true
            binding.edtVoucher.setTextColor(getResources().getColor(R.color.primary_text_color))
        }

        if (stockModel.reward_points.earn_points.isNotEmpty()) {
            binding.txtEarnLoyaltyPoints.text = String.format(resources.getString(R.string.earn_loyalty_points_from_this_order), stockModel.reward_points.earn_points)
            binding.txtEarnLoyaltyPoints.visibility = View.GONE
        } else {
            binding.txtEarnLoyaltyPoints.visibility = View.GONE
        }

        // A positive points discount shows its row and turns the points button into remove.
        if (!stockModel.totals.reward_discount.isNullOrEmpty() && stockModel.totals.reward_discount!!.toDouble() > 0) {
            binding.relPointsDiscount.visibility = View.VISIBLE
            binding.txtPointsDiscount.text = Global.setPriceWithCurrency(this,stockModel.totals.reward_discount ?: "")
            binding.btnUsePoints.text = getResources().getString(R.string.remove)
        } else {
            binding.relPointsDiscount.visibility = View.GONE
            binding.btnUsePoints.text = getResources().getString(R.string.use)
        }

        // Loyalty points info
        val pointWorth = Global.setPriceWithCurrency(this,stockModel.reward_points?.usable_points_worth)
        val strPos = stockModel.reward_points?.usable_points
        if (stockModel.reward_points?.usable_points_worth.isNullOrEmpty() || (stockModel.reward_points?.usable_points_worth
                ?: "0").toDouble() <= 0
        ) {
            // The points row is hidden only when the points are worth nothing and no points
            // discount is applied.
            val isPointsDiscount = stockModel.totals.reward_discount.isNullOrEmpty() || stockModel.totals.reward_discount!!.toDouble() <= 0
            if (isPointsDiscount) {
                binding.lnrPoints.visibility = View.GONE
                binding.viewPayment.visibility = View.GONE
                // viewWallet2 is set visible again at the end of this method, so only the points
                // row and the payment divider stay hidden.
                binding.viewWallet2.visibility = View.GONE

            } else binding.lnrPoints.visibility = View.VISIBLE
        } else binding.lnrPoints.visibility = View.VISIBLE

        val strPoints = String.format(resources.getString(R.string.loyalty_points_note), strPos, pointWorth)
        val strPointsText = SpannableString(strPoints)
        // The point count is emphasized only when present. For a count of "50", the first "50" in
        // the note gets the spans.
        if (strPos != null) {
            strPointsText.setSpan(if (Global.fontBold != null) CustomTypefaceSpan("", Global.fontBold!!) else null, strPoints.indexOf(strPos), strPoints.indexOf(strPos) + strPos.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            strPointsText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary_text_color)), strPoints.indexOf(strPos), strPoints.indexOf(strPos) + strPos.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            strPointsText.setSpan(UnderlineSpan(), strPoints.indexOf(strPos), strPoints.indexOf(strPos) + strPos.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // The worth is emphasized at its first occurrence in the note. If the count's text appears
        // earlier in it, that earlier match is the one styled.
        strPointsText.setSpan(if (Global.fontBold != null) CustomTypefaceSpan("", Global.fontBold!!) else null, strPoints.indexOf(pointWorth), strPoints.indexOf(pointWorth) + pointWorth.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        strPointsText.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary_text_color)), strPoints.indexOf(pointWorth), strPoints.indexOf(pointWorth) + pointWorth.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        strPointsText.setSpan(UnderlineSpan(), strPoints.indexOf(pointWorth), strPoints.indexOf(pointWorth) + pointWorth.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.txtPoints.text = strPointsText

        // A gift sender means a message exists. The summary and the edit and delete icons show,
        // and the row itself stops opening the blank form.
        if(stockModel.gift_message?.sender!=null){
            isGiftDetailClickable = false
            binding.lnrGiftDetails.visibility = View.VISIBLE
            binding.linEditDelete.visibility = View.VISIBLE
            binding.ivArrowGift.visibility = View.GONE
            binding.txtSenderName.text = stockModel.gift_message?.sender ?: ""
            binding.txtRecipient.text = stockModel.gift_message?.recipient ?: ""
            binding.txtMessage.text = stockModel.gift_message?.message ?: ""
        }else{
            isGiftDetailClickable = true
            binding.lnrGiftDetails.visibility = View.GONE
            binding.linEditDelete.visibility = View.GONE
            binding.ivArrowGift.visibility = View.VISIBLE
        }

        // Gift price
        if(stockModel.totals?.gift_wrap.isNullOrEmpty() || stockModel.totals?.gift_wrap!!.toDouble() <= 0){
            // The gift wrap row is hidden when the wrap charge is missing or 0 or less.
            binding.relGiftPrice.visibility = View.GONE
        }else{
            binding.txtGiftCharges.text = Global.setPriceWithCurrency(this,stockModel.totals?.gift_wrap)
            binding.relGiftPrice.visibility = View.VISIBLE
        }
        // A total of 0 or less needs no payment choice, so "free" is set and the method list is
        // hidden. If a later refresh raises the total, such as a removed coupon making it 50, the
        // stale "free" is cleared and the user must pick a method.
        if (total <= 0){
            strPayment = "free"
            strGateWay = ""

            binding.lnrPayment.visibility = View.GONE
            binding.viewPayment.visibility = View.GONE
        } else {
            if (strPayment == "free"){ strPayment = ""; strGateWay = "" }
            binding.lnrPayment.visibility = View.VISIBLE
            binding.viewPayment.visibility = View.GONE
        }
        // Runs last, so this divider ends up visible whatever the branches above set.
        binding.viewWallet2.visibility = View.VISIBLE
    }

    /**
     * Cash on delivery and free orders go straight to confirmation; every other method goes to
     * WebPaymentActivity.
     */
    private fun orderPlaced(obj: CheckoutResponse) {
        if (obj.status == 200) {
            stockModel.payment_type = strPayment
            if (strPayment == "cashondelivery" || strPayment == "free") {
                val intent = Intent(this, OrderConfirmationActivity::class.java)
                intent.putExtra("checkout_model", obj.data)
                // The label is the matching method's title. Failing a match, a "free" order shows
                // the localized free string and any other code shows its raw code.
                intent.putExtra("payment_method", stockModel.payment_methods?.firstOrNull { it.code == strPayment }?.title
                    ?: if (strPayment == "free") getString(R.string.free) else strPayment)
                startActivity(intent)

            } else {

                val intent = Intent(this, WebPaymentActivity::class.java)
                intent.putExtra("checkout_model", obj.data)
                startActivity(intent)

            }
        } else Global.showSnackbar(this, obj.message, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shows the returned address at once, then requests the stock and totals again for it. The
        // address list also answers OK on back, without a "model" extra; that goes to the last branch.
        if (resultCode == RESULT_OK && requestCode == requestReceiverAdd && data?.hasExtra("model") == true) {
            // The returned address is wrapped in a one-item list so that setAddress can render it.
            val model = data?.getSerializableExtra("model") as Addresses
            val arrList = ArrayList<Addresses>()
            arrList.add(model)
            setAddress(arrList)
            // The new address id goes in both address positions of the stock refresh.
            orderViewModel.checkItemStock(CheckItemRequest(model.address_id, AppController.instance.userId, model.address_id))
        }else if(resultCode == RESULT_OK && requestCode == requestGift){
            // The gift screen must return "req_model". Its address ids are replaced with the
            // current first address, and its gift message is marked as kept ("0").
            val reqModel = data?.getSerializableExtra("req_model") as CheckItemRequest
            if(stockModel.shipping_address!=null&&!stockModel.shipping_address.isNullOrEmpty()){
                reqModel.billing_address_id = stockModel.shipping_address[0].address_id
                reqModel.shipping_address_id = stockModel.shipping_address[0].address_id
            }
            reqModel.remove_gift_msg = "0"
            // Stores the returned hide invoice value as text, which is sent with the next order.
            strHideInvoice = data.extras?.getString("hide_invoice").toString()
            orderViewModel.checkItemStock(reqModel)
        }
        else {
            // Canceled results from the gift or new address screens also land here and refresh
            // stock with no address ids.
            orderViewModel.checkItemStock(CheckItemRequest(null, AppController.instance.userId, null, null, null, null, null))
        }
    }

    /**
     * Only the home item is handled, and it closes the screen. True is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }
}
