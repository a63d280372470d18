/*
 * Shows the user's orders in a vertical list, with an empty-state panel and pull-to-refresh. Once
 * the view exists it builds the list and empty panel, then creates the view model, shows a
 * progress dialog, requests orders and observes the result. A successful result either refills the
 * list or reveals the empty panel. The isFromRefresh flag links the refresh listener to the
 * progress helpers: a swipe-triggered fetch skips the dialog and stops the swipe spinner when its
 * result arrives. Tapping an order opens the details screen with that order's order_id.
 */
package com.app.thecloset.orders.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.databinding.OrderListFragmentBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.orders.adapter.OrderListAdapter
import com.app.thecloset.orders.interfaces.OrderListInterface
import com.app.thecloset.orders.model.OrderListItemDecorator
import com.app.thecloset.orders.model.OrderListModel
import com.app.thecloset.orders.model.Orders
import com.app.thecloset.orders.viewmodel.OrderListViewModel
import com.app.thecloset.utils.Status

class OrderListFragment : Fragment() {

    private lateinit var binding: OrderListFragmentBinding
    private var viewModel: OrderListViewModel? = null

    /**
     * The adapter holds this same list instance, so renderList clears and refills it in place
     * rather than reassigning it.
     */
    private var arrListOrders = arrayListOf<Orders>()

    private lateinit var adapter: OrderListAdapter

    private var loading: Dialog? = null
    /**
     * True only between a swipe and the next observed result; hideProgress sets it back to false.
     */
    private var isFromRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.order_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUi creates the adapter that renderList uses, and setUpObserver needs
        // the viewModel assigned in setViewModel.
        setUi()
        setTypeface()
        setOnclick()
        setViewModel()
        setUpObserver()
        setSwipeRefresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    private fun setUi() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.seven_dp)
        // Integer halving: for example, 14 px gives 7 px of padding on each side and 7 passed to
        // the decorator, while an odd 15 also gives 7.
        val spaceDivide = spacingInPixels / 2
        binding.rcyOrders.setPadding(spaceDivide, spaceDivide, spaceDivide, spaceDivide)
        // Turning clipping off lets items draw and scroll through the padded edge instead of being
        // cut at it.
        binding.rcyOrders.clipToPadding = false
        binding.rcyOrders.clipChildren = false

        // The cast throws if the hosting activity is not MainActivity.
        binding.rcyOrders.addItemDecoration(
            OrderListItemDecorator(
                activity as MainActivity,
                spaceDivide
            )
        )

        // Assigned before the adapter is built, so the adapter and renderList share this list.
        arrListOrders = arrayListOf()
        binding.rcyOrders.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = OrderListAdapter(requireActivity(), arrListOrders, handleAction)
        binding.rcyOrders.adapter = adapter

        binding.layoutEmpty.txtEmptyPageTitle.text =
            resources.getString(R.string.empty_order_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text =
            resources.getString(R.string.empty_order_subtitle)
        binding.layoutEmpty.btnEmptyPage.text = resources.getString(R.string.go_back)

    }

    private fun setTypeface() {
        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton
    }

    private fun setOnclick() {
        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setViewModel() {
        // The dialog is shown before the fetch starts, so the result's hideProgress call has a
        // dialog to dismiss.
        displayProgress(requireActivity())
        viewModel = ViewModelProviders.of(this).get(OrderListViewModel::class.java)
        viewModel?.fetchOrders()
    }

    private fun setUpObserver() {
        // Bound to the view's lifecycle, so the observer is removed when the view is destroyed.
        // Statuses other than SUCCESS and ERROR are ignored. A SUCCESS result with null data hides
        // the progress but leaves the list untouched.
        viewModel?.getOrders()?.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgress()
                    val obj = it.data
                    if (obj != null) {
                        renderList(obj)
                    }
                }
                Status.ERROR -> {
                    hideProgress()
                }
                else -> {}
            }
        })
    }

    private fun setSwipeRefresh() {
        // The flag is set before fetching, so hideProgress stops the swipe spinner instead of
        // dismissing a dialog.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            viewModel?.fetchOrders()

        }
    }

    private val handleAction: OrderListInterface =
        object : OrderListInterface {
            override fun onClick(post: Int, model: Orders) {
                val navController = Navigation.findNavController(requireView())
                var bundle = Bundle()
                // The details screen reads the order id under the key "id".
                bundle.putString("id", model.order_id)
                findNavController().navigate(
                    R.id.action_orderListFragment_to_orderDetailsFragment,
                    bundle
                )
            }
        }

    private fun renderList(obj: OrderListModel) {

        // Only status 200 with a non-empty list replaces the items. Any other status, or an empty
        // list, hides the list and shows the empty panel; the old items stay in arrListOrders.
        // Null data throws because of the !! operator.
        if (obj.status == 200 && !obj.data!!.isEmpty()) {
            arrListOrders.clear()
            arrListOrders.addAll(obj.data!!)
            adapter.notifyDataSetChanged()
            binding.rcyOrders.visibility = View.VISIBLE
            binding.layoutEmpty.linEmptyPage?.visibility = View.GONE
        } else {
            binding.rcyOrders.visibility = View.GONE
            binding.layoutEmpty.linEmptyPage?.visibility = View.VISIBLE
        }


    }

    fun displayProgress(activity: Activity) {
        // Skipped during a refresh, because the swipe layout shows its own spinner.
        if (!isFromRefresh) {
            try {
                loading = Dialog(activity, R.style.TranslucentDialog)
                loading!!.setContentView(R.layout.progress_dialog)
                loading!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                loading!!.setCanceledOnTouchOutside(false)
                Global.loadGifUsingCoil(loading!!, activity)
                if (!loading!!.isShowing) loading!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun hideProgress() {
        if (!isFromRefresh) {
            try {
                loading?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Clearing the flag sends later results back through the dialog path.
            isFromRefresh = false
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }


}
