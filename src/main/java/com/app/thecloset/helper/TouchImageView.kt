package com.app.thecloset.helper

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture fits the view and can be zoomed (pinch or double tap, 1x to 4x) and,
 * when zoomed, dragged. While zoomed it keeps horizontal drags from the enclosing pager until the
 * picture's edge is reached.
 */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val maxZoom = 4f
    private var zoom = 1f
    /** True once a single-finger drag pushes against the picture's horizontal edge. */
    private var atEdge = false
    private val base = Matrix()
    private val user = Matrix()
    private val shown = Matrix()

    /** False while the ImageView constructor runs (it may set the drawable before these fields exist). */
    private val ready = true

    init {
        scaleType = ScaleType.MATRIX
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            atEdge = false
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (zoom > 1f) {
                atEdge = e2.pointerCount == 1 && dx != 0f && !canScrollHorizontally(if (dx > 0) 1 else -1)
                user.postTranslate(-dx, -dy)
                apply()
            }
            return zoom > 1f
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomBy(if (zoom > 1f) 1f / zoom else 2f, e.x, e.y)
            return true
        }
    })

    private fun zoomBy(factor: Float, fx: Float, fy: Float) {
        val f = (zoom * factor).coerceIn(1f, maxZoom) / zoom
        zoom *= f
        user.postScale(f, f, fx, fy)
        apply()
    }

    /** Fits the drawable into the view (base) and applies the user's zoom and drag, kept in bounds. */
    private fun apply() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        base.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
        )
        shown.set(base)
        shown.postConcat(user)
        val r = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        shown.mapRect(r)
        val dx = if (r.width() <= width) width / 2f - r.centerX() else (-r.left).coerceAtMost(0f).coerceAtLeast(width - r.right)
        val dy = if (r.height() <= height) height / 2f - r.centerY() else (-r.top).coerceAtMost(0f).coerceAtLeast(height - r.bottom)
        user.postTranslate(dx, dy)
        shown.postTranslate(dx, dy)
        imageMatrix = shown
    }

    private fun resetZoom() {
        zoom = 1f
        user.reset()
        apply()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        apply()
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        if (zoom <= 1f || drawable == null) return false
        val r = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        imageMatrix.mapRect(r)
        return if (direction > 0) r.right > width + 1 else r.left < -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(zoom > 1f && !atEdge)
        return true
    }
}
