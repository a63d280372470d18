package com.app.thecloset.checkout

import com.app.thecloset.cart.CartUi
import com.app.thecloset.cart.CartUi.call

/** Test setup only: a fresh customer (with a bag and an address) made by HTTP calls to the server replacement. */
class Shopper(vararg products: String, address: Boolean = true) {
    private val made = CartUi.customer(bag = products.associateWith { 1 })
    val email: String = made.first
    val id: String = made.second

    init {
        if (address) address("Sara", "Gulf Road", "Al Asimah")
    }

    fun address(name: String, street: String, region: String) = call("customer/address", """{"customer_id":"$id",
        "firstname":"$name","telephone":"55512345","phone_code":"+965","country_id":"KW","region":"$region","city":"Sharq",
        "block":"2","street":"$street"}""")

    /** Places the bag as an order, the way the checkout call does. */
    fun order(method: String): String = call("checkout", """{"customer_id":"$id","paymentMethod":"$method","gateway":"",
        "hide_from_invoice":"0","shipping_address_id":""}""").getAsJsonObject("data").get("order_id").asString

    fun redeem(voucher: String) = call("redeemgiftcard", """{"customer_id":"$id","voucher":"$voucher"}""")
}
