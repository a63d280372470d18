package com.app.thecloset.orders.model

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.MainActivity

/**
 * Puts the same space on every side of each order row; with the list's own padding of that size
 * the rows sit evenly apart.
 */
class OrderListItemDecorator(private val activity: MainActivity, private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
