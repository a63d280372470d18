package com.app.thecloset.helper

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps the map view and tells the hosting activity, when it implements
 * UpdateMapAfterUserInterection, whether the map is being touched (true) or was let go (false).
 */
class TouchableWrapper(context: Context?) : FrameLayout(context!!) {

    interface UpdateMapAfterUserInterection {
        fun onUpdateMapAfterUserInterection(isMapTouched: Boolean)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val listener = context as? UpdateMapAfterUserInterection
        when (event.action) {
            MotionEvent.ACTION_DOWN -> listener?.onUpdateMapAfterUserInterection(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onUpdateMapAfterUserInterection(false)
        }
        return super.dispatchTouchEvent(event)
    }
}
