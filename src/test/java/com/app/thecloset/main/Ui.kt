package com.app.thecloset.main

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.app.thecloset.AppDriver
import com.app.thecloset.MainActivity
import com.app.thecloset.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Finds and taps what the user sees on the main shell's screens. */
object Ui {
    fun text(root: View, text: String): TextView? =
        AppDriver.shownViews(root).filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == text }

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
}
