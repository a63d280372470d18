/*
 * Lists payment types as rows, each with a title, a Coil-loaded icon, a radio button and, for the
 * wallet, the walletAmount in parentheses. The radio only mirrors each model's is_selected flag. A
 * tap passes the position and model to interfacePayment.onSelect, and the adapter never changes
 * the flag itself, so the caller must update the models and rebind for the check to move. The
 * divider below a row is hidden only on the last row.
 */
package com.app.thecloset.checkout.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.thecloset.R
import com.app.thecloset.checkout.interfaces.PaymentInterface
import com.app.thecloset.checkout.model.PaymentTypeModel
import com.app.thecloset.databinding.LvItemShopPaymentBinding
import com.app.thecloset.helper.Global

class ShopPaymentAdapter(
    private val dataList: ArrayList<PaymentTypeModel>,
    private var activity: Activity,
    private var interfacePayment: PaymentInterface,
    private var walletAmount: String,

    ) : RecyclerView.Adapter<ShopPaymentAdapter.MyViewHolder>() {


    class MyViewHolder(binding: LvItemShopPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LvItemShopPaymentBinding

        init {
            this.binding = binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.lv_item_shop_payment, parent, false)
        return MyViewHolder(binding as LvItemShopPaymentBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val model = dataList[position]

        holder.binding.txtType.typeface = Global.fontRegular
        holder.binding.txtType.text = model.title
        // The amount text is built for every row, but the code check further down decides whether
        // it stays visible.
        holder.binding.txtAmount.text =
            "(" + Global.setPriceWithCurrency(activity, walletAmount) + ")"

        Coil.imageLoader(holder.binding.imgPayment.context)
            .enqueue(
                ImageRequest.Builder(holder.binding.imgPayment.context).data(model.icon)
                    .target(holder.binding.imgPayment)
                    .build()
            )

        if (position == dataList.size - 1) {
            holder.binding.viewDivLine.visibility = View.GONE
        } else {
            holder.binding.viewDivLine.visibility = View.VISIBLE
        }

        // Only code "W" shows the amount, while "cashondelivery", "K" and "R" hide it. Any other
        // code leaves the visibility as it was after inflating or recycling.
        if (model.code == "cashondelivery") {
            holder.binding.txtAmount.visibility = View.GONE
        } else if (model.code == "K") {
            holder.binding.txtAmount.visibility = View.GONE
        } else if (model.code == "W") {
            holder.binding.txtAmount.visibility = View.VISIBLE
        } else if (model.code == "R") {
            holder.binding.txtAmount.visibility = View.GONE
        }


        // A null is_selected counts as unchecked.
        holder.binding.rbCheck.isChecked = model.is_selected == true

        // The position given to onSelect is the one captured when this row was last bound.
        holder.binding.root.setOnClickListener {
            interfacePayment.onSelect(position, model)
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

}
