/*
 * Shows the user's wallet screen with two tabs, wallet money transactions and loyalty points
 * transactions, each backed by its own list and RecyclerView adapter. onActivityCreated sets up
 * the lists and adapters, then fonts and click handlers, then creates the WalletViewModel,
 * requests the wallet data and observes the result. The observer shows or hides the host
 * activity's progress indicator and passes each successful result to renderResponse.
 * renderResponse refills the same list instances in place and notifies the adapters. The redeem
 * dialog sends a typed coupon code through the view model, and the host activity is cast to
 * MainActivity throughout.
 */
package com.app.thecloset.wallet.ui

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.databinding.WalletFragmentBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.utils.Status
import com.app.thecloset.wallet.model.PointsTransaction
import com.app.thecloset.wallet.model.WalletRequest
import com.app.thecloset.wallet.model.WalletResponseModel
import com.app.thecloset.wallet.model.WalletTransaction
import com.app.thecloset.wallet.ui.adapter.PointTransactionAdapter
import com.app.thecloset.wallet.ui.adapter.WalletListAdapter
import com.app.thecloset.wallet.viewmodel.WalletViewModel

class WalletFragment : Fragment() {

    private lateinit var viewModel: WalletViewModel
    private lateinit var binding : WalletFragmentBinding
    /**
     * Backing list handed by reference to WalletListAdapter in setUpUI; renderResponse mutates
     * this same instance, so the adapter only sees new rows while it is never reassigned.
     */
    private lateinit var arrListTrans : ArrayList<WalletTransaction>
    /**
     * Same shared-list arrangement for PointTransactionAdapter; the tab click handlers also read
     * it to decide whether to show the empty page.
     */
    private lateinit var arrListPoints : ArrayList<PointsTransaction>
    private lateinit var adapter : WalletListAdapter
    private lateinit var pointsAdapter :PointTransactionAdapter

    companion object {
        fun newInstance() = WalletFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.wallet_fragment, container, false)

