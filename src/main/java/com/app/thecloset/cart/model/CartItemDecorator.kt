package com.app.thecloset.cart.model

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same space on every side of each cart row; with the list's own padding of that size the
 * rows sit evenly apart.
 */
class CartItemDecorator(private val activity: Activity, private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
