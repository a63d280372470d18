/*
 * Binds each cart item into a card row of a list, showing its name, price, quantity, image and up
 * to two configurable options. The adapter reads the constructor's list directly, so that list
 * drives both the item count and every bind. Row taps on delete, quantity, options and the card
 * are forwarded to CartListInterface with the bound position and item. The wishlist icon first
 * opens a yes/no alert and calls moveToWish only on yes.
 */
package com.app.thecloset.cart.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.thecloset.R
import com.app.thecloset.cart.CartListInterface
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.databinding.RvItemCartBinding
import com.app.thecloset.helper.AlertDialogInterface
import com.app.thecloset.helper.Global
import java.util.ArrayList

/**
 * cartItems is read in place by getItemCount and onBindViewHolder rather than copied.
 */
public class CartListAdapter(private val cartItems: ArrayList<CartItems>, private val activity: Activity, private val  interfaceCart: CartListInterface): RecyclerView.Adapter<CartListAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: RvItemCartBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_cart,
            parent,
            false
        )

        // The cast only succeeds because rv_item_cart is a data-binding layout whose generated
        // class is RvItemCartBinding.
        return MyViewHolder(binding as RvItemCartBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val cart = cartItems[position]
        // Typefaces come from Global's shared fonts and are reapplied on every bind.
        holder.binding.txtProductName.typeface = Global.fontRegular
        holder.binding.txtPrice.typeface = Global.fontBold
        holder.binding.txtConfigLabel1.typeface = Global.fontRegular
        holder.binding.txtConfig1.typeface = Global.fontSemiBold
        holder.binding.txtConfigLabel2.typeface = Global.fontRegular
        holder.binding.txtConfig2.typeface = Global.fontSemiBold
        holder.binding.txtQtyLabel.typeface = Global.fontRegular
        holder.binding.txtQuantity.typeface = Global.fontSemiBold

        holder.binding.txtProductName.text = cart.name
        holder.binding.txtPrice.text = Global.setPriceWithCurrency(activity,cart.final_price)

        holder.binding.txtQuantity.text = cart.qty.toString()

        val imgProduct = holder.binding.imgProduct
        val image = cart.image

        var imageLoader = Coil.imageLoader(imgProduct.context)
        // The request targets imgProduct, so enqueue returns at once and the image is set whenever
        // Coil finishes loading.
        var request = ImageRequest.Builder(imgProduct.context).data(image).target(imgProduct).build()
        imageLoader.enqueue(request)

        // The !! throws if configurable_option is null, while an empty list hides both option
        // rows.
        if(cart.configurable_option!!.size > 0){
            holder.binding.lnrConfig1.visibility = View.VISIBLE
            holder.binding.txtConfigLabel1.text = capitalizeString(cart.configurable_option[0].type+":")
            holder.binding.txtConfig1.text = capitalizeString(cart.configurable_option[0].attributes?.value ?: "")

            // The first option row is editable only when its lowercased attribute code differs
            // from the config_color string and a second option exists. For options [size, color],
            // the size row is tappable and passes the color option's attribute_id and option_id,
            // defaulting to 0 and "" when missing.
            if(cart.configurable_option[0].attribute_code?.lowercase() != activity.resources.getString(R.string.config_color) && cart.configurable_option.size > 1) {
                holder.binding.imgArrow1.visibility = View.VISIBLE
                holder.binding.lnrConfig1.setOnClickListener {
                    interfaceCart.onSizeUpdate(position, cart, "updateSize", cart.configurable_option[1].attribute_id ?: 0, cart.configurable_option[1].attributes?.option_id ?: "", cart.configurable_option)
                }
            }
            else {
                holder.binding.imgArrow1.visibility = View.GONE
                // Holders are recycled, so clearing the listener stops a listener left from an
                // earlier bind from firing on this row.
                holder.binding.lnrConfig1.setOnClickListener(null)
                holder.binding.lnrConfig1.isClickable = false
            }
            if(cart.configurable_option.size > 1) {
                // This mirrors the first row: tapping the second option passes the first option's
                // ids.
                if (cart.configurable_option[1].attribute_code?.lowercase() != activity.resources.getString(R.string.config_color) && cart.configurable_option.size > 1) {
                    holder.binding.imgArrow2.visibility = View.VISIBLE
                    holder.binding.lnrConfig2.setOnClickListener {
                        interfaceCart.onSizeUpdate(position,cart,"updateSize", cart.configurable_option[0].attribute_id ?: 0,cart.configurable_option[0].attributes?.option_id ?: "",cart.configurable_option)
                    }
                }
                else {
                    holder.binding.imgArrow2.visibility = View.GONE
                    holder.binding.lnrConfig2.setOnClickListener(null)
                    holder.binding.lnrConfig2.isClickable = false
                }
                holder.binding.lnrConfig2.visibility = View.VISIBLE
                holder.binding.txtConfigLabel2.text = capitalizeString(cart.configurable_option[1].type+":")
                holder.binding.txtConfig2.text = capitalizeString(cart.configurable_option[1].attributes?.value ?: "")
            }
            else {
                // With exactly one option, only the first row stays visible.
                holder.binding.lnrConfig2.visibility = View.GONE
            }
        }
        else {
            holder.binding.lnrConfig1.visibility = View.GONE
            holder.binding.lnrConfig2.visibility = View.GONE
        }

        // Each listener captures the position from this bind.
        holder.binding.imgRemove.setOnClickListener {
            interfaceCart.onDelete(position,cart)
        }

        holder.binding.linQty.setOnClickListener {
            // Tapping the quantity area always reports the action "sub".
            interfaceCart.onUpdate(position,cart,"sub")
        }

        holder.binding.imgWish.setOnClickListener {
            showAddToWishlistAlert(position,cart)
        }
        holder.binding.container.setOnClickListener {
            interfaceCart.onClick(position,cart)
        }
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }

    /**
     * Capitalize first character of text
     * @param str Text from which first character is need to capitalize
     * @return Text with first letter in capital and the rest unchanged; the input itself if it cannot be capitalized.
     */
    fun capitalizeString(str: String): String {
        return try {
            // For an empty string, substring throws, and the catch returns the input unchanged;
            // "size:" becomes "Size:".
            str.substring(0, 1).uppercase() + str.substring(1)
        } catch (ex: Exception) {
            str
        }
    }

    /**
     * Show alert to ask if user wants to add product to wishlist from Shopping Cart Screen
     * @param position Position of the list item
     * @param cart Product model which contains all the details of the product
     */
    private fun showAddToWishlistAlert(position: Int, cart: CartItems) {
        Global.showAlert(activity, activity.getString(R.string.alert),activity.getString(R.string.add_to_wishlist_title), activity.getString(R.string.yes_lang),activity.getString(R.string.no_lang),object :
                AlertDialogInterface {
            override fun onYesClick() {
                interfaceCart.moveToWish(position,cart)
            }

            // Declining the alert does nothing, so the item stays in the cart.
            override fun onNoClick() {
            }
        })
    }


}
