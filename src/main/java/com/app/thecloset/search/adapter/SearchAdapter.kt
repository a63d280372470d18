/*
 * Shows the name of each SearchResponseData as a RecyclerView row and reports the tapped item to
 * an OnSearchSelectListener. Rows are inflated through data binding. The list is only read, never
 * changed, and a null list shows no rows.
 */
package com.app.thecloset.search.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvSearchBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.search.interfaces.OnSearchSelectListener
import com.app.thecloset.search.model.SearchResponseData
import java.util.ArrayList

class SearchAdapter(
    private val activity: Activity,
    private val arrListSearch: ArrayList<SearchResponseData>?,
    private val onSearchSelectListener: OnSearchSelectListener
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rv_search, parent, false
        ) as RvSearchBinding
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {

        // A null list is handled because getItemCount then returns 0, so this line is never
        // reached.
        val objSearch = arrListSearch?.get(position)
        holder.binding.txtSearch.typeface = Global.fontMedium
        holder.binding.txtSearch.text = objSearch?.name

        // For languages other than English, the arrow is mirrored by a 180 degree Y rotation so it
        // points the other way.
        if (!Global.isEnglishLanguage(activity)) {
            holder.binding.ivSearchArrow.rotationY = 180f
        }

        holder.binding.root.setOnClickListener{
            // objSearch is non-null here because position always lies within the list size.
            onSearchSelectListener.onSearchSelect(objSearch!!)
        }
    }

    override fun getItemCount(): Int {
        return arrListSearch?.size ?: 0
    }

    class SearchViewHolder(var binding: RvSearchBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
