/*
 * Runs a gift card purchase screen. GiftCardViewModel supplies the card image, price list and
 * payment methods, and the user picks an amount from a wheel in a bottom sheet and a payment
 * method from a list. The form is validated and sent as a purchase request through CardViewModel,
 * and a successful response with data opens GiftWebActivity. State moves through the str fields:
 * the amount picker sets strAmount, the payment callback sets strPayment and strGateway, the
 * details observer sets strProductId, and the proceed button reads all of them. initializeData
 * must run before setOnClickListener and setupObserver, because both use the lists, adapter and
 * view models it creates.
 */
package com.app.thecloset.giftcard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.app.thecloset.R
import com.app.thecloset.checkout.interfaces.PaymentInterface
import com.app.thecloset.checkout.model.PaymentTypeModel
import com.app.thecloset.checkout.ui.adapter.ShopPaymentAdapter
import com.app.thecloset.databinding.ActivityGiftCardBinding
import com.app.thecloset.giftcard.model.GiftCardPrice
import com.app.thecloset.giftcard.model.GiftCart
import com.app.thecloset.giftcard.model.PurchaseGiftCardRequest
import com.app.thecloset.giftcard.model.PurchaseGiftResponse
import com.app.thecloset.giftcard.viewmodel.CardViewModel
import com.app.thecloset.giftcard.viewmodel.GiftCardViewModel
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.WheelView
import com.app.thecloset.utils.Status
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import java.io.Serializable

class GiftCardActivity : BaseActivity() {

    private lateinit var binding: ActivityGiftCardBinding
    private lateinit var adapter: ShopPaymentAdapter
    private lateinit var giftCardViewModel: GiftCardViewModel
    private lateinit var purchaseViewModel: CardViewModel
    /**
     * Raw amount of the confirmed price entry; it stays empty until the user presses Select in the
     * amount sheet, and the proceed button treats empty as no amount chosen.
     */
    private var strAmount = ""
    /**
     * strPayment and strGateway are copied from the chosen PaymentTypeModel's code and gateways,
     * with null becoming empty, so an empty strPayment means no method was picked.
     */
    private var strPayment = ""
    private var strGateway = ""
    /**
     * Set from the loaded card's id via toString on a nullable value, so a missing data or id
     * gives the text "null" rather than an empty string.
     */
    private var strProductId = ""

