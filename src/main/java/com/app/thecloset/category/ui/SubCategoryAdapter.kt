/*
 * Binds a list of categories to fixed-width tiles, three per screen width, and forwards taps to a
 * CategoryInterface. The init block computes the tile width once. onBindViewHolder then applies
 * that width to each tile and loads the tile's image and name.
 */
package com.app.thecloset.category.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.category.CategoryInterface
import com.app.thecloset.category.model.Categories
import com.app.thecloset.databinding.RvFeaturedCategoryBinding
import com.app.thecloset.helper.Global
import com.intuit.sdp.R

class SubCategoryAdapter(
    private val activity: Activity,
    private val arrListSubCat: List<Categories?>,
    private val action: CategoryInterface,
) : RecyclerView.Adapter<SubCategoryAdapter.MyViewHolder>() {

    private var itemWidth: Double = 0.0

    /**
     * For example, if Global reports a device width of 1080 px and 30sdp resolves to 60 px, each
     * tile is (1080 - 60) / 3 = 340 px wide.
     */
    init {
        val sdpPixel = activity.resources.getDimension(R.dimen._30sdp)
        val totalWidth = Global.getDeviceWidthInDouble(activity) - sdpPixel
        itemWidth = totalWidth / 3
    }

    class MyViewHolder(var binding: RvFeaturedCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = rvFeaturedCategoryBinding(parent)
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Entries are nullable, so the image and name are read with ?. calls.
        val categories = arrListSubCat[position]

        holder.binding.txtName.typeface = Global.fontSemiBold

        val itemLayout = holder.binding.clCategory.layoutParams as RecyclerView.LayoutParams
        // The width is set again on every bind because recycled views keep their old layout
        // params; the fraction is truncated to whole pixels.
        itemLayout.width = itemWidth.toInt()

        Global.loadImagesUsingGlide(
            this.activity,
            categories?.image, holder.binding.ivCategory
        )

        holder.binding.txtName.text = categories?.name
        holder.binding.root.setOnClickListener {
            System.out.println("$categories" + "Featured Data")
            // The position passed is the one captured when this row was bound.
            action.onClick(position, categories!!, holder.itemView)
        }
    }

    override fun getItemCount(): Int {
        return arrListSubCat.size
    }

    /**
     * Inflated without attaching to the parent, because the RecyclerView adds item views itself.
     */
    private fun rvFeaturedCategoryBinding(parent: ViewGroup): RvFeaturedCategoryBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            com.app.thecloset.R.layout.rv_featured_category, parent, false
        )
    }
}
