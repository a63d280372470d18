/*
 * Shows the result of a gift card purchase, filled from a serialized GiftPurchaseData in the
 * "checkout_model" extra and an optional JSON string in the "paymentDetail" extra. onCreate
 * inflates the shared order-confirmation layout, sets fonts, fills the views in init, and then
 * wires the buttons and back handling. The layout holds both a success panel and an error panel,
 * and init decides which one becomes visible. Every exit from the screen starts MainActivity with
 * clear-top and clear-task flags.
 */
package com.app.thecloset.giftcard.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.checkout.ui.adapter.CheckoutItemAdapter
import com.app.thecloset.databinding.ActivityOrderConfirmationBinding
import com.app.thecloset.giftcard.model.GiftPurchaseData
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.iteminfo.ui.ItemInfoActivity
import org.json.JSONObject

/**
 * GiftConfirmationActivity - Displays gift card order confirmation and payment details
 */
class GiftConfirmationActivity : BaseActivity() {

    /**
     * Assigned first in onCreate. Every other method reads it, so none of them may run before
     * setContentView.
     */
    private lateinit var binding: ActivityOrderConfirmationBinding
    /**
     * Assigned only in init from the intent extra. setSummary and the item-info click read it
     * later, so they rely on that assignment having succeeded.
     */
    private lateinit var checkout: GiftPurchaseData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and creates the binding in one step, so the calls below have views
        // to work on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_confirmation)
        setTypeface()
        init()
        setOnclick()
        backPressed()
    }

    /**
     * Applies the shared Global typefaces to the views of both the success and error panels,
     * because both live in one layout and are only shown or hidden later.
     */
    private fun setTypeface() {
        binding.txtToolbarHeader.setTypeface(Global.fontNavBar)
        binding.txtStatus.setTypeface(Global.fontBold)
        binding.txtPaymentDetailLabel.setTypeface(Global.fontSemiBold)
        binding.txtThanksChoosing.setTypeface(Global.fontRegular)
        binding.txtLoyaltyText.setTypeface(Global.fontRegular)
        binding.txtAmountLabel.setTypeface(Global.fontRegular)
        binding.txtAmountID.setTypeface(Global.fontRegular)
        binding.txtPaymentIDLabel.setTypeface(Global.fontRegular)
        binding.txtPaymentID.setTypeface(Global.fontRegular)
        binding.txtResultLabel.setTypeface(Global.fontRegular)
        binding.txtResult.setTypeface(Global.fontRegular)
        binding.txtTransactionIDLabel.setTypeface(Global.fontRegular)
        binding.txtTransactionID.setTypeface(Global.fontRegular)
        binding.txtTrackerIDLabel.setTypeface(Global.fontRegular)
        binding.txtTrackerID.setTypeface(Global.fontRegular)
        binding.txtReferenceLabel.setTypeface(Global.fontRegular)
        binding.txtReference.setTypeface(Global.fontRegular)
        binding.txtReferenceNumber.setTypeface(Global.fontBold)
        binding.btnHome.setTypeface(Global.fontButton)
        binding.txtDeliveryAdd.setTypeface(Global.fontBold)
        binding.txtName.setTypeface(Global.fontMedium)
        binding.txtAddress.setTypeface(Global.fontRegular)
        binding.txtReceiverPhone.setTypeface(Global.fontMedium)
        binding.txtItemInfo.setTypeface(Global.fontBold)
        binding.txtCount.setTypeface(Global.fontRegular)
        binding.txtOrderSummary.setTypeface(Global.fontBold)
        binding.txtOrderNumberLabel.setTypeface(Global.fontRegular)
        binding.txtOrderNumber.setTypeface(Global.fontRegular)
        binding.txtPaymentDateLabel.setTypeface(Global.fontRegular)
        binding.txtPaymentDate.setTypeface(Global.fontRegular)
        binding.txtSubtotalLabel.setTypeface(Global.fontRegular)
        binding.txtSubtotal.setTypeface(Global.fontRegular)
        binding.txtShippingLabel.setTypeface(Global.fontRegular)
        binding.txtShipping.setTypeface(Global.fontRegular)
        binding.txtDiscountLabel.setTypeface(Global.fontMedium)
        binding.txtDiscount.setTypeface(Global.fontMedium)
        binding.txtTotalLabel.setTypeface(Global.fontMedium)
        binding.txtTotal.setTypeface(Global.fontMedium)
        binding.btnContinueShopping.setTypeface(Global.fontButton)
        binding.txtQueries.setTypeface(Global.fontRegular)
        binding.txtSupport.setTypeface(Global.fontMedium)
        binding.txtPaymentModeLabel.setTypeface(Global.fontRegular)
        binding.txtPaymentMode.setTypeface(Global.fontRegular)
        binding.txtErrorText.setTypeface(Global.fontBold)
        binding.txtSorryText.setTypeface(Global.fontRegular)
        binding.btnContinueShoppingError.setTypeface(Global.fontButton)
        binding.txtQueriesError.setTypeface(Global.fontRegular)
        binding.txtSupportError.setTypeface(Global.fontMedium)
        binding.txtGiftDetails.setTypeface(Global.fontBold)
        binding.txtSenderNameLabel.setTypeface(Global.fontRegular)
        binding.txtSenderName.setTypeface(Global.fontRegular)
        binding.txtRecipientNameLabel.setTypeface(Global.fontRegular)
        binding.txtRecipientName.setTypeface(Global.fontRegular)
        binding.txtMessageLabel.setTypeface(Global.fontRegular)
        binding.txtMessage.setTypeface(Global.fontRegular)
    }

    private fun init() {
        // For any language other than English, both arrow icons are mirrored by a 180 degree turn
        // around the Y axis.
        if (!Global.isEnglishLanguage(this)) {
            binding.ivArrow.rotationY = 180f
            binding.ivItemArrow.rotationY = 180f
        }

        try {
            // The cast throws if the extra is missing or of another type. The catch below then
            // leaves the screen unfilled.
            checkout = intent.getSerializableExtra("checkout_model") as GiftPurchaseData
            binding.txtReferenceNumber.text = resources.getString(R.string.order_hash, checkout.order_id)

            // Payment status display
            if (intent.hasExtra("paymentDetail")) {
                binding.txtPaymentDetailLabel.visibility = View.VISIBLE
                binding.linData.visibility = View.VISIBLE
                binding.viewPaymentSummary.visibility = View.VISIBLE
                // The paid amount shown here is the same grand_total that setSummary shows as the
                // order total.
                binding.txtAmountID.text = Global.setPriceWithCurrency(this, checkout.totals.grand_total)

                // The constructor throws if the string is not valid JSON. The views made visible
                // above stay visible, and the rest of init is skipped.
                val jsonObject = JSONObject(intent.getStringExtra("paymentDetail"))

                // Payment ID
                if (!jsonObject.optString("paymentid").isNullOrEmpty()) {
                    // optString returns an empty string for a missing key, so each payment row
                    // below is hidden on its own when its key is missing or blank.
                    binding.txtPaymentID.text = jsonObject.optString("paymentid")
                } else {
                    binding.linPaymentId.visibility = View.GONE
                }

                // Result
                if (!jsonObject.optString("result").isNullOrEmpty()) {
                    // URLDecoder turns '+' into a space and %XX sequences into characters. A
                    // malformed % sequence leaves the value shown as received.
                    binding.txtResult.text = Global.decodeOrRaw(jsonObject.optString("result"))
                } else {
                    binding.linResult.visibility = View.GONE
                }

                // Transaction ID
                if (!jsonObject.optString("tranid").isNullOrEmpty()) {
                    binding.txtTransactionID.text = jsonObject.optString("tranid")
                } else {
                    binding.linTransactionId.visibility = View.GONE
                }

                // Track ID
                if (!jsonObject.optString("trackid").isNullOrEmpty()) {
                    binding.txtTrackerID.text = jsonObject.optString("trackid")
                } else {
                    binding.linTrackId.visibility = View.GONE
                }

                // Reference
                if (!jsonObject.optString("ref").isNullOrEmpty()) {
                    binding.txtReference.text = jsonObject.optString("ref")
                } else {
                    binding.linRefId.visibility = View.GONE
                }

                // Payment Mode
                if (!jsonObject.optString("gateway").isNullOrEmpty()) {
                    // The gateway name goes through the same decode-or-raw step as the result.
                    binding.txtPaymentMode.text = Global.decodeOrRaw(jsonObject.optString("gateway"))
                } else {
                    binding.linPaymentMode.visibility = View.GONE
                }

                // Set payment status visibility
                if (jsonObject.optString("result", "") == "CAPTURED") {
                    binding.linSuccess.visibility = View.VISIBLE
                } else {
                    binding.linError.visibility = View.VISIBLE
                    binding.txtToolbarHeader.text = resources.getString(R.string.order_cancelled)
                }
            } else {
                // No payment details passed
                binding.txtStatus.text = resources.getString(R.string.success_knet)
                binding.txtPaymentDetailLabel.visibility = View.GONE
                binding.linData.visibility = View.GONE
                binding.linSuccess.visibility = View.VISIBLE
            }

            // Thanks message
            var thanks_message = resources.getString(R.string.the_closet)
            var string = resources.getString(R.string.thanks_choosing_closet)
            val thanksText: SpannableString

            thanksText = SpannableString(string)

            val thanksColor = Color.parseColor("#141414")
            val thanksColorSpan = ForegroundColorSpan(thanksColor)
            // Colours from the first occurrence of the name string to the end of the sentence. For
            // example, if the name starts at index 20, the span covers 20 up to the string's
            // length. If the name is not found, indexOf gives -1, setSpan throws, and the catch
            // skips the address, items and summary.
            thanksText.setSpan(thanksColorSpan, string.indexOf(thanks_message), string.length, 0)
            binding.txtThanksChoosing.text = thanksText

            // Billing address
            if (checkout.billing_address != null) {
                binding.txtName.text = checkout.billing_address.firstname
                binding.txtAddress.text = Global.getFormattedAddress(this, checkout.billing_address)
                // Phone code and number are joined with a single space.
                binding.txtReceiverPhone.text =
                    "${checkout.billing_address.phone_code} ${checkout.billing_address.telephone}"
            }

            // Items
            binding.txtCount.text = resources.getString(R.string.items_concat, checkout.items?.size)

            // The purchased items scroll horizontally in one row.
            binding.rvItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvItems.adapter = CheckoutItemAdapter(checkout.items, this)

            setGift()
            // Runs last, after the payment and item sections are filled.
            setSummary()

        } catch (e: Exception) {
            // Any failure in init is only logged. Whatever was set before it stays on screen, and
            // nothing after it runs.
            e.printStackTrace()
        }
    }

    private fun setGift() {
    }

    private fun setOnclick() {
        // Goes home without finishing this activity, unlike the two continue-shopping buttons
        // below.
        binding.btnHome.setOnClickListener {
            navigateToHome()
        }

        // Starts MainActivity with clear-top and clear-task flags and finishes this screen.
        binding.btnContinueShopping.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        // The error panel's button behaves exactly like the success panel's continue-shopping
        // button.
        binding.btnContinueShoppingError.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        binding.txtSupport.setOnClickListener {
            // The message/rfc822 type limits the chooser to apps that handle email, and the
            // recipient goes in as a one-element array under EXTRA_EMAIL.
            val intent = Intent(Intent.ACTION_SEND)
            val recipients = arrayOf<String>("support@shop.example")
            intent.putExtra(Intent.EXTRA_EMAIL, recipients)
            intent.putExtra(Intent.EXTRA_TEXT, android.R.id.message)
            intent.type = "message/rfc822"
            startActivity(Intent.createChooser(intent, "Choose an Email client :"))
        }

        // Same email chooser as the success panel's support link, used from the error panel.
        binding.txtSupportError.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            val recipients = arrayOf<String>("support@shop.example")
            intent.putExtra(Intent.EXTRA_EMAIL, recipients)
            intent.putExtra(Intent.EXTRA_TEXT, android.R.id.message)
            intent.type = "message/rfc822"
            startActivity(Intent.createChooser(intent, "Choose an Email client :"))
        }

        binding.relItemInfo.setOnClickListener {
            val itemInfoIntent = Intent(this, ItemInfoActivity::class.java)
            // Passes the whole item list under "items" for ItemInfoActivity to read.
            itemInfoIntent.putExtra("items", checkout.items)
            startActivity(itemInfoIntent)
        }
    }

    private fun setSummary() {
        binding.txtOrderNumber.text = resources.getString(R.string.hash, checkout.order_id)
        // payment_date is turned into a string and parsed with the "yyyy-MM-dd HH:mm:ss" pattern
        // before Global formats it with a day suffix.
        binding.txtPaymentDate.text = Global.getFormattedDateWithSuffix(
            "yyyy-MM-dd HH:mm:ss",
            checkout.payment_date.toString()
        )
        binding.txtSubtotal.text = Global.setPriceWithCurrency(this, checkout.totals.subtotal)
        binding.txtShipping.text = Global.setPriceWithCurrency(this, checkout.totals.shipping_amount)

        if ((checkout.totals.discount_amount.isNullOrEmpty() || 
            (checkout.totals.discount_amount?.toDouble() ?: 0.0) <= 0.0)) {
            binding.relDiscount.visibility = View.GONE
        } else {
            binding.txtDiscount.text = Global.setPriceWithCurrency(this, checkout.totals.discount_amount)
            binding.relDiscount.visibility = View.VISIBLE
        }

        // The total always shows grand_total, whether or not a discount row is visible.
        binding.txtTotal.text = Global.setPriceWithCurrency(this, checkout.totals.grand_total)
    }

    /**
     * Used by the home button and by back presses. It does not call finish on this screen.
     */
    private fun navigateToHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun backPressed() {
        // The callback is created enabled, so back never pops to the previous screen and always
        // goes to MainActivity instead.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToHome()
                }
            }
        )
    }
}
