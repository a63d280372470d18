package com.app.thecloset.productdetails.model

import com.app.thecloset.productdetails.ProductAttributes

/**
 * A single-method interface; type and configAttr may arrive null.
 */
interface OnAttributeClickListener {

    /**
     * attributeId is an Int here but a String in ConfigChangeRequest.
     */
    fun onAttributeClicked(type: String?, configAttr : ProductAttributes?, position : Int, attributeId : Int, attrType : Int)

}
