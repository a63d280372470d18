// Stand-in for the library net.cachapa.expandablelayout (ExpandableLayout), which no registry
// reachable here serves. Only what the app calls: a FrameLayout that starts collapsed and shows
// or hides its content with expand(), collapse() and toggle() (no height animation).
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var expanded = false

    val isExpanded: Boolean get() = expanded

    init {
        visibility = GONE
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    fun toggle() = setExpanded(!expanded)

    fun setExpanded(expand: Boolean) {
        expanded = expand
        visibility = if (expand) VISIBLE else GONE
    }
}
