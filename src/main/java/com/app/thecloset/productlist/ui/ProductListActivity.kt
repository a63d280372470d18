/*
 * Shows a two-column paged grid of products for a category or for the "sale" or "best" listing,
 * with refine and sort bottom sheets and a wishlist toggle on each product. Every change (pull to
 * refresh, applied filter or sort, finished wishlist call) repeats the same pair of steps: call
 * getProducts with the current catId, type, jsonObject and strSort, then cancel productsJob and
 * relaunch collection of viewModel.products into ProductsAdapter. The adapter's load state
 * listener drives the progress dialog, the product count subtitle and the empty page. Filter and
 * sort lists are copied once, from the first successful model the observer receives. Filter picks
 * come back from child activities through onActivityResult.
 */
package com.app.thecloset.productlist.ui

import android.content.Intent
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.R
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.ActivityProductListBinding
import com.app.thecloset.databinding.BottomSheetRefineBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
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
import com.app.thecloset.search.ui.SearchActivity
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProductListActivity : BaseActivity() {

    private lateinit var binding: ActivityProductListBinding
    /**
     * Filter groups copied from the first successful model. Null until then, and the refine button
     * uses that null to choose between requesting the model and opening the sheet. The sheets and
     * onActivityResult change its entries in place.
     */
    private var arrListFilter: ArrayList<AllFilter>? = null
    /**
     * Sort options copied from the first successful model; is_selected marks the current choice.
     */
    private var arrListSort: ArrayList<Sorting>? = null
    /**
     * True during a pull to refresh. While it is set, showProgress and hideProgress leave the
     * dialog alone; hideProgress then stops the swipe spinner and clears the flag.
     */
    private var isFromRefresh = false
    /**
     * Category sent with each request. A category filter option can replace it, and Clear or an
     * empty category choice restores it from mainCatID.
     */
    private var catId: String? = null
    /**
     * "sale" or "best" when the launch cat_id named one of those listings; otherwise empty.
     */
    private var type = ""
    /**
     * Filter attributes keyed by filter code, sent with each request. Null until
     * checkFilterApplied first builds it, then rebuilt from scratch on every apply.
     */
    private var jsonObject: JsonObject? = null
    private var loading: Dialog? = null
    /**
     * Set by Apply in either sheet. The load state listener clears it the first time a result
     * comes back empty, after it hides the grid but keeps the top bar.
     */
    private var boolFilterSort = false
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var sortAdapter: SortAdapter
    /**
     * Request code for the attribute picker activities that return a filter group.
     */
    private var reqFilter = 2000
    private var from = ""
    /**
     * Sort value sent with every request. It starts as "new", and the matching option is
     * preselected when the first model arrives.
     */
    private var strSort = "new"
    /**
     * Makes sure the filter and sort lists are copied from the model only once.
     */
    private var boolFirstTime = true
    /**
     * Holds one entry per selected option in each selected filter group, so the badge counts
     * options, not groups. For example, two colours and one size give 3.
     */
    val filterCountList = ArrayList<String>()
    /**
     * Category from the launch intent after the sale/best mapping, so it is empty for those
     * listings.
     */
    private lateinit var mainCatID: String
    /**
     * Main-dispatcher scope, created in initializeFields and cancelled in onDestroy, that runs the
     * paging collection.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Current collector of the paging flow. It is cancelled before every relaunch so only one
     * collector submits to the adapter.
     */
    private var productsJob: Job? = null
    /**
     * Product id and add/remove direction of the last wishlist tap, read when the wishlist
     * response succeeds.
     */
    private var strWishProductId = ""
    private var isFromAddWish = false

    /**
     * Request code for opening product details; onActivityResult takes no action for it.
     */
    private val reqCart: Int = 1000

    lateinit var productAdapter: ProductsAdapter
    lateinit var viewModel: ProductListViewModel
    /**
     * The binding must be set before the typeface, field and listener setup, because all three use
     * its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list)
        setTypeFace()
        initializeFields()
        setOnClickListener()
    }

    /**
     * Cancelling the scope stops the paging collection so the adapter gets no data after
     * destruction.
     */
    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    private fun setTypeFace() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtSubtitle.typeface = Global.fontMedium
        binding.txtRefine.typeface = Global.fontMedium
        binding.txtRecommended.typeface = Global.fontSemiBold
        binding.txtSortBy.typeface = Global.fontRegular
        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton
    }

    private fun initializeFields() {
        // The content stays hidden until the first load state or product model makes it visible.
        binding.motionLayout.visibility = View.GONE

        // Mirrors the back arrow for layouts in languages other than English.
        if (!Global.isEnglishLanguage(this)) {
            binding.linBackArrow.rotationY = 180f
        }

        binding.ivSearch.visibility = View.VISIBLE

        binding.txtRecommended.paintFlags =
            binding.txtRecommended.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        var header = resources.getString(R.string.title_productlist)

        if (intent.hasExtra("cat_id")) catId = "${intent.getStringExtra("cat_id")}"

        if (intent.hasExtra("header")) header = "${intent.getStringExtra("header")}"

        // Special listings travel as type with an empty category. For example, cat_id "sale" gives
        // type "sale" and catId "".
        if (catId == "sale" || catId == "best") {
            type = catId!!
            catId = ""
        } else {
            type = ""
        }

        binding.txtToolbarHeader.text = header

        val factory = ProductsViewModelFactory()
        viewModel = ViewModelProvider(this, factory)[ProductListViewModel::class.java]

        viewModel.getProducts(
            RestClient.create(),
            catId.toString(),
            type,
            jsonObject,
            strSort,
            AppController.instance.userId
        )

        // Captured after the sale/best mapping, so Clear and an empty category filter fall back to
        // the category as launched.
        mainCatID = catId.toString()

        productAdapter = ProductsAdapter(handleActions, this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

        // One _10sdp value serves as both the list's top and bottom padding and the item offset.
        // With clipToPadding off, items scroll through the padding.
        val spacingDp = resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt()
        binding.recyclerView.setPadding(0,spacingDp,0,spacingDp)
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.clipChildren = false
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.isNestedScrollingEnabled = false

        val itemDecoration: ItemOffsetDecoration = ItemOffsetDecoration(
            this,
            spacingDp
        )
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.recyclerView.adapter = productAdapter

        coroutineScope = CoroutineScope(Dispatchers.Main)
        productsJob?.cancel()
        // collectLatest drops an unfinished submitData when a newer PagingData arrives.
        productsJob = coroutineScope.launch {
            viewModel.products.collectLatest { productAdapter.submitData(it) }
        }

        setUpObserver()

        // A refresh in Loading state shows the dialog. Any other state hides it and then chooses
        // between the empty page and the grid.
        productAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                showProgress()
            } else {
                hideProgress()
                // The empty page appears only when the refresh has settled, pagination has ended
                // and the adapter holds no items.
                if (loadState.source.refresh is LoadState.NotLoading
                    && loadState.append.endOfPaginationReached
                ) {
                    if (productAdapter.itemCount < 1) {
                        binding.layoutEmpty.linEmptyPage?.visibility = View.VISIBLE
                        // After a filter or sort, the top bar stays visible so the user can change
                        // the choice, and the grid and subtitle are hidden. The flag is cleared so
                        // the next empty result takes the other branch.
                        if (boolFilterSort) {
                            binding.motionLayout.visibility = View.VISIBLE
                            binding.relTop.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            binding.txtSubtitle.visibility = View.GONE
                            binding.txtSubtitle.text =
                                resources.getString(
                                    R.string.product_count,
                                    productAdapter.itemCount.toString().trim()
                                )
                            boolFilterSort = false
                        } else {
                            binding.txtSubtitle.text =
                                resources.getString(
                                    R.string.product_count,
                                    productAdapter.itemCount.toString().trim()
                                )
                            binding.motionLayout.visibility = View.VISIBLE
                        }
                        // Returning here skips the block below, which would hide the empty page
                        // again.
                        return@addLoadStateListener
                    }
                }

                if (loadState.source.refresh is LoadState.NotLoading) {
                    // The model is requested again only after a settled refresh with items.
                    if (productAdapter.itemCount > 0) {
                        viewModel.getModel()
                    }
                }

                binding.txtSubtitle.visibility = View.VISIBLE

                // The count is the number of items the adapter holds at the moment, so it can
                // differ from the model's product_count. A refresh that ends in an error with no
                // items reaches the empty-text branch.
                if (productAdapter.itemCount > 0) {
                    binding.txtSubtitle.text = resources.getString(
                        R.string.product_count,
                        productAdapter.itemCount.toString().trim()
                    )
                } else {
                    binding.txtSubtitle.text = ""
                }

                binding.motionLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.txtSubtitle.visibility = View.VISIBLE
                // Any empty page left over from an earlier result is hidden once the grid is
                // shown.
                binding.layoutEmpty.linEmptyPage.visibility = View.GONE
            }
        }

        binding.layoutEmpty.txtEmptyPageTitle.text = resources.getString(R.string.empty_product_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text = resources.getString(R.string.empty_product_desc)
        binding.layoutEmpty.btnEmptyPage.text = resources.getString(R.string.go_back)
    }

    private fun setOnClickListener() {
        binding.linBackArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.layoutEmpty.btnEmptyPage.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The flag is set first, so the showProgress call below does nothing; the swipe spinner is
        // stopped by hideProgress when the next non-loading state arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            showProgress()
            viewModel.getProducts(
                RestClient.create(),
                catId ?: "",
                type,
                jsonObject,
                strSort,
                AppController.instance.user.id.toString()
            )

            productsJob?.cancel()
            productsJob = coroutineScope.launch {
                viewModel.products.collectLatest { productAdapter.submitData(it) }
            }
        }

        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }

        // Before the filter list has loaded, a tap only requests the model. The observer fills the
        // list without opening the sheet, so the user has to tap again.
        binding.txtRefine.setOnClickListener {
            from = "filter"
            if (arrListFilter == null) {
                viewModel.getModel()
            } else {
                showFilter()
            }
        }

        // The sort button works the same way: it requests the model first if the sort list has not
        // arrived yet.
        binding.txtRecommended.setOnClickListener {
            from = "sort"
            if (arrListSort == null) {
                viewModel.getModel()
            } else {
                showSorting()
            }
        }
    }

    private fun setUpObserver() {
        hideProgress()

        // Only a model with status 200 is used. The subtitle here comes from the server's
        // product_count and is hidden when that count is 0.
        viewModel.getProductList().observe(this) { model ->
            if (model != null && model.status == 200) {

                binding.motionLayout.visibility = View.VISIBLE

                if (model.product_count > 0) {
                    binding.txtSubtitle.text = resources.getString(
                        R.string.product_count,
                        model.product_count.toString()
                    )
                    binding.txtSubtitle.visibility = View.VISIBLE
                } else {
                    binding.txtSubtitle.visibility = View.GONE
                }

                if (boolFirstTime) {
                    boolFirstTime = false

                    // The !! operators require the first successful model to carry both all_filter
                    // and sorting.
                    arrListFilter = ArrayList()
                    arrListFilter!!.addAll(model.all_filter!!)

                    arrListSort = ArrayList()
                    arrListSort!!.addAll(model.sorting!!)

                    // strSort is still "new" on the first model, so the "new" option's name
                    // becomes the sort label and that option is marked selected.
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
        }

        // SUCCESS updates the local wishlist record and then reloads the products so each card
        // shows its new wishlist state. LOADING uses the base activity's progress, not the loading
        // dialog of this class.
        viewModel.getWishListResponse().observe(this) { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()

                    if (isFromAddWish) {
                        // Uses the last entry for this product, since a list may hold several. A
                        // null response body, or no entry for it, falls back to "0".
                        val wishListId = it.data?.data?.lastOrNull {
                            it.product_id == strWishProductId
                        }?.wishlist_item_id ?: "0"

                        DbResource.addRemoveWishlistDb(this, strWishProductId, wishListId)
                    } else {
                        // On removal, only the product id is passed to the local wishlist store.
                        DbResource.addRemoveWishlistDb(this, strWishProductId)
                    }

                    viewModel.getProducts(
                        RestClient.create(),
                        catId ?: "",
                        type,
                        jsonObject,
                        strSort,
                        AppController.instance.user.id.toString()
                    )

                    productsJob?.cancel()
                    productsJob = coroutineScope.launch {
                        viewModel.products.collectLatest { productAdapter.submitData(it) }
                    }
                }
                Status.LOADING -> {
                    showProgress(this, "")
                }
                Status.ERROR -> {
                    dismissProgress()
                    Global.showSnackbar(this, it.message ?: "", false)
                }
            }
        }
    }

    /**
     * A new sheet is built on every opening, but it edits arrListFilter directly, so selections
     * carry over between openings. The sheet cannot be cancelled by touching outside it or by
     * back, only by the close button or Apply.
     */
    private fun showFilter() {
        val sheetBinding = DataBindingUtil.inflate<BottomSheetRefineBinding>(
            LayoutInflater.from(this),
            R.layout.bottom_sheet_refine, null, false
        )
        val bottomSheetDialog: BottomSheetDialog?
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)

        bottomSheetDialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        bottomSheetDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        bottomSheetDialog.window?.setBackgroundDrawable(resources.getDrawable(R.color.sort_filter_bg))

        sheetBinding.root.setBackgroundColor(resources.getColor(R.color.transparent))

        sheetBinding.btnApply.typeface = Global.fontButton
        sheetBinding.txtSortLabel.typeface = Global.fontSemiBold
        sheetBinding.txtClear.typeface = Global.fontSemiBold

        // Clear resets every group and option and restores the launch category, but sends no
        // request. The reset reaches the server only when Apply is pressed.
        sheetBinding.txtClear.setOnClickListener {
            if (arrListFilter != null && arrListFilter!!.isNotEmpty()) {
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

        sheetBinding.btnApply.setOnClickListener {
            boolFilterSort = true
            checkFilterApplied()
            bottomSheetDialog.dismiss()
        }

        // Closing without Apply keeps any in-place edits to arrListFilter; they are sent with the
        // next apply.
        sheetBinding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // filterAdapter is assigned before show(), so Clear can notify it.
        filterAdapter = FilterAdapter(

            this, arrListFilter!!, object : FilterInterface {

                override fun onSelect(post: Int, model: AllFilter) {
                    // Attribute id "0" marks the category group, which opens
                    // SingleAttributeActivity. Other groups open AttributeActivity. Both return
                    // their result under reqFilter.
                    if (model.attribute_id == "0") {
                        val intent = Intent(this@ProductListActivity, SingleAttributeActivity::class.java)
                        intent.putExtra("model", model)
                        startActivityForResult(intent, reqFilter)
                    } else {
                        val intent = Intent(this@ProductListActivity, AttributeActivity::class.java)
                        intent.putExtra("model", model)
                        startActivityForResult(intent, reqFilter)
                    }
                }
            })

        sheetBinding.rcyFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        sheetBinding.rcyFilter.adapter = filterAdapter

        bottomSheetDialog.show()
    }

    /**
     * Reuses the refine sheet layout for sorting, with Clear made invisible so it still keeps its
     * space.
     */
    private fun showSorting() {
        val sheetBinding = DataBindingUtil.inflate<BottomSheetRefineBinding>(
            LayoutInflater.from(this),
            R.layout.bottom_sheet_refine, null, false
        )
        val bottomSheetDialog: BottomSheetDialog?
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(sheetBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)

        bottomSheetDialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        bottomSheetDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        bottomSheetDialog.window?.setBackgroundDrawable(resources.getDrawable(R.color.sort_filter_bg))
        sheetBinding.root.setBackgroundColor(resources.getColor(R.color.transparent))

        sheetBinding.txtClear.visibility = View.INVISIBLE

        sheetBinding.btnApply.typeface = Global.fontButton
        sheetBinding.txtSortLabel.typeface = Global.fontSemiBold

        sheetBinding.btnApply.setOnClickListener {
            boolFilterSort = true
            var strSortValue = ""
            // The first selected option wins. If none is selected, strSort keeps its value and the
            // label is set to empty text.
            for (i in arrListSort!!.indices) {
                if (arrListSort!![i].is_selected == true) {
                    strSort = arrListSort!![i].sort_value
                    strSortValue = arrListSort!![i].sort_name
                    break
                }
            }

            // Sorting goes through checkFilterApplied, so the request keeps the current filters.
            checkFilterApplied()

            binding.txtRecommended.text = strSortValue

            bottomSheetDialog.dismiss()
        }

        sheetBinding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        sortAdapter = SortAdapter(
            this, arrListSort!!, object : SortInterface {
                // Single choice: every option is cleared, then each option whose name matches the
                // tapped one is selected.
                override fun onSelect(post: Int, model: Sorting) {
                    for (i in arrListSort!!.indices) {
                        arrListSort!![i].is_selected = false
                    }

                    for (i in arrListSort!!.indices) {
                        if (arrListSort!![i].sort_name == model.sort_name) {
                            arrListSort!![i].is_selected = true
                        }
                    }

                    sortAdapter.notifyDataSetChanged()
                }
            }
        )

        sheetBinding.rcyFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        sheetBinding.rcyFilter.adapter = sortAdapter

        bottomSheetDialog.show()
    }

    /**
     * Rebuilds the request filters from arrListFilter, updates the badge, resolves the category
     * and then reloads the products.
     */
    private fun checkFilterApplied() {
        filterCountList.clear()
        // The subtitle is hidden until the load state listener shows the new count.
        binding.txtSubtitle.visibility = View.GONE
        jsonObject = JsonObject()
        var filterValue = ""

        arrListFilter!!.forEach { filter ->
            if (filter.is_selected == true) {
                // Non-category groups become one property named by the group code, holding the
                // selected option ids joined by commas. For example, options 12 and 15 give
                // "12,15". A group with no selected option is left out.
                if (filter.attribute_id != "0") {
                    filterValue = ""
                    filter.options.forEach { option ->
                        if (option.isSelected == true) {
                            filterValue = if (filterValue.isNotEmpty()) {
                                "$filterValue,${option.id}"
                            } else {
                                option.id
                            }
                        }
                    }
                    if (filterValue.isNotEmpty()) {
                        jsonObject!!.addProperty(filter.code, filterValue)
                    }
                }

                // Options of every selected group are counted, the category group included, even
                // though the category never goes into jsonObject.
                filter.options.forEach { option ->
                    if (option.isSelected == true) {
                        filterCountList.add(filter.attribute_id)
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
                        // The last selected option in the category group wins. With no option
                        // selected, the launch category is used again. If no category group is
                        // selected at all, catId keeps its current value.
                        var catId = ""
                        for (j in arrListFilter!![i].options.indices) {
                            if (arrListFilter!![i].options[j].isSelected == true) {
                                catId = arrListFilter!![i].options[j].id
                            }
                        }

                        if (catId.isNotEmpty()) {
                            this.catId = catId
                        } else {
                            this.catId = mainCatID
                        }
                    }
                }
            }
        }

        // Sends the rebuilt filters, resolved category and current sort, then restarts collection
        // so the grid shows the new result.
        viewModel.getProducts(
            RestClient.create(),
            catId ?: "",
            type,
            jsonObject,
            strSort,
            AppController.instance.user.id.toString()
        )

        productsJob?.cancel()
        productsJob = coroutineScope.launch {
            viewModel.products.collectLatest { productAdapter.submitData(it) }
        }
    }

    /**
     * Shows the number of selected filter options on the badge and hides the badge when there are
     * none.
     */
    private fun filterCount() {
        if (filterCountList.isNotEmpty() || filterCountList.size != 0) {
            binding.txtBadgeProductFilter.text = filterCountList.size.toString()
            binding.txtBadgeProductFilter.visibility = View.VISIBLE
        } else {
            binding.txtBadgeProductFilter.visibility = View.GONE
        }
    }

    /**
     * Only RESULT_OK for reqFilter is handled. The cast needs the returned intent to carry a
     * "model" AllFilter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    reqFilter -> {
                        val allFilter = data?.getSerializableExtra("model") as AllFilter
                        // Finds the group by attribute_id, marks it selected and takes the
                        // returned options; null options become an empty list.
                        for (item in arrListFilter!!) {
                            if (item.attribute_id == allFilter.attribute_id) {
                                item.is_selected = true
                                item.options = allFilter.options ?: ArrayList()
                                break
                            }
                        }
                        filterAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Callbacks from product cards: opening details and toggling the wishlist.
     */
    private val handleActions = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            val intent = Intent(this@ProductListActivity, ProductDetailsActivity::class.java)
            intent.putExtra("model", model)
            startActivityForResult(intent, reqCart)
        }

        // The wishlist needs a login; without one, LoginActivity opens instead. A wishlist_item_id
        // of 0 means the product is not in the list and gets added; any other value is removed by
        // that id.
        override fun onWishList(post: Int, model: Products) {
            strWishProductId = model.id.toString()
            if (SharedPrefUtils(this@ProductListActivity).loginStatus) {
                if (model.wishlist_item_id == 0) {
                    isFromAddWish = true
                    viewModel.addWishList(
                        WishRequest(
                            AppController.instance.user.id.toString(),
                            model.id.toString()
                        )
                    )
                    // Adding stores a count of 1. Removing lowers the stored count by one but
                    // never below zero.
                    SharedPrefUtils(this@ProductListActivity).wishListCount = 1
                } else {
                    isFromAddWish = false
                    viewModel.removeWishList(
                        DeleteWishRequest(
                            AppController.instance.user.id.toString(),
                            model.wishlist_item_id.toString()
                        )
                    )
                    if (SharedPrefUtils(this@ProductListActivity).wishListCount > 0) {
                        SharedPrefUtils(this@ProductListActivity).setWishCount(
                            SharedPrefUtils(this@ProductListActivity).wishListCount - 1
                        )
                    }
                }
            } else {
                startActivity(Intent(this@ProductListActivity, LoginActivity::class.java).putExtra("from", "insideFromApp"))
            }
        }
    }

    /**
     * Does nothing during a pull to refresh and never creates a second dialog while one is
     * showing. Any failure while building or showing the dialog is printed, not thrown.
     */
    private fun showProgress() {
        if (isFromRefresh.not()) {
            try {
                if (loading?.isShowing == true) return
                loading = Dialog(this, R.style.TranslucentDialog).apply {
                    setContentView(R.layout.progress_dialog)
                    window?.setBackgroundDrawableResource(R.drawable.btn_transparent_bg)
                    setCanceledOnTouchOutside(false)
                    Global.loadGifUsingCoil(this, this@ProductListActivity)
                    if (isShowing.not()) show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Outside a refresh this dismisses the dialog. After a refresh it stops the swipe spinner
     * instead and clears the flag, so later loads use the dialog again.
     */
    private fun hideProgress() {
        if (isFromRefresh.not()) {
            try {
                loading?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
            isFromRefresh = false
        }
    }
}
