/*
 * Shows StoreListData items as RecyclerView rows through data binding. Each row shows a flag
 * image, the English or Arabic name depending on the app language, and a tick when the item is
 * marked selected. A tap only reports the row's position to OnStoreSelectListener; the adapter
 * never changes isSelected itself, so the listener's owner must update the items and refresh the
 * list.
 */
package com.app.thecloset.store.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvStoreListBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.store.interfaces.OnStoreSelectListener
import com.app.thecloset.store.model.StoreListData

class StoreListAdapter(
    private val activity: Activity,
    private val arrListStore: ArrayList<StoreListData>,
    private val onStoreSelectListener: OnStoreSelectListener
) : RecyclerView.Adapter<StoreListAdapter.StoreListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreListHolder {
        val binding: RvStoreListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_store_list, parent, false
        )
        return StoreListHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreListHolder, position: Int) {
        val savecontentcat = arrListStore[position]

        Global.loadImagesUsingGlide(activity, savecontentcat.flag, holder.binding.ivFlag)

        holder.binding.txtCountry.typeface = Global.fontBold
        if (Global.isEnglishLanguage(activity)) {
            holder.binding.txtCountry.text = savecontentcat.name
        } else {
            holder.binding.txtCountry.text = savecontentcat.name_ar
        }

        // Both branches set visibility because recycled holders keep the previous row's state, and
        // a tick could otherwise appear on an unselected row.
        if (savecontentcat.isSelected) {
            holder.binding.ivTick.visibility = View.VISIBLE
        } else {
            holder.binding.ivTick.visibility = View.GONE
        }

        holder.binding.root.setOnClickListener {
            // Reports the position that was bound; selection state is left entirely to the
            // listener.
            onStoreSelectListener.onStoreSelected(position)
        }


    }

    override fun getItemCount(): Int {
        return arrListStore.size
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches the row's views directly.
     */
    class StoreListHolder(var binding: RvStoreListBinding) : RecyclerView.ViewHolder(binding.root)
}
