/*
 * Shows a swipeable, full-screen gallery of image strings passed in the launching intent, with a
 * page counter and a close button. onCreate binds the layout, then runs setupUI, setFonts and
 * setOnClickListener in that order. setupUI reads the "arrayOfImages" list and an optional
 * "currentPosition" string from the intent and gives the list to the nested PagerAdapter. It then
 * keeps the counter text in step with the selected page. The adapter inflates one page per
 * position and loads its image through Global.loadImagesUsingGlide.
 */
package com.app.thecloset.productdetails.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.thecloset.R
import com.app.thecloset.databinding.ActivityImageViewerBinding
import com.app.thecloset.databinding.ViewpagerImageViewerBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global

class ImageViewerActivity : BaseActivity() {

    private lateinit var binding: ActivityImageViewerBinding
    /**
     * Starts empty, so when the extra is missing the adapter reports zero pages instead of
     * failing.
     */
    private var arrListImages = ArrayList<String>()
    private lateinit var imageViewPagerAdapter: ImageViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer)

        setupUI()
        setFonts()
        setOnClickListener()
    }

    /*----------------------------------- Setup UI -----------------------------------*/
    private fun setupUI() {
        // The list is replaced only when the extra exists and is non-null, and the cast to
        // ArrayList<String> is unchecked.
        if (intent.hasExtra("arrayOfImages") && intent.getSerializableExtra("arrayOfImages") != null) {
            arrListImages = intent.getSerializableExtra("arrayOfImages") as ArrayList<String>
        }

        imageViewPagerAdapter = ImageViewPagerAdapter(this, arrListImages)
        binding.viewpagerImages.adapter = imageViewPagerAdapter

        // If the position string is not an integer, toInt throws, and the empty catch skips the
        // rest of the block, including the page listener registration.
        try {
            var mCurentPosition: Int? = null
            if (intent.hasExtra("currentPosition") && !intent.getStringExtra("currentPosition")
                    .isNullOrEmpty()
            ) {
                if (intent.hasExtra("currentPosition")) mCurentPosition =
                    intent.getStringExtra("currentPosition")?.toInt()
                if (mCurentPosition != null) {
                    // The counter is set here by hand because the listener is added only
                    // afterwards, so this first jump does not reach onPageSelected. For example,
                    // "2" with five images selects item 2 and passes "3" and "5".
                    binding.viewpagerImages.currentItem = mCurentPosition
                    binding.txtCount.text = resources.getString(
                        R.string.image_count,
                        (mCurentPosition + 1).toString(),
                        arrListImages.size.toString()
                    )
                }
            }

            // Without a given position, txtCount keeps its layout text until the first page change
            // fires this listener.
            binding.viewpagerImages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // position is zero-based, so the first page of four images passes "1" and "4".
                override fun onPageSelected(position: Int) {
                    binding.txtCount.text = resources.getString(
                        R.string.image_count,
                        (position + 1).toString(),
                        arrListImages.size.toString()
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        } catch (e: Exception) {

        }
    }

    /*----------------------------------- Initialize Font -----------------------------------*/
    private fun setFonts() {
        binding.txtCount.typeface = Global.fontMedium
    }

    /*----------------------------------- Set Click Listeners -----------------------------------*/
    private fun setOnClickListener() {
        binding.imgClose.setOnClickListener {
            finish()
        }
    }

    /*----------------------------------- Set ViewPager Adapter -----------------------------------*/
    class ImageViewPagerAdapter(internal var context: Context, images: ArrayList<String>) :
        PagerAdapter() {
        private val images: ArrayList<String>

        // Layout Inflater
        private val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        init {
            this.images = images
        }

        override fun getCount(): Int = images.size

        /**
         * The pager matches pages by identity with the root returned from instantiateItem. The
         * cast assumes the root of viewpager_image_viewer is a LinearLayout.
         */
        override fun isViewFromObject(@NonNull view: View, @NonNull `object`: Any): Boolean =
            view === `object` as LinearLayout

        @NonNull
        override fun instantiateItem(@NonNull container: ViewGroup, position: Int): Any {

            // Inflated with attachToRoot false, so the page is added to the container only once,
            // at the addView below.
            var binding = ViewpagerImageViewerBinding.bind(
                layoutInflater.inflate(
                    R.layout.viewpager_image_viewer,
                    container,
                    false
                )
            )
            Global.loadImagesUsingGlide(context, images[position], binding.imgViewer)
            container.addView(binding.root)
            // The returned root is the key object the pager later hands back to isViewFromObject
            // and destroyItem.
            return binding.root
        }

        override fun destroyItem(@NonNull container: ViewGroup, position: Int, @NonNull `object`: Any) {
            // Removes exactly the root added in instantiateItem, again relying on it being a
            // LinearLayout.
            container.removeView(`object` as LinearLayout)
        }
    }
}
