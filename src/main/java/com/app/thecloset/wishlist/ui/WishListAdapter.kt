/*
 * Shows wishlist entries in a RecyclerView, one row per entry, inflated from rv_item_wishlist
 * through data binding. The holder fills each row's name, prices and image and styles the prices
 * by whether the entry is discounted. Delete taps and row taps go back to the WishInterface with
 * the bound position and entry.
 */
package com.app.thecloset.wishlist.ui

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemWishlistBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.wishlist.WishInterface
import com.app.thecloset.wishlist.model.WishListItems
import com.bumptech.glide.Glide

/**
 * Keeps the caller's ArrayList reference, so changes made through it are seen by this adapter and
 * changes made here are seen by the caller.
 */
class WishListAdapter(private var activity: Activity,private val products: ArrayList<WishListItems>, private val interWish: WishInterface) :
    RecyclerView.Adapter<WishListAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_wishlist,
            parent,
            false
        ) as RvItemWishlistBinding
        return DataViewHolder(
            binding
        )
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val items = products[position]
        // The position captured here is what both click callbacks report later, so it reflects the
        // list as it was when this row was bound.
        holder.bind(items, activity, interWish, position)
    }

    /**
     * Only appends to the backing list, so the caller must notify the adapter before new rows
     * appear.
     */
    fun addData(list: List<WishListItems>) {
        products.addAll(list)
    }

    class DataViewHolder(var binding: RvItemWishlistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(wishlistItem: WishListItems, activity: Activity, interWish: WishInterface, position: Int) {
            binding.txtName.typeface = Global.fontMedium
            binding.txtRegularPrice.typeface = Global.fontBold
            binding.txtFinalPrice.typeface = Global.fontBold
            binding.txtName.text = wishlistItem?.product?.name
            binding.txtRegularPrice.text =
                Global.setPriceWithCurrency(activity,wishlistItem?.product?.price)
            binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity,wishlistItem?.product?.final_price)
            Glide.with(binding.ivProduct.context).load(wishlistItem?.product?.image)
                .into(binding.ivProduct)
            // Discounted item: strike through the regular price and highlight the final price
            if (wishlistItem.product?.price != wishlistItem.product.final_price) {
                // OR-ing in the flag strikes through the regular price; for example, price 100 and
                // final_price 80 show a struck 100 beside a pink 80.
                binding.txtRegularPrice.paintFlags =
                    binding.txtRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtRegularPrice.text =
                    Global.setPriceWithCurrency(activity,wishlistItem.product?.price)
                binding.txtFinalPrice.text =
                    Global.setPriceWithCurrency(activity,wishlistItem.product?.final_price)
                binding.txtFinalPrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.pink_text_color
                    )
                )
                // Set explicitly because a recycled holder may still have GONE from an earlier
                // non-discounted row.
                binding.txtRegularPrice.visibility = View.VISIBLE
            } else {
                // Resets the colour because a recycled holder may still carry pink from a
                // discounted row.
                binding.txtFinalPrice.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.primary_text_color
                    )
                )
                binding.txtFinalPrice.text =
                    Global.setPriceWithCurrency(activity,wishlistItem.product?.final_price)
                // When both prices match, for example 50 and 50, only the final price shows.
                binding.txtRegularPrice.visibility = View.GONE
            }
            // The delete button reports the bound position and entry through onClick.
            binding.fabDelete.setOnClickListener {
                interWish.onClick(
                    position, wishlistItem
                )
            }
            // A tap on the whole row asks the callback for the product details.
            binding.clMainNewArrival.setOnClickListener { interWish.onClickDetails(position,wishlistItem) }
        }
    }
}
