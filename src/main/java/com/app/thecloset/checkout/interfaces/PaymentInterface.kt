/*
 * Callback for reporting a selected payment type together with its position.
 */
package com.app.thecloset.checkout.interfaces

import com.app.thecloset.checkout.model.PaymentTypeModel

interface PaymentInterface {
    fun onSelect(post: Int, model: PaymentTypeModel)

}
