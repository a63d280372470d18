/*
 * Shows saved addresses as RecyclerView cards and turns taps into AddressInterface callbacks.
 * onBindViewHolder sets margins, fonts and text on each card. It then chooses the label and
 * actions of txtDefault from two inputs: whether the address is the default shipping one, and
 * whether the list is shown during checkout. Deleting goes through a confirm dialog before
 * onDelete is called. The adapter shares the caller's addresses list, so addData appends to it but
 * does not refresh the RecyclerView.
 */
package com.app.thecloset.address.adapter

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.thecloset.R
import com.app.thecloset.address.AddressInterface
import com.app.thecloset.address.model.Addresses
import com.app.thecloset.databinding.CustomAlertLayoutBinding
import com.app.thecloset.databinding.RvItemAddressBinding
import com.app.thecloset.helper.Global

/**
 * isFromCheckout is nullable; null counts as false in every check below.
 */
class AddressLisAdapter(
    private var activity: Activity,
    private val addresses: ArrayList<Addresses>,
    private val interfaceAddress: AddressInterface,
    private val isFromCheckout: Boolean? = null
) :
    RecyclerView.Adapter<AddressLisAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = DataBindingUtil.inflate<RvItemAddressBinding>(
            LayoutInflater.from(parent.context),
            R.layout.rv_item_address,
            parent,
            false
        )
        return MyViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val addressModle = addresses[position]

        Log.e("ADDRESS ID=>", addressModle.address_id.toString())

        // Fresh params are built on each bind, so a recycled card does not keep the top margin
        // given to row 0.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // Only the first card gets a top margin; the other cards are separated by the bottom
        // margin alone.
        if (position == 0) {
            params.topMargin =
                activity.resources.getDimension(com.intuit.sdp.R.dimen._15sdp).toInt()
        }
        params.marginStart = activity.resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        params.marginEnd = activity.resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        params.bottomMargin =
            activity.resources.getDimension(com.intuit.sdp.R.dimen._10sdp).toInt()
        holder.binding.cvMain.layoutParams = params

        holder.binding.txtAddName.typeface = Global.fontSemiBold
        holder.binding.txtAddress.typeface = Global.fontRegular
        holder.binding.txtDefault.typeface = Global.fontButton
        holder.binding.txtMobile.typeface = Global.fontRegular

        holder.binding.txtAddName.text = addressModle.firstname
        // Address text is built by Global.getFormattedAddress from the whole Addresses entry.
        holder.binding.txtAddress.text = Global.getFormattedAddress(activity, addressModle)
        holder.binding.txtMobile.text =
            addressModle.phone_code + " " + addressModle.telephone

        // Only a flag equal to "1" marks the default shipping address; any other value takes the
        // else branch.
        if (addressModle.is_default_shipping.equals("1")) {

            // At checkout the default address shows ship_to_this_address as an underlined action
            // and can be deleted. Outside checkout it shows a plain, smaller default_label, and
            // the delete icon and divider are hidden.
            if (isFromCheckout!=null && isFromCheckout) {
                holder.binding.txtDefault.text =
                    activity.resources.getString(R.string.ship_to_this_address)
                holder.binding.txtDefault.paintFlags =
                    holder.binding.txtDefault.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                holder.binding.txtDefault.setTextColor(
                    activity.resources.getColor(R.color.primary_text_color)
                )
                holder.binding.viewVertical.visibility = View.VISIBLE
                holder.binding.imgDelete.visibility = View.VISIBLE
            } else {
                holder.binding.txtDefault.text =
                    activity.resources.getString(R.string.default_label)
                holder.binding.txtDefault.setTextColor(
                    activity.resources.getColor(R.color.secondary_text_color)
                )
                holder.binding.txtDefault.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    activity.resources.getDimension(com.intuit.ssp.R.dimen._9ssp)
                )
                holder.binding.viewVertical.visibility = View.GONE
                holder.binding.imgDelete.visibility = View.GONE
            }

        } else {

            // Non-default addresses always show an underlined action with the delete icon; only
            // the label depends on checkout.
            if (isFromCheckout!=null && isFromCheckout) {
                holder.binding.txtDefault.text =
                    activity.resources.getString(R.string.ship_to_this_address)
            } else {
                holder.binding.txtDefault.text =
                    activity.resources.getString(R.string.set_as_default)
            }
            holder.binding.txtDefault.paintFlags =
                holder.binding.txtDefault.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.binding.txtDefault.setTextColor(
                activity.resources.getColor(R.color.primary_text_color)
            )
            holder.binding.viewVertical.visibility = View.VISIBLE
            holder.binding.imgDelete.visibility = View.VISIBLE
        }

        // Listeners capture the position and entry from bind time, so each callback receives the
        // row as it was when last bound.
        holder.binding.imgEdit.setOnClickListener {
            interfaceAddress.onEdit(position, addressModle)
        }

        // At checkout every tap calls setupDefault, even on the current default. Elsewhere the
        // current default ignores taps, so only other addresses can be made default.
        holder.binding.txtDefault.setOnClickListener {

            if (isFromCheckout!=null && isFromCheckout) {
                interfaceAddress.setupDefault(position, addressModle)
            } else {
                if (!addressModle.is_default_shipping.equals("1")) {
                    interfaceAddress.setupDefault(position, addressModle)
                }
            }
        }

        // Delete asks for confirmation in a dialog before onDelete is called.
        holder.binding.imgDelete.setOnClickListener {
            showDeleteAddressAlert(addressModle, activity, interfaceAddress, position)
        }

    }

    /**
     * Builds a modal confirm dialog from custom_alert_layout: no title bar, transparent
     * background, centered, with width from Global.getDimension(activity, 280.0). It cannot be
     * cancelled by back or by an outside touch, so only its two buttons close it.
     */
    fun showDeleteAddressAlert(
        address: Addresses, activity: Activity,
        interfaceAddress: AddressInterface,
        position: Int
    ) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bind = DataBindingUtil.inflate<CustomAlertLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.custom_alert_layout,
            null,
            false
        )
        dialog.setContentView(bind.root)
        val params = WindowManager.LayoutParams()
        // Copying the current attributes first keeps the window's other settings while width,
        // height and gravity are overridden.
        params.copyFrom(dialog.window?.attributes)
        params.width = Global.getDimension(activity, 280.0)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        bind.btnNegative.visibility = View.VISIBLE
        bind.txtAlert.text = activity.getString(R.string.alert)
        bind.txtAlert.visibility = View.VISIBLE
        bind.txtTitle.text = activity.getString(R.string.remove_address_msg)
        bind.btnPositive.text = activity.getString(R.string.yes_lang)
        bind.btnNegative.text = activity.getString(R.string.no_lang)
        bind.txtAlert.typeface = Global.fontBoldRev
        bind.txtTitle.typeface = Global.fontRegular
        bind.btnPositive.typeface = Global.fontButton
        bind.btnNegative.typeface = Global.fontButton
        // No only dismisses. Yes dismisses first and then reports the delete with the position
        // captured at bind.
        bind.btnNegative.setOnClickListener { dialog.dismiss() }
        bind.btnPositive.setOnClickListener {
            dialog.dismiss()
            interfaceAddress.onDelete(position, address)
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    class MyViewHolder(var binding: RvItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Appends to the shared list without notifying the adapter, so the caller must call a notify
     * method before new rows appear.
     */
    fun addData(list: MutableList<Addresses>) {
        addresses.addAll(list)
    }
}
