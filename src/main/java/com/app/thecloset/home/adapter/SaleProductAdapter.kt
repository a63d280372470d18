/*
 * Binds a list of sale products into home-screen cards laid out two per row, and shows at most
 * four of them. The init block computes one card width, and every bind applies it. Each bind then
 * sets the fonts, name, wishlist heart, prices and image. Taps on the card or the heart go to the
 * ProductInterface with the bound position and product. Whether the heart is selected comes from a
 * lookup in the local CartDatabase, not from the product's own fields.
 */
package com.app.thecloset.home.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.database.WishListDao
import com.app.thecloset.databinding.RvHomeProductsBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products

class SaleProductAdapter(
    private val activity: Activity,
    private val arrListsale: ArrayList<Products>?,
    private val interfaceProducts: ProductInterface,
) : RecyclerView.Adapter<SaleProductAdapter.MyViewHolder>() {
    /**
     * Card width in pixels. It is computed once in init and reused for every bind.
     */
    private var itemWidth: Double = 0.0

    init {
        // For example, a device width of 1080 px with _20sdp resolving to 40 px gives (1080 − 40)
        // / 2 = 520 px per card.
        val recyclerViewWidth: Double =
            Global.getDeviceWidthInDouble(activity) - activity.resources.getDimension(com.intuit.sdp.R.dimen._20sdp)

        //Considering 2 columns
        itemWidth = recyclerViewWidth / 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RvHomeProductsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.rv_home_products,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position is always below getItemCount, so it falls within the first four entries of
        // the list.
        val model = arrListsale?.get(position)
        val context = holder.binding.root.context
        // Fonts are set again on every bind because holders are recycled between rows.
        holder.binding.txtName.typeface = Global.fontMedium
        holder.binding.txtPrice.typeface = Global.fontBold
        holder.binding.txtFinalPrice.typeface = Global.fontBold

        holder.binding.txtName.text = model?.name

        // This branch runs only for a non-null product whose wishlist_item_id is 0. It picks the
        // selected or unselected heart by asking the wishlist DAO whether the product id is stored
        // locally.
        if (model != null && model.wishlist_item_id == 0) {
            val db = CartDatabase.getInstance(context)
            if (db != null) {
                val wishlistDao: WishListDao? = db.wishlistDao()
                if (wishlistDao?.isProductInWishList(model.id.toString()) == true) {
                    // Product is in the wishlist
                    holder.binding.ivWishlist.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_wish_sel
                        )
                    )
                } else {
                    // Product is not in the wishlist
                    holder.binding.ivWishlist.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_wish_unsel
                        )
                    )
                }
            } else {
                // With no database instance, the heart falls back to unselected.
                holder.binding.ivWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_wish_unsel
                    )
                )
            }
        } else {
            // This branch covers a null product or a nonzero wishlist_item_id. It uses the same
            // DAO lookup as the branch above.
            val db = CartDatabase.getInstance(context)
            if (db != null) {
                val wishlistDao: WishListDao? = db.wishlistDao()

                // If the product is null, the id "0" is looked up instead.
                if (wishlistDao?.isProductInWishList((model?.id ?: 0).toString()) == true) {
                    // Product is in the wishlist
                    holder.binding.ivWishlist.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_wish_sel

                        )
                    )
                } else {
                    // Product is not in the wishlist
                    holder.binding.ivWishlist.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_wish_unsel
                        )
                    )
                }
            } else {
                holder.binding.ivWishlist.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_wish_unsel
                    )
                )
            }
        }

        // This writes the computed width into the card's existing layout params, so every card
        // gets the same half-row width.
        holder.binding.linMainHolder.layoutParams.width = itemWidth.toInt()

        // price and format

        if (model?.price != model?.final_price) {
            // When the prices differ, for example price 100 and final_price 80, the 100 is shown
            // struck through without currency and the 80 is shown in pink with currency.
            holder.binding.txtPrice.paintFlags =
                holder.binding.txtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.txtPrice.text = Global.setOnlyPrice(activity, model?.price)
            holder.binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity, model?.final_price)
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.pink_text_color
                )
            )
            holder.binding.txtPrice.visibility = View.VISIBLE
        } else {
            // When the prices are equal, or both null, only the final price is shown, in the
            // primary colour, and the original price view is removed from the layout.
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_text_color
                )
            )
            holder.binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity, model?.final_price)
            holder.binding.txtPrice.visibility = View.GONE

        }

        val staffImage = model?.image
        // The image URL may be null here; it is passed to the Global helper as it is.
        Global.loadImagesUsingGlide(activity, staffImage, holder.binding.imgProduct)

        // Listeners are set again on each bind, so they capture this bind's position and product.
        holder.binding.root.setOnClickListener {
            interfaceProducts.onClick(position, model!!)
        }

        // wishlist
        holder.binding.ivWishlist.setOnClickListener {
            interfaceProducts.onWishList(position, model!!)

        }
    }

    override fun getItemCount(): Int {
        // The count is capped at four. For example, 7 products give 4, 3 give 3, and a null list
        // gives 0.
        return if ((arrListsale?.size ?: 0) > 4) {
            4
        } else {
            arrListsale?.size ?: 0
        }
    }

    /**
     * The holder keeps only the inflated binding; every view is reached through it.
     */
    class MyViewHolder(var binding: RvHomeProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
