/*
 * Renders the first color attributes of a list as tinted swatches, with no click handling. For
 * each row it parses color_code and paints it onto its own copy of the attr_selected drawable.
 */
package com.app.thecloset.productlist.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemConfigBinding
import com.app.thecloset.home.model.Attribute

class ColorSwatchAdapter(
    private val activity: Activity,
    private val arrListColors: List<Attribute>?
) : RecyclerView.Adapter<ColorSwatchAdapter.ColorHolder>() {

    class ColorHolder(var binding: RvItemConfigBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder {
        val view: RvItemConfigBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_config,
            parent,
            false
        )
        return ColorHolder(view)
    }

    // Shows at most six swatches
    override fun getItemCount(): Int {
        // Example: nine colors give 6 rows, four give 4, and a null list gives 0.
        return if ((arrListColors?.size ?: 0) > 6) 6 else arrListColors?.size ?: 0
    }

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        // The list is taken as non-null here because a null list makes getItemCount return 0, so
        // no row is bound.
        val attribute = arrListColors?.get(position)!!

        // A null or empty color_code hides the swatch card instead of drawing a default color.
        if (attribute.color_code == null || attribute.color_code!!.isEmpty()) {
            holder.binding.cardColor.visibility = View.GONE
        } else {
            // color_code must be in a form Color.parseColor accepts, such as "#FF0000"; otherwise
            // the call throws.
            val color = Color.parseColor(attribute.color_code)

            val drawable: Drawable? = activity.resources?.getDrawable(R.drawable.attr_selected)
            // mutate() gives this drawable its own state, so the SRC_IN filter affects only this
            // swatch and not other users of attr_selected. SRC_IN keeps the drawable's shape and
            // fills it with the color.
            drawable?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            holder.binding.cardColor.background = drawable
        }
    }
}
