/*
 * This screen collects a gift's sender, recipient, message and an invoice-hiding flag, and hands
 * them back to the calling screen as an activity result. The sender field starts with the stored
 * login name. If a serialized `ItemStockData` is passed as "giftDetails", its gift message
 * replaces all three fields. The flag arrives and leaves as the string "1" or "0". Apply checks
 * the sender and then the recipient; if both are filled, it returns a `CheckItemRequest` under
 * "req_model" with `RESULT_OK` and closes.
 */
package com.app.thecloset.checkout.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.app.thecloset.R
import com.app.thecloset.cart.model.CheckItemRequest
import com.app.thecloset.checkout.model.ItemStockData
import com.app.thecloset.databinding.ActivitySendAsGiftBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.SharedPrefUtils

/**
 * Gift Activity
 */
class SendAsGiftActivity : BaseActivity() {
    /**
     * Assigned in `onCreate` before any other method touches it.
     */
    private lateinit var binding: ActivitySendAsGiftBinding
    /**
     * The invoice toggle state, read from the "ishideInvoice" extra and flipped by the invoice
     * row.
     */
    private var ishideInvoice = false

    /**
     * onCreate of the BaseActivity to set the bindings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first; the toolbar, init, typeface and click setup all read views from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_as_gift)
        initToolbar()
        init()
        setTypeface()
        setOnClick()
    }

    /**
     * InitialzingtoolbarHeader.
     */
    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.text = getString(R.string.send_as_gift)
        binding.linBackArrow.visibility = View.VISIBLE
        if (!Global.isEnglishLanguage(this)) {
            // Mirrors the back arrow horizontally whenever the language is not English.
            binding.ivArrow.rotationY = 180f
        }
    }

    /**
     * InitializingDataBinding
     */
    private fun init() {
        // The default sender is the stored first and last name joined by a space; gift details
        // below override it.
        binding.edtSender.setText(SharedPrefUtils(this).loginDetails.data?.firstname + " " + SharedPrefUtils(
            this
        ).loginDetails.data?.lastname)
        if (intent.hasExtra("giftDetails") && intent.getSerializableExtra("giftDetails") != null) {
            val data = intent.getSerializableExtra("giftDetails") as ItemStockData
            // Missing gift fields become empty strings, so passed details with no sender clear the
            // prefilled name.
            binding.edtSender.setText(
                data.gift_message?.sender ?: ""
            )
            binding.edtReceiver.setText(
                data.gift_message?.recipient ?: ""
            )
            binding.edtMessage.setText(
                data.gift_message?.message ?: ""
            )
        }
        if (intent.hasExtra("ishideInvoice")) {
            val bundle = intent.extras
            // Only the exact string "1" turns the flag on; "0", any other value or a missing
            // bundle leaves it false.
            ishideInvoice = bundle?.getString("ishideInvoice") == "1"

        }
        // Brings the checkbox icon in line with the initial flag before any click.
        if (ishideInvoice == true) {
            binding.imgInvoice.setImageResource(R.drawable.ic_check_box_cheked)

        } else {
            binding.imgInvoice.setImageResource(R.drawable.ic_check_box_uncheck)

        }
    }

    /**
     * Typeface
     */
    private fun setTypeface() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtSenderName.typeface = Global.fontRegular
        binding.txtReceiverName.typeface = Global.fontRegular
        binding.txtMessage.typeface = Global.fontRegular
        binding.edtSender.typeface = Global.fontRegular
        binding.edtReceiver.typeface = Global.fontRegular
        binding.edtMessage.typeface = Global.fontRegular
        binding.txtInvoice.typeface = Global.fontMedium
        binding.btnApply.typeface = Global.fontButton
    }

    /**
     * OnClickListener.
     */
    private fun setOnClick() {
        // Each tap changes the flag and the icon together so they never disagree.
        binding.linInvoice.setOnClickListener {
            if (ishideInvoice) {
                ishideInvoice = false

                binding.imgInvoice.setImageResource(R.drawable.ic_check_box_uncheck)

            } else {
                ishideInvoice = true
                binding.imgInvoice.setImageResource(R.drawable.ic_check_box_cheked)
            }
        }
        binding.btnApply.setOnClickListener {
            val requestModel = CheckItemRequest(customer_id = AppController.instance.userId)
            // Fields are checked in order, sender then recipient. The first empty one shows a
            // snackbar and returns without a result, so the screen stays open. Text of only spaces
            // counts as filled.
            if (binding.edtSender.text.toString().isNotEmpty()) {
                requestModel.sender = binding.edtSender.text.toString()
            } else {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.sender_name_toast),
                    false
                )
                return@setOnClickListener
            }

            if (binding.edtReceiver.text.toString().isNotEmpty()) {
                requestModel.recipient = binding.edtReceiver.text.toString()
            } else {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.recipient_name_toast),
                    false
                )
                return@setOnClickListener
            }
            // The message is optional and may be empty.
            requestModel.message = binding.edtMessage.text.toString()
            val intent = Intent()
            intent.putExtra("req_model", requestModel)
            // Encoded as "1"/"0", the same form this screen accepts in "ishideInvoice", so the
            // caller can pass it back in.
            intent.putExtra("hide_invoice", if (ishideInvoice) "1" else "0")
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.linBackArrow.setOnClickListener {
            // Goes through the back-press dispatcher, so any registered callbacks run; no result
            // is set on this path.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * OnBack Arrow pressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home item closes without setting a result; `true` is returned for
                // every item, marking each one handled.
                finish()
            }
        }
        return true
    }
}
