/*
 * Shows a paged stream of Products as product rows. Each row loads its image with Coil, formats
 * its prices through Global, marks its wishlist state and can show colour swatches in a nested
 * horizontal list. Taps on a row and on its wishlist icon both go back to the ProductInterface
 * passed in, with the adapter position and the item. ProductComparator lets the paging diff match
 * rows by id and rebind a row only when the whole Products value differs.
 */
package com.app.thecloset.productlist.ui.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemProductBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products

/**
 * The activity is the context for resources, colours, price formatting and the swatch list, and
 * interfaceProducts receives every tap from the rows.
 */
class ProductsAdapter(
    private val interfaceProducts: ProductInterface,
    private val activity: Activity
) :
    PagingDataAdapter<Products, ProductsAdapter.ProductViewHolder>(ProductComparator) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // getItem returns null for a placeholder that paging has not loaded yet, in which case
        // bindProduct is skipped and a tap on the row does nothing.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bindProduct(currentItem, interfaceProducts, position)

        }
        // A new listener is set on every bind, replacing the one left by the item this holder
        // showed before.
        holder.itemView.setOnClickListener {
            if (currentItem != null) {
                interfaceProducts.onClick(position, currentItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding =
            RvItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * It is an inner class so it can reach the adapter's activity for formatting, drawables and
     * colours.
     */
    inner class ProductViewHolder(private val binding: RvItemProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindProduct(
            item: Products,
            interfaceProducts: ProductInterface,
            position: Int
        ) {
            binding.txtName.typeface = Global.fontMedium
            binding.txtFinalPrice.typeface = Global.fontBold
            binding.txtPrice.typeface = Global.fontBold
            // Coil loads item.image asynchronously and puts the result straight into imgProduct,
            // the request's target.
            val imageLoader = Coil.imageLoader(binding.imgProduct.context)
            val request = ImageRequest.Builder(binding.imgProduct.context)
                .data(item.image)
                .target(binding.imgProduct)
                .build()
            imageLoader.enqueue(request)
            binding.txtName.text = item.name
            // Both price texts are set here and then set again below, depending on whether the
            // item is discounted.
            binding.txtPrice.text =
                Global.setPriceWithCurrency(activity, item.price)
            binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity, item.final_price)
            // A non-zero wishlist_item_id marks the product as already in the wishlist, and zero
            // means it is not.
            if (item.wishlist_item_id != 0) {
                binding.ivWishlist.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_wish_sel))
            } else {
                binding.ivWishlist.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_wish_unsel))
            }
            // A null or empty option list hides the swatch strip with INVISIBLE, which still keeps
            // its space in the layout.
            if ((item.configurable_option?.size ?: 0) > 0) {
                binding.rcyConfig.visibility = View.VISIBLE
                // The adapter is cleared first, so a product whose options include no colour type
                // shows an empty strip and not the swatches of the item bound before.
                binding.rcyConfig.adapter = null
                // Show swatches for the first color option only
                for (i in 0 until (item.configurable_option?.size ?: 0)) {
                    // The type is matched ignoring case, so "Color" or "COLOR" also counts.
                    if (item.configurable_option?.get(i)?.type.equals(
                            "color",
                            true
                        )
                    ) {
                        val adapter = ColorSwatchAdapter(
                            activity,
                            item.configurable_option?.get(i)?.attributes
                        )
                        binding.rcyConfig.layoutManager =
                            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        binding.rcyConfig.adapter = adapter
                        break
                    }
                }
            } else {
                binding.rcyConfig.visibility = View.INVISIBLE
            }

            // When the prices differ, the item is shown as discounted. For example, with price 100
            // and final_price 80, "100" from setOnlyPrice is struck through and 80 is shown with
            // its currency in pink. Equal prices hide the original price entirely.
            if (item.price != item.final_price) {
                binding.txtPrice.paintFlags = binding.txtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtPrice.text =
                    Global.setOnlyPrice(activity, item.price)
                binding.txtFinalPrice.text =
                    Global.setPriceWithCurrency(activity, item.final_price)
                binding.txtFinalPrice.setTextColor(ContextCompat.getColor(activity,R.color.pink_text_color))
                binding.txtPrice.visibility = View.VISIBLE
            } else {
                // The colour is set again because a recycled holder may still carry the pink from
                // a discounted item.
                binding.txtFinalPrice.setTextColor(ContextCompat.getColor(activity,R.color.primary_text_color))
                binding.txtFinalPrice.text =
                    Global.setPriceWithCurrency(activity, item.final_price)
                binding.txtPrice.visibility = View.GONE
            }


            // A tap on the wishlist icon calls onWishList instead of the row's onClick, because
            // ivWishlist has its own click listener.
            binding.ivWishlist.setOnClickListener {
                interfaceProducts.onWishList(position, item)
            }
        }
    }

    /**
     * id decides whether two entries are the same product, and equals on Products decides whether
     * the row needs to be bound again.
     */
    object ProductComparator : DiffUtil.ItemCallback<Products>() {
        override fun areItemsTheSame(oldItem: Products, newItem: Products) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Products, newItem: Products) =
            oldItem == newItem
    }

}
