/*
 * Shows up to four product thumbnails of one order in a horizontal row, and each tile gets a
 * quarter of the device width left after two sdp dimensions are taken off. When the order has more
 * than four items, the fourth tile also shows how many were left out.
 */
package com.app.thecloset.orders.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.app.thecloset.databinding.RvOrderlistItemBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.orders.model.OrderItem
import com.intuit.sdp.R

class OrderListItemAdapter(private val activity: Activity, private val arrListItems: List<OrderItem>):RecyclerView.Adapter<OrderListItemAdapter.MyViewHolder>() {
    /**
     * Computed once per adapter: on a 1080 px wide device where 38sdp and 15sdp come to 100 and 40
     * px, each tile is (1080 - 100 - 40) / 4 = 235 px. R in this file is the sdp library's, so the
     * app's own resources are written out in full.
     */
    var width:Double=(Global.getDeviceWidthInDouble(activity) - activity.resources.getDimension(R.dimen._38sdp) - activity.resources.getDimension(R.dimen._15sdp)) / 4
    class MyViewHolder(itemView: RvOrderlistItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding:RvOrderlistItemBinding= itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder {
        val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), com.app.thecloset.R.layout.rv_orderlist_item, parent, false)
        return MyViewHolder(binding as RvOrderlistItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Every tile gets the 5sdp end margin first, so a recycled holder that last served as the
        // fourth tile gets its margin back.
        holder.binding.clMain.getLayoutParams().width = width.toInt()
        (holder.binding.clMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(activity.resources.getDimension(R.dimen._5sdp).toInt())
        holder.binding.txtItemCount.typeface = Global.fontSemiBold

        // The fourth tile is the last one shown; it carries the count of the items left out
        if (position == 3) {
            (holder.binding.clMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(0)
            // With 7 items only 4 are shown, so diff is 3 and the label gets "3". With 4 or fewer
            // items diff is not positive and the label is left as it is.
            var diff:Int=arrListItems.size-4
            if(diff> 0) {
                holder.binding.txtItemCount.visibility = View.VISIBLE
                holder.binding.txtItemCount.text = activity.resources.getString(com.app.thecloset.R.string.item_count, diff.toString())
            }
        }

        Global.loadImagesUsingGlide(
            activity,
            arrListItems[position].image,
            holder.binding.ivProduct
        )
    }

    /**
     * Caps the row at four tiles, which matches the count label on position 3.
     */
    override fun getItemCount(): Int {
        return if(arrListItems.size  <=4)
        {
            arrListItems.size
        }else
        {
            4
        }
    }
}
