/*
 * Binds a nullable list of WalletTransaction records into the same rv_item_wallet row layout used
 * for point transactions. Each row shows the action detail, the reformatted creation date and a
 * signed, currency-formatted amount whose color marks spending or credit. A null list yields zero
 * items, so binding only runs when the list exists.
 */
package com.app.thecloset.wallet.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemWalletBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.wallet.model.WalletTransaction

import java.util.ArrayList

class WalletListAdapter(
    private val activity: Activity,
    private val arrListTransaction: ArrayList<WalletTransaction>?
) : RecyclerView.Adapter<WalletListAdapter.WalletHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHolder {
        val binding: RvItemWalletBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_wallet, parent, false
        )
        return WalletHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletHolder, position: Int) {
        val model = arrListTransaction?.get(position)
        holder.binding.txtActionLabel.typeface = Global.fontMedium
        holder.binding.txtDate.typeface = Global.fontRegular
        holder.binding.txtAmount.typeface = Global.fontMedium
        holder.binding.txtActionLabel.text = model?.action_detail
        holder.binding.txtDate.text = Global.getFormattedDate(
            "yyyy-MM-dd HH:mm:ss",
            "MMM dd, yyyy",
            model?.created_at ?: ""
        )
        // The match is exact and case-sensitive. Only "Spent" gives the "- " prefix and red color;
        // any other label, including "spent" or null, gives "+ " and green.
        if (model?.action_label == "Spent") {
            holder.binding.txtAmount.text =
                "- " + Global.setPriceWithCurrency(activity, model?.amount)
            holder.binding.txtAmount.setTextColor(
                activity.resources.getColor(R.color.red_second_text_color)
            )
        } else {
            // The sign is added here as text, so setPriceWithCurrency receives the same value in
            // both branches. Only the prefix and the color differ.
            holder.binding.txtAmount.text =
                "+ " + Global.setPriceWithCurrency(activity, model?.amount)
            holder.binding.txtAmount.setTextColor(
                activity.resources.getColor(R.color.green_text_color)
            )
        }
    }

    override fun getItemCount(): Int {
        return arrListTransaction?.size ?: 0
    }

    class WalletHolder(var binding: RvItemWalletBinding) :
        RecyclerView.ViewHolder(binding.root)
}
