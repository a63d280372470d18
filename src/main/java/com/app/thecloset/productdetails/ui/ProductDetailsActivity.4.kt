package com.app.thecloset.productdetails.ui

import android.graphics.Paint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.SpanMaker
import com.app.thecloset.productdetails.ProductAttributes
import com.app.thecloset.productdetails.ProductDetailsModel
import com.app.thecloset.productdetails.adapter.ConfigAdapter
import com.app.thecloset.productdetails.adapter.ProductDetailsBannerAdapter
import com.app.thecloset.productdetails.model.ConfigOptionResponseModel
import com.app.thecloset.productdetails.viewmodel.ProductViewModel
import java.util.ArrayList

class ProductDetailsActivity : BaseActivity() {

    //region ::Binding and ModelClass
    private lateinit var binding: ActivityProductDetailsBinding
    lateinit var productDetails: ProductDetailsModel
    private lateinit var viewModel: ProductViewModel
    //endregion

    //region ::Variables

    private var isSalable = false
    private var configAdapter2: ConfigAdapter? = null

    private var arrListAttr2: ArrayList<ProductAttributes>? = null
    private lateinit var arrListBanners: ArrayList<String>

    private lateinit var adapterBannerImage: ProductDetailsBannerAdapter
    private var remainingQty = 0
    lateinit var strProductImage: String

    lateinit var strFinalPrice: String
    lateinit var entityID: String
    var quantity = 0
    private lateinit var strRegularPrice: String

    //endregion


    //region ::renderData

