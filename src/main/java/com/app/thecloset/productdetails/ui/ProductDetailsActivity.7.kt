package com.app.thecloset.productdetails.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.thecloset.databinding.ActivityProductDetailsBinding
import com.app.thecloset.helper.BaseActivity
import com.app.thecloset.helper.Global
import com.app.thecloset.productdetails.ProductAttributes
import com.app.thecloset.productdetails.ProductConfig
import com.app.thecloset.productdetails.adapter.ConfigAdapter
import java.util.ArrayList

class ProductDetailsActivity : BaseActivity() {
    /**
     * One listener instance serves both rows. Each click is told apart by the row number the
     * adapter was built with.
     */
    private val onAttributeClickListener = ProductDetailsActivityOnAttributeClickListener()


    private lateinit var binding: ActivityProductDetailsBinding

    /**
     * setConfig clears and refills arrListAttr1 and arrListAttr2 in place and never reassigns
     * them, so each adapter keeps the same list object.
     */
    private var configurable_option: ArrayList<ProductConfig>? = null
    private var arrListAttr1: ArrayList<ProductAttributes>? = null
    private var arrListAttr2: ArrayList<ProductAttributes>? = null
    private var configAdapter1: ConfigAdapter? = null
    private var configAdapter2: ConfigAdapter? = null
    private var productType: String? = null
    var entityID: String? = null
    private var productId: String? = null

