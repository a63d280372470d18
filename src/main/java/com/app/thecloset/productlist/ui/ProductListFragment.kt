/*
 * Shows a paged two-column product grid for one category, with sort and filter bottom sheets and
 * wishlist toggling. onViewCreated reads the navigation arguments, initializeFields asks
 * ProductListViewModel for products using catId, type, jsonObject, strSort and the user id, and
 * the fragment collects viewModel.products into ProductsAdapter. The adapter's load-state listener
 * drives the progress dialog, the empty page and the product-count subtitle, and calls
 * viewModel.getModel() after each finished non-empty refresh; the getProductList observer then
 * fills the filter and sort lists once. The sheets change those lists in place, and
 * checkFilterApplied turns them into a new catId and jsonObject and reloads. Wishlist taps go
 * through the view model, and a successful result updates the local database and the badge, then
 * reloads.
 */
package com.app.thecloset.productlist.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.BottomSheetRefineBinding
import com.app.thecloset.databinding.ProductListFragmentBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Global
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.ItemOffsetDecoration
import com.app.thecloset.productlist.interfaces.FilterInterface
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.interfaces.SortInterface
import com.app.thecloset.productlist.model.AllFilter
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.productlist.model.Sorting
import com.app.thecloset.productlist.ui.adapter.FilterAdapter
import com.app.thecloset.productlist.ui.adapter.ProductsAdapter
import com.app.thecloset.productlist.ui.adapter.SortAdapter
import com.app.thecloset.productlist.viewmodel.ProductListViewModel
import com.app.thecloset.productlist.viewmodel.ProductsViewModelFactory
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductListFragment : Fragment() {
    /**
     * Request code for the product-details screen; a RESULT_OK coming back under it navigates to
     * the cart.
     */
    private var reqCart= 1000
    private var loading: Dialog? = null
    /**
     * Set to true by Apply in either sheet; the load-state listener reads it once, when a load
     * ends with zero items, and then resets it.
     */
    private var boolFilterSort = false
    /**
     * Taken from the isFrom navigation argument and passed unchanged to every getProducts call.
     */
    private var type=""

    /**
     * Stays null until the first 200 response arrives, and while null the Refine tap requests the
     * model instead of opening the sheet. The filter sheet, its adapter and onActivityResult all
     * change this same list in place.
     */
    private var arrListFilter: ArrayList<AllFilter>? = null
    private var arrListSort: ArrayList<Sorting>? = null
    /**
     * Makes sure the filter and sort lists are copied only from the first successful response, so
     * later reloads do not overwrite the user's selections.
     */
    private var boolFirstTime=true

    /**
     * Request code for AttributeActivity; its result merges the edited filter back into
     * arrListFilter.
     */
    private var reqFilter= 2000
    /**
     * Holds the category from the navigation arguments; catId falls back to it when the category
     * filter is cleared or has no option selected.
     */
    private lateinit var mainCatID: String
    /**
     * The category actually sent to getProducts; a selected option under the filter with attribute
     * id "0" replaces it.
     */
    private lateinit var catId: String
    /**
     * Records which control, "filter" or "sort", triggered the last getModel request.
     */
    private var from= ""
    /**
     * True while a swipe refresh is running. The getProductList observer clears it, and while it
     * is set the private showProgress and hideProgress leave the dialog alone.
     */
    private var isFromRefresh= false
    /**
     * Starts as "new"; on the first response the sort option with that value is marked selected
     * and its name shown on the sort button.
     */
    private var strSort= "new"
    /**
     * Null until the first Apply. After that, checkFilterApplied rebuilds it on every Apply,
     * mapping each filter code to a comma-separated list of selected option ids.
     */
    private var jsonObject: JsonObject? = null
    /**
     * Gets one entry for each selected option under each selected filter; its size is the number
     * shown on the filter badge.
     */
    private val filterCountList = ArrayList<String>()

    private lateinit var filterAdapter: FilterAdapter
    private lateinit var sortAdapter: SortAdapter
    private lateinit var swipe_refresh_layout: SwipeRefreshLayout
    private lateinit var binding: ProductListFragmentBinding
    lateinit var viewModel: ProductListViewModel
    lateinit var productAdapter: ProductsAdapter
    private lateinit var coroutineScope: CoroutineScope
    private var productsJob: Job? = null
    private lateinit var mActivity: MainActivity
    /**
     * Suppresses the progress dialog for one load only: a swipe refresh or a wishlist LOADING sets
     * it to false, and the next refresh Loading state sets it back to true.
     */
    private var isLoaderEnabled = true
    /**
     * Remember the last wishlist tap so the success branch of the wishlist observer knows whether
     * it was an add and which product it concerned.
     */
    private var isFromAddWish = false
    private var strWishProductId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than MainActivity.
        mActivity = activity as MainActivity
    }

    companion object {
        fun newInstance() = ProductListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var title = resources.getString(R.string.title_productlist)
        if (arguments != null) {
            // The navigation arguments must be present: catId is lateinit and initializeFields
            // reads it, and args.id!! throws if the id is null.
            val args = ProductListFragmentArgs.fromBundle(requireArguments())
            catId = args.id!!
            title = args.title?.toString() ?: ""
            type = args.isFrom?.toString() ?: ""
        }
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout)
        mActivity.binding.txtToolbarHeader.text = title
        // The cast assumes the subtitle sits in a RelativeLayout; the end margin keeps the
        // subtitle clear of the toolbar's end.
        val params = mActivity.binding.txtSubtitle.layoutParams as RelativeLayout.LayoutParams
        params.marginEnd = resources.getDimension(com.intuit.sdp.R.dimen._40sdp).toInt()
        // initializeFields must run before setOnClick and before the collection below, because it
        // assigns the lateinit viewModel and productAdapter that both of them use.
        initializeFields()
        setTypeface()
        setOnClick()

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. The
        // job is kept so that reloads can cancel it before starting a new collector.
        coroutineScope = viewLifecycleOwner.lifecycleScope
        productsJob = coroutineScope.launch {
            // collectLatest cancels the submission of older PagingData as soon as a newer value
            // arrives.
            viewModel.products.collectLatest { pagingData ->
                productAdapter.submitData(pagingData)
            }
        }
        setUpObserver()
    }

    private fun initializeFields() {
        binding.txtRecommended.paintFlags = binding.txtRecommended.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val factory = ProductsViewModelFactory()
        // The progress dialog is shown before the first load starts; the load-state listener
        // dismisses it once refresh leaves Loading.
        mActivity.showProgress(mActivity, "B")
        viewModel = ViewModelProvider(this, factory).get(ProductListViewModel::class.java)
        // getProducts is called here, before the collection in onViewCreated starts, so
        // viewModel.products reflects the starting catId and sort "new"; jsonObject is still null
        // at this point.
        viewModel.getProducts(RestClient.create(), catId, type, jsonObject, strSort, AppController.instance.user.id.toString())
        mainCatID = catId
        productAdapter = ProductsAdapter(handleActions, requireActivity())
        // Two columns; the same _5sdp value below is used both as the grid padding and as the item
        // decoration spacing.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        val spacingInPixels = resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
        binding.recyclerView.setPadding(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels)
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.clipChildren = false
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(false)
        val itemDecoration = ItemOffsetDecoration(requireActivity(), spacingInPixels)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = productAdapter
        productAdapter.addLoadStateListener { loadStates ->
            when {
                // Each refresh shows progress unless isLoaderEnabled was cleared. Resetting the
                // flag here means only the single load that follows a swipe refresh or a wishlist
                // change runs without the dialog.
                loadStates.refresh is LoadState.Loading -> {
                    if (isLoaderEnabled) {
                        mActivity.showProgress(mActivity, "B")
                    }
                    isLoaderEnabled = true
                }
                else -> {
                    mActivity.dismissProgress()
                    // The empty page appears only when the source refresh has finished, appending
                    // has reached the end, and the adapter holds no items.
                    if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                        if (productAdapter.itemCount < 1) {
                            binding.layoutEmpty.linEmptyPage?.visibility = View.VISIBLE
                            // Example: Apply returns zero items, so the empty page shows while the
                            // toolbar row and grid stay visible and the subtitle is hidden,
                            // letting the user refine again. The flag is then reset and the
                            // listener returns early.
                            if (boolFilterSort) {
                                binding.motionLayout.visibility = View.VISIBLE
                                binding.relTop.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.VISIBLE
                                if (isVisible) mActivity.binding.txtSubtitle.visibility = View.GONE
                                if (isVisible) mActivity.binding.txtSubtitle.text = resources.getString(R.string.product_count, productAdapter.itemCount.toString().trim())
                                boolFilterSort = false
                                return@addLoadStateListener
                            }
                            // An empty result without any filter or sort applied shows a count of
                            // "0" and returns before the shared visibility steps below run.
                            if (isVisible) mActivity.binding.txtSubtitle.text = resources.getString(R.string.product_count, productAdapter.itemCount.toString().trim())
                            binding.motionLayout.visibility = View.VISIBLE
                            return@addLoadStateListener
                        }
                    }
                    // The model data (filters, sorting, product_count) is requested again after
                    // every finished refresh that holds items, and the getProductList observer
                    // receives it.
                    if (loadStates.source.refresh is LoadState.NotLoading) {
                        if (productAdapter.itemCount >= 1) {
                            viewModel.getModel()
                        }
                    }
                    if (isVisible) mActivity.binding.txtSubtitle.visibility = View.VISIBLE
                    // itemCount counts only the items loaded so far, not the server total.
                    // Example: with 20 of 140 loaded the subtitle shows 20 until the observer
                    // writes product_count from the server response.
                    if (productAdapter.itemCount > 0) {
                        if (isVisible) mActivity.binding.txtSubtitle.text = resources.getString(R.string.product_count, productAdapter.itemCount.toString().trim())
                    } else {
                        mActivity.binding.txtSubtitle.text = ""
                    }
                    binding.motionLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (isVisible) mActivity.binding.txtSubtitle.visibility = View.VISIBLE
                    binding.layoutEmpty.linEmptyPage?.visibility = View.GONE
                }
            }
        }
        binding.layoutEmpty.txtEmptyPageTitle.text = resources.getString(R.string.empty_product_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text = resources.getString(R.string.empty_product_desc)
        binding.layoutEmpty.btnEmptyPage.text = resources.getString(R.string.go_back)
    }

    private fun setTypeface() {
        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.txtRecommended.typeface = Global.fontSemiBold
        binding.txtRefine.typeface = Global.fontMedium
        binding.txtBadgeProductFilter.typeface = Global.fontRegular
        binding.txtSortBy.typeface = Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton
    }

    private fun setOnClick() {
        // While the filter list is still null, the tap only requests the model data; the sheet
        // opens on a tap made after the observer has filled the list.
        binding.txtRefine.setOnClickListener {
            from="filter"
            if (arrListFilter == null) {
                viewModel.getModel()
            } else {
                showFilter()
            }
        }

        // A swipe refresh repeats the load without the dialog. The old collector is cancelled so
        // that only one collector feeds the adapter, and getProducts runs first so the new
        // collector reads the new products.
        swipe_refresh_layout.setOnRefreshListener {
            isFromRefresh = true
            isLoaderEnabled = false
            viewModel.getProducts(RestClient.create(), catId, type, jsonObject, strSort
                , AppController.instance.user.id.toString())
            productsJob?.cancel()
            productsJob = coroutineScope.launch {
                viewModel.products.collectLatest { pagingData ->
                    productAdapter.submitData(pagingData)
                }
            }
        }

        binding.txtRecommended.setOnClickListener {
            from="sort"
            if (arrListSort == null) {
                viewModel.getModel()
            } else {
                showSorting()
            }
        }

        // The empty-page button pops this fragment off the navigation back stack.
        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
    }

    private fun setUpObserver() {
        viewModel.getProductList().observe(viewLifecycleOwner)
        {
            try {
                // The refresh spinner and flag are cleared on every response, whatever its status.
                swipe_refresh_layout.isRefreshing = false
                isFromRefresh = false
                if (it.status==200) {
                    binding.relTop?.visibility = View.VISIBLE
                    // If product_count is not numeric, the exception is swallowed by the catch
                    // below and the rest of this response is skipped.
                    if (it.product_count.toInt() > 0) {
                        if (isVisible) mActivity.binding.txtSubtitle.visibility = View.VISIBLE
                        if (isVisible) mActivity.binding.txtSubtitle.text = mActivity.resources.getString(R.string.product_count, it.product_count.toString().trim())
                    }
                    // If all_filter or sorting is null, the !! throws after boolFirstTime is
                    // already false, so the lists are not copied again on later responses.
                    if (boolFirstTime) {
                        boolFirstTime = false
                        arrListFilter = ArrayList()
                        arrListFilter!!.addAll(it.all_filter!!)

                        arrListSort = ArrayList()
                        arrListSort!!.addAll(it.sorting!!)

                        // Marks the first sort option whose value is "new" as selected and shows
                        // its name on the sort button.
                        if (strSort == "new") {
                            for (i in arrListSort!!.indices) {
                                if (arrListSort!![i].sort_value == "new") {
                                    binding.txtRecommended.text = arrListSort!![i].sort_name
                                    arrListSort!![i].is_selected = true
                                    break
                                }
                            }
                        }
                    }
                }
            }catch(_: Exception){}
        }

        // Results delivered while the view is not RESUMED are ignored entirely, including their
        // progress and error handling.
        viewModel.getWishListResponse().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // For an add, the new wishlist item id is taken from the last entry in the
                        // returned list whose product_id matches the tapped product.
                        if (isFromAddWish) {
                            // If the list is null or has no entry for strWishProductId, the item
                            // id falls back to "0".
                            val wishlistData = it.data?.data?.lastOrNull { model -> model.product_id == strWishProductId }
                            val wishlistItemId = wishlistData?.wishlist_item_id ?: "0"
                            DbResource.addRemoveWishlistDb(mActivity, strWishProductId, wishlistItemId)
                        } else {
                            // Removal passes only the product id to the local database.
                            DbResource.addRemoveWishlistDb(mActivity, strWishProductId)
                        }
                        // The badge shows the size of the returned wishlist, or 0 when the list is
                        // null.
                        mActivity.setWishListCount(it.data?.data?.size ?: 0)
                        // Products are reloaded with the current filters and sort so the grid
                        // shows the new wishlist state; the old collector is cancelled first.
                        viewModel.getProducts(RestClient.create(), catId, type, jsonObject, strSort
                            , AppController.instance.user.id.toString())
                        productsJob?.cancel()
                        productsJob = coroutineScope.launch {
                            viewModel.products.collectLatest { pagingData ->
                                productAdapter.submitData(pagingData)
                            }
                        }
                    }
                    // The dialog is shown here, and isLoaderEnabled is cleared so the reload's
                    // Loading state does not show it a second time.
                    Status.LOADING -> {
                        isLoaderEnabled = false
                        mActivity.showProgress(mActivity, "B")
                    }
                    // The error message is shown in a snackbar, with empty text if the message is
                    // null.
                    Status.ERROR -> {
                        mActivity.dismissProgress()
                        Global.showSnackbar(requireActivity(), it.message ?: "", false)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds a new translucent, non-cancelable dialog each time, loads its GIF through
     * Global.loadGifUsingCoil, and prints any exception instead of throwing it.
     */
    fun showProgress(activity: Activity) {
        try {
            loading = Dialog(activity, R.style.TranslucentDialog)
            loading?.setContentView(R.layout.progress_dialog_bottom_bar)
            loading?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loading?.setCanceledOnTouchOutside(false)
            Global.loadGifUsingCoil(loading!!, mActivity)
            loading?.setCancelable(false)
            if (loading?.isShowing == false) loading?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses whichever dialog loading currently refers to; exceptions are printed.
     */
    fun dismissProgress() {
        try {
            loading?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a full-screen bottom sheet that cannot be dismissed by an outside touch or the back
     * key, so it closes only through Apply or close. arrListFilter must be non-null when this
     * runs, which the Refine click handler ensures.
     */
    private fun showFilter() {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sheetView = DataBindingUtil.inflate<BottomSheetRefineBinding>(LayoutInflater.from(mActivity), R.layout.bottom_sheet_refine, null, false)
        val mBottomSheetDialog = BottomSheetDialog(requireContext())
        mBottomSheetDialog.setContentView(sheetView.root)
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mBottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if(mBottomSheetDialog.window != null)
            mBottomSheetDialog.window!!.setBackgroundDrawable(activity?.resources?.getDrawable(R.color.sort_filter_bg))
        sheetView.root.setBackgroundColor(resources.getColor(R.color.transparent))
        sheetView.btnApply.typeface = Global.fontButton
        sheetView.txtSortLabel.typeface = Global.fontSemiBold
        sheetView.txtClear.typeface = Global.fontSemiBold

        // Clear deselects every filter and option and restores the original category. Products are
        // not reloaded until Apply is pressed.
        sheetView.txtClear.setOnClickListener {
            if (arrListFilter!!.isNotEmpty()) {
                for (i in arrListFilter!!.indices) {
                    arrListFilter!![i].is_selected = false
                    for (j in arrListFilter!![i].options.indices) {
                        arrListFilter!![i].options[j].isSelected = false
                    }
                }
                catId = mainCatID
                filterAdapter.notifyDataSetChanged()
            }
        }

        sheetView.btnApply.setOnClickListener {
            boolFilterSort = true
            checkFilterApplied()
            mBottomSheetDialog.dismiss()
        }

        sheetView.imgClose.setOnClickListener { mBottomSheetDialog.dismiss() }

        // Tapping a filter row opens AttributeActivity with that filter; the edited filter comes
        // back through onActivityResult under reqFilter.
        val filterInterface = object : FilterInterface {
            override fun onSelect(post:Int, model: AllFilter) {
                val intent = Intent(requireActivity(), AttributeActivity::class.java)
                intent.putExtra("model", model)
                startActivityForResult(intent, reqFilter)
            }
        }
        // The adapter wraps the same list instance, so the in-place edits from Clear and
        // onActivityResult appear after notifyDataSetChanged.
        filterAdapter = FilterAdapter(requireActivity(), arrListFilter!!, filterInterface)
        sheetView.rcyFilter.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        sheetView.rcyFilter.adapter = filterAdapter
        mBottomSheetDialog.show()

    }

    /**
     * Example: a selected filter with code "color" and attribute id "93", with options 5 and 7
     * selected, produces {"color":"5,7"} and adds "93" twice to the count, so the badge shows 2.
     */
    private fun checkFilterApplied() {
        filterCountList.clear()
        jsonObject = JsonObject()
        for (i in arrListFilter!!.indices) {
            if (arrListFilter!![i].is_selected == true) {
                // The category filter (attribute id "0") is left out of jsonObject and is applied
                // below as catId instead.
                if (arrListFilter!![i].attribute_id != "0") {
                    var strValue = ""
                    for (j in arrListFilter!![i].options.indices) {
                        if (arrListFilter!![i].options[j].isSelected == true) {
                            strValue = if (strValue.isNotEmpty()) {
                                strValue + "," + arrListFilter!![i].options[j].id
                            } else {
                                arrListFilter!![i].options[j].id
                            }
                        }
                    }

                    if (strValue.isNotEmpty()) {
                        if (jsonObject != null) {
                            jsonObject!!.addProperty(arrListFilter!![i].code, strValue)
                        }
                    }
                }
                // Options under the category filter count toward the badge as well.
                for (j in arrListFilter!![i].options.indices) {
                    if (arrListFilter!![i].options[j].isSelected == true) {
                        filterCountList.add(arrListFilter!![i].attribute_id)
                    }
                }
            }
        }
        filterCount()

        // A selected category filter (attribute id "0") replaces the category being listed
        if (arrListFilter!!.count { it.attribute_id == "0" && it.is_selected == true } > 0) {
            for (i in arrListFilter!!.indices) {
                if (arrListFilter!![i].is_selected == true) {
                    if (arrListFilter!![i].attribute_id == "0") {
                        var strCategoryId = ""
                        // If several category options are selected, the last selected one wins.
                        for (j in arrListFilter!![i].options.indices) {
                            if (arrListFilter!![i].options[j].isSelected == true) {
                                strCategoryId = arrListFilter!![i].options[j].id
                            }
                        }
                        // A category filter that is marked selected but has no option selected
                        // falls back to the original category.
                        catId = if (strCategoryId.isNotEmpty()) {
                            strCategoryId
                        } else {
                            mainCatID
                        }
                    }
                }
            }
        }

        // Reloads using the rebuilt catId and jsonObject together with the current strSort, then
        // collects the result into the adapter.
        viewModel.getProducts(RestClient.create(), catId, type, jsonObject, strSort
            , AppController.instance.user.id.toString())
        lifecycleScope.launch {
            viewModel.products.collectLatest { pagingData ->
                productAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * The badge shows the number of selected options, or is hidden when none are selected.
     */
    private fun filterCount() {
        if (!filterCountList.isEmpty() || filterCountList.size != 0) {
            binding.txtBadgeProductFilter.text = filterCountList.size.toString()
            binding.txtBadgeProductFilter.visibility = View.VISIBLE
        } else {
            binding.txtBadgeProductFilter.visibility = View.GONE
        }
    }

    /**
     * The sort sheet reuses the refine layout with Clear hidden; it is full screen and closes only
     * through Apply or close.
     */
    private fun showSorting() {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val sheetView = DataBindingUtil.inflate<BottomSheetRefineBinding>(LayoutInflater.from(mActivity), R.layout.bottom_sheet_refine, null, false)

        val mBottomSheetDialog = BottomSheetDialog(requireContext())
        mBottomSheetDialog.setContentView(sheetView.root)
        mBottomSheetDialog.setCanceledOnTouchOutside(false)
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mBottomSheetDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if(mBottomSheetDialog.window != null)
            mBottomSheetDialog.window!!.setBackgroundDrawable(activity?.resources?.getDrawable(R.color.sort_filter_bg))
        sheetView.root.setBackgroundColor(resources.getColor(R.color.transparent))
        sheetView.txtClear.visibility = View.INVISIBLE
        sheetView.btnApply.typeface = Global.fontButton
        sheetView.txtSortLabel.typeface = Global.fontSemiBold
        // The first selected option sets strSort. If none is selected, strSort stays as it is and
        // the button text becomes empty. checkFilterApplied then rebuilds the filters from the
        // list and reloads with the new sort.
        sheetView.btnApply.setOnClickListener {
            boolFilterSort = true
            var strSortName = ""
            for (i in arrListSort!!.indices) {
                if (arrListSort!![i].is_selected == true) {
                    strSort = arrListSort!![i].sort_value
                    strSortName = arrListSort!![i].sort_name
                    break
                }
            }
            checkFilterApplied()
            binding.txtRecommended.text = strSortName
            mBottomSheetDialog.dismiss()
        }

        sheetView.imgClose.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        // Selection is exclusive by sort_name, so options that share a name are selected together.
        val sortInterface = object : SortInterface {
            override fun onSelect(post:Int, model: Sorting) {
                for (i in arrListSort!!.indices) {
                    arrListSort!![i].is_selected = arrListSort!![i].sort_name == model.sort_name
                }
                sortAdapter.notifyDataSetChanged()
            }
        }
        sortAdapter = SortAdapter(requireActivity(), arrListSort!!, sortInterface)
        sheetView.rcyFilter.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        sheetView.rcyFilter.adapter = sortAdapter
        mBottomSheetDialog.show()
    }

    /**
     * Details returning RESULT_OK under reqCart navigates to the cart. AttributeActivity returning
     * under reqFilter must include a "model" extra, because the cast below throws without it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == reqCart) {
            val directions = ProductListFragmentDirections.actionProductListFragmentToNavigationCart()
            Navigation.findNavController(requireView()).navigate(directions)
        } else if (resultCode == Activity.RESULT_OK && requestCode == reqFilter) {
            var filter = data?.getSerializableExtra("model") as AllFilter
            // The returned filter is matched by attribute_id, marked selected, and its options
            // replace the stored ones; a null options list becomes empty. Nothing reloads until
            // Apply.
            for (i in arrListFilter!!.indices) {
                if (arrListFilter!![i].attribute_id == filter.attribute_id) {
                    arrListFilter!![i].is_selected = true
                    arrListFilter!![i].options = filter.options ?: ArrayList()
                    break
                }
            }
            filterAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing during a swipe refresh, and returns early if a dialog is already showing so
     * that only one is shown at a time.
     */
    private fun showProgress() {
        if (!isFromRefresh) {
            try {
                if (loading?.isShowing == true) return
                loading = Dialog(mActivity, R.style.TranslucentDialog)
                loading?.setContentView(R.layout.progress_dialog_bottom_bar)
                loading?.window?.setBackgroundDrawableResource(R.drawable.btn_transparent_bg)
                Global.loadGifUsingCoil(loading!!, mActivity)
                loading?.setCanceledOnTouchOutside(false)
                if (loading?.isShowing == false) loading?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * During a swipe refresh it stops the spinner and clears the flag instead of dismissing the
     * dialog.
     */
    private fun hideProgress() {
        if (!isFromRefresh) {
            try {
                loading?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            swipe_refresh_layout.isRefreshing = false
            isFromRefresh = false
        }
    }

    /**
     * Handles the adapter's callbacks: an item tap opens details under reqCart, and a heart tap
     * toggles the wishlist.
     */
    private val handleActions = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            val intent = Intent(requireActivity(), ProductDetailsActivity::class.java)
            intent.putExtra("model", model)
            startActivityForResult(intent, reqCart)
        }

        // A wishlist_item_id of 0 means the product is not in the wishlist, so it is added;
        // otherwise it is removed by its item id. Users who are not logged in are sent to
        // LoginActivity, and only strWishProductId is recorded.
        override fun onWishList(post: Int, model: Products) {
            strWishProductId = model.id.toString()
            if (SharedPrefUtils(mActivity).loginStatus) {
                if (model.wishlist_item_id==0) {
                    isFromAddWish = true
                    viewModel.addWishList(WishRequest(AppController.instance.user.id.toString(), model.id.toString()))
                } else {
                    isFromAddWish = false
                    viewModel.removeWishList(DeleteWishRequest(AppController.instance.user.id.toString(), model.wishlist_item_id.toString()))
                }
            } else {
                startActivity(Intent(mActivity, LoginActivity::class.java).putExtra("from", "insideFromApp"))
            }
        }
    }
}
