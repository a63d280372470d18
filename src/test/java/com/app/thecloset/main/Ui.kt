package com.app.thecloset.main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Finds and taps what the user sees on the main shell's screens. */
object Ui {
    private fun views(v: View, out: MutableList<View> = ArrayList()): List<View> {
        if (!v.isShown) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    fun text(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == text }

    /** Taps the shown text: the nearest view from it upwards that listens for clicks. */
    fun tap(root: View, text: String) {
        var v: View? = text(root, text) ?: throw AssertionError("'$text' is not shown: ${AppDriver.texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: throw AssertionError("nothing to tap at '$text'")).performClick()
        AppDriver.idle()
    }

    fun root(a: Activity): View = a.window.decorView

    fun tab(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    fun header(main: MainActivity) = main.binding.txtToolbarHeader.text.toString()

    fun subtitle(main: MainActivity) =
        if (main.binding.txtSubtitle.isShown) main.binding.txtSubtitle.text.toString() else ""

    /** The badge on a bottom tab, or null when none is shown. */
    fun badge(main: MainActivity, tab: Int): String? =
        main.findViewById<View>(tab).findViewById<TextView>(R.id.txtBadgeWishlist)
            ?.takeIf { it.isShown }?.text?.toString()

    /** The bottom sheet shown last. */
    fun sheet(): View = ShadowDialog.getShownDialogs().last { it is BottomSheetDialog && it.isShowing }.window!!.decorView

    /** The intent of the activity of that type that [from] started last. */
    fun started(from: Activity, type: Class<*>): android.content.Intent {
        while (true) {
            val i = shadowOf(from).nextStartedActivity ?: throw AssertionError("${type.simpleName} was not started")
            if (i.component?.className == type.name) return i
        }
    }

    /** Hands the result of a finished child activity back to the activity that started it. */
    fun returnFrom(child: Activity, to: Activity) {
        shadowOf(to).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppDriver.idle()
    }

    /** A call to the shop server replacement, as another client would make it. */
    fun post(path: String, json: String): String {
        val c = java.net.URL(System.getProperty("shop.server") + "rest/V1/" + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write(json.toByteArray())
        return c.inputStream.readBytes().decodeToString()
    }
}
