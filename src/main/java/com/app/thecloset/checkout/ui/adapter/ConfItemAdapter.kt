/*
 * Shows every checkout item of a summary as a fixed-width image cell. The width is chosen so that
 * four cells, three _8sdp gaps and a _12sdp inset on each side fill the device width. Each bind
 * sets the cell's width and end margin, then loads the item image through
 * Global.loadImagesUsingGlide.
 */
package com.app.thecloset.checkout.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.databinding.RvSummaryItemBinding
import com.app.thecloset.helper.Global
import com.intuit.sdp.R

class ConfItemAdapter(
    private val activity: Activity,
    private val arrListItems: ArrayList<CheckoutItem>
) : RecyclerView.Adapter<ConfItemAdapter.MyViewHolder>() {

    /**
     * Example: with a 1080 px screen, _12sdp of 30 px and _8sdp of 20 px, the width is (1080 - 60
     * - 60) / 4 = 240 px.
     */
    private var itemWidth =
        (Global.getDeviceWidthInDouble(activity) - 2 * (activity.resources.getDimension(R.dimen._12sdp)) - 3 * (activity.resources.getDimension(
            R.dimen._8sdp
        ))) / 4

    class MyViewHolder(binding: RvSummaryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RvSummaryItemBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), com.app.thecloset.R.layout.rv_summary_item, parent, false)
        return MyViewHolder(binding as RvSummaryItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        (holder.binding.clMain.layoutParams as RecyclerView.LayoutParams).width = itemWidth.toInt()

        // Only the last cell has no end margin, so the row ends flush. A one-item list takes this
        // branch at position 0.
        if(position == arrListItems.size - 1){
            (holder.binding.clMain.layoutParams as RecyclerView.LayoutParams).marginEnd = 0
        }else{
            (holder.binding.clMain.layoutParams as RecyclerView.LayoutParams).marginEnd = activity.resources.getDimension(R.dimen._8sdp).toInt()
        }

        Global.loadImagesUsingGlide(activity, arrListItems[position].image, holder.binding.ivProduct)


    }

    override fun getItemCount(): Int {
        return arrListItems.size
    }

}