        return binding.root
    }

    /**
     * Order matters: setUpUI creates the lists and adapters that the click handlers and
     * renderResponse use, and setUpViewModel must assign viewModel before setUpObserver reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setUpUI()
        setTypeface()
        setOnclick()
        setUpViewModel()
        setUpObserver()
    }

    private fun setTypeface() {
        binding.btnRedeem.typeface = Global.fontSemiBold
        binding.txtTotalAmountLabel.typeface = Global.fontMedium
        binding.txtLoyaltyPointsAmount.typeface = Global.fontSemiBold
        binding.txtLoyaltyPointsLabel.typeface = Global.fontRegular
        binding.txtWalletAmount.typeface = Global.fontSemiBold
        binding.txtWalletLabel.typeface = Global.fontRegular
        binding.txtWallet.typeface = Global.fontBold
        binding.txtLoyaltyPoints.typeface = Global.fontRegular

        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton

    }

    private fun setOnclick() {

        // A fresh dialog is built and inflated on every tap of the redeem button.
        binding.btnRedeem.setOnClickListener {
            val builder = AlertDialog.Builder(activity!!)
            // Get the layout inflater
            val inflater = (activity as MainActivity).layoutInflater

            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            val dialogView = inflater.inflate(R.layout.dialog_redeem_wallet, null)
            builder.setView(dialogView)

            val dialog = builder.create()
            // A transparent window background leaves only the inflated layout's own background
            // visible instead of the default dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
            val txtSubTitle = dialogView.findViewById<TextView>(R.id.txtSubTitle)
            // These lookups go through the dialog and rely on show() having run above, since the
            // dialog's content is not set up before that.
            val btnCnacel = dialog.findViewById<Button>(R.id.btnCancel)
            val btnApply = dialog.findViewById<Button>(R.id.btnApply)
            val edtEnterCoupon = dialog.findViewById<EditText>(R.id.edtEnterCoupon)

            edtEnterCoupon.typeface = Global.fontRegular
            btnCnacel.typeface = Global.fontButton
            btnApply.typeface = Global.fontButton
            txtTitle.typeface = Global.fontSemiBold
            txtSubTitle.typeface = Global.fontSemiBold

            btnApply.text = resources.getString(R.string.apply)

            btnCnacel.setOnClickListener { dialog.dismiss() }
            btnApply.setOnClickListener {
                // Empty input sends nothing and keeps the dialog open; whitespace-only text such
                // as " " is not empty and is sent.
                if (edtEnterCoupon.text.isNullOrEmpty().not()) {
                    val couponCode = edtEnterCoupon.text.toString()
                    viewModel.redeemCoupon(
                        WalletRequest(AppController.instance.userId, couponCode)
                    )
                    dialog.dismiss()
                }

            }
        }

        // Styles the wallet tab as selected and the points tab as unselected, swaps which
        // RecyclerView is visible, and decides the empty page from the list's current contents
        // without fetching again.
        binding.txtWallet.setOnClickListener {
            binding.txtWallet.setBackgroundColor(resources.getColor(R.color.black))
            binding.txtWallet.setTextColor(resources.getColor(R.color.white))
            binding.txtWallet.typeface = Global.fontBold
            binding.txtLoyaltyPoints.setBackgroundResource(R.drawable.bg_wallet_tab_border)
            binding.txtLoyaltyPoints.setTextColor(resources.getColor(R.color.light_text_color))
            binding.txtLoyaltyPoints.typeface = Global.fontRegular
            binding.rcyWallet.visibility = View.VISIBLE
            binding.rcyPoints.visibility = View.GONE

            binding.layoutEmpty.txtEmptyPageTitle.text = resources.getString(R.string.empty_wallet_title)

            // With no wallet rows, for example before the first response arrives, the empty page
            // is shown over this tab.
            if (arrListTrans.isNullOrEmpty() || arrListTrans.size <= 0) {
                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
            } else {
                binding.layoutEmpty.linEmptyPage.visibility = View.GONE
            }


        }
        // Mirror of the wallet tab handler for the points tab, using the points list and points
        // empty title.
        binding.txtLoyaltyPoints.setOnClickListener {
            binding.txtLoyaltyPoints.setBackgroundColor(resources.getColor(R.color.black))
            binding.txtLoyaltyPoints.setTextColor(resources.getColor(R.color.white))
            binding.txtLoyaltyPoints.typeface = Global.fontBold
            binding.txtWallet.setBackgroundResource(R.drawable.bg_wallet_tab_border)
            binding.txtWallet.setTextColor(resources.getColor(R.color.light_text_color))
            binding.txtWallet.typeface = Global.fontRegular
            binding.rcyWallet.visibility = View.GONE
            binding.rcyPoints.visibility = View.VISIBLE

            binding.layoutEmpty.txtEmptyPageTitle.text = resources.getString(R.string.empty_points_title)

            if (arrListPoints.isNullOrEmpty() || arrListPoints.size<=0) {
                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
            }else{
                binding.layoutEmpty.linEmptyPage.visibility = View.GONE
            }
        }


        // The empty page button on either tab reuses the redeem flow by simulating a tap on the
        // redeem button.
        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            binding.btnRedeem.performClick()
        }

    }

    /**
     * The lists are created here before the adapters that wrap them, so everything later that
     * touches arrListTrans or arrListPoints depends on this running first.
     */
    private fun setUpUI() {
        (activity as MainActivity).binding.txtToolbarHeader.text =
            resources.getString(R.string.my_wallet)

        arrListTrans = ArrayList()
        arrListPoints = ArrayList()

        binding.rcyWallet.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter =  WalletListAdapter(requireActivity(), arrListTrans)
        binding.rcyWallet.adapter = adapter
        // The wallet tab is the default, matching the wallet empty-page texts set below.
        binding.rcyWallet.visibility = View.VISIBLE

        binding.rcyPoints.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        pointsAdapter =  PointTransactionAdapter(requireActivity(), arrListPoints)
        binding.rcyPoints.adapter = pointsAdapter


        binding.layoutEmpty.txtEmptyPageTitle.text = resources.getString(R.string.empty_wallet_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text = resources.getString(R.string.empty_wallet_subtitle)
        binding.layoutEmpty.btnEmptyPage.text = resources.getString(R.string.redeem)
    }

    private fun setUpViewModel() {
        // The view model is scoped to this fragment, and a fetch for the current user is started
        // every time this setup runs.
        viewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        viewModel.fetchWalletData(WalletRequest(AppController.instance.userId))
    }

    /**
     * If getWalletList() returns null, no observer is attached and the screen never leaves its
     * initial state.
     */
    private fun setUpObserver() {
       // The fragment's view is the lifecycle owner here, so this observer is removed once this
       // fragment's view is destroyed.
       viewModel.getWalletList()?.observe(viewLifecycleOwner, Observer {
           when(it.status){
               Status.SUCCESS ->{
                   (activity as MainActivity).dismissProgress()
                   renderResponse(it.data)
               }
               // Loading shows the progress indicator; success and error both dismiss it before
               // updating the view.
               Status.LOADING ->{
                   (activity as MainActivity).showProgress(requireActivity(),"")
               }
               // An error hides the whole data area and shows the empty page with whatever title
               // the current tab last set.
               Status.ERROR ->{
                   (activity as MainActivity).dismissProgress()
                   binding.linData.visibility = View.GONE
                   binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
               }
           }
       })
    }

    /**
     * Three outcomes: status 200 renders data, status 400 shows the server message, and a null
     * model or any other status hides the data and shows the empty page.
     */
    private fun renderResponse(obj : WalletResponseModel?) {
        if(obj != null && obj.status == 200){
            binding.linData.visibility = View.VISIBLE

            //Set Wallet Data
            if (!obj.data?.transactions.isNullOrEmpty() && obj.data?.transactions!!.size > 0){
                arrListTrans.clear()
                arrListTrans.addAll(obj.data!!.transactions)
                // For example, a balance of 50 becomes "50" and is passed to
                // Global.setPriceWithCurrency with the activity for formatting.
                val amount = obj.data!!.balance.toString()
                binding.txtWalletAmount.text = Global.setPriceWithCurrency(
                    activity as Activity,
                    amount
                )
                binding.layoutEmpty.linEmptyPage.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }else{
                binding.txtWalletAmount.text = Global.setPriceWithCurrency(
                    activity as Activity,
                    "0"
                )
                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE

            }

            //Set Points Data
            if (!obj.data?.points_transactions.isNullOrEmpty() && obj.data?.points_transactions!!.size > 0){
                //Set Reward Balance
                val reward = obj.data!!.reward_balance.toString()
                // The reward balance is shown as plain text without currency formatting, and only
                // when the points list is non-empty.
                binding.txtLoyaltyPointsAmount.text = reward

                // Clearing and refilling keeps the same list instance that pointsAdapter holds, so
                // notifyDataSetChanged shows the new rows.
                arrListPoints.clear()
                arrListPoints.addAll(obj.data!!.points_transactions)
                pointsAdapter.notifyDataSetChanged()

            }else{
                // This branch leaves the empty page alone; its visibility comes from the wallet
                // branch above or from the tab click handlers.
                binding.txtLoyaltyPointsAmount.text = "0"
            }
        }else if(obj != null && obj.status == 400){
            // A null message becomes an empty snackbar text; the current lists and visibility stay
            // as they were.
            Global.showSnackbar(requireActivity(), obj.message ?: "", false)
        }else{
            // Any other status or a null model hides the data area in favour of the empty page, as
            // in the observer's error case.
            binding.linData.visibility = View.GONE
            binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
        }
    }

}
