/*
 * Shows one order's details on screen: it loads the order by the id passed in its arguments,
 * tracks the request through loading, success and error states, and fills the status timeline,
 * item strip, address, price summary, gift and payment sections from the response. The fragment
 * must be hosted by MainActivity, whose toolbar and progress dialog it drives directly. The same
 * observer handles both the first load and the cancel flow: confirming the cancel dialog sets the
 * isCancelled flag and asks the view model to cancel, and renderDetails treats the next successful
 * result it gets while that flag is set as the cancel response, not as fresh order data. Gift card
 * orders skip the timeline, items and address and show only the summary, gift and payment parts.
 */
package com.app.thecloset.orders.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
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
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.checkout.ui.adapter.CheckoutItemAdapter
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.databinding.OrderDetailsFragmentBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.iteminfo.ui.ItemInfoActivity
import com.app.thecloset.orders.interfaces.OrderItemInterface
import com.app.thecloset.orders.model.OrderDetailsData
import com.app.thecloset.orders.model.OrderDetailsModel
import com.app.thecloset.orders.viewmodel.OrderDetailsViewModel
import com.app.thecloset.utils.Status

/**
 * Screen for a single order. It expects an "id" string argument and a MainActivity host.
 */
class OrderDetailsFragment : Fragment() {

    /**
     * Data binding for order_details_fragment. It is set in onCreateView, and every view access
     * below depends on that having run.
     */
    private lateinit var binding: OrderDetailsFragmentBinding
    /**
     * Fragment-scoped view model that runs the fetch and cancel requests and exposes their results
     * through getOrder().
     */
    private lateinit var viewModel: OrderDetailsViewModel
    /**
     * Order id from the "id" argument. It is used for the fetch, the cancel request, the toolbar
     * header and the order number row.
     */
    private lateinit var strOrderId: String
    /**
     * The host activity cast to MainActivity in onCreateView. It is used to size the cancel
     * dialog.
     */
    private lateinit var mActivity: Activity
    private var codCost:String = "0"
    /**
     * Items from the last non-gift-card render. The item info row opens the detail screen only
     * when this list is not empty, so for gift card orders that row does nothing.
     */
    private val arrListItems = ArrayList<CheckoutItem>()
    /**
     * Set true when the user confirms cancellation. While it is true, the next successful result
     * reaching renderDetails is handled as the cancel outcome and the flag is then cleared.
     */
    private var isCancelled:Boolean = false

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "id" argument becomes an empty string, so lateinit strOrderId is always
        // initialised before onViewCreated uses it.
        strOrderId = arguments?.getString("id") ?: ""
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.order_details_fragment, container, false)
        // Fails with ClassCastException if the host is not MainActivity, which makes that host a
        // precondition for this screen.
        mActivity = (activity as MainActivity)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here: the view model must exist before the observer is attached, and the
        // fetch is started inside setUpViewModel, so the LiveData may already hold a loading state
        // when the observer subscribes.
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).binding.txtToolbarHeader.text = "#$strOrderId"
        setTypeface()
        setUpViewModel()
        setUpObserver()
        setOnClickListener()
        // In a non-English (right-to-left) locale, the item arrow is mirrored so it points in the
        // reading direction.
        if(!Global.isEnglishLanguage(view.context)){
            binding.ivItemArrow.rotationY = 180.0f
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Applies the app's shared fonts from Global to every label and value in the layout, once per
     * view creation.
     */
    private fun setTypeface() {
        binding.btnCancel.typeface = Global.getFontButton()
        binding.txtPending.typeface = Global.getFontMedium()
        binding.txtAccepted.typeface = Global.getFontMedium()
        binding.txtInProgress.typeface = Global.getFontMedium()
        binding.txtOutForDelivery.typeface = Global.getFontMedium()
        binding.txtDelivered.typeface = Global.getFontSemiBold()
        binding.txtDeliveredDate.typeface = Global.getFontSemiBold()
        binding.txtOrderSummary.typeface = Global.getFontBold()
        binding.txtOrderStatusLabel.typeface = Global.getFontRegular()
        binding.txtOrderStatus.typeface = Global.getFontBold()
        binding.txtPaymentDateLabel.typeface = Global.getFontRegular()
        binding.txtPaymentDate.typeface = Global.getFontRegular()
        binding.txtOrderNumberLabel.typeface = Global.getFontRegular()
        binding.txtOrderNumber.typeface = Global.getFontRegular()
        binding.txtSubtotalLabel.typeface = Global.getFontRegular()
        binding.txtSubtotal.typeface = Global.getFontRegular()
        binding.txtShippingLabel.typeface = Global.getFontRegular()
        binding.txtShipping.typeface = Global.getFontRegular()
        binding.txtDiscountLabel.typeface = Global.getFontMedium()
        binding.txtDiscount.typeface = Global.getFontMedium()
        binding.txtCodCostLabel.typeface = Global.getFontMedium()
        binding.txtCodCost.typeface = Global.getFontMedium()
        binding.txtPointsDiscountLabel.typeface = Global.getFontMedium()
        binding.txtPointsDiscount.typeface = Global.getFontMedium()
        binding.txtGiftLabel.typeface = Global.getFontMedium()
        binding.txtGiftCharges.typeface = Global.getFontMedium()
        binding.txtWallet.typeface = Global.getFontMedium()
        binding.txtWalletLabel.typeface = Global.getFontMedium()
        binding.txtTotalLabel.typeface = Global.getFontMedium()
        binding.txtTotal.typeface = Global.getFontMedium()
        binding.txtItemInfo.typeface = Global.getFontBold()
        binding.txtCount.typeface = Global.getFontRegular()
        binding.txtDeliveryAdd.typeface = Global.getFontBold()
        binding.txtName.typeface = Global.getFontMedium()
        binding.txtAddress.typeface = Global.getFontRegular()
        binding.txtReceiverPhone.typeface = Global.getFontMedium()
        binding.txtPaymentDetailLabel.typeface = Global.getFontBold()
        binding.txtAmountLabel.typeface = Global.getFontRegular()
        binding.txtAmountID.typeface = Global.getFontRegular()
        binding.txtPaymentIDLabel.typeface = Global.getFontRegular()
        binding.txtPaymentID.typeface = Global.getFontRegular()
        binding.txtResultLabel.typeface = Global.getFontRegular()
        binding.txtResult.typeface = Global.getFontRegular()
        binding.txtTransactionIDLabel.typeface = Global.getFontRegular()
        binding.txtTransactionID.typeface = Global.getFontRegular()
        binding.txtTrackerIDLabel.typeface = Global.getFontRegular()
        binding.txtTrackerID.typeface = Global.getFontRegular()
        binding.txtReferenceLabel.typeface = Global.getFontRegular()
        binding.txtReference.typeface = Global.getFontRegular()
        binding.txtPaymentModeLabel.typeface = Global.getFontRegular()
        binding.txtPaymentMode.typeface = Global.getFontRegular()
        binding.txtGiftDetails.typeface = Global.getFontBold()
        binding.txtSenderNameLabel.typeface = Global.getFontRegular()
        binding.txtSenderName.typeface = Global.getFontRegular()
        binding.txtRecipientNameLabel.typeface = Global.getFontRegular()
        binding.txtRecipientName.typeface = Global.getFontRegular()
        binding.txtMessageLabel.typeface = Global.getFontRegular()
        binding.txtMessage.typeface = Global.getFontRegular()
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun setUpViewModel() {
        // Scoped to this fragment, so the same view model instance survives a configuration
        // change. The fetch is still issued again each time the view is recreated, because this
        // runs from onViewCreated.
        viewModel = ViewModelProvider(this).get(OrderDetailsViewModel::class.java)
        viewModel.fetchOrderDetails(
            strOrderId
        )
    }

    private fun setUpObserver() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is not touched after onDestroyView.
        viewModel.getOrder().observe(viewLifecycleOwner) {
            when (it.status) {
                // Only SUCCESS leads to rendering. Whether the body is actually shown is decided
                // in renderDetails by the response's own status code.
                Status.SUCCESS -> {
                    (activity as MainActivity).dismissProgress()
                    renderDetails(it.data)
                }
                // Shows the host's progress dialog and hides the whole content block, so stale or
                // half-filled sections are not visible while a request runs.
                Status.LOADING -> {
                    (activity as MainActivity).showProgress(requireActivity(),"")
                    binding.lnrMain.visibility = View.GONE
                }
                // On error the progress dialog is dismissed and the content stays hidden. No
                // message is shown from here.
                Status.ERROR -> {
                    (activity as MainActivity).dismissProgress()
                    binding.lnrMain.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("WrongConstant", "NotifyDataSetChanged")
    private fun renderDetails(obj: OrderDetailsModel?) {
        // The body is shown only for a non-null response whose status field is 200. Any other code
        // leaves lnrMain hidden from the loading state, with no message.
        if (obj != null && obj.status == 200) {
            binding.lnrMain.visibility = View.VISIBLE
            // A normal render happens when no cancel is pending. The else branch handles the
            // response that follows a confirmed cancellation.
            if(!isCancelled) {
                // Gift card orders have no delivery timeline, items, address, shipping or
                // subtotal, so those blocks are hidden. arrListItems is left untouched in this
                // case.
                if(obj.data?.is_gift_card == true){
                    binding.clStatus.visibility = View.GONE
                    binding.lnrItemInfo.visibility = View.GONE
                    binding.lnrAddress.visibility = View.GONE
                    binding.divAddress.visibility = View.GONE
                    binding.relShipping.visibility = View.GONE
                    binding.relSubtotal.visibility = View.GONE
                    binding.divSummary.visibility = View.GONE
                }else{
                    // The list is cleared before refilling, so repeated renders do not stack
                    // duplicate items for the item info screen.
                    arrListItems.clear()
                    arrListItems.addAll(obj.data?.items!!)
                    setStatus(obj.data?.status)
                    setAddress(obj.data?.shipping_address)
                    setCartItems(obj.data?.items!!)
                    // The first status history entry supplies the date text. An empty or null
                    // history leaves whatever text the view already had.
                    val statusHistory = obj.data?.status_history
                    if (statusHistory != null && statusHistory.size >0){
                        binding.txtDeliveredDate.text = statusHistory[0]?.status_date
                    }
                }
                // The cast throws if data is null. Everything below assumes a data object is
                // present.
                setOrderSummary(obj.data as OrderDetailsData)
                setTotals(obj.data)
                setGift(obj.data)
                setPaymentSummary(obj.data)
                // The cancel button appears only when cancel_allowed is exactly the string "1".
                // Any other value, including null, hides it.
                if(obj.data?.cancel_allowed == "1") binding.btnCancel.visibility = View.VISIBLE else binding.btnCancel.visibility = View.GONE
            }else{
                // The flag is cleared first, so later results from the same LiveData render as
                // normal order data again.
                isCancelled = false
                binding.btnCancel.visibility = View.GONE
                // Forces the timeline into its cancelled look without waiting for a new fetch of
                // the order.
                setStatus("Canceled")
                // The server's message is shown as a snackbar. A null message gives an empty
                // snackbar text.
                Global.showSnackbar(requireActivity(),obj?.message?:"",false)
            }
        }
    }

    /**
     * Paints the five-step timeline (pending, accepted, in progress, out for delivery, delivered)
     * for one status string. Matching ignores case, so "PROCESSING" selects the third block. A
     * null, empty or unrecognised status leaves the timeline as it was.
     */
    private fun setStatus(status: String?) {
        if(!status.isNullOrEmpty()) {
            // The delivered date is hidden for every non-empty status. Because renderDetails sets
            // the date text only after this call, that text stays hidden.
            binding.txtDeliveredDate.visibility = View.GONE
            // Pending: only the first dot is filled. The connector lines leading into the accepted
            // step are dark, and the rest use the disabled colour.
            if (status.equals("Pending", true)) {
                binding.ivPending.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusPending.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewStatusAcceptStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivAccepted.setImageResource(R.drawable.order_status_empty)
                binding.viewStatusAcceptEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.viewInProgressStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.ivProgress.setImageResource(R.drawable.order_status_empty)
                binding.viewInProgressEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.viewOutDeliveryStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.ivOutDelivery.setImageResource(R.drawable.order_status_empty)
                binding.viewOutDeliveryStartEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.viewDelivered.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.ivDelivered.setImageResource(R.drawable.order_status_empty)
                binding.txtPending.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtAccepted.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.txtInProgress.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.txtOutForDelivery.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.txtDelivered.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
            }
            // Accepted: the first two dots and the lines up to the in-progress step are dark, and
            // the last three labels are disabled.
            if (status.equals("Accepted", true)) {
                binding.ivPending.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusPending.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewStatusAcceptStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivAccepted.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusAcceptEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewInProgressStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivProgress.setImageResource(R.drawable.order_status_empty)
                binding.viewInProgressEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.viewOutDeliveryStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.ivOutDelivery.setImageResource(R.drawable.order_status_empty)
                binding.viewOutDeliveryStartEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.viewDelivered.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.ivDelivered.setImageResource(R.drawable.order_status_empty)
                binding.txtPending.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtAccepted.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtInProgress.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.txtOutForDelivery.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.txtDelivered.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
            }
            // The server value "processing" maps to the in-progress step: three dots filled, with
            // the line into out-for-delivery dark.
            if (status.equals("processing", true)) {
                binding.ivPending.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusPending.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewStatusAcceptStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivAccepted.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusAcceptEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewInProgressStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivProgress.setImageResource(R.drawable.order_status_filled)
                binding.viewInProgressEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewOutDeliveryStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivOutDelivery.setImageResource(R.drawable.order_status_empty)
                binding.viewOutDeliveryStartEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.viewDelivered.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.ivDelivered.setImageResource(R.drawable.order_status_empty)
                binding.ivDelivered.setImageResource(R.drawable.order_status_empty)
                binding.txtPending.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtAccepted.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtInProgress.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtOutForDelivery.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
                binding.txtDelivered.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
            }
            // Out for delivery: four dots are filled and the line into the delivered step is dark,
            // but the delivered dot and label stay disabled.
            if (status.equals("Out for delivery", true)) {
                binding.ivPending.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusPending.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewStatusAcceptStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivAccepted.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusAcceptEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewInProgressStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivProgress.setImageResource(R.drawable.order_status_filled)
                binding.viewInProgressEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewOutDeliveryStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivOutDelivery.setImageResource(R.drawable.order_status_filled)
                binding.viewOutDeliveryStartEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewDelivered.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivDelivered.setImageResource(R.drawable.order_status_empty)
                binding.txtPending.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtAccepted.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtInProgress.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtOutForDelivery.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtDelivered.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.status_order_disable))
            }
            // Delivered: all five dots, lines and labels use the active colour.
            if(status.equals("Delivered",true)){
                binding.ivPending.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusPending.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewStatusAcceptStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivAccepted.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusAcceptEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewInProgressStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivProgress.setImageResource(R.drawable.order_status_filled)
                binding.viewInProgressEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewOutDeliveryStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivOutDelivery.setImageResource(R.drawable.order_status_filled)
                binding.viewOutDeliveryStartEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewDelivered.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivDelivered.setImageResource(R.drawable.order_status_filled)
                binding.txtDeliveredDate.visibility = View.GONE
                binding.txtPending.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtAccepted.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtInProgress.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtOutForDelivery.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtDelivered.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
            }
            // Canceled looks the same as Delivered, but the last label's text is replaced by the
            // cancelled string. That label keeps the new text for later renders on this view.
            if(status.equals("Canceled",true)){
                binding.ivPending.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusPending.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewStatusAcceptStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivAccepted.setImageResource(R.drawable.order_status_filled)
                binding.viewStatusAcceptEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewInProgressStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivProgress.setImageResource(R.drawable.order_status_filled)
                binding.viewInProgressEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewOutDeliveryStart.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivOutDelivery.setImageResource(R.drawable.order_status_filled)
                binding.viewOutDeliveryStartEnd.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.viewDelivered.setBackgroundColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.ivDelivered.setImageResource(R.drawable.order_status_filled)
                binding.txtDelivered.text = resources.getString(R.string.cancelled)
                binding.txtPending.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtAccepted.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtInProgress.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtOutForDelivery.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
                binding.txtDelivered.setTextColor(ContextCompat.getColor(activity as MainActivity, R.color.primary_text_color))
            }
        }
    }

    private fun setOnClickListener(){
        // Tapping the items row opens the item info screen. The list is stored in Global and also
        // passed as the "items" extra, and nothing happens when the list is empty, as it is for
        // gift card orders.
        binding.relItemInfo.setOnClickListener {
            if(arrListItems.isNotEmpty()) {
                Global.setInfoArrayList(arrListItems)
                val i = Intent(activity as MainActivity, ItemInfoActivity::class.java)
                i.putExtra("items", arrListItems)
                activity?.startActivity(i)
            }
        }
        // The cancel button only opens the confirmation dialog. The request is sent only after the
        // user says yes.
        binding.btnCancel.setOnClickListener {
            showCancelAlert()
        }
    }

    /**
     * Builds a centered confirmation dialog without a title, with a transparent window background.
     * It is not dismissable by back press or an outside tap, so only its two buttons close it.
     */
    private fun showCancelAlert() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binder = DataBindingUtil.inflate<CustomAlertLayoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.custom_alert_layout, null, false
        )
        dialog.setContentView(binder.root)
        val layoutParams = WindowManager.LayoutParams()
        // The current window attributes are copied first so that only width, height and gravity
        // change and the other window settings are kept.
        layoutParams.copyFrom(dialog.window?.attributes)
        // The width comes from Global.getDimension applied to 280.0, and the height wraps the
        // content.
        layoutParams.width = Global.getDimension(mActivity, 280.0)
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // The negative button is made visible explicitly because this shared alert layout is also
        // used with a single button.
        binder.btnNegative.visibility = View.VISIBLE
        binder.txtTitle.text = resources.getString(R.string.cancel_alert)
        binder.btnPositive.text = resources.getString(R.string.yes_lang)
        binder.btnNegative.text = resources.getString(R.string.no_lang)
        binder.txtTitle.typeface = Global.getFontMedium()
        binder.btnPositive.typeface = Global.getFontButton()
        binder.btnNegative.typeface = Global.getFontButton()
        binder.btnNegative.setOnClickListener { dialog.dismiss() }
        // The flag is set before the request so that the cancel response, arriving through the
        // same observer, is routed to the cancelled branch of renderDetails.
        binder.btnPositive.setOnClickListener {
            dialog.dismiss()
            isCancelled = true
            viewModel.cancelOrder(
                strOrderId
            )
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setGift(orderDetails: OrderDetailsData?) {
        // The gift block appears only when a gift message exists and its sender is not empty. A
        // message with a recipient but no sender is hidden.
        if (orderDetails?.gift_message != null && !orderDetails.gift_message.sender.isNullOrEmpty()){
            binding.txtSenderName.text =  orderDetails.gift_message.sender
            binding.txtRecipientName.text =  orderDetails.gift_message.recipient
            binding.txtMessage.text =  orderDetails.gift_message.message
            binding.lnrGift.visibility = View.VISIBLE
            binding.viewGifting.visibility = View.VISIBLE
        } else{
            binding.lnrGift.visibility = View.GONE
            binding.viewGifting.visibility = View.GONE
        }
    }
    @SuppressLint("SetTextI18n")
    private fun setPaymentSummary(details: OrderDetailsData?) {
        if(!details?.payment_details?.payment_id.isNullOrEmpty())
            binding.txtPaymentID.text = details?.payment_details?.payment_id
        else binding.linPaymentId.visibility = View.GONE
        if(!details?.payment_details?.result.isNullOrEmpty())
            binding.txtResult.text = details?.payment_details?.result
        else binding.linResult.visibility = View.GONE
        if(!details?.payment_details?.tranid.isNullOrEmpty())
            binding.txtTransactionID.text = details?.payment_details?.tranid
        else binding.linTransactionId.visibility = View.GONE
        if(!details?.payment_details?.track_id.isNullOrEmpty())
            binding.txtTrackerID.text = details?.payment_details?.track_id
        else binding.linTrackId.visibility = View.GONE
        if(!details?.payment_details?.ref.isNullOrEmpty()  )
            binding.txtReference.text = details?.payment_details?.ref
        else binding.linRefId.visibility = View.GONE
        // The payment mode comes from the order's payment_method, not from payment_details, so it
        // can show even when the other payment fields are absent.
        if(!details?.payment_method.isNullOrEmpty())
            binding.txtPaymentMode.text = details?.payment_method
        else binding.linPaymentMode.visibility = View.GONE

    }

    @SuppressLint("SetTextI18n")
    private fun setOrderSummary(orderDetails: OrderDetailsData) {

        // The raw status is converted with Global.toCamelCase for display, separately from the
        // timeline, which matches the raw string.
        binding.txtOrderStatus.text = Global.toCamelCase(orderDetails.status)
        // created_at is expected in "yyyy-MM-dd HH:mm:ss" form and is reformatted with a day
        // suffix by Global.
        binding.txtPaymentDate.text = Global.getFormattedDateWithSuffix("yyyy-MM-dd HH:mm:ss", orderDetails.created_at)
        // The order number shown comes from the fragment argument, not from the response.
        binding.txtOrderNumber.text = "#$strOrderId"

        binding.txtSubtotal.text = Global.setPriceWithCurrency(activity as MainActivity,orderDetails.totals.subtotal)
        binding.txtShipping.text = Global.setPriceWithCurrency(activity as MainActivity,orderDetails.totals.shipping_amount)
        if(!orderDetails.totals.discount_amount.isNullOrEmpty() &&  (orderDetails.totals.discount_amount?.toDouble() ?: 0.0) >0.0) {
            binding.txtDiscount.text = Global.setPriceWithCurrency(activity as MainActivity, orderDetails.totals.discount_amount)
        binding.relDiscount.visibility = View.VISIBLE
        }else binding.relDiscount.visibility = View.GONE
        // The cash-on-delivery fee row uses the same rule: it is visible only for a positive
        // parsed cod_price.
        if(!orderDetails.totals.cod_price.isNullOrEmpty() &&  (orderDetails.totals.cod_price?.toDouble() ?: 0.0)>0.0){
             binding.relCodCost.visibility = View.VISIBLE
             binding.txtCodCost.text = Global.setPriceWithCurrency(requireActivity(),orderDetails.totals.cod_price.toString())
        }
        else binding.relCodCost.visibility = View.GONE
        // Wallet (gift credit) usage gets its own row, shown only when gift_credit_used parses
        // above zero.
        if(!orderDetails.totals.gift_credit_used.isNullOrEmpty() && (orderDetails.totals.gift_credit_used?.toDouble() ?: 0.0)>0.0){
            binding.relWallet.visibility = View.VISIBLE
            binding.txtWallet.text = Global.setPriceWithCurrency(requireActivity(),orderDetails.totals?.gift_credit_used.toString())
        }else binding.relWallet.visibility = View.GONE
        // Gift wrap charges use the same positive-value rule. After the empty check, the !!
        // assumes gift_wrap is non-null.
        if(!orderDetails.totals?.gift_wrap.isNullOrEmpty() &&  orderDetails.totals?.gift_wrap!!.toDouble()>0.0) {
            binding.txtGiftCharges.text = Global.setPriceWithCurrency(requireActivity(), orderDetails.totals?.gift_wrap)
            binding.relGiftPrice.visibility = View.VISIBLE
        }
        else binding.relGiftPrice.visibility = View.GONE
        // The reward points discount is shown only when positive. The ?: "" only matters if the
        // value became null after the check.
        if(!orderDetails.totals.reward_discount.isNullOrEmpty() && orderDetails.totals.reward_discount!!.toDouble() >0.0) {
            binding.relPointsDiscount.visibility = View.VISIBLE
            binding.txtPointsDiscount.text = Global.setPriceWithCurrency(requireActivity(), orderDetails.totals.reward_discount ?: "")
        }else binding.relPointsDiscount.visibility = View.GONE
        // The grand total is always set, whatever rows are hidden above. It is the server's figure
        // and is not recomputed from the rows.
        binding.txtTotal.text = Global.setPriceWithCurrency(activity as MainActivity,orderDetails.totals.grand_total)

    }

    @SuppressLint("SetTextI18n")
    private fun setCartItems(items: ArrayList<CheckoutItem>) {

        // The count is formatted into the items_concat string resource, for example 3 items gives
        // that template filled with 3.
        binding.txtCount.text = resources.getString(R.string.items_concat, items.size)
        binding.rvItems.layoutManager = LinearLayoutManager(activity as Activity,LinearLayoutManager.HORIZONTAL,false)
        // The adapter receives handleAction, so tapping any item in the strip behaves like tapping
        // the items row header.
        val adapter = CheckoutItemAdapter(items,activity as Activity,handleAction)
        binding.rvItems.adapter = adapter
    }

    /**
     * It forwards item taps to the items row's click listener, so both entry points share the
     * empty-list check and the intent setup. Binding is read only at click time, after the view
     * exists.
     */
    private val handleAction = object : OrderItemInterface {
        override fun onClick() {
            binding.relItemInfo.performClick()
        }
    }
    /**
     * Fills the name, formatted address and phone from the shipping address. Because of string
     * templates, null phone parts appear as the text "null".
     */
    private fun setAddress(shippingAddress: Addresses?) {
        binding.txtName.text = shippingAddress?.firstname
        binding.txtAddress.text = Global.getFormattedAddress(activity as Activity,shippingAddress)
        // A layout direction of 0 is left-to-right, so in right-to-left languages the phone number
        // still reads in its normal digit order.
        if (!Global.isEnglishLanguage(activity as Activity)) binding.txtReceiverPhone.layoutDirection = 0
        binding.txtReceiverPhone.text = "${shippingAddress?.phone_code} ${shippingAddress?.telephone}"
    }

    @SuppressLint("SetTextI18n")
    private fun setTotals(model: OrderDetailsData?) {

    }


    companion object {
        /**
         * Creates the fragment with no arguments. The order id must be supplied as an "id"
         * argument before the fragment is added, or onCreate falls back to an empty id.
         */
        fun newInstance() = OrderDetailsFragment()
    }
}
