/*
 * Shows a product's options for one attribute as tappable swatches. The mode depends on whether
 * attrCode contains "color": colour swatches are filled from each option's color_code, and other
 * options become text chips styled by stock and selection. Which option is selected comes from
 * each ProductAttributes.isSelected, which the adapter only reads, so the caller must update those
 * flags and rebind to move the highlight. Taps go to OnAttributeClickListener together with the
 * attrCode, attributeId and attrType given at construction, and only for options with quantity
 * above zero.
 */
package com.app.thecloset.productdetails.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvConfigItemsBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ProductAttributes
import com.app.thecloset.productdetails.model.OnAttributeClickListener

class ConfigAdapter(
    private val arrListAttributes: ArrayList<ProductAttributes>,
    private val attrCode: String,
    private val activity: Activity,
    private val onAttributeClickListener: OnAttributeClickListener,
    private val attributeId: Int,
    private val attrType: Int
) : RecyclerView.Adapter<ConfigAdapter.MyViewHolder>() {

    /**
     * Holds the data-bound row; txtConfig is the swatch or chip that every bind restyles.
     */
    class MyViewHolder(var binding: RvConfigItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.rv_config_items,
                parent,
                false
            )
        )
    }

    /** The size and text colour of a size chip that is not selected (the selected one is larger). */
    private fun showUnselectedSize(holder: MyViewHolder) {
        holder.binding.txtConfig.layoutParams.width =
            activity.resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt()
        holder.binding.txtConfig.layoutParams.height =
            activity.resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt()
        // The width and height are changed in place on the existing params, so the view must be
        // asked to lay out again before the new size appears.
        holder.binding.txtConfig.requestLayout()
        holder.binding.txtConfig.setTextColor(
            ContextCompat.getColor(
                activity, R.color.primary_text_color
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val attributes = arrListAttributes[position]
        holder.binding.txtConfig.typeface = Global.fontRegular
        // Default swatch size is 20sdp. A selected colour swatch grows to 25sdp in the branch
        // below.
        var width = activity.resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt()
        var height = activity.resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt()
        if (attrCode.contains("color")) {
            if (attributes.isSelected == true) {
                width = activity.resources.getDimension(com.intuit.sdp.R.dimen._25sdp).toInt()
                height = activity.resources.getDimension(com.intuit.sdp.R.dimen._25sdp).toInt()
            }
            // New params are built on every bind, so a recycled view never keeps the size of the
            // item it showed before.
            val params = RelativeLayout.LayoutParams(width, height)
            holder.binding.txtConfig.layoutParams = params


            // When color_code is null or empty, the fill is not set at all.
            if (!attributes.color_code.isNullOrEmpty()) {

                // mutate() gives this view its own copy of the drawable's state, so setColor does
                // not recolour other views built from the same drawable resource.
                if ((attributes.quantity ?: 0) > 0) {
                    (holder.binding.txtConfig.background.mutate() as GradientDrawable).setColor(
                        Color.parseColor(
                            attributes.color_code
                        )
                    )
                } else {
                    (holder.binding.txtConfig.background.mutate() as GradientDrawable).setColor(
                        Color.parseColor(
                            attributes.color_code
                        )
                    )
                }
            }
        } else {
            // Any exception while styling the chip, such as a background that is not a
            // GradientDrawable, is caught and printed, and the chip is left partly styled.
            try {
                holder.binding.txtConfig.text = attributes.value
                if ((attributes.quantity ?: 0) > 0) {

                    // The background is replaced on each bind, which clears the stroke and fill
                    // left over from a recycled item.
                    holder.binding.txtConfig.background =
                        activity.getDrawable(R.drawable.bg_swatch_size)

                    // Selected and in stock: 25sdp size, bold black text, white fill and a black
                    // stroke of divider_line_height.
                    if (attributes.isSelected == true) {
                        holder.binding.txtConfig.layoutParams.width =
                            activity.resources.getDimension(com.intuit.sdp.R.dimen._25sdp).toInt()
                        holder.binding.txtConfig.layoutParams.height =
                            activity.resources.getDimension(com.intuit.sdp.R.dimen._25sdp).toInt()
                        holder.binding.txtConfig.requestLayout()
                        holder.binding.txtConfig.typeface = Global.fontBold
                        holder.binding.txtConfig.setTextColor(
                            ContextCompat.getColor(
                                activity, R.color.black
                            )
                        )
                        (holder.binding.txtConfig.background.mutate() as GradientDrawable).apply {
                            setColor(
                                ContextCompat.getColor(activity, R.color.white)
                            )
                            setStroke(
                                activity.resources.getDimension(R.dimen.divider_line_height)
                                    .toInt(),
                                ContextCompat.getColor(activity, R.color.black)
                            )
                        }

                    } else {
                        // Not selected: 20sdp size, with text and stroke in primary_text_color.
                        showUnselectedSize(holder)

                        (holder.binding.txtConfig.background as GradientDrawable).apply {
                            setColor(
                                ContextCompat.getColor(activity, R.color.white)
                            )
                            setStroke(
                                activity.resources.getDimension(R.dimen.divider_line_height)
                                    .toInt(),
                                ContextCompat.getColor(activity, R.color.primary_text_color)
                            )
                        }
                    }

                } else {
                    // Out of stock: the bg_out_stock background at unselected size, whatever
                    // isSelected says.
                    holder.binding.txtConfig.background =
                        activity.getDrawable(R.drawable.bg_out_stock)
                    showUnselectedSize(holder)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The listener is set on the whole row. Out-of-stock options get no callback. The position
        // is the one captured when this bind happened.
        holder.binding.root.setOnClickListener {
             if ((attributes.quantity ?: 0) > 0) {
                 onAttributeClickListener.onAttributeClicked(
                     attrCode,
                     attributes,
                     position,
                     attributeId,
                     attrType
                 )
             }
        }
    }

    override fun getItemCount(): Int {
        return arrListAttributes.size
    }

}
