/*
 * Shows up to four product thumbnails of a checkout in equal-width cells, each a quarter of the
 * device width left after two _24sdp insets. The width is computed once, when the adapter is
 * built, and every bind applies it together with an _8sdp end margin. The fourth cell drops its
 * margin and, when there are more items than fit, shows how many are left over. Tapping any cell
 * calls interfaceItem.onClick without saying which item was tapped.
 */
package com.app.thecloset.checkout.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.checkout.model.CheckoutItem
import com.app.thecloset.databinding.LvItemCheckoutItemBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.orders.interfaces.OrderItemInterface
import com.intuit.sdp.R

class CheckoutItemAdapter(
    private val dataList: ArrayList<CheckoutItem>?,
    private var activity: Activity,
    private val interfaceItem: OrderItemInterface? = null
) : RecyclerView.Adapter<CheckoutItemAdapter.MyViewHolder>() {


    /**
     * Example: on a 1080 px wide screen where _24sdp is 60 px, each cell is (1080 - 60 - 60) / 4 =
     * 240 px.
     */
    var width = (Global.getDeviceWidthInDouble(activity) - activity.resources.getDimension(R.dimen._24sdp) - activity.resources.getDimension(R.dimen._24sdp)) / 4

    class MyViewHolder(binding: LvItemCheckoutItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LvItemCheckoutItemBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), com.app.thecloset.R.layout.lv_item_checkout_item, parent, false)
        return MyViewHolder(binding as LvItemCheckoutItemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList?.get(position)
        Global.loadImagesUsingGlide(activity, item?.image, holder.binding.ivProduct)

        holder.binding.clMain.layoutParams.width = width.toInt()
        (holder.binding.clMain.layoutParams as RecyclerView.LayoutParams).marginEnd =
            activity.resources.getDimension(R.dimen._8sdp).toInt()

        // Position 3 is the last cell that getItemCount allows. With 7 items, imgCount is 3, so
        // txtItemCount shows item_count filled with "3".
        if(position == 3) {
            (holder.binding.clMain.layoutParams as RecyclerView.LayoutParams).marginEnd = 0

            val imgCount = dataList?.size?.minus(4)
            imgCount?.let {
                if (imgCount > 0) {
                    holder.binding.txtItemCount.visibility = View.VISIBLE
                    holder.binding.txtItemCount.text = activity.resources.getString(com.app.thecloset.R.string.item_count, imgCount.toString())
                }
            }
        }

        holder.binding.txtItemCount.typeface = Global.fontSemiBold

        holder.binding.root.setOnClickListener {
            this.interfaceItem?.onClick()
        }

    }

    /**
     * Caps the list at four cells, and a null list gives zero.
     */
    override fun getItemCount(): Int {
        return if ((dataList?.size ?: 0) > 4)
            4
        else dataList?.size ?: 0
    }
}
