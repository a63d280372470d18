package com.app.thecloset.cart

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.thecloset.AppDriver
import com.app.thecloset.R
import com.app.thecloset.cart.model.CartItems
import com.app.thecloset.cart.model.ConfigAttributes
import com.app.thecloset.cart.model.ConfigOptionsModel
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.helper.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowDialog

/** Cart and wishlist test steps: server setup by HTTP, the guest bag in Room, and taps on the screens. */
object CartUi {
    fun call(path: String, body: String? = null): JsonObject = JsonParser().parse(AppDriver.call(path, body)).asJsonObject

    /** A fresh customer whose bag holds these products (id to quantity) and wishlist these parents; returns email and id. */
    fun customer(bag: Map<String, Int> = emptyMap(), wish: List<String> = emptyList()): Pair<String, String> {
        val email = AppDriver.newCustomer()
        val id = call("customers/login", """{"username":"$email","password":"${AppDriver.PASSWORD}"}""").getAsJsonObject("data").get("id").asString
        bag.forEach { (p, q) -> call("addtocart", """{"cart":{"customer_id":"$id","product_id":"$p","qty":"$q"}}""") }
        wish.forEach { call("wishlist/add", """{"customer_id":"$id","product_id":"$it"}""") }
        return email to id
    }

    /** The server's bag of the customer: product id to quantity. */
    fun serverBag(id: String): Map<String, Int> =
        call("cartlist/$id").getAsJsonArray("items").associate { it.asJsonObject["product_id"].asString to it.asJsonObject["qty"].asInt }

    fun dao(a: Activity) = CartDatabase.getInstance(a)!!.cartDao()

    /** A guest bag row as product details stores it. */
    fun guestRow(a: Activity, id: String, parent: String, name: String, price: String, qty: Int, stock: Int, size: String? = null,
                 color: ConfigAttributes = ConfigAttributes("Black", "49")) =
        dao(a).insert(CartItems(id, "Closet Studio", if (size == null) arrayListOf() else arrayListOf(
            ConfigOptionsModel(93, "Color", "color", color),
            ConfigOptionsModel(141, "Size", "size", ConfigAttributes(size, if (size == "S") "167" else "169"))),
            null, price, 0, id, "", null, name, parent, price, qty, stock, null, "SKU-$id", if (size == null) "simple" else "configurable"))

    fun guestBag(a: Activity) = dao(a).getAll().associate { it.item_id to it.qty }

    /** Taps a view in the cart row at that position. */
    fun tapRow(a: Activity, position: Int, view: Int = 0) {
        val list = a.findViewById<RecyclerView>(if (a.findViewById<View>(R.id.rcyWish) != null) R.id.rcyWish else R.id.rcyCart)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (view == 0) row else row.findViewById(view)).performClick()
        AppDriver.idle()
    }

    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    fun dialogTexts(): List<String> = shown().flatMap { AppDriver.texts(it.window!!.decorView) }

    /** Taps the button with that text in the dialog shown last. */
    fun answer(text: String) {
        (AppDriver.shownViews(shown().last().window!!.decorView).firstOrNull { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no '$text' in ${dialogTexts()}")).performClick()
        AppDriver.idle()
    }

    /** Waits for the wheel sheet, turns it to the index and taps Select. */
    fun pick(index: Int) {
        AppDriver.waitFor("the wheel sheet") { shown().lastOrNull() is BottomSheetDialog }
        val sheet = shown().last()
        sheet.findViewById<WheelView>(R.id.wheelView).setSelection(index)
        sheet.findViewById<View>(R.id.txtSelect).performClick()
        AppDriver.idle()
    }

    /** Pulls the list down to refresh, as the swipe gesture would. */
    fun pull(a: Activity, swipe: Int) {
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(a.findViewById(swipe)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.idle()
    }
}
