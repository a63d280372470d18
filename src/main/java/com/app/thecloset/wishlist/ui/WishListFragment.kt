/*
 * Shows the signed-in user's wish list in a two-column grid and lets the user remove items from
 * it. WishViewModel loads the list on every resume and every swipe refresh, and the observer
 * copies each successful result into arrListWishlist, the same list instance the adapter reads.
 * The adapter reports taps through handleAction, which opens product details or confirms a delete
 * and then calls deleteObserver. On a successful delete the fragment removes the local database
 * row, refreshes the wish counts and re-renders the list. When the delete came from the
 * confirmation dialog, it also clears the product's wish mark in recent products on a background
 * thread. onViewCreated must finish before onResume, because the fetch there needs the view model
 * that setupViewModel assigns.
 */
package com.app.thecloset.wishlist.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager

import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.FragmentWishListBinding
import com.app.thecloset.helper.AlertDialogInterface
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.ItemOffsetDecoration
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.wishlist.WishInterface
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListItems
import com.app.thecloset.wishlist.model.WishListModel
import com.app.thecloset.wishlist.viewmodel.DeleteWishFactory
import com.app.thecloset.wishlist.viewmodel.DeleteWishViewModel
import com.app.thecloset.wishlist.viewmodel.WishViewModel
import com.app.thecloset.wishlist.viewmodel.WishViewModelFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers


class WishListFragment : Fragment() {

    private lateinit var binding: FragmentWishListBinding
    private lateinit var arrListWishlist: ArrayList<WishListItems>
    private lateinit var adapter: WishListAdapter
    private var loading: Dialog? = null
    /**
     * Set by swipe refresh so showProgress skips its dialog while the refresh spinner is showing;
     * only hideProgress resets it.
     */
    private var isFromRefresh: Boolean = false
    private lateinit var mActivity: MainActivity
    private lateinit var viewModel: WishViewModel
    /**
     * Stays null until the first delete, so deleteObserver can tell whether to create the view
     * model or reuse it.
     */
    private var viewModelDel: DeleteWishViewModel? = null
    private lateinit var compositeDisposable: CompositeDisposable

    // wish item id of the most recent delete request, read by the delete observer
    private var pendingWishItem = ""

    /**
     * Set by the delete confirmation; while true, a successful delete also updates the product's
     * recent-products entry.
     */
    internal var isFromWishItemDelete = false

