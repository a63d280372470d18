/*
 * Binds a list of Products into rv_item_product rows for a RecyclerView. Each bind fills in the
 * name, prices and image through Global helpers and builds a horizontal ColorSwatchAdapter from
 * the product's colour option. It also styles the price pair by whether a discount exists and sets
 * the wishlist icon. Row taps and wishlist taps go to the ProductInterface with the bound position
 * and product, and the caller makes any list changes. getItemCount reads arrListProducts directly,
 * so the caller must notify the adapter after changing that list.
 */
package com.app.thecloset.recent.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.R
import com.app.thecloset.databinding.RvItemProductBinding
import com.app.thecloset.helper.Global
import com.app.thecloset.home.model.Attribute
import com.app.thecloset.productlist.interfaces.ProductInterface
import com.app.thecloset.productlist.model.Products
import com.app.thecloset.productlist.ui.adapter.ColorSwatchAdapter

class RecentlyViewAdapter(
    val activity: Activity, val arrListProducts: ArrayList<Products>,
    val handleActions: ProductInterface
) :
    RecyclerView.Adapter<RecentlyViewAdapter.RecentHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.rv_item_product,
            parent, false
        )
        // The cast relies on rv_item_product being a data-binding layout that generates
        // RvItemProductBinding; a different layout here would throw ClassCastException.
        return RecentHolder(view as RvItemProductBinding)
    }

    override fun onBindViewHolder(holder: RecentHolder, position: Int) {
        val data = arrListProducts[position]

        // The price texts set here are overwritten again in the discount branch below, where
        // txtPrice switches to the price without currency.
        holder.binding.txtName.text = data.name
        holder.binding.txtPrice.text =
            Global.setPriceWithCurrency(activity, data.price)
        holder.binding.txtFinalPrice.text =
            Global.setPriceWithCurrency(activity, data.final_price)


        val imgURL = data.image
        Global.loadImagesUsingGlide(activity, imgURL, holder.binding.imgProduct)


        // Only the first option whose type is "color" in any letter case, such as "Color" or
        // "COLOR", gives swatches. The loop stops at that option even when its attributes are
        // null, which leaves the list empty.
        val attribute = ArrayList<Attribute>()
        if (data.configurable_option != null) {
            for (i in 0 until data.configurable_option!!.size) {
                if (data.configurable_option!![i].type?.lowercase() == "color") {
                    if (data.configurable_option!![i].attributes != null) {
                        data.configurable_option!![i].attributes?.let {
                            attribute.addAll(
                                it
                            )
                        }
                    }
                    break
                }
            }
        }

        //set configure option
        val adapter = ColorSwatchAdapter(activity, attribute)
        holder.binding.rcyConfig.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        // A new swatch adapter and layout manager are attached on every bind, so a recycled row
        // shows only the current product's colours.
        holder.binding.rcyConfig.adapter = adapter



        
        // Example: price 50 and final_price 40 shows 50 struck through without currency next to 40
        // with currency in pink. Equal prices hide the original price and show final_price in the
        // primary text colour.
        if (data.price != data.final_price) {
            holder.binding.txtPrice.paintFlags =  holder.binding.txtPrice.paintFlags  or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.txtPrice.text = Global.setOnlyPrice(activity, data.price)
            holder.binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity, data.final_price)
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.pink_text_color
                )
            )
            holder.binding.txtPrice.visibility = View.VISIBLE

        } else {
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_text_color
                )
            )
            holder.binding.txtFinalPrice.text =
                Global.setPriceWithCurrency(activity, data.final_price)
            holder.binding.txtPrice.visibility = View.GONE
        }


        // position is captured when the row is bound, so it refers to the list as it was at that
        // bind.
        holder.binding.root.setOnClickListener {
            handleActions.onClick(position, data)
        }

        // A non-zero wishlist_item_id marks the product as already wished and shows the selected
        // heart; zero shows the unselected one.
        if (data.wishlist_item_id != 0) {
            holder.binding.ivWishlist.setImageDrawable(
                activity.resources.getDrawable(
                    R.drawable.ic_wish_sel
                )
            )
        } else {
            holder.binding.ivWishlist.setImageDrawable(
                activity.resources.getDrawable(
                    R.drawable.ic_wish_unsel
                )
            )
        }

        // The icon is not changed here; it only updates when the row is bound again after the
        // handler changes the product.
        holder.binding.ivWishlist.setOnClickListener {
            handleActions.onWishList(position, data)
        }

        // Typefaces come from shared Global fields and are applied again on every bind.
        holder.binding.txtName.typeface = Global.fontMedium
        holder.binding.txtFinalPrice.typeface = Global.fontBold
        holder.binding.txtPrice.typeface = Global.fontBold

    }

    override fun getItemCount(): Int {
        return arrListProducts.size
    }


    class RecentHolder(var binding: RvItemProductBinding) : RecyclerView.ViewHolder(binding.root) {
    }

}
