/*
 * Shows sort choices as rows, with a tick on each row whose is_selected flag is true and a divider
 * under every row except the last. A tap reports the position and the Sorting to the
 * SortInterface. The adapter keeps no selection itself, so the caller updates the flags and
 * refreshes the list to move the tick.
 */
package com.app.thecloset.productlist.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemSortBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.SortInterface
import com.app.thecloset.productlist.model.Sorting

class SortAdapter(
    private val activity: Activity,
    private val arrListSort: List<Sorting>?,
    private val handleAction: SortInterface) :
    RecyclerView.Adapter<SortAdapter.SortHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortHolder {
        val mBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_sort,
                parent,
                false
            )
        // The cast matches because rv_item_sort is the layout that RvItemSortBinding is generated
        // from.
        return SortHolder(mBinding as RvItemSortBinding)
    }

    override fun onBindViewHolder(holder: SortHolder, position: Int) {
        val data = arrListSort?.get(position)
        holder.binding.txtSortName.typeface = Global.fontSemiBold
        // A missing option or a missing name is shown as empty text.
        holder.binding.txtSortName.text = data?.sort_name ?: ""
        if (data?.is_selected == true) {
            holder.binding.imgTick.visibility = View.VISIBLE
        } else {
            holder.binding.imgTick.visibility = View.GONE
        }
        // Only the last row hides its divider: with 4 options, position 3 equals 4 - 1. With a
        // null list the bound is -1, so no position matches.
        if (position == (arrListSort?.size ?: 0) - 1) {
            holder.binding.viewDivLine.visibility = View.GONE
        } else {
            holder.binding.viewDivLine.visibility = View.VISIBLE
        }
        holder.binding.root.setOnClickListener {
            handleAction.onSelect(position, data!!)
        }
    }

    override fun getItemCount(): Int {

        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return arrListSort?.size ?: 0
    }

    class SortHolder(var binding: RvItemSortBinding) : RecyclerView.ViewHolder(binding.root)

}
