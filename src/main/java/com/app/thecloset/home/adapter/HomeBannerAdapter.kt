package com.app.thecloset.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.app.thecloset.R
import com.app.thecloset.databinding.ViewpagerProductDetailsBannerBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.home.interfaces.BannerInterface
import com.app.thecloset.home.model.SliderData

/**
 * One page per home slider, showing its image; a tap hands the slider to the BannerInterface.
 * The list is the caller's, so after it changes the caller calls notifyDataSetChanged.
 */
class HomeBannerAdapter(
    private val activity: Activity,
    private val arrListBanners: ArrayList<SliderData>,
    private val action: BannerInterface
) : PagerAdapter() {

    override fun getCount(): Int = arrListBanners.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    // Pages are rebuilt on notifyDataSetChanged, since the list is refilled in place.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: ViewpagerProductDetailsBannerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.viewpager_product_details_banner, container, false
        )
        val slider = arrListBanners[position]
        // HomeFragment turns the whole pager by 180° for Arabic, so each page is turned back.
        if (!Global.isEnglishLanguage(activity)) binding.root.rotation = 180f
        Global.loadImagesUsingGlide(activity, slider.image_url, binding.ivBanner)
        binding.root.setOnClickListener { action.onClick(position, slider) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
