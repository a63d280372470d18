package com.app.thecloset.productdetails.ui

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.app.thecloset.R
import com.app.thecloset.cart.ui.CartActivity
import com.app.thecloset.cart.viewmodel.CartViewModel
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.login.ui.LoginActivity
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.model.WishRequest
import com.app.thecloset.productdetails.viewmodel.ProductViewModel
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.utils.SharedPrefUtils
import com.app.thecloset.utils.Status
import com.app.thecloset.utils.WebViewActivity
import com.app.thecloset.wishlist.model.DeleteWishRequest

class ProductDetailsActivity : BaseActivity() {
    private var strSizeGuide: String? = null

    private var isSalable: Boolean = false
    private var productType: String? = null

    private val arrListRelatedItems = ArrayList<Products>()
    private lateinit var productDetails: ProductDetailsModel
    private var reqLogin = 1
    private var strProductName: String? = null
    private lateinit var binding: ActivityProductDetailsBinding
    private lateinit var viewModel: ProductViewModel
    private lateinit var cartListViewModel: CartViewModel

    /* Update item after wishlist item added or removed */
    private fun updateItemAfterWishlistAdded(itemPosition: Int, type: String, isPresent: Int) {
        // Only related-product rows are updated; any other type is ignored. itemPosition must be a
        // valid index into arrListRelatedItems.
        if (type == "relatedProduct") {
            // isPresent is stored as the wishlist id, so 0 marks the row as not wishlisted.
            arrListRelatedItems[itemPosition].wishlist_item_id = isPresent
            relatedAdapter.notifyDataSetChanged()
        }
    }

    private fun updateCartCount() {
        if (AppController.instance.loginStatus) {
            cartListViewModel.fetchCart()
        } else {
            cartListViewModel.fetchOfflineCart(this)
        }
        // Shows the number of distinct cart lines, not the summed quantities. For example, 3 items
        // of any quantity show "3". Null data counts as zero and hides the badge.
        cartListViewModel.cart.observe(this) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data?.items?.size ?: 0 > 0) {
                        binding.layoutToolbar.txtBadge.text = response.data?.items?.size.toString()
                        binding.layoutToolbar.txtBadge.visibility = View.VISIBLE
                    } else {
                        binding.layoutToolbar.txtBadge.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }

    private fun setOnClickListener() {
        binding.clDescription.setOnClickListener {
            if (binding.elDescription.isExpanded) {
                binding.elDescription.collapse()
                // The arrow points at 180 degrees when collapsed and 0 when expanded. The More
                // info section uses the same convention.
                binding.ivArrowDescription.rotation = 180f
            } else {
                binding.elDescription.expand()
                binding.ivArrowDescription.rotation = 0f
            }
        }

        var rect = Rect()
        binding.nestedScrollView.getHitRect(rect)
        // getLocalVisibleRect overwrites rect on each call, and only its boolean result is used.
        // While viewDummy is on screen, the toolbar takes the overlay style with no title. Once it
        // scrolls out of view, the toolbar switches style and shows the product name.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (binding.viewDummy.getLocalVisibleRect(rect)) {
                // Visible
                Global.setStatusBarColorForDetail(this,
                    false,
                    binding.layoutToolbar.linBackArrow,
                    binding.layoutToolbar.linEnd,
                    binding.layoutToolbar.txtToolbarHeader,
                    binding.layoutToolbar.toolbar,
                    binding.layoutToolbar.ivArrow, binding.layoutToolbar.viewBottomToolbar)
                binding.layoutToolbar.txtToolbarHeader.text =""
            } else {
                Global.setStatusBarColorForDetail(this,
                    true,
                    binding.layoutToolbar.linBackArrow,
                    binding.layoutToolbar.linEnd,
                    binding.layoutToolbar.txtToolbarHeader,
                    binding.layoutToolbar.toolbar,
                    binding.layoutToolbar.ivArrow, binding.layoutToolbar.viewBottomToolbar)
                binding.layoutToolbar.txtToolbarHeader.text =strProductName
            }
        })


        binding.txtSize.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("value", strSizeGuide)
            startActivity(intent)
        }

        binding.clMoreInfo.setOnClickListener {
            if (binding.elMoreInfo.isExpanded) {
                binding.elMoreInfo.collapse()
                binding.ivArrowMoreInfo.rotation = 180f
            } else {
                binding.elMoreInfo.expand()
                binding.ivArrowMoreInfo.rotation = 0f
            }
        }
        binding.layoutToolbar.ivArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.layoutToolbar.ivShare.setOnClickListener {
            shareProduct()
        }

        binding.txtAddToCart.setOnClickListener {
            // An unsalable product turns this button into a notify-me action, which needs a
            // logged-in user.
            if (!isSalable) {
                if (AppController.instance.loginStatus) {
                    notifyMe()
                } else {
                    /** Login Screen */
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("from", "insideFromApp")
                    // Started for a result under reqLogin (1), so the return from login can be
                    // matched to this request.
                    startActivityForResult(intent, reqLogin)
                    overridePendingTransition(
                        R.anim.anim_enter_bottom_top,
                        R.anim.anim_exit_bottom_top
                    )
                }
            } else {
                if (AppController.instance.loginStatus) {
                    // Configurable products go through cartValidation with the matching online or
                    // offline mode. Simple products are added directly.
                    if (productType == "configurable") {
                        /** online */
                        cartValidation("online")
                    } else {
                        addToCart()
                    }
                } else {
                    if (productType == "configurable") {
                        /** offline */
                        cartValidation("offline")
                    } else {
                        addToCartOffline()
                    }
                }
            }
        }

        binding.floatWish.setOnClickListener {
            if (SharedPrefUtils(this).loginStatus) {
                // 0 means not in the wishlist. Any other value is the existing wishlist entry id,
                // which is sent for removal.
                if (productDetails.data?.wishlist_item_id == 0) {
                    // Add to wish list
                    val payload = WishRequest(
                        customer_id = "${AppController.instance.getUser().id}",
                        product_id = "${productDetails.data?.id}"
                    )
                    viewModel.addWishList(payload)

                } else {
                    // Remove from wish list
                    val payload = DeleteWishRequest(
                        customer_id = "${AppController.instance.getUser().id}",
                        id = "${productDetails.data?.wishlist_item_id}"
                    )
                    viewModel.removeWishList(payload)
                }
            } else {
                // Opened without a result request, unlike the notify-me login, so no action
                // resumes after login.
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    ).putExtra("from", "insideFromApp")
                )

            }
        }

        binding.layoutToolbar.relCart.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java))
        }

    }




}
