/*
 * Fills a RecyclerView with category rows, one row per entry of the list it is given. Each row
 * inflates a data-bound layout, shows the category name in the semi-bold font, and sends taps on
 * that name to the CategoryInterface callback with the row position and its Categories item. The
 * adapter keeps the caller's own list, so addData changes that same list in place.
 */
package com.app.thecloset.category.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.MainActivity
import com.app.thecloset.category.CategoryInterface
import com.app.thecloset.category.model.Categories
import com.app.thecloset.databinding.RvItemChildCategoryBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.ItemOffsetDecoration
import com.intuit.sdp.R

class SubChildCategoryAdapter(
    private val activity: Activity,
    private val categories: ArrayList<Categories>,
    private val interfaceCategory: CategoryInterface
) : RecyclerView.Adapter<SubChildCategoryAdapter.MyViewHolder>() {

    private var spacing = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp) / 2
    /**
     * Casting activity to MainActivity means the adapter can only be built with a MainActivity, or
     * construction throws a ClassCastException.
     */
    private var itemDecoration = ItemOffsetDecoration(activity as MainActivity, spacing)


    class MyViewHolder(var binding: RvItemChildCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                com.app.thecloset.R.layout.rv_item_child_category,
                parent,
                false
            )
        // The cast holds only because rv_item_child_category is a data-binding layout whose
        // generated class is RvItemChildCategoryBinding.
        return MyViewHolder(v as RvItemChildCategoryBinding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val group: Categories? = categories[position]
        holder.binding.txtChildCategory.text = group?.name ?: ""
        holder.binding.txtChildCategory.typeface = Global.fontSemiBold
        val isEnglish = Global.isEnglishLanguage(holder.binding.root.context)
        // In a language other than English, the arrow's horizontal flip is set back to 0 degrees.
        if (!isEnglish) {
            holder.binding.ivArrowCategory.rotationY = 0f
        }
        holder.binding.txtChildCategory.setOnClickListener {
            // The position is fixed when the row is bound, and group!! throws if that list entry
            // is null.
            interfaceCategory.onClick(position, group!!, it)
        }
    }

    /**
     * This clears and refills the list passed to the constructor, so the caller's list changes as
     * well.
     */
    fun addData(list: ArrayList<Categories>) {
        categories.clear()
        categories.addAll(list)
    }

}
