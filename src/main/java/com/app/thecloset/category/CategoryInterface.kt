/*
 * Callback for a clicked category item, passing an integer, the model and its view.
 */
package com.app.thecloset.category

import android.view.View

import com.app.thecloset.category.model.Categories

interface CategoryInterface {
    fun onClick(post: Int, model: Categories, view: View)
}
