/*
 * Draws a list of strings as a wheel centred in the view and turns it through one float offset in
 * pixels. Drags change offset directly. Flings and snaps run through an OverScroller that
 * computeScroll reads each frame, and the settling flag tells the two apart: a finished fling is
 * followed by a snap, and a finished snap reports seletedIndex to onItemSelected. Without canLoop
 * the offset stays between the first and the last item.
 */
package com.app.thecloset.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import com.app.thecloset.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel of text items (styleable LoopView). The item on the centre line, between the
 * two lines, is the selection: seletedIndex. Drag or fling to turn it; it settles on an item.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var items: List<String> = emptyList()
    /**
     * When set, indices wrap modulo the item count and drags and flings have no offset limit.
     */
    private val canLoop: Boolean
    private val drawItemCount: Int
    private val initPosition: Int
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Row pitch is 2.2 times the centre text size: an 18sp default at scaledDensity 3 gives 54px
     * text and 118.8px rows.
     */
    private var itemHeight: Float

    /** Scroll position in pixels: item i is centred at offset i * itemHeight. */
    private var offset = 0f
    private val scroller = OverScroller(context)
    /**
     * True while the scroller runs a snap from settleTo. It is false during a fling, so the end of
     * a fling is followed by a snap.
     */
    private var settling = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoopView)
        val density = resources.displayMetrics.density
        canLoop = a.getBoolean(R.styleable.LoopView_canLoop, false)
        drawItemCount = a.getInt(R.styleable.LoopView_drawItemCount, 7).coerceAtLeast(3)
        initPosition = a.getInt(R.styleable.LoopView_initPosition, 0)
        val textSize = a.getDimension(R.styleable.LoopView_textSize, 18 * resources.displayMetrics.scaledDensity)
        centerPaint.color = a.getColor(R.styleable.LoopView_centerTextColor, Color.BLACK)
        outerPaint.color = a.getColor(R.styleable.LoopView_topBottomTextColor, Color.GRAY)
        linePaint.color = a.getColor(R.styleable.LoopView_lineColor1, Color.LTGRAY)
        a.recycle()
        centerPaint.textSize = textSize
        outerPaint.textSize = textSize * 0.9f
        linePaint.strokeWidth = density
        itemHeight = textSize * 2.2f
    }

    /** Called with seletedIndex each time the wheel comes to rest. */
    var onItemSelected: ((Int) -> Unit)? = null

    /** Index of the item on the centre line (0 when there are no items). */
    val seletedIndex: Int
        get() = if (items.isEmpty()) 0 else wrap((offset / itemHeight).roundToInt())

    fun setItems(list: List<String>) {
        items = ArrayList(list)
        scroller.forceFinished(true)
        // The wheel starts on initPosition clamped to the list: initPosition 5 with 3 items starts
        // on index 2.
        offset = if (items.isEmpty()) 0f else initPosition.coerceIn(0, items.size - 1) * itemHeight
        invalidate()
    }

    /** Text size in pixels and typeface of the items (the attributes give the defaults). */
    fun setTextStyle(sizePx: Float, typeface: Typeface?) {
        // Read before itemHeight changes, so the same item stays centred at the new pitch.
        val index = seletedIndex
        centerPaint.textSize = sizePx
        outerPaint.textSize = sizePx * 0.9f
        centerPaint.typeface = typeface
        outerPaint.typeface = typeface
        itemHeight = sizePx * 2.2f
        offset = index * itemHeight
        requestLayout()
        invalidate()
    }

    /** Turns the wheel to index at once. */
    fun setSelection(index: Int) {
        if (items.isEmpty()) return
        scroller.forceFinished(true)
        offset = index.coerceIn(0, items.size - 1) * itemHeight
        invalidate()
    }

    /**
     * floorMod also maps negative rows: row -1 of 5 items is index 4.
     */
    private fun wrap(i: Int) = if (canLoop) Math.floorMod(i, items.size) else i.coerceIn(0, items.size - 1)

    private fun maxOffset() = (items.size - 1).coerceAtLeast(0) * itemHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is drawItemCount rows plus padding: 7 rows of 118.8px ask for 831px.
        val wanted = (itemHeight * drawItemCount).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawLine(0f, cy - itemHeight / 2, width.toFloat(), cy - itemHeight / 2, linePaint)
        canvas.drawLine(0f, cy + itemHeight / 2, width.toFloat(), cy + itemHeight / 2, linePaint)
        if (items.isEmpty()) return
        // Goes one row past half the visible count on each side, so partly visible rows are drawn
        // too: offset 250, itemHeight 100 and 7 rows give rows -2 to 7.
        val first = (offset / itemHeight).toInt() - drawItemCount / 2 - 1
        for (i in first..first + drawItemCount + 2) {
            if (!canLoop && (i < 0 || i >= items.size)) continue
            val y = cy + i * itemHeight - offset
            val distance = abs(y - cy) / itemHeight
            val paint = if (distance < 0.5f) centerPaint else outerPaint
            // Fades with distance from the centre: with 7 rows the divisor is 4, so a row two
            // pitches away gets alpha 127, and no row goes below 40.
            paint.alpha = (255 * (1 - distance / (drawItemCount / 2 + 1))).toInt().coerceIn(40, 255)
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items[wrap(i)], cx, baseline, paint)
        }
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            scroller.forceFinished(true)
            parent?.requestDisallowInterceptTouchEvent(true)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // Moving the finger up gives a positive dy, which raises offset and brings later items
            // to the centre.
            offset += dy
            if (!canLoop) offset = offset.coerceIn(0f, maxOffset())
            invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, vx: Float, vy: Float): Boolean {
            val min = if (canLoop) Int.MIN_VALUE / 2 else 0
            val max = if (canLoop) Int.MAX_VALUE / 2 else maxOffset().toInt()
            // The velocity is negated because offset grows as the content moves up, against the
            // screen's y axis.
            scroller.fling(0, offset.toInt(), 0, -vy.toInt(), 0, 0, min, max)
            settling = false
            postInvalidateOnAnimation()
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap above or below the centre line turns the wheel to the tapped item.
            settleTo(offset + ((e.y - height / 2f) / itemHeight).roundToInt() * itemHeight)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = gestures.onTouchEvent(event)
        // Runs after the detector, so a fling or tap scroll started by this event leaves the
        // scroller busy, and only a released drag is snapped here.
        if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && scroller.isFinished) settleTo(offset)
        return handled || super.onTouchEvent(event)
    }

    /** Scrolls so that the item nearest to target sits on the centre line. */
    private fun settleTo(target: Float) {
        if (items.isEmpty()) return
        // Rounds to the nearest row: a target of 260 with itemHeight 100 ends at 300.
        var end = (target / itemHeight).roundToInt() * itemHeight
        if (!canLoop) end = end.coerceIn(0f, maxOffset())
        scroller.startScroll(0, offset.toInt(), 0, (end - offset).toInt(), 200)
        settling = true
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY.toFloat()
            // A fling that has run out is followed by a snap to the nearest row.
            if (scroller.isFinished && !settling) settleTo(offset)
            postInvalidateOnAnimation()
        } else if (settling) {
            settling = false
            offset = (offset / itemHeight).roundToInt() * itemHeight
            invalidate()
            onItemSelected?.invoke(seletedIndex)
        }
    }
}
