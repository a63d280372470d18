/*
 * Shows the screen that follows checkout. It is either an order confirmation, with payment
 * details, delivery address, item strip, gift details and price summary, or an error panel when a
 * gateway result is not captured. onCreate inflates the data-binding layout and applies fonts.
 * Then init reads the CheckoutDataModel and optional payment extras from the launching Intent,
 * fills the views, and ends by calling setGift and setSummary. All methods share the binding and
 * the checkout model, so init must assign checkout before any click handler reads it. The home
 * button, both continue shopping buttons and the system back action all start MainActivity with
 * clear-top and clear-task flags.
 */
package com.app.thecloset.checkout.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.checkout.model.CheckoutDataModel
import com.app.thecloset.checkout.ui.adapter.CheckoutItemAdapter
import com.app.thecloset.databinding.ActivityOrderConfirmationBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.iteminfo.ui.ItemInfoActivity
import org.json.JSONObject
import java.io.Serializable

class OrderConfirmationActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderConfirmationBinding
    /**
     * Assigned only from the checkout_model extra inside init's try block. setGift, setSummary and
     * the item info click handler read it afterwards.
     */
    private lateinit var checkout: CheckoutDataModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned first, because every later step in onCreate reaches the views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirmation)
        setTypeface()
        init()
        setOnclick()
        backPressed()
    }

    /**
     * Views for both the success and the error panels get their Global typefaces here, whichever
     * panel init later shows.
     */
    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtStatus.typeface = Global.fontBold
        binding.txtPaymentDetailLabel.typeface = Global.fontSemiBold
        binding.txtThanksChoosing.typeface = Global.fontRegular
        binding.txtLoyaltyText.typeface = Global.fontBold
        binding.txtYouHave.typeface = Global.fontRegular
        binding.txtFromOrder.typeface = Global.fontRegular
        binding.txtAmountLabel.typeface = Global.fontRegular
        binding.txtAmountID.typeface = Global.fontRegular
        binding.txtPaymentIDLabel.typeface = Global.fontRegular
        binding.txtPaymentID.typeface = Global.fontRegular
        binding.txtResultLabel.typeface = Global.fontRegular
        binding.txtResult.typeface = Global.fontRegular
        binding.txtTransactionIDLabel.typeface = Global.fontRegular
        binding.txtTransactionID.typeface = Global.fontRegular
        binding.txtTrackerIDLabel.typeface = Global.fontRegular
        binding.txtTrackerID.typeface = Global.fontRegular
        binding.txtReferenceLabel.typeface = Global.fontRegular
        binding.txtReference.typeface = Global.fontRegular
        binding.txtReferenceNumber.typeface = Global.fontBold
        binding.btnHome.typeface = Global.fontButton
        binding.txtDeliveryAdd.typeface = Global.fontBold
        binding.txtName.typeface = Global.fontMedium
        binding.txtAddress.typeface = Global.fontRegular
        binding.txtReceiverPhone.typeface = Global.fontMedium
        binding.txtItemInfo.typeface = Global.fontBold
        binding.txtCount.typeface = Global.fontRegular
        binding.txtOrderSummary.typeface = Global.fontBold
        binding.txtOrderNumberLabel.typeface = Global.fontRegular
        binding.txtOrderNumber.typeface = Global.fontRegular
        binding.txtPaymentDateLabel.typeface = Global.fontRegular
        binding.txtPaymentDate.typeface = Global.fontRegular
        binding.txtOrderStatusLabel.typeface = Global.fontRegular
        binding.txtOrderStatus.typeface = Global.fontRegular
        binding.txtSubtotalLabel.typeface = Global.fontRegular
        binding.txtSubtotal.typeface = Global.fontRegular
        binding.txtCodCostLabel.typeface = Global.fontRegular
        binding.txtCodCost.typeface = Global.fontRegular
        binding.txtShippingLabel.typeface = Global.fontRegular
        binding.txtShipping.typeface = Global.fontRegular
        binding.txtDiscountLabel.typeface = Global.fontMedium
        binding.txtDiscount.typeface = Global.fontMedium
        binding.txtTotalLabel.typeface = Global.fontMedium
        binding.txtTotal.typeface = Global.fontMedium
        binding.btnContinueShopping.typeface = Global.fontButton
        binding.txtQueries.typeface = Global.fontRegular
        binding.txtSupport.typeface = Global.fontMedium
        binding.txtPaymentModeLabel.typeface = Global.fontRegular
        binding.txtPaymentMode.typeface = Global.fontRegular
        binding.txtErrorText.typeface = Global.fontBold
        binding.txtSorryText.typeface = Global.fontRegular
        binding.btnContinueShoppingError.typeface = Global.fontButton
        binding.txtQueriesError.typeface = Global.fontRegular
        binding.txtSupportError.typeface = Global.fontMedium
        binding.txtGiftLabel.typeface = Global.fontMedium
        binding.txtGiftCharges.typeface = Global.fontMedium
        binding.txtPointsDiscountLabel.typeface = Global.fontMedium
        binding.txtPointsDiscount.typeface = Global.fontMedium
        binding.txtWalletLabel.typeface = Global.fontMedium
        binding.txtWallet.typeface = Global.fontMedium
        binding.txtGiftDetails.typeface = Global.fontBold
        binding.txtSenderNameLabel.typeface = Global.fontRegular
        binding.txtSenderName.typeface = Global.fontRegular
        binding.txtRecipientNameLabel.typeface = Global.fontRegular
        binding.txtHideInvoiceLabel.typeface = Global.fontRegular
        binding.txtRecipientName.typeface = Global.fontRegular
        binding.txtHideInvoice.typeface = Global.fontRegular
        binding.txtMessageLabel.typeface = Global.fontRegular
        binding.txtMessage.typeface = Global.fontRegular
    }

    private fun init() {

        // Panels are made visible up front, so later branches only need to hide rows. The payment
        // branch may still swap linSuccess for linError.
        binding.linLoyalty.visibility = View.VISIBLE
        binding.lnrItemInfo.visibility = View.VISIBLE
        binding.lnrAddress.visibility = View.VISIBLE
        binding.linSuccess.visibility = View.VISIBLE
        binding.div1.visibility = View.VISIBLE
        binding.div2.visibility = View.VISIBLE
        binding.divTotal.visibility = View.VISIBLE
        binding.relSubtotal.visibility = View.VISIBLE
        binding.relShipping.visibility = View.VISIBLE

        // OR-ing keeps the view's existing paint flags and adds underlining on top of them.
        binding.txtLoyaltyText.paintFlags =
            binding.txtLoyaltyText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // When the app language is not English, both arrow icons are mirrored by rotating 180
        // degrees around the Y axis.
        if (!Global.isEnglishLanguage(this)) {
            binding.ivArrow.rotationY = 180F
            binding.ivItemArrow.rotationY = 180F
        }
        // Everything that reads Intent data sits in this try. Any exception, including a failed
        // cast of the model, is printed, and the remaining steps (setGift and setSummary too) are
        // skipped, so their views keep their layout defaults.
        try {
            checkout = intent.getSerializableExtra("checkout_model") as CheckoutDataModel


            binding.txtReferenceNumber.text =
                resources.getString(R.string.order_hash, checkout.order_id)

            // A non-empty payment_method extra fills the payment mode text and reveals linData. A
            // non-empty gateway field in paymentDetail later overwrites this text.
            if (!intent.getStringExtra("payment_method").isNullOrEmpty()) {
                binding.txtPaymentMode.text = intent.getStringExtra("payment_method")
                binding.linData.visibility = View.VISIBLE
            }

            // paymentDetail, when present, is a JSON string holding the gateway response. Its
            // fields decide which detail rows appear and whether success or error is shown.
            if (intent.hasExtra("paymentDetail")) {
                binding.txtPaymentDetailLabel.visibility = View.VISIBLE
                binding.linData.visibility = View.VISIBLE
                binding.viewPaymentSummary.visibility = View.VISIBLE
                // The amount row shows the order's grand total, not any amount from the JSON.
                binding.txtAmountID.text =
                    Global.setPriceWithCurrency(this, checkout.totals.grand_total)

                /* Fetching response url data and Converting to Json Object*/
                val paymentData = intent.getStringExtra("paymentDetail")
                // The JSONObject constructor throws on null or malformed text, and that exception
                // lands in init's catch.
                val jsonObject = JSONObject(paymentData)

                //Showing Data When available
                if (jsonObject.optString("paymentid").isNotEmpty()) {
                    binding.txtPaymentID.text = jsonObject.optString("paymentid")
                } else {
                    binding.linPaymentId.visibility = View.GONE
                }

                if (jsonObject.optString("result").isNotEmpty()) {
                    // The result text goes through Global.decodeOrRaw before display, while the
                    // CAPTURED check below compares the raw optString value.
                    binding.txtResult.text =
                        Global.decodeOrRaw(jsonObject.optString("result"))
                } else {
                    binding.linResult.visibility = View.GONE
                }

                if (jsonObject.optString("tranid").isNotEmpty()) {
                    binding.txtTransactionID.text = jsonObject.optString("tranid")
                } else {
                    binding.linTransactionId.visibility = View.GONE
                }

                if (jsonObject.optString("trackid").isNotEmpty()) {
                    binding.txtTrackerID.text = jsonObject.optString("trackid")
                } else {
                    binding.linTrackId.visibility = View.GONE
                }

                if (jsonObject.optString("ref").isNotEmpty()) {
                    binding.txtReference.text = jsonObject.optString("ref")
                } else {
                    binding.linRefId.visibility = View.GONE
                }

                // If gateway is empty, the whole payment mode row is hidden, even when
                // payment_method set its text earlier.
                if (jsonObject.optString("gateway").isNotEmpty()) {
                    binding.txtPaymentMode.text =
                        Global.decodeOrRaw(jsonObject.optString("gateway"))
                } else {
                    binding.linPaymentMode.visibility = View.GONE
                }
                //Show Success/Error With Details

                val response = jsonObject.optString("result", "")

                // Only an exact, case-sensitive match on CAPTURED shows the success panel. Any
                // other value, including a missing result, shows the error panel and swaps the
                // toolbar title to the cancelled text.
                if (response == "CAPTURED") {
                    binding.linSuccess.visibility = View.VISIBLE
                    binding.linError.visibility = View.GONE
                } else {
                    binding.linError.visibility = View.VISIBLE
                    binding.linSuccess.visibility = View.GONE
                    binding.txtToolbarHeader.text = resources.getString(R.string.order_cancelled)
                }
            } else {
                // Without paymentDetail the order is shown as successful: the status text is set
                // and all gateway rows are hidden. linData is visible only if payment_method was
                // non-empty.
                binding.txtStatus.text = resources.getString(R.string.success_knet)
                binding.txtPaymentDetailLabel.visibility = View.GONE
                binding.linTransactionId.visibility = View.GONE
                binding.linPaymentId.visibility = View.GONE
                binding.linRefId.visibility = View.GONE
                binding.linTrackId.visibility = View.GONE
                binding.linResult.visibility = View.GONE
                binding.linSuccess.visibility = View.VISIBLE
            }

            val strTheCloset: String = resources.getString(R.string.the_closet)
            val strThanksChoosing: String = resources.getString(R.string.thanks_choosing_closet)
            val spanText = SpannableString(strThanksChoosing)
            val fontColorSpan = ForegroundColorSpan(Color.parseColor("#141414"))
            // The colour span runs from the first occurrence of the closet name to the end of the
            // thanks string. For example, if the name starts at index 20 of a 40-character string,
            // characters 20 through 39 are coloured.
            val init = strThanksChoosing.indexOf(strTheCloset)
            val last = strThanksChoosing.length

            spanText.setSpan(fontColorSpan, init, last, 0)
            binding.txtThanksChoosing.text = spanText

            // Spaces pad both ends of the points text, which is drawn underlined through the paint
            // flag set earlier.
            binding.txtLoyaltyText.text =
                " " + checkout.earned_points + " " + getString(R.string.loyalty_points) + " "

            // Name, address and phone are filled only when a shipping address exists; otherwise
            // they keep their layout text.
            if (checkout.shipping_address != null) {
                binding.txtName.text = checkout.shipping_address!!.firstname
                binding.txtAddress.text =
                    Global.getFormattedAddress(this, checkout.shipping_address!!)
                binding.txtReceiverPhone.text =
                    checkout.shipping_address!!.phone_code + " " + checkout.shipping_address!!.telephone
            }

            // The phone view is forced left-to-right for non-English languages, so the phone code
            // stays before the number.
            if (!Global.isEnglishLanguage(this))
                binding.txtReceiverPhone.layoutDirection = View.LAYOUT_DIRECTION_LTR

            binding.txtCount.text =
                resources.getString(R.string.items_concat, checkout.items?.size)
            binding.rvItems.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // The adapter takes a non-null item list. A null list throws here, and the catch then
            // skips setGift and setSummary.
            binding.rvItems.adapter = CheckoutItemAdapter(checkout.items!!, this)

            setGift()
            setSummary()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setOnclick() {
        // Unlike the continue shopping buttons, this handler leaves finishing to the flags set in
        // navigateToHome.
        binding.btnHome.setOnClickListener {
            navigateToHome()

        }

        // Both continue shopping handlers build the same clear-top, clear-task Intent and also
        // call finish on this activity.
        binding.btnContinueShopping.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        binding.btnContinueShoppingError.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        // Opens a chooser of mail apps with the support recipient preset. The error panel has its
        // own support link that behaves the same.
        binding.txtSupport.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@shop.example"))
            intent.putExtra(Intent.EXTRA_TEXT, android.R.id.message)
            intent.type = "message/rfc822"
            startActivity(Intent.createChooser(intent, "Choose an Email client :"))
        }

        binding.txtSupportError.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@shop.example"))
            intent.putExtra(Intent.EXTRA_TEXT, android.R.id.message)
            intent.type = "message/rfc822"
            startActivity(Intent.createChooser(intent, "Choose an Email client :"))
        }

        // Hands the order's item list to ItemInfoActivity. The cast to Serializable is needed
        // because putExtra takes the list through that type.
        binding.relItemInfo.setOnClickListener {
            val intent = Intent(this, ItemInfoActivity::class.java)
            intent.putExtra("items", checkout.items as Serializable)
            startActivity(intent)
        }
    }

    private fun setGift() {
        // The gift section is shown only when a gift message exists and its sender is non-empty.
        // Recipient and message are copied even if they are empty.
        if (checkout.gift_message != null && !checkout.gift_message?.sender.isNullOrEmpty()) {
            binding.lnrGift.visibility = View.VISIBLE
            binding.viewGifting.visibility = View.VISIBLE

            binding.txtSenderName.text = checkout.gift_message?.sender
            binding.txtRecipientName.text = checkout.gift_message?.recipient
            binding.txtMessage.text = checkout.gift_message?.message
            // A hide_from_invoice value of exactly "1" shows yes; any other value, including null,
            // shows no.
            binding.txtHideInvoice.text =
                if (checkout.hide_from_invoice == "1") getString(R.string.yes_lang) else getString(R.string.no_lang)

        } else {
            binding.lnrGift.visibility = View.GONE
            binding.viewGifting.visibility = View.GONE
        }
    }


    /**
     * Fills the order summary rows from checkout. Fixed rows are always set, and each optional
     * charge row is shown or hidden from its own amount string.
     */
    private fun setSummary() {
        binding.txtOrderNumber.text = resources.getString(R.string.hash, checkout.order_id)
        binding.txtOrderStatus.text = checkout.status ?: ""
        // The pattern string is passed together with the payment date's text form to
        // Global.getFormattedDateWithSuffix.
        binding.txtPaymentDate.text = Global.getFormattedDateWithSuffix(
            "yyyy-MM-dd HH:mm:ss",
            checkout.payment_date.toString()
        )
        binding.txtSubtotal.text =
            Global.setPriceWithCurrency(this, checkout.totals.subtotal)
        binding.txtShipping.text =
            Global.setPriceWithCurrency(this, checkout.totals.shipping_amount)

        if (!checkout.totals.discount_amount.isNullOrEmpty() &&
            checkout.totals.discount_amount!!.toDouble() > 0
        ) {
            binding.txtDiscount.text =
                Global.setPriceWithCurrency(this, checkout.totals.discount_amount)
            binding.relDiscount.visibility = View.VISIBLE
        } else binding.relDiscount.visibility = View.GONE

        // The gift wrap charge appears under relGiftPrice, separate from the gift details section
        // handled by setGift.
        if (!checkout.totals?.gift_wrap.isNullOrEmpty() &&
            checkout.totals!!.gift_wrap!!.toDouble() > 0
        ) {
            binding.txtGiftCharges.text =
                Global.setPriceWithCurrency(this, checkout.totals!!.gift_wrap)
            binding.relGiftPrice.visibility = View.VISIBLE
        } else binding.relGiftPrice.visibility = View.GONE

        if (!checkout.totals.reward_discount.isNullOrEmpty() &&
            checkout.totals.reward_discount!!.toDouble() > 0
        ) {
            binding.relPointsDiscount.visibility = View.VISIBLE
            binding.txtPointsDiscount.text =
                Global.setPriceWithCurrency(
                    this,
                    checkout.totals.reward_discount ?: ""
                )
        } else binding.relPointsDiscount.visibility = View.GONE

        // Wallet credit uses the same non-empty and positive test before revealing relWallet.
        if (!checkout.totals.gift_credit_used.isNullOrEmpty() &&
            checkout.totals.gift_credit_used.toDouble() > 0
        ) {
            binding.relWallet.visibility = View.VISIBLE
            binding.txtWallet.text =
                Global.setPriceWithCurrency(
                    this,
                    checkout.totals.gift_credit_used.toString()
                )
        } else binding.relWallet.visibility = View.GONE

        // The cash-on-delivery charge row is revealed only for a positive cod_price, so prepaid
        // orders with a zero charge hide it.
        if (!checkout.totals?.cod_price.isNullOrEmpty() &&
            checkout.totals!!.cod_price!!.toDouble() > 0
        ) {
            binding.relCodCost.visibility = View.VISIBLE
            binding.txtCodCost.text =
                Global.setPriceWithCurrency(this, checkout.totals?.cod_price.toString())
        } else binding.relCodCost.visibility = View.GONE

        // The grand total is always written, whatever optional rows were shown above.
        binding.txtTotal.text =
            Global.setPriceWithCurrency(this, checkout.totals.grand_total)
    }

    /**
     * Starts MainActivity with clear-top and clear-task flags. The home button and the back
     * callback both route here.
     */
    private fun navigateToHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Replaces the default back behaviour, so back goes to MainActivity instead of simply closing
     * this screen. The callback is enabled from creation and tied to this activity's lifecycle.
     */
    private fun backPressed(){
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToHome()
            }
        })
    }
}
