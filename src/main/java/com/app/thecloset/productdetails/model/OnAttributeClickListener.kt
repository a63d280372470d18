package com.app.thecloset.productdetails.model

import com.app.thecloset.productdetails.ProductAttributes

/**
 * A single-method interface; ConfigAdapter passes the row's attribute code and option.
 */
interface OnAttributeClickListener {

    /**
     * attributeId is an Int here but a String in ConfigChangeRequest.
     */
    fun onAttributeClicked(type: String, configAttr : ProductAttributes, position : Int, attributeId : Int, attrType : Int)

}