    /**
     * The price list backs the amount wheel index for index, and the payment list is the adapter's
     * own backing list, changed in place.
     */
    private lateinit var arrListGiftPrices: ArrayList<GiftCardPrice>
    private lateinit var arrListPaymentType: ArrayList<PaymentTypeModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card)
        initializeToolbar()
        // Must come before the listener and observer setup, which use the lists, adapter and view
        // models created here.
        initializeData()
        setOnClickListener()
        setTypeface()
        // Runs last; it shows progress and starts observing the details load.
        setupObserver()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbarHead.toolbar)
        binding.toolbarHead.txtToolbarHeader.visibility = View.VISIBLE
        binding.toolbarHead.linBackArrow.visibility = View.VISIBLE
        binding.toolbarHead.txtToolbarHeader.text = resources.getString(R.string.gift_card)
        // When Global.isEnglishLanguage reports false, the back arrow is mirrored horizontally.
        if (!Global.isEnglishLanguage(this)) {
            binding.toolbarHead.ivArrow.rotationY = 180f
        }
    }

    private fun initializeData() {
        arrListGiftPrices = ArrayList()
        arrListPaymentType = ArrayList()
        giftCardViewModel = ViewModelProviders.of(this).get(GiftCardViewModel::class.java)
        purchaseViewModel = ViewModelProviders.of(this).get(CardViewModel::class.java)
        binding.giftCardView = giftCardViewModel
        binding.rvPayment.layoutManager = LinearLayoutManager(this)
        binding.rvPayment.isNestedScrollingEnabled = false
        // The adapter is given arrListPaymentType itself, so clearing and refilling that list and
        // then calling notifyDataSetChanged is enough to update the rows.
        adapter = ShopPaymentAdapter(arrListPaymentType, this, interfacePayment, "0")
        binding.rvPayment.adapter = adapter
    }

    private fun setTypeface() {
        binding.toolbarHead.txtToolbarHeader.typeface = Global.getFontNavBar()
        binding.txtAmountLabel.typeface = Global.getFontRegular()
        binding.txtAmount.typeface = Global.getFontRegular()
        binding.txtRecipientName.typeface = Global.getFontRegular()
        binding.edtRecipientName.typeface = Global.getFontRegular()
        binding.txtRecipientEmail.typeface = Global.getFontRegular()
        binding.edtRecipientEmail.typeface = Global.getFontRegular()
        binding.txtSenderName.typeface = Global.getFontRegular()
        binding.edtSenderName.typeface = Global.getFontRegular()
        binding.txtMessage.typeface = Global.getFontRegular()
        binding.edtMessage.typeface = Global.getFontRegular()
        binding.txtPaymentLabel.typeface = Global.getFontBold()
        binding.btnProceedToPay.typeface = Global.getFontButton()
    }

    private fun setOnClickListener() {
        binding.toolbarHead.linBackArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Checks run in a fixed order: amount, recipient name, recipient email, sender name,
        // message, then payment method. The first empty one shows its snackbar and nothing is
        // sent. Only emptiness is tested, so text made only of spaces passes.
        binding.btnProceedToPay.setOnClickListener {
            if (strAmount.isNotEmpty()) {
                if (binding.edtRecipientName.text.toString().isNotEmpty()) {
                    if (binding.edtRecipientEmail.text.toString().isNotEmpty()) {
                        if (binding.edtSenderName.text.toString().isNotEmpty()) {
                            if (binding.edtMessage.text.toString().isNotEmpty()) {
                                if (strPayment.isNotEmpty()) {
                                    Global.hideKeyboard(this)
                                    // The gift details travel as a JSON string inside the cart,
                                    // for example
                                    // {"amount":"50","email":…,"from":…,"to":…,"message":…}.
                                    val giftDetails = JsonObject().apply {
                                        addProperty("amount", strAmount)
                                        addProperty("email", binding.edtRecipientEmail.text.toString())
                                        addProperty("from", binding.edtSenderName.text.toString())
                                        addProperty("to", binding.edtRecipientName.text.toString())
                                        addProperty("message", binding.edtMessage.text.toString())
                                    }
                                    // Arguments are positional, so their order has to match
                                    // GiftCart's constructor.
                                    val cart = GiftCart(
                                        AppController.instance.userId,
                                        strGateway,
                                        giftDetails.toString(),
                                        strProductId,
                                        strPayment,
                                        strProductId,
                                        "1"
                                    )
                                    val request = PurchaseGiftCardRequest(cart)
                                    // No result is handled here. The response arrives through
                                    // purchaseViewModel.getResponse(), whose LOADING state shows
                                    // the progress dialog.
                                    purchaseViewModel.purchaseGiftCard(request)
                                } else {
                                    Global.showSnackbar(
                                        this,
                                        getString(R.string.select_payment_methods),
                                        false
                                    )
                                }
                            } else {
                                Global.showSnackbar(this, getString(R.string.error_message), false)
                            }
                        } else {
                            Global.showSnackbar(this, getString(R.string.sender_name_toast), false)
                        }
                    } else {
                        Global.showSnackbar(this, getString(R.string.error_recipient_email), false)
                    }
                } else {
                    Global.showSnackbar(this, getString(R.string.error_recipient_name), false)
                }
            } else {
                Global.showSnackbar(this, getString(R.string.error_amount), false)
            }
        }
        // Each tap builds a new bottom sheet. Touching outside it or pressing back does not cancel
        // it, so it closes only through the close icon or Select.
        binding.conAmountHolder.setOnClickListener {
            val infalInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val bottomSheetView: View = infalInflater.inflate(R.layout.bottom_sheet_qty, null)
            val mBottomSheetDialog = BottomSheetDialog(this)
            mBottomSheetDialog.setContentView(bottomSheetView)
            mBottomSheetDialog.setCanceledOnTouchOutside(false)
            mBottomSheetDialog.setCancelable(false)
            val wheelView: WheelView = bottomSheetView.findViewById(R.id.wheelView)
            val txtSelect: TextView = bottomSheetView.findViewById(R.id.txtSelect)
            val imgClose: ImageView = bottomSheetView.findViewById(R.id.imgClose)
            txtSelect.typeface = Global.getFontSemiBold()
            txtSelect.text = resources.getString(R.string.select)

            // arrDate lines up with arrListGiftPrices by index, so the wheel's selected index
            // points back to the matching price entry.
            val arrDate: ArrayList<String> = ArrayList()
            // If the details have not loaded yet, the price list is empty and the wheel gets no
            // items.
            for (i in arrListGiftPrices.indices) {
                arrDate.add(Global.setPriceWithCurrency(this, arrListGiftPrices[i]?.price))
            }
            wheelView!!.setItems(arrDate)
            imgClose.setOnClickListener { mBottomSheetDialog.dismiss() }
            txtSelect.setOnClickListener {
                mBottomSheetDialog.dismiss()
                binding.txtAmount.text = arrDate[wheelView.seletedIndex]
                // The visible label comes from the entry's price, while the stored value comes
                // from its amount. For example, picking index 1 shows the second formatted price
                // and stores the second entry's amount.
                strAmount = arrListGiftPrices[wheelView.seletedIndex]?.amount.toString()
            }
            mBottomSheetDialog.show()
        }
    }

    private fun setupObserver() {
        // Any message from the gift card view model is shown as a snackbar.
        giftCardViewModel.getGiftCardResult().observe(this, androidx.lifecycle.Observer {
            Global.showSnackbar(this, it, false)
        })
        // Progress is shown before the details observer is attached. The first emission dismisses
        // it whatever its status, and only status 200 fills the screen.
        showProgress(this, "")
        giftCardViewModel.getGiftCardDetails()?.observe(this, androidx.lifecycle.Observer {
            dismissProgress()
            if (it != null) {
                if (it.status == 200) {
                    Coil.imageLoader(binding.imgGiftCard.context)
                        .enqueue(
                            ImageRequest.Builder(binding.imgGiftCard.context)
                                .data(it.data?.image)
                                .target(binding.imgGiftCard)
                                .build()
                        )

                    strProductId = it.data?.id.toString()

                    // Both lists are cleared before refilling, so a repeated emission replaces the
                    // entries instead of adding to them.
                    arrListGiftPrices.clear()
                    if (it.data != null) {
                        if (it.data?.prices != null) {
                            arrListGiftPrices.addAll(it.data?.prices!!)
                        }
                    }

                    arrListPaymentType.clear()
                    it.data?.payment_methods?.let { methods -> arrListPaymentType.addAll(methods) }
                    // Only the payment adapter needs a refresh; the price list is read fresh each
                    // time the amount sheet opens.
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // LOADING shows progress, while SUCCESS and ERROR dismiss it. ERROR shows nothing else on
        // this screen.
        purchaseViewModel.getResponse().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    // Navigation needs both a response status of 200 and a non-null data payload;
                    // otherwise the user stays on this screen.
                    if (it.data?.status == 200) {
                        if ((it.data as PurchaseGiftResponse).data != null) {
                            val intent = Intent(this, GiftWebActivity::class.java)
                            // The purchase response's data is passed on under the "checkout_model"
                            // key for GiftWebActivity to read.
                            intent.putExtra("checkout_model", it.data?.data)
                            startActivity(intent)
                        }
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                }
                Status.LOADING -> {
                    showProgress(this, "")
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps a single selection. Every entry's is_selected is set to whether its index equals post,
     * so tapping position 2 of 3 gives false, false, true. The code and gateway of the tapped
     * model are then stored.
     */
    private val interfacePayment = object : PaymentInterface {
        override fun onSelect(post: Int, model: PaymentTypeModel) {
            for (i in arrListPaymentType.indices) {
                arrListPaymentType[i].is_selected = (i == post)
            }
            strPayment = model.code ?: ""
            strGateway = model.gateways ?: ""
            // The adapter is redrawn so all rows show the new selection flags.
            adapter.notifyDataSetChanged()
        }
    }
}
