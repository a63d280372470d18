/*
 * Shows the store's home screen: an auto-scrolling banner pager with dot indicators and two-column
 * grids for featured categories, new arrivals and best sellers, each filled from the
 * activity-scoped view model's home response. onViewCreated sets up list spacing and then
 * registers two observers: one rebuilds every section from a new home response, the other applies
 * the result of a wishlist add or remove. A wishlist tap first stores the item's position, section
 * tag and product id in fields, then calls the view model. The wishlist observer reads those same
 * fields when the answer arrives, so only one pending wishlist request is tracked at a time. Taps
 * on banners, categories and products navigate, and a RESULT_OK from product details opens the
 * cart.
 */
package com.app.thecloset.home.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.HomeFragmentBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.Constants
import com.app.thecloset.helper.Global
import com.app.thecloset.home.HomeItemDecoration
import com.app.thecloset.home.adapter.BestSellingAdapter
import com.app.thecloset.home.adapter.FeaturedCategoryAdapter
import com.app.thecloset.home.adapter.HomeBannerAdapter
import com.app.thecloset.home.adapter.NewArrivalAdapter
import com.app.thecloset.home.adapter.SaleProductAdapter
import com.app.thecloset.home.interfaces.BannerInterface
import com.app.thecloset.home.interfaces.FeaturedCatInterface
import com.app.thecloset.home.model.FeaturedCategory
import com.app.thecloset.home.model.SliderData
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.utils.WebViewActivity
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.github.demono.AutoScrollViewPager

class HomeFragment : Fragment() {

    /**
     * Request code for both product-details launches (product taps and "P" banners);
     * onActivityResult matches on it to decide whether to open the cart.
     */
    private var requestCart = 1000
    private lateinit var mActivity: MainActivity
    private var isInitialized: Boolean = false
    private lateinit var viewModel: HomeViewModel
    private lateinit var binding: HomeFragmentBinding
    /**
     * These three adapters are assigned only when their section arrives non-empty, so code that
     * touches them must run after that section has been filled.
     */
    lateinit var newCatAdapter: NewArrivalAdapter
    lateinit var saleProductAdapter: SaleProductAdapter
    lateinit var bestSellerAdapter: BestSellingAdapter
    private lateinit var linViewPagerIndicator: LinearLayout
    private lateinit var adapterBannerImage: HomeBannerAdapter
    /**
     * The banner adapter holds this same list instance, so setHomeBanner changes it in place
     * rather than replacing it.
     */
    private lateinit var arrListBanners: ArrayList<SliderData>
    private lateinit var swipeHome: SwipeRefreshLayout
    private lateinit var viewPagerBanner: AutoScrollViewPager
    /**
     * Set just before product details is opened and cleared again in onResume; onPause reads it to
     * tell a self-started activity from any other pause.
     */
    private var isActivityNavigation = false

    //wishlist param
    private var itemPosition = 0
    /**
     * Tag for the section the pending wishlist tap came from: "saleProduct", "newArrivals" or
     * "bestSelling". updateItemAfterWishlistAdded switches on it.
     */
    private var wishListType = ""
    private var loading: Dialog? = null
    /**
     * Product id and direction (add or remove) of the pending wishlist request. They are written
     * in onWishListClicked and read by the wishlist observer; a second tap before the answer
     * arrives overwrites them.
     */
    private var strWishProductId = ""
    private var isFromAddWish = false

    //list
    val arrListFeaturedCat = ArrayList<FeaturedCategory>()
    /**
     * Each list is shared by reference with its section's adapter and is cleared and refilled on
     * every successful load.
     */
    val arrSaleProducts = ArrayList<Products>()
    var arrListNewArrival = ArrayList<Products>()
    val arrListBestSeller = ArrayList<Products>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must be MainActivity; the cast throws otherwise.
        mActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so home data outlives this fragment's view. The home observer
        // below uses viewLifecycleOwner, so it detaches with the view.
        viewModel = ViewModelProvider(mActivity).get(HomeViewModel::class.java)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        // Cached so setObservable can check whether a load was started by pull-to-refresh.
        swipeHome = binding.swipeHome

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linViewPagerIndicator = view.findViewById(R.id.linViewPagerIndicator)
        viewPagerBanner = view.findViewById(R.id.viewPagerBanner)
        // setUpUi must run before setObservable. The view model outlives the view, so the home
        // observer can fire at once with a cached response, and setHomeBanner then needs the
        // banner adapter that setUpUi creates.
        setUpUi()
        setObservable()
        setTypeFace()
        setOnClick()

