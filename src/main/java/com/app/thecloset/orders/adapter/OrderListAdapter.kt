/*
 * Lists orders as cards from rv_item_order, each showing the id, formatted date, grand total,
 * payment method and a colored, localized status. Every card nests a horizontal RecyclerView run
 * by an OrderListItemAdapter for that order's items. The details link reports the position and the
 * order back through OrderListInterface.onClick, which leaves the next step to the caller.
 */
package com.app.thecloset.orders.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemOrderBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.orders.interfaces.OrderListInterface
import com.app.thecloset.orders.model.Orders

class OrderListAdapter(private val activity: Activity, private val arrListOrders: ArrayList<Orders>?, private val interfaceOrder: OrderListInterface) : RecyclerView.Adapter<OrderListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: RvItemOrderBinding) : RecyclerView.ViewHolder(itemView.root) {
        var binding:RvItemOrderBinding= itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListAdapter.MyViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rv_item_order, parent, false)
        return MyViewHolder(binding as RvItemOrderBinding)
    }

    override fun onBindViewHolder(holder: OrderListAdapter.MyViewHolder,position: Int) {
        val orders = arrListOrders?.get(position)
        holder.binding.txtOrderId.typeface = Global.fontMedium
        holder.binding.txtDate.typeface = Global.fontRegular
        holder.binding.txtTotalLabel.typeface = Global.fontRegular
        holder.binding.txtTotal.typeface = Global.fontBold
        holder.binding.txtPaymentType.typeface = Global.fontMedium
        holder.binding.txtStatus.typeface = Global.fontBold
        holder.binding.txtOrderDetails.typeface = Global.fontSemiBold

        holder.binding.txtTotalLabel.text = activity.resources.getString(R.string.total_colon)

        // created_at is handed over together with the yyyy-MM-dd HH:mm:ss pattern, so it has to be
        // in that form.
        holder.binding.txtDate.text = Global.getFormattedDateWithSuffix("yyyy-MM-dd HH:mm:ss",orders?.created_at.toString())
        holder.binding.txtTotal.text = Global.setPriceWithCurrency(activity,orders?.totals?.grand_total.toString())

        holder.binding.txtOrderId.text =
            activity.resources.getString(R.string.order_hash, orders?.order_id)

        // A null status becomes an empty string, which getOrderStatus maps to pending.
        holder.binding.txtStatus.text = Global.toCamelCase(getOrderStatus(activity,orders?.status ?: ""))
        // Color.parseColor fails on a null or unparsable value, so status_color must be a color
        // string such as #RRGGBB.
        holder.binding.txtStatus.setTextColor(Color.parseColor(orders?.status_color))
        holder.binding.txtPaymentType.text = orders?.payment_method

        // items is asserted non-null, so a null order or item list throws here, and a new child
        // adapter is built on every bind.
        val adapter = OrderListItemAdapter(activity,orders?.items!!)
        holder.binding.rvItems.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false)
        holder.binding.rvItems.adapter = adapter

        // The listener captures this bind's position and order, and rebinding the holder replaces
        // it.
        holder.binding.txtOrderDetails.setOnClickListener { interfaceOrder.onClick(position, orders) }
    }

    /**
     * Maps the status to a localized label by exact, case-sensitive match on five known values,
     * and anything else keeps the pending default: for example "Accepted", an empty string or an
     * unknown status all show pending.
     */
    private fun getOrderStatus(activity: Activity, order_status:String): String {
        var orderStatus = activity.resources.getString(R.string.pending)

        if(order_status == "accepted"){
            orderStatus = activity.resources.getString(R.string.accepted)
        }
        if(order_status == "processing"){
            orderStatus = activity.resources.getString(R.string.processing)
        }

        if(order_status == "out_for_delivery"){
            orderStatus = activity.resources.getString(R.string.out_for_delivery)
        }

        if(order_status == "delivered"){
            orderStatus = activity.resources.getString(R.string.delivered)
        }
        if(order_status == "canceled"){
            orderStatus = activity.resources.getString(R.string.cancelled)
        }

        return orderStatus
    }

    /**
     * A null list yields no cards.
     */
    override fun getItemCount(): Int {
        return arrListOrders?.size ?: 0
    }
}
