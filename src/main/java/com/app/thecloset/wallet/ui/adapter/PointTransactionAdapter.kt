/*
 * Binds a nullable list of PointsTransaction records into rv_item_wallet rows for a RecyclerView.
 * onCreateViewHolder inflates the data-bound row, onBindViewHolder fills it from the item at that
 * position, and getItemCount sizes the list, treating a null list as empty. The activity is kept
 * only to resolve the amount colors.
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
import com.app.thecloset.wallet.model.PointsTransaction

import java.util.ArrayList

class PointTransactionAdapter(
    private val activity: Activity,
    private val arrListTransaction: ArrayList<PointsTransaction>?
) : RecyclerView.Adapter<PointTransactionAdapter.WalletHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHolder {
        val binding: RvItemWalletBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_wallet, parent, false
        )
        return WalletHolder(binding)
    }

    override fun onBindViewHolder(holder: WalletHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding only happens when a list exists; the
        // model is nullable here only by type.
        val model = arrListTransaction?.get(position)
        holder.binding.txtActionLabel.typeface = Global.fontMedium
        holder.binding.txtDate.typeface = Global.fontRegular
        holder.binding.txtAmount.typeface = Global.fontMedium
        holder.binding.txtActionLabel.text = model?.comment
        holder.binding.txtDate.text = Global.getFormattedDate(
            "yyyy-MM-dd HH:mm:ss",
            "MMM dd, yyyy",
            model?.create_at ?: ""
        )
        // A null model makes this comparison false, so it falls to the green branch. For example,
        // active 0 shows the amount in red, while active 1 or any other value shows it in green.
        if (model?.active == 0) {
            holder.binding.txtAmount.text = model?.amount
            holder.binding.txtAmount.setTextColor(
                activity.resources.getColor(R.color.red_second_text_color)
            )
        } else {
            holder.binding.txtAmount.text = model?.amount ?: ""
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
