/*
 * Lists filter groups. Each row shows the group name and a short summary of the group's selected
 * options. A tap passes the group and its position to FilterInterface. The summary is rebuilt on
 * every bind from AllFilter.options, and then its "and Above" phrase is swapped to match the app
 * language.
 */
package com.app.thecloset.productlist.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemFilterBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.FilterInterface
import com.app.thecloset.productlist.model.AllFilter

class FilterAdapter(
    private val activity: Activity,
    private val arrListFilter: List<AllFilter>?,
    private val handleClick: FilterInterface
) : RecyclerView.Adapter<FilterAdapter.FilterHolder>() {

    class FilterHolder(var binding: RvItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val view: RvItemFilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_filter,
            parent,
            false
        )
        return FilterHolder(view)
    }

    override fun getItemCount(): Int {
        return arrListFilter?.size ?: 0
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val item = arrListFilter?.get(position)
        holder.binding.txtFilterName.typeface = Global.fontSemiBold
        holder.binding.txtSelected.typeface = Global.fontRegular

        holder.binding.txtFilterName.text = item?.name ?: ""
        // Only non-English layouts turn the arrow 180 degrees.
        if (!Global.isEnglishLanguage(activity)) {
            holder.binding.imgArrow.rotation = 180f
        }
        var selectedString = ""
        // Summary of the first two selected options, followed by how many more are selected
        if (item?.is_selected == true) {
            var selectdCount = 0
            // All selected options are counted first, so the remaining count is known when the
            // loop stops after the second one.
            val selectedTotal = item.options?.count { it.isSelected == true }
            // options must be non-null here because its size is forced with !!.
            for (j in 0 until item.options?.size!!) {
                if (item.options?.get(j)?.isSelected == true) {
                    selectdCount++
                    if (selectedString.isNotEmpty()) {
                        selectedString += ", ${item.options?.get(j)?.attribute_name}"
                    } else {
                        selectedString = item.options?.get(j)?.attribute_name ?: ""
                    }
                    // Trace: with A, B, C and D selected, the count reaches 2 after B. The total
                    // of 4 is above 2, so the text becomes "A, B + " followed by R.string.more
                    // formatted with "2", and the loop stops. With exactly two selected, no suffix
                    // is added.
                    if (selectdCount == 2 && selectedTotal!! > 2) {
                        selectedString += " + " + activity.resources.getString(
                            R.string.more,
                            (selectedTotal - 2).toString()
                        )
                        break
                    }
                }
            }
        }
        if (Global.isEnglishLanguage(activity)) {
            holder.binding.txtSelected.text = selectedString.replace("واكثر", "and Above")
        } else {
            holder.binding.txtSelected.text = selectedString.replace("and Above", "واكثر")
        }

        // Only the last row hides its divider. Both branches set the visibility, so recycled rows
        // show the correct state.
        if (position == arrListFilter?.size?.minus(1)) {
            holder.binding.viewDivLine.visibility = View.GONE
        } else {
            holder.binding.viewDivLine.visibility = View.VISIBLE
        }

        // The listener captures the group and the position bound at that moment and passes them to
        // the FilterInterface.
        holder.binding.root.setOnClickListener {
            handleClick.onSelect(position, item!!)
        }
    }
}
