/*
 * View extension helpers: one switches a view between VISIBLE and GONE, the other loads a URL into
 * an ImageView with Glide.
 */
package com.app.thecloset.helper

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

object ImageUtils {

    fun View.visible(isVisible: Boolean) {

        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun ImageView.loadImage(url: String) {
        Glide.with(this).load(url).into(this)
    }
}
