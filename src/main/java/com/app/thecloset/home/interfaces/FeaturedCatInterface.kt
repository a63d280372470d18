/*
 * Callback a featured category list uses to report a tap, with its position and FeaturedCategory.
 */
package com.app.thecloset.home.interfaces

import com.app.thecloset.home.model.FeaturedCategory

interface FeaturedCatInterface {
    fun onClick(post: Int, model: FeaturedCategory)
}
