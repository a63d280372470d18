package com.app.thecloset.productdetails.ui

import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.helper.AppController
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.SpanMaker
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.adapter.ProductDetailsBannerAdapter
import com.app.thecloset.productdetails.adapter.RelatedProductsAdapter
import com.app.thecloset.productdetails.viewmodel.ProductViewModel
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products

class ProductDetailsActivity : BaseActivity() {

    lateinit var productDetails: ProductDetailsModel
    private lateinit var arrListBanners: ArrayList<String>
    lateinit var strProductImage: String
    lateinit var strFinalPrice: String
    lateinit var strParrentId: String
    private lateinit var strRegularPrice: String
    private lateinit var strProductName: String
    private lateinit var strDescription: String
    private lateinit var strSizeGuide: String
    private var isSalable: Boolean = false
    private var remainingQty: Int = 0
    private lateinit var binding: ActivityProductDetailsBinding
    private lateinit var adapterBannerImage: ProductDetailsBannerAdapter
    private lateinit var viewModel: ProductViewModel
    private val arrListRelatedItems: ArrayList<Products> = ArrayList()
    private lateinit var handleProductClick: ProductInterface
    private lateinit var productId: String
    private lateinit var strProductId: String

    // Fills the screen from a loaded product: banners, indicators, prices, description, upsell and related items.
    private fun renderList(productDetails: ProductDetailsModel) {
        // Only a 200 status fills the screen. Any other status changes nothing, and clMain is
        // never made visible here.
        if (productDetails.status == 200) {
            this@ProductDetailsActivity.productDetails = productDetails
            strProductName = productDetails.data?.name ?: ""
            strDescription = productDetails.data?.short_description ?: ""
            strProductImage = productDetails.data?.image ?: ""
            strFinalPrice = productDetails.data?.final_price ?: ""
            strRegularPrice = productDetails.data?.regular_price ?: ""
            remainingQty = productDetails.data?.remaining_qty ?: 0
            strProductId = productDetails.data?.id ?: ""
            strParrentId = productDetails.data?.id ?: ""
            if ((productDetails.data?.size_guide ?: "").isNotEmpty())
                binding.txtSize.visibility = View.VISIBLE
            else
                binding.txtSize.visibility = View.GONE

            strSizeGuide = productDetails.data?.size_guide ?: ""
            setBranchIo()
            viewModel.parentProductId.value = productDetails.data?.id
            productId = productDetails.data?.id.toString()
            if (AppController.instance.loginStatus) {
                if (productDetails.data!!.wishlist_item_id == null || productDetails.data!!.wishlist_item_id != 0) {
                    binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_sel))
                } else {
                    binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_unsel))
                }
            } else {
                binding.floatWish.setImageDrawable(resources.getDrawable(R.drawable.ic_wish_unsel))
            }

            isSalable = productDetails.data?.is_salable ?: false
            if (isSalable == false) {
                binding.txtAddToCart.text = getString(R.string.notify_me)
            } else {
                binding.txtAddToCart.text = getString(R.string.add_to_bag)
            }

            // The low-stock notice shows only for 1 to 5 items left. It stays hidden for 0 and for
            // 6 or more.
            if ((remainingQty in 1..5)) {
                binding.txtRemainingStock.visibility = View.VISIBLE
                with(getString(R.string.remaining_qty, remainingQty.toString())) {
                    val spannableString = SpannableString(this)
                    val spanMaker = SpanMaker(spannableString)
                    // Only the number inside the formatted message is bold. For example, a
                    // remaining quantity of 3 bolds just the "3".
                    spanMaker.boldSpan(remainingQty.toString())

                    binding.txtRemainingStock.text = spanMaker.spanText

                }
            } else {
                binding.txtRemainingStock.visibility = View.GONE
            }

            binding.txtAddToCart.isEnabled = true
            binding.txtAddToCart.setBackgroundResource(R.drawable.black_button_bg)

            // The list is cleared first because the adapter shows this same instance, so a second
            // load replaces the images rather than appending.
            arrListBanners.clear()
            productDetails.data?.images?.let { arrListBanners.addAll(it) }
            var currentPage = 0
            // For languages other than English, the images are reversed and the pager opens on the
            // last page, so the first image still shows first. For example, with 4 images, page 3
            // holds the original first image.
            if (!Global.isEnglishLanguage(this)) {
                arrListBanners.reverse()
                currentPage = arrListBanners.size - 1
            }

            binding.viewPagerBanner.adapter = adapterBannerImage
            adapterBannerImage.notifyDataSetChanged()

            // Dots are built only for two or more images. With 0 or 1 image the row is INVISIBLE,
            // which keeps its space, rather than GONE.
            if (arrListBanners.size > 1) {
                binding.linViewPagerIndicator.visibility = View.VISIBLE

                binding.viewPagerBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // Exactly one dot is selected, the one whose child index equals the page
                    // position. Every other dot is reset with the unselected margins.
                    override fun onPageSelected(position: Int) {
                        val childCount = binding.linViewPagerIndicator.childCount

                        for (i in 0 until childCount) {

                            if (position == i) {
                                (binding.linViewPagerIndicator.getChildAt(i)
                                    .findViewById<View>(R.id.imgBtnIndicator) as ImageView).isSelected =
                                    true
                                setIndicatorsMargins(
                                    true, (binding.linViewPagerIndicator.getChildAt(i)
                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                )
                            } else {
                                (binding.linViewPagerIndicator.getChildAt(i)
                                    .findViewById<View>(R.id.imgBtnIndicator) as ImageView).isSelected =
                                    false
                                setIndicatorsMargins(
                                    false, (binding.linViewPagerIndicator.getChildAt(i)
                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                )
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })


                // Old dots are dropped so a reload never adds to the previous set. The first dot
                // starts selected.
                binding.linViewPagerIndicator.removeAllViews()

                if (arrListBanners.isNotEmpty()) {

                    if (arrListBanners.size > 1) {

                        for (i in 0 until arrListBanners.size) {
                            val indicatorView =
                                LayoutInflater.from(this).inflate(R.layout.viewpager_indicator, null)
                            val imageButton =
                                indicatorView.findViewById<View>(R.id.imgBtnIndicator) as ImageButton
                            if (i == 0) {
                                imageButton.isSelected = true
                                setIndicatorsMargins(true, imageButton)
                            } else {
                                imageButton.isSelected = false
                                setIndicatorsMargins(false, imageButton)
                            }
                            binding.linViewPagerIndicator.addView(indicatorView)
                        }

                    }
                }
                // This is set after the listener is added, so moving to the start page goes
                // through onPageSelected and the dots follow it.
                binding.viewPagerBanner.currentItem = currentPage
                if (!Global.isEnglishLanguage(this)) {
                    // The dot row is rotated to match the reversed image order used for languages
                    // other than English.
                    binding.linViewPagerIndicator.rotation = 180F
                }
            } else {
                binding.linViewPagerIndicator.visibility = View.INVISIBLE
            }


            binding.txtSku.text = productDetails.data?.sku
            binding.txtProductName.text = productDetails.data?.name
            // A differing final_price is treated as a sale. The final price turns pink and the
            // price is shown struck through. Otherwise only the final price is shown, in the
            // normal text colour.
            if (productDetails.data?.final_price != productDetails.data?.price) {
                binding.txtFinalPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.pink_text_color
                    )
                )
                binding.txtFinalPrice.text = Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    productDetails.data?.final_price
                )
                binding.txtRegularPrice.text = Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    productDetails.data?.price
                )
                binding.txtRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.txtFinalPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.primary_text_color
                    )
                )
                binding.txtFinalPrice.text = Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    productDetails.data?.final_price
                )
                binding.txtRegularPrice.visibility = View.GONE
            }

            // If type is null, toString() passes the text "null" here.
            setConfig(productDetails.data?.configurable_option, productDetails.data?.type.toString())
            // The description block hides when the description is null or empty. Otherwise it is
            // shown as compact HTML passed through Global.noTrailingwhiteLines.
            if (productDetails.data?.description.isNullOrEmpty()) {
                binding.clDescription.visibility = View.GONE
            } else {
                binding.clDescription.visibility = View.VISIBLE
                binding.txtDescDetails.text = Global.noTrailingwhiteLines(
                    Html.fromHtml(productDetails.data?.description, Html.FROM_HTML_MODE_COMPACT)
                )
            }
            if (productDetails.data?.meta_description.isNullOrEmpty()) {
                binding.clMoreInfo.visibility = View.GONE
            } else {
                binding.clMoreInfo.visibility = View.VISIBLE

                binding.txtMoreInfoDetails.text =
                    Html.fromHtml(productDetails.data?.meta_description, Html.FROM_HTML_MODE_COMPACT)
            }
            // The "may like" row is shown only when there are upsell items. It uses its own
            // adapter, built from a new list on every load.
            if (productDetails.data!!.upsell.isNullOrEmpty()) {
                binding.clMayLike.visibility = View.GONE
            } else {
                binding.rcyMayLikeProducts.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                val upSell = RelatedProductsAdapter(
                    productDetails.data!!.upsell as ArrayList<Products>,
                    this@ProductDetailsActivity,
                    handleProductClick
                )
                binding.rcyMayLikeProducts.adapter = upSell
                binding.clMayLike.visibility = View.VISIBLE
            }


            // The related list is one reused instance given to the adapter, so it is cleared
            // before refilling. That way items from an earlier product never remain.
            arrListRelatedItems.clear()
            if (!productDetails.data!!.related.isNullOrEmpty()) {
                arrListRelatedItems.addAll(productDetails.data!!.related!!)

                binding.rcyRelatedProducts.layoutManager = LinearLayoutManager(
                    this@ProductDetailsActivity,
                    LinearLayoutManager.HORIZONTAL, false
                )
                relatedAdapter = RelatedProductsAdapter(arrListRelatedItems, this@ProductDetailsActivity, handleProductClick)


                binding.rcyRelatedProducts.adapter = relatedAdapter

                binding.clRelated.visibility = View.VISIBLE
            } else {
                binding.clRelated.visibility = View.GONE
            }
            // The main content becomes visible only after every section above has been filled.
            binding.clMain.visibility = View.VISIBLE
        }
    }

}
