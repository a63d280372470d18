/*
 * Supplies a RecyclerView with one tile per FeaturedCategory, each half the screen width less the
 * _20sdp margin, showing the name and an image loaded through Global. Taps are reported to
 * FeaturedCatInterface with the bound position and category.
 */
package com.app.thecloset.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.databinding.RvFeaturedCategoryBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.home.interfaces.FeaturedCatInterface
import com.app.thecloset.home.model.FeaturedCategory
import com.intuit.sdp.R

class FeaturedCategoryAdapter(
    private val activity: Activity,
    private val arrListFeaturedCategory: ArrayList<FeaturedCategory>?,
    private val action: FeaturedCatInterface
) : RecyclerView.Adapter<FeaturedCategoryAdapter.MyViewHolder>() {

    private var itemWidth: Double = 0.0

    init {
        // Computed once for all tiles; a 1080 px screen with _20sdp at 60 px gives 510 px per
        // tile.
        itemWidth =
            (Global.getDeviceWidthInDouble(activity) - activity.resources.getDimension(R.dimen._20sdp)) / 2
    }

    class MyViewHolder(var binding: RvFeaturedCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            com.app.thecloset.R.layout.rv_featured_category, parent, false
        )
        return MyViewHolder(binding as RvFeaturedCategoryBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = arrListFeaturedCategory?.get(position)
        holder.binding.txtName.typeface = Global.fontRegular
        (holder.binding.clCategory.layoutParams as RecyclerView.LayoutParams).width =
            itemWidth.toInt()
        Global.loadImagesUsingGlide(
            activity,
            category?.image_url,
            holder.binding.ivCategory
        )
        holder.binding.txtName.text = category?.name

        holder.binding.root.setOnClickListener {
            action.onClick(position, category!!)
        }
    }

    override fun getItemCount(): Int {
        // Every category is shown, with no cap; a null list gives 0.
        return arrListFeaturedCategory?.size ?: 0
    }
}
