/*
 * Shows the items of one order as rows inflated from rv_item_checkout through data binding. Each
 * row takes the name, quantity, final price with currency and an image from an OrderItem, and the
 * image is loaded through Global.loadImagesUsingGlide.
 */
package com.app.thecloset.orders.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemCheckoutBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.orders.model.OrderItem

/**
 * The list may be null, and activity supplies the context for the dimension, currency and image
 * helpers.
 */
class OrderItemAdapter(private val dataList: ArrayList<OrderItem>?, private var activity: Activity) :RecyclerView.Adapter<OrderItemAdapter.MyViewHolder>() {
    class MyViewHolder(itemView: RvItemCheckoutBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding:RvItemCheckoutBinding= itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemAdapter.MyViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_item_checkout, parent, false)
        return MyViewHolder(binding as RvItemCheckoutBinding)
    }

    /**
     * Typefaces are set twice and the later settings win, which leaves the title regular, the
     * price semibold, and the quantity and configuration medium.
     */
    override fun onBindViewHolder(holder: OrderItemAdapter.MyViewHolder, position: Int) {
        val orderItem = dataList?.get(position)
        holder.binding.txtTitle.typeface = Global.fontMedium
        holder.binding.txtConfig.typeface = Global.fontMedium
        holder.binding.txtQuantity.typeface = Global.fontMedium
        holder.binding.txtPrice.typeface = Global.fontMedium
        val rlImage = RelativeLayout.LayoutParams(Global.getDimension(activity,58),Global.getDimension(activity,44))
        rlImage.addRule(RelativeLayout.CENTER_IN_PARENT)
        holder.binding.txtTitle.text = orderItem?.name
        // Quantity and price go through toString, which Kotlin also applies to nullable values, so
        // a missing value becomes the text null instead of throwing.
        holder.binding.txtQuantity.text = orderItem?.qty.toString()
        holder.binding.txtPrice.text = Global.setPriceWithCurrency(activity,orderItem?.final_price.toString())

        Global.loadImagesUsingGlide(activity,orderItem?.image,holder.binding.imgProduct)

        holder.binding.txtTitle.typeface = Global.fontRegular
        holder.binding.txtPrice.typeface = Global.fontSemiBold
        holder.binding.txtQuantity.typeface = Global.fontMedium
    }

    /**
     * A null list gives zero rows, so onBindViewHolder is never asked to read from it.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }
}
