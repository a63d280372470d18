/*
 * Feeds a home-screen RecyclerView with at most four new-arrival products, reusing the
 * rv_home_products card without touching its best-seller badge. Each bind sets the card to half
 * the screen width less a margin, checks the wishlist icon against the local CartDatabase, picks
 * struck-through or plain pricing from price versus final_price, loads the image through Global,
 * and sends taps to ProductInterface.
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

class NewArrivalAdapter(
    private val activity: Activity,
    private val arrListNewArrival: ArrayList<Products>?,
    private val interfaceProducts: ProductInterface
) :
    RecyclerView.Adapter<NewArrivalAdapter.MyViewHolder>() {

    /**
     * Half of the device width after subtracting _20sdp, computed once; for example (1080 - 60) /
     * 2 = 510 px per card.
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
        // Null only for a null list; the reads below then see null fields.
        val products = arrListNewArrival?.get(position)
        val context = holder.binding.root.context

        holder.binding.txtName.typeface = Global.fontMedium
        holder.binding.txtPrice.typeface = Global.fontBold
        holder.binding.txtFinalPrice.typeface = Global.fontBold

        holder.binding.txtName.text = products?.name
        // The params object is changed in place, so the width applies on the card's next layout
        // pass.
        val layoutParams = holder.binding.linMainHolder.layoutParams
        layoutParams.width = itemWidth.toInt()

        // A match with 0 also proves products non-null, allowing products.id below; both branches
        // query the DAO the same way, so only its answer picks the icon.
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
            // With products possibly null the id falls back to 0; a null database or DAO leaves
            // the comparison false and the icon unselected.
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

        // Null products makes both prices null and equal, giving the plain branch; price 50 and
        // final_price 40 strike 50 and show 40 in pink, while equal prices hide txtPrice.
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

        // Listeners keep the bind-time position.
        holder.binding.root.setOnClickListener {
            interfaceProducts.onClick(position, products!!)
        }

        holder.binding.ivWishlist.setOnClickListener {
            // The icon is not updated here; it shows a changed wishlist state only after the item
            // is rebound.
            interfaceProducts.onWishList(position, products!!)
        }
    }

    // The home screen shows at most four new arrivals
    override fun getItemCount(): Int {
        // A null list counts as 0, so 6 items give 4 and 2 give 2.
        return if ((arrListNewArrival?.size ?: 0) > 4) {
            4
        } else {
            arrListNewArrival?.size ?: 0
        }
    }
}
