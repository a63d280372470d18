/*
 * Shows governorates as an alphabetical list, grouping rows under one-letter headers that
 * BaseAlphabeticalAdapter places using the header ids given here. initHeadersLetters collects the
 * distinct first letters of trimmed, non-blank names. getHeaderId gives each row that letter's
 * character code, so rows with the same initial share one header. Rows with empty names collapse
 * to zero height, and tapping any other row passes its position and entity to the GovInterface
 * callback.
 */
package com.app.thecloset.address.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.address.GovInterface
import com.app.thecloset.address.model.Governorates
import com.app.thecloset.databinding.RvAlphabetListBinding
import com.app.thecloset.databinding.RvCountryListBinding
import com.app.thecloset.helper.Global
import com.havrylyuk.alphabetrecyclerview.BaseAlphabeticalAdapter
import java.util.TreeSet

class GovAreaBlockAdapter(
    private var activity: Activity,
    private val governorates: ArrayList<Governorates>,
    private val interfaceGov: GovInterface
) : BaseAlphabeticalAdapter<Governorates>(activity) {

    override fun initHeadersLetters() {
        val letters = TreeSet<Char>()
        for (vc in entityList) {
            // The TreeSet keeps the letters sorted and unique, and trimming first files a name
            // such as " Zarqa" under 'Z' rather than under a space.
            if (vc.name?.isNotBlank() == true && !letters.contains(vc.name?.trim()?.get(0))) letters.add(
                vc.name?.trim()?.get(0)!!
            )

        }
        setHeadersLetters(letters)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RvCountryListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_country_list,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MyViewHolder) {
            if (entityList[position].name?.isNotEmpty() == true) {
                // A recycled holder may have been collapsed by the else branch, so each filled row
                // restores the height captured when the holder was inflated.
                holder.itemView.layoutParams.height = itemHeight
                binding.txtCountryName.typeface = Global.fontRegular
                binding.txtCountryName.text = entityList[position].name
                holder.itemView.setOnClickListener {
                    // The position and entity are read when the row is tapped, using the position
                    // captured when this row was bound.
                    interfaceGov.onSelect(position, entityList[position])
                }
            } else {
                // A row with an empty name still holds its position but takes up no space.
                holder.itemView.layoutParams.height = 0
            }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderHolder {
        val binding: RvAlphabetListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_alphabet_list,
            parent,
            false
        )
        return HeaderHolder(binding)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as HeaderHolder) {
            if (entityList[position].name?.isNotBlank() == true) {
                binding.txtAlphabet.typeface = Global.fontBold
                // The label is the same trimmed first character that getHeaderId turns into a
                // code, so each header matches its group.
                binding.txtAlphabet.text = entityList[position].name?.trim()?.get(0)?.toString()
            } else
                binding.root.visibility = View.GONE
        }
    }

    /**
     * Items sharing a first letter share a header id, which is that character's code (for example
     * 'A' gives 65). A null, empty or blank name gives 0.
     */
    override fun getHeaderId(position: Int): Long {

        return if (entityList[position].name?.isNotBlank() == true) entityList[position].name?.trim()
            ?.get(0)?.code?.toLong()
            ?: 0 else 0


    }


    class MyViewHolder(var binding: RvCountryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is read once, from the layout as inflated, so it can be reapplied after a row has
         * been set to zero height.
         */
        val itemHeight: Int = binding.root.layoutParams.height
    }

    class HeaderHolder(var binding: RvAlphabetListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
