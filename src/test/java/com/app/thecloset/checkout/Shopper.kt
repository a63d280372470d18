package com.app.thecloset.checkout

import com.app.thecloset.AppDriver
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

/** Test setup only: a fresh customer (with a bag and an address) made by HTTP calls to the server replacement. */
class Shopper(vararg products: String, address: Boolean = true) {
    val email: String = AppDriver.newCustomer()
    val id: String = call("customers/login", """{"username":"$email","password":"${AppDriver.PASSWORD}"}""")
        .getAsJsonObject("data").get("id").asString

    init {
        for (p in products) call("addtocart", """{"cart":{"customer_id":"$id","product_id":"$p","qty":"1"}}""")
        if (address) address("Sara", "Gulf Road", "Al Asimah")
    }

    fun address(name: String, street: String, region: String) = call("customer/address", """{"customer_id":"$id",
        "firstname":"$name","telephone":"55512345","phone_code":"+965","country_id":"KW","region":"$region","city":"Sharq",
        "block":"2","street":"$street"}""")

    /** Places the bag as an order, the way the checkout call does. */
    fun order(method: String): String = call("checkout", """{"customer_id":"$id","paymentMethod":"$method","gateway":"",
        "hide_from_invoice":"0","shipping_address_id":""}""").getAsJsonObject("data").get("order_id").asString

    fun redeem(voucher: String) = call("redeemgiftcard", """{"customer_id":"$id","voucher":"$voucher"}""")

    companion object {
        fun call(path: String, body: String): JsonObject {
            val c = URL(System.getProperty("shop.server") + "rest/V1/" + path + "?lang=en&store=KWD").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.write(body.toByteArray())
            return JsonParser().parse(c.inputStream.readBytes().decodeToString()).asJsonObject
        }
    }
}
