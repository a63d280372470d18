/*
 * Shows the user's recently viewed products in a two-column grid and lets them open a product or
 * toggle its wishlist state. onCreate sets up the binding, view model, toolbar, recycler and
 * observers. The product-list observer refills the adapter's backing list, or shows the empty page
 * when the list is empty. A wishlist tap records the product id and direction and calls the view
 * model. The success response then runs toggleWishlist, which updates the stored recent entry and
 * the local wishlist records. Updating the recent entry reloads the recent list, which refreshes
 * the grid through the same observer.
 */
package com.app.thecloset.recent.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.ActivityRecentBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.ItemOffsetDecoration
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.recent.adapter.RecentlyViewAdapter
import com.app.thecloset.recent.viewmodel.RecentlyViewedViewModel
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.wishlist.model.DeleteWishRequest
import com.app.thecloset.wishlist.model.WishListModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecentActivity : BaseActivity() {

    private lateinit var binding: ActivityRecentBinding
    lateinit var viewModel: RecentlyViewedViewModel
    lateinit var adapter: RecentlyViewAdapter
    /**
     * initRecycler hands this list to the adapter, so the observer clears and refills it in place
     * and then calls notifyDataSetChanged rather than assigning a new list.
     */
    private var arrListProducts: ArrayList<Products> = ArrayList(0)
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Id of the product whose wishlist toggle is in flight; while it is still empty, a successful
     * wishlist response skips toggleWishlist.
     */
    private var wish_product_id: String = ""
    /**
     * True when the last tap asked to add and false when it asked to remove; toggleWishlist reads
     * it to pick its branch.
     */
    private var isWishListAdded = false
    private var reqLogin=2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@RecentActivity, R.layout.activity_recent)
        viewModel = ViewModelProvider(this)[RecentlyViewedViewModel::class.java]
        compositeDisposable = CompositeDisposable()
        initializeToolbar()
        setTypeface()
        initRecycler()
        setOnClickListener()
        // initRecycler must run before this, because the product-list observer uses adapter, a
        // lateinit that throws if read before assignment.
        initializeObserver()
    }

    private fun initializeToolbar() {
        binding.txtRecentToolbar.txtToolbarHeader.visibility = View.VISIBLE
        binding.txtRecentToolbar.txtToolbarHeader.text =
            resources.getString(R.string.recently_viewed)
        binding.txtRecentToolbar.linBackArrow.visibility = View.VISIBLE
        if (!Global.isEnglishLanguage(this))
            // Flipping the arrow 180 degrees on the Y axis mirrors it for non-English layouts.
            binding.txtRecentToolbar.ivArrow.rotationY = 180F


        binding.layoutEmpty.txtEmptyPageTitle.text =
            resources.getString(R.string.empty_product_title)
        binding.layoutEmpty.txtEmptyPageSubtitle.text =
            getString(R.string.lookout_new_product)
        binding.layoutEmpty.btnEmptyPage.text =
            resources.getString(R.string.go_back)
    }

    private fun setTypeface() {
        binding.txtRecentToolbar.txtToolbarHeader.typeface = Global.fontNavBar
        binding.layoutEmpty.txtEmptyPageSubtitle.typeface = Global.fontRegular
        binding.layoutEmpty.txtEmptyPageTitle.typeface = Global.fontSemiBold
        binding.layoutEmpty.btnEmptyPage.typeface = Global.fontButton
    }

    private fun setOnClickListener() {
        binding.txtRecentToolbar.linBackArrow.setOnClickListener() {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.layoutEmpty.btnEmptyPage.setOnClickListener() {
            finish()
        }
    }

    private fun initRecycler() {
        adapter = RecentlyViewAdapter(this, arrListProducts, handleActions)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // This pixel size is used both as the grid's top and bottom padding and as the item offset
        // in ItemOffsetDecoration.
        val mMarginLeft = resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
        binding.recyclerView.setPadding(0, mMarginLeft, 0, mMarginLeft)
        // With clipping off, items scroll through the padded area instead of being cut at the
        // padding edge.
        binding.recyclerView.clipToPadding = false
        binding.recyclerView.clipChildren = false
        binding.recyclerView.setHasFixedSize(false)
        val itemDecoration = ItemOffsetDecoration(this, mMarginLeft)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
    }

    private fun initializeObserver() {
        // If getProductList returns null, no observer is registered and the grid is never filled.
        // For example, an emission of three products replaces the list with those three and shows
        // the grid; an empty emission shows the empty page instead.
        viewModel.getProductList()?.observe(this) { it ->
            if (it.isNotEmpty() && it.isNotEmpty()) {
                arrListProducts.clear()
                arrListProducts.addAll(it)
                adapter.notifyDataSetChanged()
                binding.recyclerView.visibility = View.VISIBLE
                binding.layoutEmpty.linEmptyPage?.visibility = View.GONE
            } else {
                binding.layoutEmpty.linEmptyPage?.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }

        // On success, response.data must be non-null because toggleWishlist receives it through
        // !!; LOADING shows the progress dialog that the other two states dismiss.
        viewModel.getWishListResponse().observe(this){response->
            if (response!=null){
                when (response.status) {
                    com.app.thecloset.utils.Status.SUCCESS -> {
                        dismissProgress()
                        if (wish_product_id.isNotEmpty()) toggleWishlist(response.data!!)
                    }

                    com.app.thecloset.utils.Status.ERROR -> {
                        dismissProgress()
                        Global.showSnackbar(this,response.message?:"",false)
                    }

                    com.app.thecloset.utils.Status.LOADING -> {
                        showProgress(this, "")
                    }
                }
            }
        }
    }

    /**
     * A property initializer runs when the activity is constructed, before onCreate, so this is
     * already set when initRecycler passes it to the adapter.
     */
    private val handleActions = object : ProductInterface {
        override fun onClick(post: Int, model: Products) {
            val intent = Intent(this@RecentActivity, ProductDetailsActivity::class.java)
            intent.putExtra("model", model)
            startActivity(intent)
        }

        override fun onWishList(post: Int, model: Products) {
            if (SharedPrefUtils(this@RecentActivity).loginStatus) {
                wish_product_id = model.id.toString()
                // A wishlist_item_id of 0 means the product is not in the wishlist, so it is
                // added; otherwise that id is used to delete the entry.
                if (model.wishlist_item_id == 0) {
                    isWishListAdded=true
                    viewModel.addWishList(WishRequest(AppController.instance.user.id.toString(),model.id.toString()))
                } else {
                    isWishListAdded=false
                    viewModel.removeWishList(DeleteWishRequest(AppController.instance.user.id.toString(),model.wishlist_item_id.toString()))
                }
            } else {
                // A tap while logged out only opens the login screen; it is not repeated after
                // login.
                val intent = Intent(this@RecentActivity, LoginActivity::class.java)
                intent.putExtra("from", "insideFromApp")
                startActivity(intent)
            }
        }
    }

    private fun toggleWishlist(response: WishListModel) {
        if (isWishListAdded) {
            // The most recent wishlist entry for the product holds its new wishlist id, "0" when
            // none matches
            val wishlist_item=response.data.lastOrNull{it.product_id==wish_product_id}
            val wish_id=wishlist_item?.wishlist_item_id ?: "0"

            // For example, when adding product 42 and the response holds entries for 42 with ids 7
            // and then 9, wish_id is "9", and both the recent entry and the local wishlist record
            // get 9.
            updateIfProductInRecent(wish_product_id,wish_id)
            DbResource.addWishlistInDb(this, wish_product_id, wish_id)
            // The count is set to 1 whatever its previous value was.
            SharedPrefUtils(this).wishListCount=1
        } else {
            updateIfProductInRecent(wish_product_id,"0")
            DbResource.addRemoveWishlistDb(this, wish_product_id)
            // For example, a wishListCount of 3 writes 2 into wishCount; a count of 0 writes
            // nothing.
            if (SharedPrefUtils(this).wishListCount > 0) SharedPrefUtils(this).wishCount =
                SharedPrefUtils(this).wishListCount - 1
        }
    }

    /**
     * Runs the DAO update off the main thread. A failure, including a non-numeric id from toInt,
     * goes to the empty error handler, so the grid is not reloaded. On success, the recent list is
     * reloaded so the observer redraws the grid with the new wishlist id.
     */
    private fun updateRecentProduct(productId: String,wishlist_id: String) {
        val cartDatabase = CartDatabase.getInstance(this)
        val disposable: Disposable = Observable.fromCallable {
            cartDatabase?.recentDao()
                ?.update(productId.toInt(),wishlist_id.toInt())
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { aLong ->
                    if (aLong != null) {
                        viewModel.recentlyViewRepository.getRecentList()
                    }
                },
                { }
            )
        compositeDisposable.add(disposable)
    }

    // Only updates the stored recent entry when the product is present there
    private fun updateIfProductInRecent(productId: String,wishlist_id: String) {
        val cartDatabase = CartDatabase.getInstance(this)
        // Checks for the product on a background thread first. Only a true result leads to the
        // second call, updateRecentProduct; false, null or an error ends the chain.
        val disposable: Disposable = Observable.fromCallable {
            cartDatabase?.recentDao()
                ?.isProductInRecent(productId.toInt())
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { aLong ->
                    if (aLong == true) updateRecentProduct(productId,wishlist_id)
                },
                { }
            )
        compositeDisposable.add(disposable)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means changes made on other screens, such as the product
        // details screen, show up when the user returns here.
        viewModel.recentlyViewRepository.getRecentList()
    }
}
