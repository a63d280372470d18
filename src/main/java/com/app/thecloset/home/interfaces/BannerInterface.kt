/*
 * Callback a banner list uses to report a tap on a slider item, with its position and SliderData.
 */
package com.app.thecloset.home.interfaces

import com.app.thecloset.home.model.SliderData

interface BannerInterface {
    fun onClick(post: Int, model: SliderData)
}