    /**
     * Product id of the item being deleted, kept so the delete success handler can find its recent
     * entry; updateRecentProduct clears it.
     */
    var productId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be MainActivity; any other activity makes this cast throw.
        mActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable = CompositeDisposable()
        setupUI()
        setTypeface()
        setOnclick()
        setupViewModel()
        setupObserver()
        setSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the list reloads after returning from
        // ProductDetailsActivity.
        viewModel.fetchWishList()
    }

    private fun setTypeface() {
        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton
    }

    private fun setSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            isFromRefresh = true
            // Logged-out users get no fetch, and the spinner is stopped at once so it does not
            // spin forever.
            if (SharedPrefUtils(AppController.instance.applicationContext).getLoginStatus()) {
                viewModel.fetchWishList()
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun setupUI() {
        arrListWishlist = arrayListOf()

        //space item decoration
        val spacingInPixels = resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
        // The padding uses the same spacing as the item decoration, and turning off clipping lets
        // items scroll through the padded edge.
        binding.rcyWish.setPadding(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels)
        binding.rcyWish.clipToPadding = false
        binding.rcyWish.clipChildren = false
        binding.rcyWish.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        val itemDecoration = ItemOffsetDecoration(requireContext(), spacingInPixels)
        binding.rcyWish.addItemDecoration(itemDecoration)

        // The adapter holds this exact list instance, so renderList has to change it in place
        // rather than replace it.
        adapter = WishListAdapter(requireActivity(), arrListWishlist, handleAction)
        binding.rcyWish.adapter = adapter
        binding.layoutEmpty.txtEmptyPageTitle.text =
            resources.getString(R.string.empty_wishlist_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text =
            resources.getString(R.string.empty_wishlist_subtitle)
        binding.layoutEmpty.btnEmptyPage.text = resources.getString(R.string.go_back_)

        // Changes MainActivity's subtitle view, removing its end margin while this screen is
        // shown.
        val layoutParams = (activity as MainActivity).binding.txtSubtitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = 0

        // Logged-out users see the empty page straight away, because the swipe refresh never loads
        // anything for them.
        if (!AppController.instance.loginStatus) {
            binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
        }

        val dbw = CartDatabase.getInstance(requireContext())
        if (dbw != null) {
            dbw.wishlistDao()?.getAllWishListItems()
        }

    }

    private fun setOnclick() {
        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
    }

    private fun setupObserver() {
        viewModel.getWishItems().observe(viewLifecycleOwner) { it ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it != null) {
                    binding.swipeRefresh.isRefreshing = false

                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        when (it.status) {
                            Status.SUCCESS -> {
                                mActivity.dismissProgress()
                                // Both counts come from the size of the returned list, so 3 items
                                // stores and shows 3, and a null list gives 0.
                                SharedPrefUtils(getActivity() as MainActivity).setWishCount(it.data?.data?.size ?: 0)
                                (getActivity() as MainActivity).setWishListCount(it.data?.data?.size ?: 0)
                                it.data?.let { item -> renderList(item) }
                            }
                            Status.LOADING -> {
                                mActivity.showProgress(mActivity, "B")
                                // The grid stays hidden until renderList gets a status of 200 with
                                // at least one item.
                                binding.rcyWish.visibility = View.GONE
                            }
                            Status.ERROR -> {
                                mActivity.dismissProgress()
                                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
                                binding.rcyWish.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun renderList(catObj: WishListModel) {
        // Any status other than 200 leaves the list and visibility as they were, so after a
        // LOADING state the grid stays GONE.
        if (catObj.status == 200) {
            // True when the response holds at least one item; that shows the grid, and otherwise
            // the empty page is shown.
            val isEmptyData: Boolean = catObj.data.isNotEmpty()
            if (isEmptyData) {
                binding.rcyWish.visibility = View.VISIBLE
                binding.layoutEmpty.linEmptyPage.visibility = View.GONE
            } else {
                binding.rcyWish.visibility = View.GONE
                binding.layoutEmpty.linEmptyPage.visibility = View.VISIBLE
            }

            arrListWishlist.clear()
            arrListWishlist.addAll(catObj.data)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupViewModel() {
        // Scoped to the fragment, so the same WishViewModel is returned after a configuration
        // change.
        viewModel = ViewModelProviders.of(
            this, WishViewModelFactory(
                ApiHelper(RestClient.create())
            )
        ).get(WishViewModel::class.java)
    }

    /**
     * The first call sends its request only through the factory; later calls reuse the view model
     * and send it through deleteWishItem.
     */
    internal fun deleteObserver(strCustomer: String, wishItem: String) {
        // Stored before any request so the success branch removes the row for the item of the
        // latest call.
        pendingWishItem = wishItem
        if (viewModelDel == null) {
            viewModelDel =
                ViewModelProviders.of(
                    this,
                    DeleteWishFactory(ApiHelper(RestClient.create()), DeleteWishRequest(strCustomer, wishItem))
                )
                    .get(DeleteWishViewModel::class.java)
            // Bound to the fragment's lifecycle rather than the view's, so this observer survives
            // view recreation but not the fragment itself.
            viewModelDel?.getWishItems()?.observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        mActivity.dismissProgress()
                        // Keeps the local wish list table in step with the server by removing the
                        // deleted item id.
                        DbResource.deleteItemFromWishlistItemIdDb(mActivity, pendingWishItem)
                        // The delete response carries the remaining list, which is used for the
                        // counts and the re-render just as in a fetch.
                        SharedPrefUtils(getActivity() as MainActivity).setWishCount(it.data?.data?.size ?: 0)
                        (getActivity() as MainActivity).setWishListCount(it.data?.data?.size ?: 0)
                        it.data?.let { item -> renderList(item) }

                        if (isFromWishItemDelete) {
                            // Passing "0" clears the wish mark on the product's recent entry, if
                            // one exists.
                            updateIfProductInRecent(productId, "0")
                        }
                        // Shows the grid again whenever items remain, even if renderList skipped a
                        // response whose status was not 200.
                        if (arrListWishlist.isNotEmpty()) binding.rcyWish.visibility = View.VISIBLE
                    }
                    Status.LOADING -> {
                        mActivity.showProgress(mActivity, "B")
                    }
                    Status.ERROR -> {
                        mActivity.dismissProgress()
                    }
                }
            }
        } else {
            viewModelDel?.deleteWishItem(DeleteWishRequest(strCustomer, wishItem))
        }
    }

    private val handleAction = object : WishInterface{
        override fun onClick(post: Int, model: WishListItems) {
            Global.showAlert(
                mActivity,
                mActivity.getString(R.string.alert),
                mActivity.getString(R.string.delete_from_wishlist_title),
                mActivity.getString(R.string.yes_lang),
                mActivity.getString(R.string.no_lang),
                object : AlertDialogInterface {
                    override fun onYesClick() {
                        // Saved before the request because the success handler reads productId
                        // after the response arrives.
                        productId = model.product_id.toString()
                        isFromWishItemDelete = true
                        deleteObserver(AppController.instance.userId, model.wishlist_item_id.toString())
                    }

                    override fun onNoClick() {

                    }
                })
        }

        override fun onClickDetails(post: Int, model: WishListItems) {
            val mIntent = Intent(requireContext(), ProductDetailsActivity::class.java)
            // putExtra only takes the model if WishListItems is Parcelable or Serializable.
            mIntent.putExtra("modelFromWishlist", model)
            startActivity(mIntent)
        }
    }

    private fun showProgress() {
        // During a swipe refresh the spinner already shows progress, so no dialog is created.
        if (!isFromRefresh) {
            try {
                loading = Dialog(requireActivity(), R.style.TranslucentDialog)
                loading?.setContentView(R.layout.progress_dialog_bottom_bar)
                loading?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                loading?.setCanceledOnTouchOutside(false)
                // loading was assigned just above, so the non-null assertion holds here.
                Global.loadGifUsingCoil(loading!!, mActivity)
                if (loading != null) {
                    if (!loading!!.isShowing) loading?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun hideProgress() {
        if (!isFromRefresh) {
            try {
                loading?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // This branch ends the refresh and clears the flag, so the next load that is not a
            // refresh shows the dialog again.
            binding.swipeRefresh.isRefreshing = false
            isFromRefresh = false
        }
    }

    /**
     * Runs the recent-products update on the computation scheduler and returns to the main thread;
     * errors, such as an id that is not numeric, go to the empty handler.
     */
    private fun updateRecentProduct(productId: String, wishlist_id: String) {
        val database = CartDatabase.getInstance(mActivity)
        compositeDisposable.add(
            Observable.fromCallable {
                database?.recentDao()?.update(productId.toInt(), wishlist_id.toInt())
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    if (t != null) {
                        // Clears the pending product id once the update returns a result.
                        this@WishListFragment.productId = ""
                    }
                }, {

                })
        )
    }

    /**
     * Checks off the main thread whether the product is in recent products, and only a true result
     * leads to the update; for example, product "42" with "0" calls isProductInRecent(42) and, if
     * that is true, update(42, 0).
     */
    private fun updateIfProductInRecent(productId: String, wishlist_id: String) {
        val database = CartDatabase.getInstance(mActivity)
        compositeDisposable.add(
            Observable.fromCallable {
                database?.recentDao()?.isProductInRecent(productId.toInt())
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    if (t == true) {
                        updateRecentProduct(productId, wishlist_id)
                    }
                }, {

                })
        )
    }

}
