/*
 * Lists place search results as rows of name and address, and reports the tapped row's
 * SearchPlacesModel to OnPlaceSelectListener. It shows mListFilter as given. The list is a public
 * val shared with the caller, so changes to its contents appear only after the caller notifies the
 * adapter.
 */
package com.app.thecloset.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.thecloset.R
import com.app.thecloset.address.interfaces.OnPlaceSelectListener
import com.app.thecloset.address.model.SearchPlacesModel
import com.app.thecloset.databinding.RvItemsPlacesBinding

class PlacesAdapter(val mContext: Context, val mListFilter: ArrayList<SearchPlacesModel>, private val onPlaceSelectListener: OnPlaceSelectListener) :
    RecyclerView.Adapter<PlacesAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RvItemsPlacesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), R.layout.rv_items_places, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = mListFilter[position]
        holder.binding.txtTitle.setText(model.name)
        holder.binding.txtAddress.setText(model.address)
        // The listener captures the model bound at this position, so a tap reports that entry even
        // if the list changes before the row is rebound.
        holder.itemView.setOnClickListener {
            onPlaceSelectListener.onPlaceSelected(model)
        }
    }

    override fun getItemCount(): Int {
        return mListFilter.size
    }

    class MyViewHolder(var binding: RvItemsPlacesBinding) : RecyclerView.ViewHolder(binding.root)
}
