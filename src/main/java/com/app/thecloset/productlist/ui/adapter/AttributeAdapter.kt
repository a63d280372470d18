/*
 * Binds a list of filter options into rows that show each option's name and a tick for the
 * selected ones, and passes taps to the AttributeInterface. A null list counts as empty. Each bind
 * rewrites the text, the font and the visibility of the row's views, so a recycled holder never
 * shows an earlier row's state.
 */
package com.app.thecloset.productlist.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemFilterAttrBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.AttributeInterface
import com.app.thecloset.productlist.model.AttributeOption

/**
 * Holds the option list by reference and never changes it itself, so toggling isSelected elsewhere
 * shows up on the next rebind.
 */
class AttributeAdapter(
    private val activity: Activity,
    private val arrListAttribute: List<AttributeOption>?,
    private val handleAction: AttributeInterface
) : RecyclerView.Adapter<AttributeAdapter.FilterHolder>() {

    class FilterHolder(var binding: RvItemFilterAttrBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val view: RvItemFilterAttrBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_filter_attr,
            parent,
            false
        )
        return FilterHolder(view)
    }

    override fun getItemCount(): Int {
        return arrListAttribute?.size ?: 0
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val attribute: AttributeOption? = arrListAttribute?.get(position)

        // The "and Above" phrase and the non-English phrase in the literal are swapped to match
        // the app language, then the text goes through Global.firstLetterCaps; a null name becomes
        // an empty string.
        if (Global.isEnglishLanguage(activity)) {
            holder.binding.txtFilterName.text =
                Global.firstLetterCaps(
                    activity,
                    attribute?.attribute_name?.replace(
                        "واكثر",
                        "and Above"
                    ) ?: ""
                )
        } else {
            holder.binding.txtFilterName.text =
                Global.firstLetterCaps(
                    activity,
                    attribute?.attribute_name?.replace(
                        "and Above",
                        "واكثر"
                    ) ?: ""
                )
        }
        holder.binding.txtFilterName.typeface = Global.fontSemiBold
        // The radio control in this layout is always hidden, so selection is shown only through
        // imgTick.
        holder.binding.rbCheck.visibility = View.GONE

        // Both branches set visibility so a recycled row does not keep a tick from an earlier
        // option.
        if (attribute?.isSelected == true) {
            holder.binding.imgTick.visibility = View.VISIBLE
        } else {
            holder.binding.imgTick.visibility = View.GONE
        }
        // The listener is replaced on every bind and captures the position and option bound at
        // that moment.
        holder.binding.root.setOnClickListener {
            handleAction.onSelect(position, attribute!!)
        }
    }
}
