// Stand-in for the library com.github.demono:AutoScrollViewPager (JitPack), which no registry reachable
// here serves. A ViewPager that, once startAutoScroll() is called, moves to the next page every few
// seconds on the main thread's Handler; with cycle on it wraps from the last page back to the first.
// Only the members the app calls are here; the adapter is any plain PagerAdapter.
package com.github.demono

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val scrollHandler = Handler(Looper.getMainLooper())
    private var isCycle = false
    private var isAutoScroll = false

    private val nextPage = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                if (currentItem + 1 < count) currentItem += 1 else if (isCycle) setCurrentItem(0, false)
            }
            scrollHandler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun startAutoScroll() {
        isAutoScroll = true
        scrollHandler.removeCallbacks(nextPage)
        scrollHandler.postDelayed(nextPage, INTERVAL_MS)
    }

    fun stopAutoScroll() {
        isAutoScroll = false
        scrollHandler.removeCallbacks(nextPage)
    }

    fun setCycle(cycle: Boolean) {
        isCycle = cycle
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScroll) startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacks(nextPage)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INTERVAL_MS = 4000L
    }
}
