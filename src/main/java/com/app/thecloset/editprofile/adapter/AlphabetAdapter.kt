/*
 * Shows each string of the given list as one row of a RecyclerView and passes the string of a
 * tapped row to the OnAlphabetClickListener. Rows are inflated from rv_alphabet_list through data
 * binding and use the medium font, and the list's size is the row count.
 */
package com.app.thecloset.editprofile.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvAlphabetListBinding
import com.app.thecloset.editprofile.interfaces.OnAlphabetClickListener
import com.app.thecloset.helper.Global
import java.util.ArrayList

class AlphabetAdapter (private val activity: Activity, private val arrListAlphabet: ArrayList<String>, private val onAlphabetClickListener: OnAlphabetClickListener) : RecyclerView.Adapter<AlphabetAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.rv_alphabet_list, parent, false)
        // The cast holds only because rv_alphabet_list is the layout whose generated binding is
        // RvAlphabetListBinding; inflating another layout here would fail at this cast.
        return MyViewHolder(itemView as RvAlphabetListBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.txtAlphabet.typeface = Global.getFontMedium()
        holder.binding.txtAlphabet.text = arrListAlphabet.get(position)
        holder.binding.root.setOnClickListener {
            // The lambda captures the position from bind time, so the reported string is whatever
            // sits at that index when the row is tapped.
            onAlphabetClickListener.onAlphabetClicked(arrListAlphabet.get(position))
        }
    }

    override fun getItemCount(): Int {
        return arrListAlphabet.size
    }

    class MyViewHolder(var binding: RvAlphabetListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