        // For non-English locales the section arrows' horizontal flip is reset to 0; for English
        // the rotation set in the layout is kept.
        if (!Global.isEnglishLanguage(view.context)) {
            binding.ivArrowSaleProduct.rotationY = 0f
            binding.ivArrowBestSelling.rotationY = 0f
            binding.ivArrowFeatured.rotationY = 0f
            binding.ivArrowFeaturedProduct.rotationY = 0f
            binding.ivArrowNewCat.rotationY = 0f
        }

        // A pull only starts a new fetch. The home observer stops the refresh indicator when the
        // response arrives.
        swipeHome.setOnRefreshListener {
            viewModel.getHomeData()
        }
    }

    private fun setUpUi() {
        // Half of seven_dp, using integer division; for example, 21 px gives 10 px. This one value
        // is used both as list padding and as the decoration size.
        val sizeInPixel = resources.getDimensionPixelSize(R.dimen.seven_dp) / 2
        // A single decoration instance is shared by all four lists.
        val verticalSpacingItemDecoration = HomeItemDecoration(mActivity, sizeInPixel)


        // Padding goes on the list itself, and clipToPadding is off, so items scroll through the
        // padded edge instead of being cut off there.
        binding.rcyFeatured.setPadding(0, 0, 0, 0);
        binding.rcyFeatured.setPadding(sizeInPixel,sizeInPixel,sizeInPixel,sizeInPixel)
        binding.rcyFeatured.clipToPadding = false
        binding.rcyFeatured.clipChildren = false
        // Clearing first means the list ends up with exactly one spacing decoration, even if this
        // code runs more than once on the same view.
        binding.rcyFeatured.removeItemDecorations()
        binding.rcyFeatured.addItemDecoration(verticalSpacingItemDecoration)
        // Turned off so the grid does not handle nested scrolling itself and moves with the page
        // that contains it.
        binding.rcyFeatured.isNestedScrollingEnabled = false



        binding.rcyNewCat.setPadding(0, 0, 0, 0);
        binding.rcyNewCat.setPadding(sizeInPixel,sizeInPixel,sizeInPixel,sizeInPixel)
        binding.rcyNewCat.clipToPadding = false
        binding.rcyNewCat.clipChildren = false
        binding.rcyNewCat.removeItemDecorations()
        binding.rcyNewCat.addItemDecoration(verticalSpacingItemDecoration)
        binding.rcyNewCat.isNestedScrollingEnabled = false


        binding.rcySaleProduct.setPadding(0, 0, 0, 0);
        binding.rcySaleProduct.setPadding(sizeInPixel,sizeInPixel,sizeInPixel,sizeInPixel)
        binding.rcySaleProduct.clipToPadding = false
        binding.rcySaleProduct.clipChildren = false
        binding.rcySaleProduct.removeItemDecorations()
        binding.rcySaleProduct.addItemDecoration(verticalSpacingItemDecoration)
        binding.rcySaleProduct.isNestedScrollingEnabled = false


        binding.rcyBestSelling.setPadding(0, 0, 0, 0)
        binding.rcyBestSelling.setPadding(sizeInPixel,sizeInPixel,sizeInPixel,sizeInPixel)
        binding.rcyBestSelling.clipToPadding = false
        binding.rcyBestSelling.clipChildren = false
        binding.rcyBestSelling.removeItemDecorations()
        binding.rcyBestSelling.addItemDecoration(verticalSpacingItemDecoration)
        binding.rcyBestSelling.isNestedScrollingEnabled = false

        arrListBanners = ArrayList()
        // Created once per view with an empty list; setHomeBanner fills that list later and
        // attaches the adapter to the pager.
        adapterBannerImage = HomeBannerAdapter(requireActivity(), arrListBanners, handleBanner)

    }

    /**
     * Always removes index 0 until none remain, so the shrinking count never skips a decoration.
     */
    fun RecyclerView.removeItemDecorations() {
        while (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
    }

    private fun setObservable() {

        // The blocking progress dialog is shown only for a normal load; a pull-to-refresh already
        // shows its own spinner.
        if(!swipeHome.isRefreshing){
            mActivity.showProgress(mActivity, "B")
        }
        // Registered against the view's lifecycle, so a recreated view gets a new observer and
        // receives the latest cached response right away.
        viewModel.getHomeResponse()?.observe(viewLifecycleOwner) {

            if(!swipeHome.isRefreshing){
                mActivity.dismissProgress()
            }

            mActivity.dismissProgress()
            swipeHome.isRefreshing = false
            // Only status 200 fills the sections. Any other status just ends the loading state and
            // leaves the current content as it is.
            if (it.status == 200) {
                setHomeBanner(it.sliders as ArrayList<SliderData>)
                setFeaturedCategories(it.featured_categories)
                setNewArrival(it.newarrivals_products)
                // The sale section is hidden on every successful load; only the other three
                // sections are filled here.
                binding.clSaleProduct?.visibility = View.GONE
                setBestSellingProducts(it.bestselling_products)
                binding.linMain?.visibility = View.VISIBLE

                // Support contact details and store coordinates are cached in preferences for
                // other screens. toString() turns a null field into the text "null", and that text
                // is what gets stored.
                Global.saveStringInSharedPref(mActivity, Constants.PREFS_SUPPORT_EMAIL, it.email.toString())
                Global.saveStringInSharedPref(mActivity, Constants.PREFS_SUPPORT_PHONE, it.phone.toString())
                Global.saveStringInSharedPref(mActivity, Constants.PREFS_LATITUDE, it.latitude.toString())
                Global.saveStringInSharedPref(mActivity, Constants.PREFS_LONGITUDE, it.longitude.toString())
            }
        }
        // A response is acted on only while the view is RESUMED. A value delivered while the view
        // is merely started, such as one replayed on return, is ignored.
        viewModel.getWishListResponse().observe(viewLifecycleOwner) { response ->
            if (response != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response.status) {
                    Status.SUCCESS -> {
                        // Whether the answer belongs to an add or a remove is taken from the field
                        // set at tap time, not from the response itself.
                        if (isFromAddWish) {
                            // Takes the final entry whose product_id matches. If the response
                            // holds no list or no match, the stored id falls back to "0".
                            val wishListItemId = response.data?.data?.lastOrNull {
                                it.product_id == strWishProductId
                            }
                            val wishListId = wishListItemId?.wishlist_item_id ?: "0"

                            // The local record keeps the server's wishlist item id so that a later
                            // removal can look it up through getWishListItemId.
                            DbResource.addRemoveWishlistDb(mActivity, strWishProductId, wishListId)
                            // A flag of 1 marks the tapped product as wishlisted in its section's
                            // list; the remove branch below writes 0.
                            updateItemAfterWishlistAdded(
                                itemPosition,
                                wishListType,
                                1
                            )
                        } else {
                            DbResource.addRemoveWishlistDb(mActivity, strWishProductId)
                            updateItemAfterWishlistAdded(
                                itemPosition,
                                wishListType,
                                0
                            )
                        }
                        // The badge shows the size of the list returned by the server, or 0 when
                        // the response carries no list.
                        mActivity.setWishListCount(
                            response.data?.data?.size ?: 0
                        )
                        mActivity.dismissProgress()
                    }
                    Status.LOADING -> {
                        mActivity.showProgress(mActivity, "B")
                    }
                    Status.ERROR -> {
                        mActivity.dismissProgress()
                        // A missing error message is shown as an empty snackbar text.
                        Global.showSnackbar(
                            requireActivity(),
                            response.message ?: "",
                            false
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setTypeFace() {
        // All five section headers use the app's shared bold font.
        binding.txtFeaturedCat.typeface = Global.fontBold
        binding.txtNewCat.typeface = Global.fontBold
        binding.txtFeaturedProduct.typeface = Global.fontBold
        binding.txtBestSellingProduct.typeface = Global.fontBold
        binding.txtSaleProduct.typeface = Global.fontBold
    }

    private fun setOnClick() {
        binding.txtSaleProduct.setOnClickListener {
            // Opens the product list with an empty id, the localised title and the "sale" tag.
            val directions = HomeFragmentDirections.actionNavigationHomeToProductListFragment(
                "",
                resources.getString(R.string.sale_products),
                "sale"
            )
            Navigation.findNavController(requireView()).navigate(directions)
        }
        binding.clFeaturedCategories.setOnClickListener{
            // Passes a "fromHome" marker and the header's current text as the category screen's
            // title.
            val bundle = bundleOf("fromHome" to "yes", "title" to binding.txtFeaturedCat.text.toString())
            Navigation.findNavController(requireView())
                .navigate(R.id.action_navigation_home_to_navigation_category, bundle)
        }

        binding.txtBestSellingProduct.setOnClickListener {
            // Same destination as the sale link; only the id, the title and the tag differ.
            val directions = HomeFragmentDirections.actionNavigationHomeToProductListFragment(
                "174",
                resources.getString(R.string.best_selling_products),
                "best"
            )
            Navigation.findNavController(requireView()).navigate(directions)
        }

        binding.clNewArrival.setOnClickListener {
            // Here the whole new-arrivals header block, not just its title, is clickable.
            val directions = HomeFragmentDirections.actionNavigationHomeToProductListFragment(
                "175",
                resources.getString(R.string.new_arrivals),
                "newArrivals"
            )
            Navigation.findNavController(requireView()).navigate(directions)
        }
    }

    /**
     * Keeps the dots in step with the pager. Dot i stands for page i, so with three banners,
     * selecting page 1 enlarges dot 1 and shrinks dots 0 and 2.
     */
    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            println("Here is page selected")
            // Relies on the indicator row holding exactly one child per banner, as built in
            // setHomeBanner.
            val count: Int = linViewPagerIndicator.childCount
            for (i in 0 until count) {
                if (position == i) {
                    linViewPagerIndicator.getChildAt(i).findViewById<ImageView>(R.id.imgBtnIndicator).isSelected =true

                    linViewPagerIndicator.getChildAt(i).findViewById<ImageView>(R.id.imgBtnIndicator).let { view ->
                        setIndicatorsMargins(true,view)
                    }

                } else {
                    linViewPagerIndicator.getChildAt(i).findViewById<ImageView>(R.id.imgBtnIndicator).isSelected=false

                    linViewPagerIndicator.getChildAt(i).findViewById<ImageView>(R.id.imgBtnIndicator).let { view ->
                        setIndicatorsMargins(false,view)
                    }

                }
            }
        }
    }

    /**
     * A null or empty slider list returns at once, so the previous banners and dots stay on
     * screen.
     */
    private fun setHomeBanner(sliders: ArrayList<SliderData>?) {

        if (sliders.isNullOrEmpty()) {
            return
        }
        arrListBanners.apply {
            clear()
            addAll(sliders)
        }

        if(!Global.isEnglishLanguage(mActivity)){
            // For non-English locales the pager is set to right-to-left and rotated by 180
            // degrees.
            viewPagerBanner.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            viewPagerBanner.setRotation(180f)
        }

        // The adapter is attached again on every load, and auto-scroll with cycling is switched
        // on.
        viewPagerBanner.setAdapter(adapterBannerImage)
        viewPagerBanner.startAutoScroll()
        viewPagerBanner.setCycle(true)
        adapterBannerImage.notifyDataSetChanged()

        // Dots appear only for two or more banners. With one banner the row is INVISIBLE, so it
        // keeps its space in the layout.
        if(arrListBanners.size>1){

            linViewPagerIndicator.visibility = View.VISIBLE
            // Removing before adding keeps the listener registered once, however many times the
            // data reloads.
            viewPagerBanner.removeOnPageChangeListener(pageChangeListener)
            viewPagerBanner.addOnPageChangeListener(pageChangeListener)

            // The dots are rebuilt from scratch, one per banner. The first dot starts selected,
            // which matches the reset to page 0 further down.
            linViewPagerIndicator.removeAllViews()
            if (arrListBanners.isNotEmpty()) {
                if (arrListBanners.size > 1) {
                    for (i in arrListBanners.indices) {
                        val view: View =
                            LayoutInflater.from(mActivity).inflate(R.layout.viewpager_indicator, null)
                        val imageButton = view.findViewById<ImageButton>(R.id.imgBtnIndicator)
                        if (i == 0) {
                            imageButton.isSelected = true
                            setIndicatorsMargins(true,imageButton)
                        } else {
                            imageButton.isSelected = false
                            setIndicatorsMargins(false,imageButton)
                        }
                        linViewPagerIndicator.addView(view)
                    }
                }
            }

            // Returns the pager to the first page so it agrees with the dot marked as selected.
            viewPagerBanner?.setCurrentItem(0)


            if(!Global.isEnglishLanguage(mActivity))
            {
                linViewPagerIndicator.layoutDirection= View.LAYOUT_DIRECTION_RTL
            }

        }else{
            linViewPagerIndicator.visibility=View.INVISIBLE
        }

    }

    /**
     * Sizes a dot at 13sdp when selected and 6sdp otherwise, with 3sdp side margins and 8sdp top
     * and bottom margins. toInt truncates fractional pixels, so 12.6 px becomes 12.
     */
    private fun setIndicatorsMargins(isSelected: Boolean, imageButton: ImageView) {

        val dimensionPixelSize = (if (isSelected) mActivity.resources.getDimension(com.intuit.sdp.R.dimen._13sdp) else mActivity.resources.getDimension(com.intuit.sdp.R.dimen._6sdp)).toInt()

        // RelativeLayout params assume the dot's parent inside viewpager_indicator is a
        // RelativeLayout.
        val params = RelativeLayout.LayoutParams(dimensionPixelSize,dimensionPixelSize)
        val marginLeft = mActivity.resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
        val marginTop = mActivity.resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
        val marginRight = mActivity.resources.getDimension(com.intuit.sdp.R.dimen._3sdp).toInt()
        val marginBottom = mActivity.resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt()
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        imageButton.layoutParams = params
    }

    /**
     * A null or empty list hides the section; otherwise a fresh adapter and two-column grid are
     * attached for each load.
     */
    private fun setFeaturedCategories(featuredCategories: List<FeaturedCategory>?) {
        if (!featuredCategories.isNullOrEmpty()) {

            if(!Global.isEnglishLanguage(mActivity)){
                featuredCategories.asReversed()
            }
            arrListFeaturedCat.apply {
                clear()
                addAll(featuredCategories)
            }

            // The click handler receives the tapped category and opens its product list.
            val categoryAdapter = FeaturedCategoryAdapter(mActivity, arrListFeaturedCat, handleCategoryAction)
            binding.rcyFeatured?.layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
            binding.rcyFeatured?.adapter = categoryAdapter
            categoryAdapter.notifyDataSetChanged()
            binding.clFeaturedCategories?.visibility = View.VISIBLE
        } else {
            binding.clFeaturedCategories?.visibility = View.GONE
        }
    }

    /**
     * This is where newCatAdapter gets assigned; a wishlist update for "newArrivals" depends on it
     * having run.
     */
    private fun setNewArrival(newArrival: List<Products>?) {
        if (!newArrival.isNullOrEmpty()) {
            arrListNewArrival.apply {
                clear()
                addAll(newArrival)
            }
            newCatAdapter = NewArrivalAdapter(mActivity, arrListNewArrival, handleNewArrival)

            binding.rcyNewCat?.layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
            binding.rcyNewCat?.adapter = newCatAdapter
            newCatAdapter.notifyDataSetChanged()
            binding.clNewArrival?.visibility = View.VISIBLE
        } else {
            binding.clNewArrival?.visibility = View.GONE
        }
    }

    private val handleCategoryAction = object : FeaturedCatInterface {
        // Opens the product list for the category's target_id and name with an empty tag.
        override fun onClick(post: Int, model: FeaturedCategory) {
            val directions: NavDirections = HomeFragmentDirections.actionNavigationHomeToProductListFragment(
                model.target_id,
                model.name,
                "")
            Navigation.findNavController(requireView()).navigate(directions)
        }
    }

    /**
     * Uses the same fill pattern as the other sections and assigns saleProductAdapter; a null or
     * empty list hides the sale block.
     */
    private fun setSaleProducts(featuredProducts: MutableList<Products>?) {

        if (!featuredProducts.isNullOrEmpty()) {

            arrSaleProducts.apply {
                clear()
                addAll(featuredProducts)
            }

            saleProductAdapter = SaleProductAdapter(mActivity, arrSaleProducts, handleSaleProduct)

            binding.rcySaleProduct?.layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
            binding.rcySaleProduct?.adapter = saleProductAdapter
            saleProductAdapter.notifyDataSetChanged()
            binding.clSaleProduct?.visibility = View.VISIBLE
        } else {
            binding.clSaleProduct?.visibility = View.GONE
        }
    }

    private val handleSaleProduct = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            navigateToProductDetails(model)

        }
        // The position and the section tag must be stored before onWishListClicked, because the
        // wishlist observer reads them when the answer arrives.
        override fun onWishList(post: Int, model: Products) {
            itemPosition = post
            wishListType = "saleProduct"
            onWishListClicked(model)
        }
    }

    private fun setBestSellingProducts(popularProducts: List<Products>?) {
        if (!popularProducts.isNullOrEmpty()) {
            arrListBestSeller.apply {
                clear()
                addAll(popularProducts)
            }
            // Assigns bestSellerAdapter, which updateItemAfterWishlistAdded needs for the
            // "bestSelling" tag.
            bestSellerAdapter = BestSellingAdapter(mActivity, arrListBestSeller, handleBestSelling)

            binding.rcyBestSelling?.layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
            binding.rcyBestSelling?.adapter = bestSellerAdapter
            bestSellerAdapter.notifyDataSetChanged()
            binding.clBestSelling?.visibility = View.VISIBLE
        } else {
            binding.clBestSelling?.visibility = View.GONE
        }
    }

    private val handleBestSelling = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            navigateToProductDetails(model)
        }

        override fun onWishList(post: Int, model: Products) {
            itemPosition = post
            wishListType = "bestSelling"
            onWishListClicked(model)
        }
    }

    private val handleNewArrival = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            navigateToProductDetails(model)
        }

        // Same flow as the other product handlers, but tagged "newArrivals" so the update reaches
        // arrListNewArrival.
        override fun onWishList(post: Int, model: Products) {
            itemPosition = post
            wishListType = "newArrivals"
            onWishListClicked(model)
        }
    }

    /**
     * The whole Products model goes into the intent extra. The flag tells onPause that this pause
     * was caused here.
     */
    fun navigateToProductDetails(model: Products) {
        isActivityNavigation = true
        val intent = Intent(requireActivity(), ProductDetailsActivity::class.java)
        intent.putExtra("model", model)
        startActivityForResult(intent, requestCart)
    }

    /**
     * Logged-out users are sent to login with the "insideFromApp" marker. Otherwise the local
     * wishlist table decides whether the tap adds or removes the product, and the stored count is
     * changed right away, before the server answers.
     */
    fun onWishListClicked(model: Products) {
        if (SharedPrefUtils(mActivity).loginStatus) {
            if (!DbResource.isProductInWishlist(
                    mActivity,
                    model.id.toString()
                )
            ) {
                isFromAddWish = true
                strWishProductId = model.id.toString()
                val uid = AppController.instance.user.id.toString()
                val productId = model.id.toString()
                viewModel.addWishList(WishRequest(uid, productId))
                SharedPrefUtils(mActivity).setWishListCount(1)
            } else {
                isFromAddWish = false
                strWishProductId = model.id.toString()
                // Looks up the server item id that was saved locally when the product was added.
                val wishListItemId = DbResource.getWishListItemId(mActivity, strWishProductId)
                val uid = AppController.instance.user.id.toString()
                viewModel.removeWishList(DeleteWishRequest(uid, wishListItemId))
                // The count is decremented only while it is above 0, so it never goes negative.
                if (SharedPrefUtils(mActivity).wishListCount > 0) {
                    SharedPrefUtils(mActivity).setWishCount(
                        SharedPrefUtils(
                            mActivity
                        ).wishListCount - 1
                    )
                }
            }
        } else {
            startActivity(
                Intent(activity, LoginActivity::class.java)
                    .putExtra("from", "insideFromApp")
            )
        }
    }

    /**
     * Writes 1 (added) or 0 (removed) into the wishlist_item_id of the item at itemPosition in the
     * list named by type, then redraws that list. An unknown tag changes nothing, and itemPosition
     * must be a valid index in that list.
     */
    private fun updateItemAfterWishlistAdded(itemPosition: Int, type: String, isPresent: Int) {
        when (type) {
            "saleProduct" -> {
                arrSaleProducts[itemPosition].wishlist_item_id = isPresent
                saleProductAdapter.notifyDataSetChanged()
            }
            "newArrivals" -> {
                arrListNewArrival[itemPosition].wishlist_item_id = isPresent
                newCatAdapter.notifyDataSetChanged()
            }
            "bestSelling" -> {
                arrListBestSeller[itemPosition].wishlist_item_id = isPresent
                bestSellerAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK from a launch that used requestCart, from a product tap or a "P" banner,
        // switches to the cart screen.
        if (requestCode == requestCart && resultCode == Activity.RESULT_OK) {
            val directions = HomeFragmentDirections.actionNavigationHomeToNavigationCart()
            Navigation.findNavController(requireView()).navigate(directions)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onPause() {
        super.onPause()
        // Only a pause that this fragment did not cause by opening an activity detaches the
        // listener. onResume re-adds it while banners are shown.
        if (!isActivityNavigation) {
            viewPagerBanner?.removeOnPageChangeListener(pageChangeListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume so the next pause is judged on its own.
        isActivityNavigation = false
        // The page listener is re-attached only when dots are shown; removing it first prevents a
        // duplicate registration.
        if (arrListBanners.size > 1) {
            viewPagerBanner.removeOnPageChangeListener(pageChangeListener)
            viewPagerBanner.addOnPageChangeListener(pageChangeListener)
        }
        // Hides the subtitle in the activity's shared toolbar binding while home is showing.
        mActivity.binding.txtSubtitle.visibility = View.GONE
    }




    /**
     * Routes by the banner's target code, ignoring case. "C" opens a product list for target_id,
     * "P" opens product details by id under requestCart, and "E" opens the web view with target_id
     * and the name as title. Any other code does nothing.
     */
    private val handleBanner = object : BannerInterface{
        override fun onClick(post: Int, model: SliderData) {
            if(model.target.equals("C",true)){
                val directions: NavDirections = HomeFragmentDirections.actionNavigationHomeToProductListFragment(
                    model.target_id.toString(),
                    model.name, "")
                Navigation.findNavController(requireView()).navigate(directions)
            }else if(model.target.equals("P",true)){
                val intent = Intent(requireActivity(), ProductDetailsActivity::class.java)
                intent.putExtra("product_id", model.target_id.toString())
                startActivityForResult(intent, requestCart)
            }else if(model.target.equals("E",true)){
                val intent = Intent(requireActivity(), WebViewActivity::class.java)
                intent.putExtra("value", model.target_id.toString())
                intent.putExtra("strTitle", model.name.toString())
                startActivity(intent)
            }

        }

    }
}
