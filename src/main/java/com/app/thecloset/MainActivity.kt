/*
 * Hosts the bottom-navigation shell. It wires the toolbar and NavController, then on every
 * destination change rewrites the toolbar and bottom bar: header text, logo, search and language
 * icons, subtitle, bottom bar visibility and the header's end margin. Each resume fetches the cart
 * (from the server or offline, depending on login) and the wishlist, copies wishlist items into
 * the local database and puts counts on the bottom-bar badges. Fragments refresh those counts
 * through the public count setters. At startup a stored deep-link flag is checked before a
 * push-notification extra, and either can open product details or a product list. The language
 * dialog toggles the language and restarts this activity in a cleared task.
 */
package com.app.thecloset

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.app.thecloset.api_manager.RestClient
import com.app.thecloset.cart.viewmodel.CartViewModel
import com.app.thecloset.cart.viewmodel.CartViewModelFactory
import com.app.thecloset.category.model.Categories
import com.app.thecloset.database.DbResource
import com.app.thecloset.databinding.ActivityMainBinding
import com.app.thecloset.databinding.CustomAlertLanguageBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.home.fragment.HomeFragmentDirections
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.search.ui.SearchActivity
import com.app.thecloset.utils.ApiHelper
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.wishlist.viewmodel.WishViewModel
import com.app.thecloset.wishlist.viewmodel.WishViewModelFactory
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject

class MainActivity : BaseActivity() {

    /**
     * Set in onCreate and then used by the destination listener, the push and deep-link handlers,
     * and the count-header helpers. Any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    lateinit var binding: ActivityMainBinding
    var onBackPressed: IOnBackPressed? = null

    /**
     * Replaced only by saveCategory; no method of this activity reads it.
     */
    var childCategoryList: ArrayList<Categories> = arrayListOf()

