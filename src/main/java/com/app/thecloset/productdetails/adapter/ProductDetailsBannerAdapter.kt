package com.app.thecloset.productdetails.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.app.thecloset.databinding.ViewpagerProductDetailsBannerBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ui.ImageViewerActivity

/**
 * Pages of the product image banner. The screen refills arrListBanners in place and calls
 * notifyDataSetChanged; a tap opens all images full screen in ImageViewerActivity at that page.
 */
class ProductDetailsBannerAdapter(
    private val activity: Activity,
    private val arrListBanners: ArrayList<String>
) : PagerAdapter() {

    override fun getCount(): Int = arrListBanners.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    // Pages are rebuilt on notifyDataSetChanged, so a new image list replaces the old pages.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewpagerProductDetailsBannerBinding.inflate(
            LayoutInflater.from(activity), container, false
        )
        Global.loadImagesUsingGlide(activity, arrListBanners[position], binding.ivBanner)
        binding.root.setOnClickListener {
            val intent = Intent(activity, ImageViewerActivity::class.java)
            intent.putExtra("arrayOfImages", arrListBanners)
            intent.putExtra("currentPosition", position.toString())
            activity.startActivity(intent)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
