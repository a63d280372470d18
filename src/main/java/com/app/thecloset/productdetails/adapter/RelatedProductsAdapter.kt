/*
 * Binds related products into cards of fixed width. Each card shows the name, image, price, a
 * struck-through regular price when a discount applies, and a wishlist icon. Card width is worked
 * out once from the device width so that two cards fit side by side, and the margins depend on
 * whether a card is first, last or in between. Taps on the card and on the wishlist icon go to
 * ProductInterface with the position and product.
 */
package com.app.thecloset.productdetails.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.databinding.RvRelatedProductsBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products
import com.intuit.sdp.R

class RelatedProductsAdapter(
    private val arrListRelated: ArrayList<Products>,
    private val activity: Activity,
    private val action: ProductInterface
) : RecyclerView.Adapter<RelatedProductsAdapter.RelatedProductHolder>() {

    /**
     * Half of what remains after removing 20sdp and 12sdp of spacing from the device width. For
     * example, on a 1080px-wide device where 20sdp is 40px and 12sdp is 24px: (1080 − 40 − 24) / 2
     * = 508px. It is worked out once, so it does not change on rotation.
     */
    private var itemWidth = (Global.getDeviceWidthInDouble(activity)
            - activity.resources.getDimension(R.dimen._20sdp) - activity.resources.getDimension(R.dimen._12sdp)) / 2

    class RelatedProductHolder(var binding: RvRelatedProductsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedProductHolder {
        /**
         * Here R is the imported sdp R, so the app's own resources need the fully qualified
         * com.app.thecloset.R.
         */
        return RelatedProductHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                com.app.thecloset.R.layout.rv_related_products,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RelatedProductHolder, position: Int) {
        val products = arrListRelated[position]
        holder.binding.clRelatedMain.layoutParams.width = this.itemWidth.toInt()
        holder.binding.txtName.text = products.name
        holder.binding.txtPrice.text = Global.setPriceWithCurrency(activity, products.final_price)
        holder.binding.txtName.typeface = Global.fontSemiBold
        holder.binding.txtPrice.typeface = Global.fontBold
        Global.loadImagesUsingGlide(activity, products.image, holder.binding.ivProduct)

        // The first card gets a 12sdp start margin. The last card gets a 10sdp start and 12sdp end
        // margin. Every other card gets a 10sdp start margin and no end margin. In a one-item
        // list, position 0 matches first, so that card gets no end margin.
        when(position) {
            0 -> {
                (holder.binding.clRelatedMain.layoutParams as RecyclerView.LayoutParams).apply {
                    marginStart = activity.resources.getDimension(R.dimen._12sdp).toInt()
                    marginEnd = 0
                }
            }
            arrListRelated.size - 1 -> {
                (holder.binding.clRelatedMain.layoutParams as RecyclerView.LayoutParams).apply {
                    marginStart = activity.resources.getDimension(R.dimen._10sdp).toInt()
                }
                (holder.binding.clRelatedMain.layoutParams as RecyclerView.LayoutParams).apply {
                    marginEnd = activity.resources.getDimension(R.dimen._12sdp).toInt()
                }
            }
            else -> {
                (holder.binding.clRelatedMain.layoutParams as RecyclerView.LayoutParams).apply {
                    marginStart = activity.resources.getDimension(R.dimen._10sdp).toInt()
                    marginEnd = 0
                }
            }
        }

        /* price */
        if (products.price != products.final_price) {
            // The strike-through flag is ORed into the existing flags. The else branch hides this
            // view rather than clearing the flag.
            holder.binding.txtRegularPrice.paintFlags =
                holder.binding.txtRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.txtRegularPrice.text = Global.setPriceWithCurrency(activity, products.price)
            holder.binding.txtPrice.text = Global.setPriceWithCurrency(activity, products.final_price)
            holder.binding.txtPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.app.thecloset.R.color.pink_text_color
                )
            )
            holder.binding.txtRegularPrice.visibility = View.VISIBLE
        } else {
            holder.binding.txtPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.app.thecloset.R.color.primary_text_color
                )
            )

            holder.binding.txtPrice.text = Global.setPriceWithCurrency(activity, products.final_price)
            holder.binding.txtRegularPrice.visibility = View.GONE
        }

        /* wishlist icon */
        if (products.wishlist_item_id == 0) {
            holder.binding.ivWishlist.setImageDrawable(
                activity.resources.getDrawable(
                    com.app.thecloset.R.drawable.ic_wish_unsel
                )
            )
        } else {
            holder.binding.ivWishlist.setImageDrawable(
                activity.resources.getDrawable(
                    com.app.thecloset.R.drawable.ic_wish_sel
                )
            )
        }

        // The position comes from this bind and is passed along with the product object.
        holder.binding.root.setOnClickListener {
            action.onClick(position, products)
        }

        holder.binding.ivWishlist.setOnClickListener {
            action.onWishList(position, products)
        }
    }

    override fun getItemCount(): Int {
        return arrListRelated.size
    }
}