    var isOnBackPressEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating through data binding must happen first. findViewById, findNavController and
        // every binding.* access below need the inflated views to exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        // Resolves the controller from the nav_host_fragment container in the layout just set, so
        // it cannot run before setContentView.
        navController = findNavController(R.id.nav_host_fragment)
        // These five ids are treated as top-level, so the action bar shows no up arrow on them;
        // every other destination gets one. No drawer is attached. When navigateUp has nowhere to
        // go, the fallback routes to onSupportNavigateUp.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home, R.id.navigation_category, R.id.navigation_cart, R.id.navigation_wishlist, R.id.navigation_account
            )
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            onSupportNavigateUp()
        }.build()

        // Must precede the supportActionBar!! calls below; before this the action bar is null and
        // the !! would throw.
        setSupportActionBar(binding.toolbarMain)
        val navBackDrawable = ContextCompat.getDrawable(this, R.drawable.ic_nav_back)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Auto-mirroring flips the back arrow in right-to-left layouts such as Arabic, so one
        // drawable serves both languages.
        navBackDrawable?.isAutoMirrored = true
        navBackDrawable?.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(navBackDrawable)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The icon shows the language the user can switch to: English UI gets the Arabic icon and
        // any other language gets the English one.
        if (!Global.isEnglishLanguage(this)) {
            binding.ivLanguage.setImageResource(R.drawable.ic_en_lang)
        } else {
            binding.ivLanguage.setImageResource(R.drawable.ic_language_ar)
        }

        setOnClickListener()
        setTypeFace()


        // NavigationUI registers its own destination listener here, which manages the up
        // indicator. The listener added below is registered later, and several of its branches set
        // navBackDrawable again as the indicator.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        binding.txtToolbarHeader.typeface = Global.fontNavBar
        // A single captured variable that every branch below reassigns before mutating. The margin
        // is changed in place on the existing params object, not passed back through
        // setLayoutParams.
        var layoutParams: RelativeLayout.LayoutParams =
            binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginEnd = 0

        // Each branch sets the full state of the toolbar widgets, because whatever the previous
        // destination set stays in place otherwise. For example, going from Home to Cart must hide
        // imgLogo and ivLanguage explicitly.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Home is the only destination that shows the logo instead of header text and the
                // only one that shows the language switch. Its header text is set even though the
                // header stays hidden.
                R.id.navigation_home -> {
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = 0

                    binding.fabCart.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this, android.R.color.darker_gray
                            )
                        )
                    binding.txtToolbarHeader.text =
                        resources.getString(R.string.title_home)
                    binding.txtToolbarHeader.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.imgLogo.visibility = View.VISIBLE
                    binding.ivSearch.visibility = View.VISIBLE
                    navView.visibility = View.VISIBLE
                    binding.ivLanguage.visibility = View.VISIBLE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                }


                R.id.navigation_category -> {
                    binding.fabCart.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this, android.R.color.darker_gray
                            )
                        )
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = 0

                    binding.ivLanguage.visibility = View.GONE
                    binding.txtToolbarHeader.text =
                        resources.getString(R.string.title_category)
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.imgLogo.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                    navView.visibility = View.VISIBLE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                }

                // Unlike the tab destinations, this screen reserves an end margin on the header,
                // taken from the sdp _40sdp dimension; the other non-tab branches use the ssp
                // _40ssp dimension.
                R.id.categoryFragment -> {
                    binding.fabCart.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this, android.R.color.darker_gray
                            )
                        )
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = resources.getDimension(com.intuit.sdp.R.dimen._40sdp).toInt()

                    binding.ivLanguage.visibility = View.GONE
                    binding.txtToolbarHeader.text =
                        resources.getString(R.string.featured_categories)
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.imgLogo.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                    navView.visibility = View.VISIBLE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                    supportActionBar!!.setHomeAsUpIndicator(navBackDrawable)
                }

                // The cart branch also zeroes the subtitle's end margin and tints the cart button
                // black, while every other branch tints it gray. It leaves the subtitle hidden and
                // does not call setCartListCountHeader, so the item count appears only after
                // setCartListCount or onResume runs.
                R.id.navigation_cart -> {
                    binding.fabCart.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this, R.color.black
                            )
                        )
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = 0
                    layoutParams = binding.txtSubtitle.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = 0

                    binding.ivLanguage.visibility = View.GONE
                    binding.txtToolbarHeader.text =
                        resources.getString(R.string.title_cart)
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.imgLogo.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                    navView.visibility = View.VISIBLE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                }

                // setWishListCountHeader at the end of this branch sees navigation_wishlist as the
                // current destination, so it fills and shows the "N product(s)" subtitle right
                // after the branch hid it.
                R.id.navigation_wishlist -> {
                    binding.fabCart.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this, android.R.color.darker_gray)
                    )
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = 0

                    binding.ivLanguage.visibility = View.GONE
                    binding.txtToolbarHeader.text =
                        resources.getString(R.string.title_wish)
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.imgLogo.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                    navView.visibility = View.VISIBLE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                    setWishListCountHeader()
                }

                R.id.navigation_account -> {
                    binding.fabCart.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this, android.R.color.darker_gray)
                    )
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = 0

                    binding.ivLanguage.visibility = View.GONE
                    binding.txtToolbarHeader.text =
                        resources.getString(R.string.title_account)
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.imgLogo.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                    navView.visibility = View.VISIBLE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                }


                // Order list hides both the bottom bar and the search icon, leaving only the
                // header text and the up arrow.
                R.id.orderListFragment -> {
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = resources.getDimension(com.intuit.ssp.R.dimen._40ssp).toInt()
                    binding.ivSearch.visibility = View.GONE
                    binding.fabCart.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this, android.R.color.darker_gray)
                    )
                    binding.ivLanguage.visibility = View.GONE
                    binding.txtToolbarHeader.text =
                        resources.getString(R.string.my_order)
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.imgLogo.visibility = View.GONE
                    navView.visibility = View.GONE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                    supportActionBar!!.setHomeAsUpIndicator(navBackDrawable)

                }


                // txtSubtitle is set VISIBLE and then GONE further down, so it ends hidden. The
                // header text is not set here and keeps whatever value it held before.
                R.id.productListFragment -> {
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = resources.getDimension(com.intuit.ssp.R.dimen._40ssp).toInt()
                    binding.fabCart.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(this, android.R.color.darker_gray)
                    )
                    binding.ivLanguage.visibility = View.GONE
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.txtSubtitle.visibility = View.VISIBLE
                    binding.imgLogo.visibility = View.GONE
                    navView.visibility = View.VISIBLE
                    binding.fabCart.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.ivSearch.visibility = View.VISIBLE
                    supportActionBar!!.setHomeAsUpIndicator(navBackDrawable)
                }


                else -> {
                    layoutParams = binding.txtToolbarHeader.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = resources.getDimension(com.intuit.ssp.R.dimen._40ssp).toInt()
                    binding.txtToolbarHeader.visibility = View.VISIBLE
                    binding.imgLogo.visibility = View.GONE
                    navView.visibility = View.GONE
                    binding.fabCart.visibility = View.GONE
                    binding.ivLanguage.visibility = View.GONE
                    binding.txtSubtitle.visibility = View.GONE
                    binding.ivSearch.visibility = View.GONE

                    supportActionBar!!.setHomeAsUpIndicator(navBackDrawable)
                }
            }
        }
        // The cart button tints itself black and navigates to the cart tab; the cart branch of the
        // listener then applies the same black tint again.
        binding.fabCart.setOnClickListener {
            binding.fabCart.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.black))
            binding.txtSubtitle.visibility = View.GONE
            navController.navigate(R.id.navigation_cart)
        }

       // A pending deep link takes precedence. When the shared-pref flag equals "yes", any
       // push-notification extra on the same intent is not handled.
       if(Global.getStringFromSharedPref(this,"is_from_deeplink") == "yes"){
           deepLinking()
       }else if (intent.hasExtra("PUSH_RECEIVE_EVENT")) {
            pushNotifications()
        }

        isNotificationPermissionEnabled()
    }

    /**
     * Reads the PUSH_RECEIVE_EVENT extra as a JSON string and routes on "target". "P" opens
     * product details; "C" and "CL" open the product list through the home-to-product-list action.
     * Any other or missing target does nothing.
     */
    private fun pushNotifications() {

        val notificationObject = JSONObject(intent.getStringExtra("PUSH_RECEIVE_EVENT").toString())
        var target = ""
        var targetId = ""
        var targetName = ""
        // target stays "" when the key is absent or empty, and then no branch of the when matches.
        if (notificationObject.has("target") && !notificationObject.getString("target").isNullOrEmpty()) target = notificationObject.getString("target")

        // The display name is read only when target_id is present, picking name_en for English and
        // name_ar otherwise, with "" when the key is missing. For example,
        // {"target":"C","target_id":"12","name_en":"Shoes"} in English navigates with ("12",
        // "Shoes", "").
        if (notificationObject.has("target_id") && !notificationObject.getString("target_id").isNullOrEmpty()) {
            targetId = notificationObject.getString("target_id")

            targetName = if (Global.isEnglishLanguage(this)) {
                if (!notificationObject.has("name_en")) "" else notificationObject.getString("name_en") ?: ""
            } else {
                if (!notificationObject.has("name_ar")) "" else notificationObject.getString("name_ar") ?: ""
            }
        }

        when (target) {
            "P" -> {
                // Only the id and name come from the payload; the remaining constructor arguments
                // are empty strings, zeros, false, an empty list and null. Integer.parseInt throws
                // NumberFormatException when targetId is empty or not numeric.
                val model = Products(
                    Integer.parseInt(targetId), "", "", "", 0, "", false, targetName,
                    arrayListOf(), "", 0, "", "", "",
                    0, null
                )

                val intent = Intent(this@MainActivity, ProductDetailsActivity::class.java)
                intent.putExtra("model", model)
                startActivity(intent)
            }
            "C", "CL" -> {
                // The generated action is declared on the home destination, and the third argument
                // is passed as an empty string.
                val direction = HomeFragmentDirections.actionNavigationHomeToProductListFragment(targetId, targetName, "")
                navController.navigate(direction)
            }
        }

    }

    /**
     * Handles a deep link saved to shared preferences. Only target "P" opens anything, and the
     * stored name is used whatever the current language.
     */
    private fun deepLinking() {
        val target = Global.getStringFromSharedPref(this,"deeplink_target")
        val targetId = Global.getStringFromSharedPref(this,"deeplink_id")
        val targetNameEn = Global.getStringFromSharedPref(this,"deeplink_name")


        when (target) {
            "P" -> {
                val model = Products(
                    Integer.parseInt(targetId), "", "", "", 0, "", false, targetNameEn,
                    arrayListOf(), "", 0, "", "", "",
                    0, null
                )

                val intent = Intent(this@MainActivity, ProductDetailsActivity::class.java)
                intent.putExtra("model", model)
                startActivity(intent)
            }
        }
        // All four deep-link keys are blanked after the when, whichever target was stored. The
        // "yes" check in onCreate then fails on the next launch, so the link is handled once.
        Global.saveStringInSharedPref(this,"is_from_deeplink","")
        Global.saveStringInSharedPref(this,"deeplink_target","")
        Global.saveStringInSharedPref(this,"deeplink_id","")
        Global.saveStringInSharedPref(this,"deeplink_name","")

    }

    fun clickCategoryTab() {
    }

    /**
     * Simulates a tap on the Home tab's item view, so selection goes through the same
     * bottom-navigation handling as a real touch.
     */
    fun clickHomeTab() {
        val binding = binding.navView.findViewById<BottomNavigationItemView>(R.id.navigation_home)
        binding.performClick()
    }


    override fun onResume() {
        super.onResume()

        // ViewModelProviders scopes the model to this activity, so every resume gets the same
        // CartViewModel instance; the factory is used only the first time it is created.
        val model = ViewModelProviders.of(
            this,
            CartViewModelFactory(ApiHelper(RestClient.create()))
        ).get(CartViewModel::class.java)



        val wishViewModel: WishViewModel = ViewModelProviders.of(
            this, WishViewModelFactory(
                ApiHelper(
                    RestClient.create()
                )
            )
        )[WishViewModel::class.java]


        // Logged-in users load the cart from the server, while guests load the offline cart with
        // this activity as context. Both paths feed the same cart LiveData observed below.
        if (AppController.instance.loginStatus) {
            model.fetchCart()
        } else {
            model.fetchOfflineCart(this)
        }

        // The wishlist is fetched only when logged in. The observer below is still attached for
        // guests and simply receives no new fetch from this call.
        if (AppController.instance.loginStatus) {
            wishViewModel.fetchWishList()
        }

        // Observers are removed before observing again, because onResume runs on every return to
        // the activity and would otherwise stack duplicate observers.
        wishViewModel.getWishItems().removeObservers(this)
        wishViewModel.getWishItems().observe(this, { resourceResponse ->
            when (resourceResponse?.status) {
                Status.SUCCESS -> {
                    // Each item of a non-empty successful response is written through
                    // DbResource.addWishlistInDb with its product_id and wishlist_item_id.
                    // Loading, error and empty results are ignored.
                    if (resourceResponse.data?.data?.isNullOrEmpty() == false) {
                        resourceResponse.data?.data?.forEach { wishItems ->
                            DbResource.addWishlistInDb(this, wishItems.product_id, wishItems.wishlist_item_id)
                        }
                    }
                }
                else -> {

                }
            }
        })

        model.cart.removeObservers(this)
        model.cart.observe(this, { resourceResponse ->
            when (resourceResponse.status) {
                Status.SUCCESS -> {
                    // A null list counts as size 0. A positive size becomes the cart tab badge;
                    // otherwise the toolbar badge is hidden and setBadge(…, 0) hides the tab
                    // badge.
                    if (resourceResponse.data?.items?.size ?: 0 > 0) {
                        binding.navView.setBadge(R.id.navigation_cart, resourceResponse.data?.items?.size!!)
                    } else {
                        binding.txtBadge.visibility = View.GONE
                        binding.navView.setBadge(R.id.navigation_cart, 0)
                    }
                }
                else -> {

                }
            }
        }
        )


        // The wishlist badge is shown straight away from the count stored in SharedPrefUtils,
        // without waiting for the fetch started above.
        binding.navView.setBadge(R.id.navigation_wishlist, SharedPrefUtils(this).wishListCount)
        // Both header helpers do nothing unless their own tab is the current destination, so
        // calling both on every resume only affects the visible tab.
        setWishListCountHeader()
        setCartListCountHeader()

    }

    /**
     * Asks the NavController to pop one level first, then returns the result of the AppCompat
     * default.
     */
    override fun onSupportNavigateUp(): Boolean {
        navController.navigateUp()
        return super.onSupportNavigateUp()
    }


    private fun setTypeFace() {
        binding.txtToolbarHeader.typeface = Global.fontNavBar
        binding.txtBadge.typeface = Global.fontMedium
        binding.txtSubtitle.typeface = Global.fontMedium
    }


    // Shows the count on the tab's badge, hides the badge when the count is zero
    fun BottomNavigationView.setBadge(tabResId: Int, badgeValue: Int) {
        // When the tab view is not found the helper returns null and nothing changes. Negative
        // values are hidden the same as zero.
        val badge = getOrCreateBadge(this, tabResId)
        badge?.let {
            if (badgeValue > 0) {
                it.visibility = View.VISIBLE
                it.text = badgeValue.toString()
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up the tab's item view by its menu id. If it has no badge yet, inflates bg_wishlist
     * into it and attaches it, then reads the badge back. Later calls find the badge already there
     * and inflate nothing. Because the search is limited to one tab view, the cart and wishlist
     * tabs each get their own copy of the same layout.
     */
    private fun getOrCreateBadge(bottomBar: View, tabResId: Int): TextView? {
        var badge: TextView? = null

        val tabView = bottomBar.findViewById<ViewGroup>(tabResId)
        tabView?.let {
            badge = it.findViewById(R.id.txtBadgeWishlist)
            if (badge == null) {
                LayoutInflater.from(it.context).inflate(R.layout.bg_wishlist, it, true)
                badge = it.findViewById(R.id.txtBadgeWishlist)
            }
        }
        return badge
    }

    /**
     * Drives both cart indicators from one count. With size 3 the toolbar badge reads "3" and the
     * cart tab badge reads "3"; with size 0 both are hidden. The subtitle is also refreshed if the
     * cart tab is showing.
     */
    fun updateCount(size: Int) {
        if (size > 0) {
            binding.txtBadge.text = size.toString()
            binding.txtBadge.visibility = View.VISIBLE
        } else {
            binding.txtBadge.visibility = View.GONE
        }
        setCartListCount(size)
    }

    private fun setOnClickListener() {
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        binding.ivLanguage.setOnClickListener {
            showLanguageAlert()
        }
    }

    /**
     * The tab badge uses i, but the subtitle text reads wishListCount from SharedPrefUtils, so the
     * two agree only when that stored count matches i.
     */
    fun setWishListCount(i: Int) {
        binding.navView.setBadge(R.id.navigation_wishlist, i)
        setWishListCountHeader()
    }

    /**
     * Like setWishListCount: the badge uses i, while the header reads cartListCount from
     * SharedPrefUtils.
     */
    fun setCartListCount(i: Int) {
        binding.navView.setBadge(R.id.navigation_cart, i)
        setCartListCountHeader()
    }


    /**
     * Acts only while the wishlist tab is current. A count of 0 or 1 uses the singular string and
     * anything above uses the plural: 1 gives "1 " plus the product string, shown, and 5 gives the
     * plural form. A count of 0 builds the text but hides the subtitle.
     */
    fun setWishListCountHeader() {
        val currentId = navController.currentDestination?.id
        if (currentId == R.id.navigation_wishlist) {
            if (SharedPrefUtils(this).wishListCount <= 1) {
                binding.txtSubtitle.text =
                    "${SharedPrefUtils(this).wishListCount} ${this.getString(R.string.product)}"
            } else {
                binding.txtSubtitle.text =
                    "${SharedPrefUtils(this).wishListCount} ${this.getString(R.string.products)}"
            }
            if (SharedPrefUtils(this).wishListCount == 0) {
                binding.txtSubtitle.visibility = View.GONE
            } else {
                binding.txtSubtitle.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Same rules as the wishlist header, applied to cartListCount and only while the cart tab is
     * current.
     */
    private fun setCartListCountHeader() {
        val currentId = navController.currentDestination?.id
        if (currentId == R.id.navigation_cart) {
            if (SharedPrefUtils(this).cartListCount <= 1) {
                binding.txtSubtitle.text =
                    "${SharedPrefUtils(this).cartListCount} ${this.getString(R.string.product)}"
            } else {
                binding.txtSubtitle.text =
                    "${SharedPrefUtils(this).cartListCount} ${this.getString(R.string.products)}"
            }
            if (SharedPrefUtils(this).cartListCount == 0) {
                binding.txtSubtitle.visibility = View.GONE
            } else {
                binding.txtSubtitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds a borderless, title-less dialog that can be closed only by its two buttons, since
     * back presses and outside touches are disabled.
     */
    private fun showLanguageAlert() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This layout is replaced two lines down by the data-bound inflation of the same layout;
        // the bound views are the ones shown and wired below.
        dialog.setContentView(R.layout.custom_alert_language)

        val binLang: CustomAlertLanguageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.custom_alert_language, null, false
            )
        dialog.setContentView(binLang.root)

        // The window attributes are copied, resized to the width returned by
        // Global.getDimension(this, 280.0) and centred, then applied before show() so the dialog
        // opens already sized.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = Global.getDimension(this, 280.0)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER

        dialog.window?.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        binLang.btnNegative.visibility = View.VISIBLE

        binLang.txtTitle.typeface = Global.fontBoldRev
        binLang.txtSubtitle.typeface = Global.fontRegularRev
        binLang.btnPositive.typeface = Global.fontSemiBoldRev
        binLang.btnNegative.typeface = Global.fontSemiBoldRev

        binLang.btnNegative.setOnClickListener {
            dialog.dismiss()
        }

        // Confirming switches the language through AppController, then relaunches MainActivity
        // with NEW_TASK and CLEAR_TASK. That discards the whole existing task so every screen is
        // rebuilt with the new language.
        binLang.btnPositive.setOnClickListener {
            dialog.dismiss()
            AppController.instance.changeLanguage()
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            this.startActivity(intent)
        }
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show up in childCategoryList.
     */
    fun saveCategory(list: ArrayList<Categories>) {
        childCategoryList = list
    }
}
