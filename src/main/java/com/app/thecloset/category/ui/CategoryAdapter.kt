/*
 * Binds each top-level category to a row with its name and, when it has children, a nested
 * three-column grid driven by SubCategoryAdapter. Both the row's own title and every child tile
 * report taps to the one CategoryInterface passed in, so the host decides where each tap leads.
 * The list is the constructor's ArrayList, replaced in place by addData.
 */
package com.app.thecloset.category.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.MainActivity
import com.app.thecloset.category.CategoryInterface
import com.app.thecloset.category.model.Categories
import com.app.thecloset.databinding.RvItemCategoryBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.helper.GridSpacingItemDecoration
import com.app.thecloset.productlist.ItemOffsetDecoration
import com.intuit.sdp.R

class CategoryAdapter(private val activity: Activity, private val categories: ArrayList<Categories>, private val interfaceCategory: CategoryInterface) :
    RecyclerView.Adapter<CategoryAdapter.MyViewHolder>() {


    private var itemDecoration: ItemOffsetDecoration
    private var spacing = 0

    init {
        // Half the _5sdp dimension in pixels, with integer division dropping any odd remainder.
        spacing = (activity.resources.getDimensionPixelSize(R.dimen._5sdp)) / 2
        // The cast requires the host activity to be a MainActivity; any other Activity throws
        // ClassCastException here.
        itemDecoration = ItemOffsetDecoration(activity as MainActivity, spacing)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rvItemCategoryBinding: RvItemCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            com.app.thecloset.R.layout.
                rv_item_category, parent, false)
        return MyViewHolder(rvItemCategoryBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val categories: Categories = categories[position]

        holder.binding.txtCategory.text = categories.name
        holder.binding.txtCategory.typeface = Global.fontSemiBold

        // For languages Global.isEnglishLanguage rejects, the arrow's Y rotation is set to 0;
        // English rows keep the rotation from the layout.
        if (!Global.isEnglishLanguage(holder.binding.root.context)) {
            holder.binding.ivArrowCategory.rotationY = 0.0f
        }

        if (categories.children_data?.isNotEmpty() == true) {
            holder.binding.rcySubCategory.visibility = View.VISIBLE

            // Wraps the outer callback so a tap on a child tile reaches the host with the child's
            // own position and model, the same as a top-level tap.
            val interfaceCategoryCategory = object : CategoryInterface {
                override fun onClick(post: Int, model: Categories, view: View) {
                    //Main Category Click Listener
                    this@CategoryAdapter.interfaceCategory.onClick(post, model, view)

                }
            }

            val spacing = Global.getDimension(activity,10)
            val itemDecoration = GridSpacingItemDecoration(3, spacing, false)
            // Holders are recycled, so decorations would pile up and widen the gaps on every
            // rebind without this count check.
            if (holder.binding.rcySubCategory.itemDecorationCount == 0) {
                holder.binding.rcySubCategory.addItemDecoration(itemDecoration)
            }

            //Recycler view sub category
            holder.binding.rcySubCategory.layoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)


            //Set Sub Category Adapter
            val subCategoryAdapter =
                SubCategoryAdapter(activity, categories.children_data!!, interfaceCategoryCategory)
            // A new SubCategoryAdapter is built on every bind, so the grid always shows the
            // children of the category now bound.
            holder.binding.rcySubCategory.adapter = subCategoryAdapter
        } else {
            // Leaf categories hide the grid entirely, so a recycled holder does not keep showing
            // another category's children.
            holder.binding.rcySubCategory.visibility = View.GONE
        }

        // The listener keeps the position and model from this bind.
        holder.binding.txtCategory.setOnClickListener { view: View? ->
            interfaceCategory.onClick(position, categories, view!!)
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class MyViewHolder(var binding: RvItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears and refills the same list the adapter reads, but sends no change notice; the caller
     * must call a notify method afterward.
     */
    fun addData(list: ArrayList<Categories>) {
        categories.clear()
        categories.addAll(list)
    }

}
