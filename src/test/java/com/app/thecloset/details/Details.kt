package com.app.thecloset.details

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.app.thecloset.database.CartDatabase
import com.app.thecloset.main.Ui
import com.app.thecloset.productdetails.ui.ProductDetailsActivity
import org.robolectric.shadows.ShadowDialog

/** Reaches and reads the product details screen as a user would. */
object Details {
    /** Launches the app and taps the product on the home tab. */
    fun fromHome(name: String): Pair<MainActivity, ProductDetailsActivity> {
        val main = AppDriver.launch()
        AppDriver.waitForText(main, name)
        Ui.tap(Ui.root(main), name)
        return main to shown(AppDriver.follow(main) as ProductDetailsActivity)
    }

    /** Launches the app, then opens the product as a home banner or a push does (extra product_id). */
    fun open(id: Int): ProductDetailsActivity {
        val main = AppDriver.launch()
        return shown(AppDriver.start(ProductDetailsActivity::class.java,
            Intent(main, ProductDetailsActivity::class.java).putExtra("product_id", id.toString())))
    }

    private fun shown(d: ProductDetailsActivity): ProductDetailsActivity {
        AppDriver.waitFor("the product's details") { d.findViewById<View>(R.id.clMain).isShown }
        return d
    }

    fun text(d: ProductDetailsActivity, id: Int) = d.findViewById<TextView>(id).text.toString()

    /** Taps option [index] of attribute row 1 or 2 and waits for the server's answer. */
    fun pick(d: ProductDetailsActivity, row: Int, index: Int) {
        val rows = d.findViewById<RecyclerView>(if (row == 1) R.id.rcyAttr1 else R.id.rcyAttr2)
        rows.getChildAt(index).performClick()
        settled()
    }

    /** Waits until no progress dialog shows: the server's answers have come and been shown. */
    fun settled() = AppDriver.waitFor("the answers") {
        ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.btnPositive) == null }
    }

    /** The "added to your bag" dialog, once shown. */
    fun added(): Dialog {
        AppDriver.waitFor("the added dialog") { addedOrNull() != null }
        return addedOrNull()!!
    }

    private fun addedOrNull() =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnPositive) != null }

    fun db(d: android.content.Context) = CartDatabase.getInstance(d)!!
}
