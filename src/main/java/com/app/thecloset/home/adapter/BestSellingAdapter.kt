/*
 * Feeds a home-screen RecyclerView with at most four products from a nullable list, each card half
 * the screen width less a margin and marked with a best-seller badge. Binding checks the wishlist
 * state in the local CartDatabase, chooses struck-through or plain pricing by comparing price with
 * final_price, loads the image through Global, and passes taps back to ProductInterface.
 */
package com.app.thecloset.home.adapter

import android.app.Activity
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.databinding.RvHomeProductsBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products
import com.intuit.sdp.R

class BestSellingAdapter(
    private val activity: Activity,
    private val arrListBestSeller: ArrayList<Products>?,
    private val interfaceProducts: ProductInterface
) :
    RecyclerView.Adapter<BestSellingAdapter.MyViewHolder>() {

    /**
     * Pixel width of every card: half of the device width after subtracting _20sdp, computed once
     * in init so each bind reuses it; for example a 1080 px screen with _20sdp at 60 px gives
     * (1080 - 60) / 2 = 510.
     */
    private var itemWidth: Double = 0.0

    init {
        itemWidth =
            (Global.getDeviceWidthInDouble(activity) - activity.resources.getDimension(R.dimen._20sdp)) / 2
    }

    class MyViewHolder(var binding: RvHomeProductsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            com.app.thecloset.R.layout.rv_home_products, parent, false
        )
        /**
         * The cast holds only while rv_home_products generates RvHomeProductsBinding.
         */
        return MyViewHolder(binding as RvHomeProductsBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Null only when the list is null; every field read below then yields null.
        val products = arrListBestSeller?.get(position)
        val context = holder.binding.root.context

        holder.binding.txtName.typeface = Global.fontMedium
        holder.binding.txtPrice.typeface = Global.fontBold
        holder.binding.txtFinalPrice.typeface = Global.fontBold
        holder.binding.imgBestSeller.typeface = Global.fontMedium
        holder.binding.relBestSeller.background =
            activity.getDrawable(com.app.thecloset.R.drawable.best_selling)
        holder.binding.relBestSeller.visibility = View.VISIBLE


        holder.binding.txtName.text = products?.name
        // The existing params object is changed in place, so the width takes effect on the view's
        // next layout pass.
        val layoutParams = holder.binding.linMainHolder.layoutParams
        layoutParams.width = itemWidth.toInt()

        // Equality with 0 also proves products non-null, which lets the next line read products.id
        // directly; both branches ask the DAO the same question, so the icon depends only on its
        // answer.
        if (products?.wishlist_item_id == 0) {
            val wishListDao = CartDatabase.getInstance(context)?.wishlistDao()
            if (wishListDao?.isProductInWishList(products.id.toString()) == true) {
                holder.binding.ivWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.app.thecloset.R.drawable.ic_wish_sel
                    )
                )
            } else {
                holder.binding.ivWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.app.thecloset.R.drawable.ic_wish_unsel
                    )
                )
            }
        } else {
            val wishListDao = CartDatabase.getInstance(context)?.wishlistDao()
            // Here products may be null, so the id falls back to 0; a null database or DAO makes
            // the comparison false and shows the unselected icon.
            if (wishListDao?.isProductInWishList((products?.id ?: 0).toString()) == true) {
                holder.binding.ivWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.app.thecloset.R.drawable.ic_wish_sel
                    )
                )
            } else {
                holder.binding.ivWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        com.app.thecloset.R.drawable.ic_wish_unsel
                    )
                )
            }
        }

        // A null products makes both sides null and equal, so it takes the plain branch; price 50
        // with final_price 40 strikes through 50 and shows 40 in pink, while 40 and 40 hide
        // txtPrice.
        if (products?.price != products?.final_price) {
            holder.binding.txtPrice.paintFlags =
                holder.binding.txtPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            holder.binding.txtPrice.text = Global.setOnlyPrice(activity, products?.price)
            holder.binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity, products?.final_price)
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.app.thecloset.R.color.pink_text_color
                )
            )
            holder.binding.txtPrice.visibility = View.VISIBLE
        } else {
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    com.app.thecloset.R.color.primary_text_color
                )
            )
            holder.binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity, products?.final_price)
            holder.binding.txtPrice.visibility = View.GONE
        }

        Global.loadImagesUsingGlide(activity, products?.image, holder.binding.imgProduct)

        // Both listeners get the position captured at this bind.
        holder.binding.root.setOnClickListener {
            interfaceProducts.onClick(position, products!!)
        }

        holder.binding.ivWishlist.setOnClickListener {
            // Nothing here changes the icon; it reflects a new wishlist state only when the item
            // is bound again.
            interfaceProducts.onWishList(position, products!!)
        }


    }

    // The home screen shows at most four best sellers
    override fun getItemCount(): Int {
        // A null list counts as size 0, so 7 products give 4, 3 give 3 and null gives 0.
        return if ((arrListBestSeller?.size ?: 0) > 4) {
            4
        } else {
            arrListBestSeller?.size ?: 0
        }
    }
}