    /**
     * Lays out one or two attribute rows from the option groups. Exactly one group gives one row;
     * any other count shows two rows built from groups 0 and 1. The type string only decides
     * whether entityID is set at the end.
     */
    private fun setConfig(arrListConfig: ArrayList<ProductConfig>?, type: String?) {
        // A fresh list is made on every call, so a null input leaves configurable_option empty
        // instead of keeping the options from an earlier call.
        configurable_option = arrayListOf()
        if (arrListConfig != null) {
            configurable_option!!.clear()
            configurable_option!!.addAll(arrListConfig)
        }
        productType = type
        if (type == "configurable") {

            if ((arrListConfig != null) && ((arrListConfig.size == 1))) {
                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.GONE

                arrListAttr1?.clear()
                if (arrListConfig[0].attributes != null) arrListAttr1?.addAll(
                    arrListConfig[0].attributes!!
                )

                // A group with a single option is selected up front and its values are passed on
                // as if the user had tapped it. The final argument 1 matches the row number given
                // to the adapter.
                if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                    arrListAttr1!![0].isSelected = true
                    setConfigValuesToParams(
                        arrListConfig[0].attribute_id ?: 0,
                        arrListAttr1!![0].option_id ?: "",
                        arrListAttr1!![0].value ?: "",
                        1
                    )
                }
                // The header is the attribute code passed through checkAttributeName and then
                // camel-cased, with ": " appended.
                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig[0].attribute_code ?: ""))}: "
                // The last argument is the row number, 1 or 2. It agrees with the position passed
                // to setConfigValuesToParams for the same row.
                configAdapter1 = ConfigAdapter(
                    arrListAttr1!!,
                    arrListConfig[0].attribute_code ?: "",
                    this,
                    onAttributeClickListener,
                    arrListConfig[0].attribute_id ?: 0,
                    1
                )
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                // Every option in the row starts at quantity 1, whether or not it was
                // auto-selected.
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                // Redraws the row after the isSelected and quantity changes made above.
                configAdapter1!!.notifyDataSetChanged()


            } else {

                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.VISIBLE

                arrListAttr1?.clear()
                arrListConfig?.get(0)?.attributes?.let { arrListAttr1?.addAll(it) }

                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(0)?.attribute_code ?: ""))}: "
                configAdapter1 = ConfigAdapter(
                    arrListAttr1!!,
                    (arrListConfig?.get(0)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(0)?.attribute_id ?: 0), 1
                )

                // In this branch the adapter is created before the auto-selection, so the
                // notifyDataSetChanged call below is what shows the selected option.
                if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                    arrListAttr1!![0].isSelected = true
                    setConfigValuesToParams(
                        (arrListConfig?.get(0)?.attribute_id ?: 0),
                        (arrListAttr1!![0].option_id ?: ""),
                        (arrListAttr1!![0].value ?: ""),
                        1
                    )
                }
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                configAdapter1!!.notifyDataSetChanged()

                // The second row reads group 1. Unlike row 1, it never auto-selects a single
                // option.
                arrListAttr2?.clear()
                arrListConfig?.get(1)?.attributes?.let { arrListAttr2?.addAll(it) }
                binding.txtAttr2.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(1)?.attribute_code ?: ""))}: "
                configAdapter2 = ConfigAdapter(
                    arrListAttr2!!,
                    (arrListConfig?.get(1)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(1)?.attribute_id ?: 0), 2
                )
                binding.rcyAttr2.adapter = configAdapter2
                binding.rcyAttr2.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr2!!.indices) {
                    arrListAttr2?.get(i)!!.quantity = 1
                }
                configAdapter2!!.notifyDataSetChanged()
            }
        } else {
            /*single product*/
            if ((arrListConfig != null) && ((arrListConfig.size == 1))) {
                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.GONE

                arrListAttr1?.clear()
                if (arrListConfig[0].attributes != null) arrListAttr1?.addAll(
                    arrListConfig[0].attributes!!
                )
                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig[0].attribute_code ?: ""))}: "
                if (!(arrListAttr1.isNullOrEmpty())) {
                    if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                        arrListAttr1!![0].isSelected = true
                        setConfigValuesToParams(
                            arrListConfig[0].attribute_id ?: 0,
                            arrListAttr1!![0].option_id ?: "",
                            arrListAttr1!![0].value ?: "",
                            1
                        )
                    }
                }
                configAdapter1 = ConfigAdapter(
                    attrArray = arrListAttr1!!,
                    attrHeader = arrListConfig[0].attribute_code ?: "",
                    mContext = this,
                    onAttributeClickListener = onAttributeClickListener,
                    attributeId = arrListConfig[0].attribute_id ?: 0,
                    1
                )
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                configAdapter1!!.notifyDataSetChanged()
            } else {

                binding.clAttr1.visibility = View.VISIBLE
                binding.clAttr2.visibility = View.VISIBLE

                arrListAttr1?.clear()
                arrListConfig?.get(0)?.attributes?.let { arrListAttr1?.addAll(it) }

                if (!(arrListAttr1.isNullOrEmpty())) {
                    if ((arrListAttr1 != null) && (arrListAttr1?.size == 1)) {
                        arrListAttr1!![0].isSelected = true
                        setConfigValuesToParams(
                            (arrListConfig?.get(0)?.attribute_id ?: 0),
                            (arrListAttr1!![0].option_id ?: ""),
                            (arrListAttr1!![0].value ?: ""), 1
                        )
                    }
                }
                binding.txtAttr1.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(0)?.attribute_code ?: ""))}: "
                configAdapter1 = ConfigAdapter(
                    arrListAttr1!!,
                    (arrListConfig?.get(0)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(0)?.attribute_id ?: 0), 1
                )
                binding.rcyAttr1.adapter = configAdapter1
                binding.rcyAttr1.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr1!!.indices) {
                    arrListAttr1?.get(i)!!.quantity = 1
                }
                configAdapter1!!.notifyDataSetChanged()

                arrListAttr2?.clear()

                arrListConfig?.get(1)?.attributes?.let { arrListAttr2?.addAll(it) }
                binding.txtAttr2.text =
                    "${Global.toCamelCase(checkAttributeName(arrListConfig?.get(1)?.attribute_code ?: ""))}: "
                configAdapter2 = ConfigAdapter(
                    arrListAttr2!!,
                    (arrListConfig?.get(1)?.attribute_code ?: ""),
                    this, onAttributeClickListener,
                    (arrListConfig?.get(1)?.attribute_id ?: 0), 2
                )
                binding.rcyAttr2.adapter = configAdapter2
                binding.rcyAttr2.layoutManager =
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                for (i in arrListAttr2!!.indices) {
                    arrListAttr2?.get(i)!!.quantity = 1
                }
                configAdapter2!!.notifyDataSetChanged()
            }
            // Only products whose type is not "configurable" get entityID set from productId here.
            // For configurable products, entityID keeps whatever value it already had.
            entityID = productId
        }

        // This check runs after every branch above, so a null or empty group list always ends with
        // both rows hidden, whatever visibility was set earlier.
        if (arrListConfig.isNullOrEmpty()) {
            binding.clAttr1.visibility = View.GONE
            binding.clAttr2.visibility = View.GONE
        }
    }

}
