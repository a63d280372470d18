/*
 * Lists CountryModel entries in a RecyclerView grouped under letter headers, built on
 * BaseAlphabeticalAdapter, which supplies entityList. Every header is derived from the first
 * character of full_name: initHeadersLetters collects the distinct letters, getHeaderId groups
 * rows by that character's code, and onBindHeaderViewHolder shows it. Rows show the name alone or
 * followed by the dial code, depending on onlyName, and a tapped row's country goes to
 * OnCountryClickListener. Entries whose name is null or empty are collapsed to zero height, and
 * their header is hidden.
 */
package com.app.thecloset.editprofile.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.address.model.CountryModel
import com.app.thecloset.databinding.RvCountryListBinding
import com.app.thecloset.editprofile.interfaces.OnCountryClickListener
import com.app.thecloset.helper.Global
import com.havrylyuk.alphabetrecyclerview.BaseAlphabeticalAdapter
import java.util.SortedSet
import java.util.TreeSet

class CountryListAdapter (
    private val activity: Activity,
    private val arrListCountry: List<CountryModel?>,
    private val onCountryClickListener: OnCountryClickListener,
    private val  onlyName: Boolean
) : BaseAlphabeticalAdapter<CountryModel>(activity) {

    /**
     * The TreeSet keeps letters sorted and unique, so three names starting with 'A' add a single
     * 'A'. Entries without a name add nothing.
     */
    override fun initHeadersLetters() {
        val headerLetters: SortedSet<Char> = TreeSet()
        for (country in entityList) {
            val full_name = country.full_name
            if (!full_name.isNullOrEmpty()) {
                // The character is taken unchanged, so 'a' and 'A' count as two different header
                // letters.
                headerLetters.add(full_name.get(0))
            }

        }

        setHeadersLetters(headerLetters)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListHolder {
        val itemView =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.rv_country_list, parent, false)
        return CountryListHolder(itemView as RvCountryListBinding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.rv_country_header, parent, false)
        // Copies the activity's layout direction to the header, so headers follow a right-to-left
        // configuration.
        itemView.layoutDirection = activity.getResources().configuration.layoutDirection

        return CountryListHeaderHolder(itemView)
    }

    override fun  onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        holder as CountryListHolder
        val full_name = entityList.get(position).full_name
        if (!full_name.isNullOrEmpty()) {
            // A recycled holder may last have been collapsed to 0 by the else branch, so the
            // original height saved in rowHeight is restored before the row is shown.
            holder.binding.root.layoutParams.height = holder.rowHeight
            holder.binding.txtCountryName.typeface = Global.getFontRegular()
            if (onlyName) {
                holder.binding.txtCountryName.text = entityList.get(position).full_name
            }
            else {
                // For a full_name of X and a dial_code of Y, the row reads "X (Y)".
                holder.binding.txtCountryName.text = "${entityList.get(position).full_name} (${entityList.get(position).dial_code})"
            }
            holder.binding.root.setOnClickListener {
                onCountryClickListener.onCountryClicked(entityList.get(position))
            }
        } else {
            holder.binding.root.layoutParams.height = 0
        }


    }
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        holder as CountryListHeaderHolder
        // Here a null or empty name hides the header.
        if (!entityList.get(position).full_name.isNullOrEmpty()) {
            holder.txtAlphabet.typeface = Global.getFontBold()
            holder.txtAlphabet.text = entityList.get(position).full_name!!.get(0).toString()
        } else {
            holder.itemView.visibility = View.GONE
        }


    }

    /**
     * For "Spain" this returns 'S'.code, which is 83, so every name starting with 'S' shares
     * header 83. Every empty or missing name falls under 0.
     */
    override fun getHeaderId(position: Int): Long {
        val full_name = entityList.get(position).full_name
        if (!full_name.isNullOrEmpty()) {
            return full_name.get(0).code.toLong()
        } else {
            return 0L
        }

    }

    class CountryListHolder(var binding: RvCountryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once from the inflated layout params, before any bind can set the height to 0.
         */
        val rowHeight: Int = binding.root.layoutParams.height
    }
    class CountryListHeaderHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val txtAlphabet: TextView  = headerView.findViewById(R.id.txtAlphabet)

    }



}
