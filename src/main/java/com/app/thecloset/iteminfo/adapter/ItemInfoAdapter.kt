/*
 * Shows a list of CheckoutItem as rv_item_info rows in a RecyclerView. Each bind sets the fonts,
 * name, quantity, currency-formatted final price and a Glide-loaded image. The first row gets an
 * 18sdp top margin and the last row an 18sdp bottom margin. Other rows get back the margins the
 * holder recorded when it was created. Up to two configurable options appear as "type:" label and
 * value pairs.
 */
package com.app.thecloset.iteminfo.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.checkout.model.ConfigurableOption
import com.app.thecloset.databinding.RvItemInfoBinding
import com.app.thecloset.helper.Global
import com.intuit.sdp.R as SdpR
import java.util.ArrayList

/**
 * The adapter reads arrListItems directly, so changes to that list show only after the adapter is
 * notified.
 */
class ItemInfoAdapter(private val activity: Activity, private val arrListItems: ArrayList<CheckoutItem>) : RecyclerView.Adapter<ItemInfoAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_info, parent,
            false
        )
        // The cast holds because rv_item_info generates RvItemInfoBinding.
        return MyViewHolder(binding as RvItemInfoBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = arrListItems[position]

        // Fonts are set on every bind, so a recycled row never keeps another typeface.
        holder.binding.txtProductName.typeface = Global.fontRegular
        holder.binding.txtQuantity.typeface = Global.fontSemiBold
        holder.binding.txtPrice.typeface = Global.fontBold
        holder.binding.txtConfigLabel1.typeface = Global.fontRegular
        holder.binding.txtConfig1.typeface = Global.fontSemiBold
        holder.binding.txtConfigLabel2.typeface = Global.fontRegular
        holder.binding.txtConfig2.typeface = Global.fontSemiBold
        holder.binding.txtQtyLabel.typeface = Global.fontRegular

        holder.binding.txtProductName.text = item.name
        holder.binding.txtQuantity.text = item.qty.toString()
        holder.binding.txtPrice.text =
            Global.setPriceWithCurrency(activity, item.final_price)
        Global.loadImagesUsingGlide(
            activity,
            item.image,
            holder.binding.imgProduct
        )

        // The else branch matters because holders are recycled: without it, a holder that once
        // showed row 0 would keep the 18sdp top margin at any other position.
        if (position == 0) {
            val params = holder.binding.container.layoutParams as RecyclerView.LayoutParams
            params.topMargin =
                activity.resources.getDimension(SdpR.dimen._18sdp).toInt()
        } else {
            (holder.binding.container.layoutParams as RecyclerView.LayoutParams).topMargin =
                holder.baseTopMargin
        }

        // With one item, position 0 is also the last, so that row gets both 18sdp margins.
        if (position == arrListItems.size - 1) {
            val params = holder.binding.container.layoutParams as RecyclerView.LayoutParams
            params.bottomMargin =
                activity.resources.getDimension(SdpR.dimen._18sdp).toInt()
        } else {
            (holder.binding.container.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                holder.baseBottomMargin
        }

        if (item.configurable_option.isNotEmpty()) {
            // With exactly one option the second line is hidden. With two or more, only indexes 0
            // and 1 are shown, so a third option is dropped.
            if (item.configurable_option.size == 1) {
                // The type gets a trailing colon, so type "Size" shows as "Size:".
                holder.binding.txtConfigLabel1.text =
                    "${item.configurable_option[0].type}:"
                holder.binding.txtConfig1.text =
                    item.configurable_option[0].attributes.value

                holder.binding.lnrConfig1.visibility = View.VISIBLE
                holder.binding.lnrConfig2.visibility = View.GONE
            } else {
                holder.binding.txtConfigLabel1.text =
                    "${item.configurable_option[0].type}:"
                holder.binding.txtConfig1.text =
                    item.configurable_option[0].attributes.value
                holder.binding.txtConfigLabel2.text =
                    "${item.configurable_option[1].type}:"
                holder.binding.txtConfig2.text =
                    item.configurable_option[1].attributes.value


                holder.binding.lnrConfig1.visibility = View.VISIBLE
                holder.binding.lnrConfig2.visibility = View.VISIBLE
            }

        } else {
            // Both option lines are hidden when there are no options, so a recycled row shows no
            // leftover values.
            holder.binding.lnrConfig1.visibility = View.GONE
            holder.binding.lnrConfig2.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return arrListItems.size
    }

    class MyViewHolder(var binding: RvItemInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are read once from the freshly inflated layout, before any bind changes them. The
         * cast works because inflating with the RecyclerView as parent gives
         * RecyclerView.LayoutParams.
         */
        val baseTopMargin = (binding.container.layoutParams as RecyclerView.LayoutParams).topMargin
        val baseBottomMargin = (binding.container.layoutParams as RecyclerView.LayoutParams).bottomMargin
    }

}