    private fun renderConfig(response: ConfigOptionResponseModel) {
        response.let {
            when (it.status) {
                // Only status 200 is handled; any other status leaves the screen as it was.
                200 -> {

                    response.data?.let { attrList ->
                        if (attrList.isNotEmpty()) {

                            // entityID takes the first entry's entity_id only when that entry has
                            // no further attributes; otherwise it is reset to an empty string.
                            entityID = if (attrList[0]?.attributes.isNullOrEmpty()) attrList[0]?.entity_id.toString() else ""

                            // A non-null quantity on the first entry means it needs no further
                            // option choice, so stock alone decides the button.
                            if (attrList[0]?.quantity != null) {
                                // Out of stock still leaves the button enabled, with the label
                                // switched to the notify-me text instead of add-to-bag.
                                if (attrList[0]?.quantity != null && attrList[0]?.quantity == 0) {
                                    isSalable = false
                                    binding.txtAddToCart.text = getString(R.string.notify_me)
                                    binding.txtAddToCart.isEnabled = true
                                    binding.txtAddToCart.setBackgroundResource(R.drawable.black_button_bg)
                                } else {
                                    isSalable = true
                                    binding.txtAddToCart.text = getString(R.string.add_to_bag)
                                    binding.txtAddToCart.isEnabled = true
                                    binding.txtAddToCart.setBackgroundResource(R.drawable.black_button_bg)
                                }

                            } else {

                                // With no quantity, the first entry must carry attributes; the !!
                                // below throws if it does not.
                                val arrListAttributes = ArrayList<ProductAttributes>()

                                val attributes = attrList[0]?.attributes

                                arrListAttr2?.clear()

                                for (count in 0 until attributes!!.size) {
                                    arrListAttributes.add(
                                        ProductAttributes(
                                            attributes[count]?.value,
                                            attributes[count]?.option_id,
                                            "",
                                            "",
                                            null,
                                            false,
                                            "",
                                            attributes[count]?.qty
                                        )
                                    )
                                }
                                arrListAttr2?.addAll(arrListAttributes)

                                // A single option is selected automatically and applied as level
                                // 2, since the user has nothing to choose. parseInt throws on a
                                // non-numeric attribute_id; a null id falls back to "0".
                                if (arrListAttr2?.size == 1) {
                                    arrListAttr2?.get(0)?.isSelected = true
                                    setConfigValuesToParams(
                                        Integer.parseInt(attrList[0]?.attribute_id ?: "0"),
                                        arrListAttr2?.get(0)?.option_id.orEmpty(),
                                        attrList[0]?.type.orEmpty(),
                                        2
                                    )

                                    viewModel.changeConfig()
                                }
                            }
                            configAdapter2?.notifyDataSetChanged()

                            // The discount check uses the product-level prices, but the shown
                            // prices come from the first config entry. A discount shows both
                            // prices with the regular one struck through; otherwise only the
                            // product final price shows.
                            if (productDetails.data?.final_price != productDetails.data?.regular_price) {
                                if (!response.data?.get(0)?.final_price.isNullOrEmpty()) {
                                    binding.txtFinalPrice.text = Global.setPriceWithCurrency(this, response.data?.get(0)?.final_price)
                                    strFinalPrice = attrList[0]?.final_price ?: ""
                                }
                                if (!attrList[0]?.regular_price.isNullOrEmpty()) {
                                    binding.txtRegularPrice.text =
                                        Global.setPriceWithCurrency(this@ProductDetailsActivity, attrList[0]?.regular_price)
                                    strRegularPrice = attrList[0]?.regular_price ?: ""
                                }
                                binding.txtRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                binding.txtFinalPrice.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))
                                binding.txtFinalPrice.text =
                                    Global.setPriceWithCurrency(this@ProductDetailsActivity, productDetails.data?.final_price)
                                binding.txtRegularPrice.visibility = View.GONE
                            }

                            // Stock text is only touched when quantity is present; otherwise its
                            // visibility is left unchanged.
                            if (attrList[0]?.quantity != null) {
                                remainingQty = attrList[0]?.quantity ?: 0
                                // The low-stock line shows for 1 to 5 left, e.g. quantity 3 gives
                                // the remaining_qty text with "3" in bold. Zero hides it, because
                                // the notify-me button already covers that case.
                                if (remainingQty != 0 && remainingQty <= 5) {
                                    binding.txtRemainingStock.visibility = View.VISIBLE
                                    val remainingText = resources.getString(
                                        R.string.remaining_qty,
                                        remainingQty.toString()
                                    )
                                    val spannable = SpannableString(remainingText)
                                    val spanMaker = SpanMaker(spannable).apply {

                                        boldSpan(remainingQty.toString())

                                    }

                                    binding.txtRemainingStock.text = spanMaker.getSpanText()
                                } else binding.txtRemainingStock.visibility = View.GONE
                            }

                            if (!attrList[0]?.sku.isNullOrEmpty()) {
                                binding.txtSku.text = attrList[0]?.sku ?: ""
                            }

                            if (!attrList[0]?.image.isNullOrEmpty()) {

                                arrListBanners.clear()
                                // Safe to unwrap and index [0] here, because the image list was
                                // just checked to be non-null and non-empty.
                                arrListBanners.addAll(attrList[0]?.image!!)

                                // Read before any reversal, so strProductImage is always the first
                                // image in server order.
                                strProductImage = arrListBanners[0]

                                // In non-English layouts the list is reversed and paging starts at
                                // the last index, so the first server image still opens first.
                                // With 4 images, the start index is 3, which holds the original
                                // image 0.
                                val currentSelectedImage = if (Global.isEnglishLanguage(this)) 0
                                else {
                                    arrListBanners.reverse()
                                    arrListBanners.size - 1
                                }

                                binding.viewPagerBanner.adapter = adapterBannerImage
                                adapterBannerImage.notifyDataSetChanged()

                                // A single image gets no dots. INVISIBLE keeps the indicator's
                                // space, so the layout does not shift.
                                if (arrListBanners.size > 1) {
                                    binding.linViewPagerIndicator.visibility = View.VISIBLE
                                    binding.viewPagerBanner.addOnPageChangeListener(object :
                                        ViewPager.OnPageChangeListener {
                                        override fun onPageScrolled(
                                            position: Int,
                                            positionOffset: Float,
                                            positionOffsetPixels: Int
                                        ) {
                                        }

                                        // Exactly one dot is selected: the one whose index matches
                                        // the page. Its margins are set through
                                        // setIndicatorsMargins(true, …).
                                        override fun onPageSelected(position: Int) {
                                            val count =
                                                binding.linViewPagerIndicator.childCount
                                            for (j in 0 until count) {
                                                if (position == j) {
                                                    (binding.linViewPagerIndicator.getChildAt(j)
                                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                                        .isSelected = true
                                                    setIndicatorsMargins(
                                                        true,
                                                        binding.linViewPagerIndicator.getChildAt(j)
                                                            .findViewById<View>(R.id.imgBtnIndicator) as ImageView
                                                    )
                                                } else {
                                                    (binding.linViewPagerIndicator.getChildAt(j)
                                                        .findViewById<View>(R.id.imgBtnIndicator) as ImageView)
                                                        .isSelected = false
                                                    setIndicatorsMargins(
                                                        false,
                                                        binding.linViewPagerIndicator.getChildAt(j)
                                                            .findViewById<View>(R.id.imgBtnIndicator) as ImageView
                                                    )
                                                }
                                            }
                                        }

                                        override fun onPageScrollStateChanged(state: Int) {}
                                    })

                                    // Old dots are removed first, so the dot count always equals
                                    // the current image count.
                                    binding.linViewPagerIndicator.removeAllViews()

                                    if (arrListBanners.isNotEmpty()) {
                                        if (arrListBanners.size > 1) {
                                            for (i in arrListBanners.indices) {
                                                val indicatorHolderView = LayoutInflater.from(this@ProductDetailsActivity)
                                                    .inflate(R.layout.viewpager_indicator, null)
                                                (indicatorHolderView.findViewById<View>(R.id.imgBtnIndicator) as ImageButton).apply {
                                                    // Dot 0 starts selected. For non-English layouts,
                                                    // setting currentItem below changes the page, which
                                                    // fires onPageSelected and moves the selection to
                                                    // the start page.
                                                    if (i == 0) {
                                                        isSelected = true
                                                        setIndicatorsMargins(true, this)
                                                    } else {
                                                        isSelected = false
                                                        setIndicatorsMargins(false, this)
                                                    }
                                                }
                                                binding.linViewPagerIndicator.addView(indicatorHolderView)
                                            }
                                        }
                                    }

                                    // This must run after the dots are added, so the page-change
                                    // callback has children to update.
                                    binding.viewPagerBanner.currentItem = currentSelectedImage

                                    // The dot row is rotated 180 degrees to mirror the reversed
                                    // image order.
                                    if (!Global.isEnglishLanguage(this)) binding.linViewPagerIndicator.rotation = 180F
                                } else binding.linViewPagerIndicator.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

}
