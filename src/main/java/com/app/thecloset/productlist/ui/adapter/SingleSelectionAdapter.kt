/*
 * Lists filter attribute options as rows with radio buttons, checking each option whose isSelected
 * flag is true. A tap on the row or on its radio button reports the position and the option to the
 * AttributeInterface. The adapter keeps no selection of its own, so the caller has to change the
 * flags and refresh the list for the check to move.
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
import com.app.thecloset.databinding.RvItemFilterAttrBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.AttributeInterface
import com.app.thecloset.productlist.model.AttributeOption

/**
 * A null list is treated as empty by getItemCount.
 */
class SingleSelectionAdapter(
    private val activity: Activity,
    private val arrListAttribute: List<AttributeOption>?,
    private val handleAction: AttributeInterface
) :
    RecyclerView.Adapter<SingleSelectionAdapter.FilterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val mBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.rv_item_filter_attr,
                parent,
                false
            )
        // The cast matches because rv_item_filter_attr is the layout that RvItemFilterAttrBinding
        // is generated from.
        return FilterHolder(mBinding as RvItemFilterAttrBinding)
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val data = arrListAttribute?.get(position)
        holder.binding.txtFilterName.text =
            Global.firstLetterCaps(activity, data?.attribute_name ?: "")
        holder.binding.txtFilterName.typeface = Global.fontSemiBold
        // On every bind the tick is hidden and the radio button is shown, so this list marks its
        // selection with the radio button.
        holder.binding.imgTick.visibility = View.GONE
        holder.binding.rbCheck.visibility = View.VISIBLE
        // A null flag or a null option counts as unchecked.
        holder.binding.rbCheck.isChecked = data?.isSelected == true




        holder.binding.root.setOnClickListener {
            handleAction.onSelect(position, data!!)
        }
        // Sending the radio button's click through performClick gives both tap targets the same
        // onSelect call.
        holder.binding.rbCheck.setOnClickListener {
            holder.binding.root.performClick()
        }
    }

    override fun getItemCount(): Int {

        return arrListAttribute?.size ?: 0
    }

    class FilterHolder(var binding: RvItemFilterAttrBinding) :
        RecyclerView.ViewHolder(binding.root)

}
