/*
 * Shows a full-screen, dimmed PopupWindow at the bottom of an activity with three WheelViews for
 * year, month and day, set up through the nested Builder's chained setters. The init block styles
 * the wheels, fills years from minYear to maxYear and months from a string array, parses the
 * starting date and selects it, then wires both buttons. Whenever the year or month wheel changes,
 * fillDays rebuilds the day wheel to that month's length and keeps the chosen day where it can.
 * Confirm turns the wheel indexes into a year, a 1-based month and a day, passes them to the
 * listener with a zero-padded string and closes the pop-up.
 */
package com.app.thecloset.helper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.app.thecloset.R
import java.util.Calendar
import java.util.Locale

/**
 * A bottom pop-up with year, month and day wheels and cancel / confirm buttons. Confirm reports
 * the date to the listener (month 1-12) with its text "yyyy-MM-dd". Build it with Builder.
 */
class DatePickerPopWin private constructor(private val builder: Builder) : PopupWindow(builder.context) {

    fun interface OnDatePickedListener {
        fun onDatePickCompleted(year: Int, month: Int, day: Int, dateDesc: String)
    }

    class Builder(val context: Context, val listener: OnDatePickedListener) {
        internal var textConfirm = "Confirm"
        internal var textCancel = "Cancel"
        internal var viewTextSize = 16
        internal var viewTypeface: Typeface? = null
        internal var btnTextSize = 14
        internal var btnTypeface: Typeface? = null
        internal var colorCancel = Color.GRAY
        internal var colorConfirm = Color.BLACK
        internal var minYear = 1900
        /**
         * No setter exists, so the last year is the current year when the Builder is created;
         * minYear must not exceed it, or the year list is empty.
         */
        internal var maxYear = Calendar.getInstance().get(Calendar.YEAR)
        internal var dateChose = ""

        fun textConfirm(text: String) = apply { textConfirm = text }
        fun textCancel(text: String) = apply { textCancel = text }
        /** Text size of the wheels, in sp. */
        fun viewTextSize(size: Int) = apply { viewTextSize = size }
        fun viewTypeFace(typeface: Typeface?) = apply { viewTypeface = typeface }
        /** Text size of the buttons, in sp. */
        fun btnTextSize(size: Int) = apply { btnTextSize = size }
        fun btnTypeface(typeface: Typeface?) = apply { btnTypeface = typeface }
        fun colorCancel(color: Int) = apply { colorCancel = color }
        fun colorConfirm(color: Int) = apply { colorConfirm = color }
        fun minYear(year: Int) = apply { minYear = year }
        /** The date to show first, "yyyy-M-d"; today when empty or unreadable. */
        fun dateChose(date: String?) = apply { dateChose = date ?: "" }
        fun build() = DatePickerPopWin(this)
    }

    private val root: View = LayoutInflater.from(builder.context).inflate(R.layout.layout_date_picker, null)
    private val yearView: WheelView = root.findViewById(R.id.picker_year)
    private val monthView: WheelView = root.findViewById(R.id.picker_month)
    private val dayView: WheelView = root.findViewById(R.id.picker_day)
    /**
     * Year wheel index i stands for years[i], the same mapping fillDays and confirm use.
     */
    private val years = (builder.minYear..builder.maxYear).toList()

    init {
        val res = builder.context.resources
        // Converts sp to pixels with the screen metrics, so the same setting follows the user's
        // font scale.
        val textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.viewTextSize.toFloat(), res.displayMetrics)
        listOf(yearView, monthView, dayView).forEach { it.setTextStyle(textPx, builder.viewTypeface) }
        yearView.setItems(years.map { it.toString() })
        monthView.setItems(res.getStringArray(R.array.months).toList())

        val start = Calendar.getInstance()
        // Parses "yyyy-M-d": "1990-2-30" gives [1990, 2, 30], the month becomes 0-based 1
        // (February), the day is first set to 1 so the month's length can be read, and 30 is
        // clamped to 28. Anything that does not give exactly three numbers leaves today's date.
        builder.dateChose.split("-").mapNotNull { it.trim().toIntOrNull() }.takeIf { it.size == 3 }?.let {
            start.set(it[0], it[1] - 1, 1)
            start.set(Calendar.DAY_OF_MONTH, it[2].coerceIn(1, start.getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        // A start year outside minYear..maxYear makes indexOf return -1, which falls back to the
        // first year.
        yearView.setSelection(years.indexOf(start.get(Calendar.YEAR)).coerceAtLeast(0))
        monthView.setSelection(start.get(Calendar.MONTH))
        // fillDays takes a 0-based index, hence the -1.
        fillDays(start.get(Calendar.DAY_OF_MONTH) - 1)
        // Both wheels pass the current day index so fillDays can keep it; day 31 with a switch to
        // April is clamped from index 30 to 29, the 30th.
        yearView.onItemSelected = { fillDays(dayView.seletedIndex) }
        monthView.onItemSelected = { fillDays(dayView.seletedIndex) }

        root.findViewById<TextView>(R.id.btn_cancel).apply {
            text = builder.textCancel
            setTextColor(builder.colorCancel)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.btnTextSize.toFloat())
            typeface = builder.btnTypeface
            setOnClickListener { dismiss() }
        }
        root.findViewById<TextView>(R.id.btn_confirm).apply {
            text = builder.textConfirm
            setTextColor(builder.colorConfirm)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.btnTextSize.toFloat())
            typeface = builder.btnTypeface
            setOnClickListener { confirm() }
        }
        // A tap on the dimmed area above the picker closes it.
        root.setOnClickListener { dismiss() }
        // Consumes clicks on the picker panel so they do not reach the root's dismiss listener.
        root.findViewById<View>(R.id.container_picker).setOnClickListener { }

        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the pop-up take key events such as back.
        isFocusable = true
        // The window fills the screen, so this semi-transparent black backdrop covers everything
        // above the picker.
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
    }

    /** Shows as many days as the chosen month has, keeping the chosen day where it still exists. */
    private fun fillDays(selectedDay: Int) {
        // The year and month wheels must already have items and a selection, since their indexes
        // are read here.
        val c = Calendar.getInstance()
        // The day is set to 1 so that getActualMaximum measures the chosen month without rolling
        // over; year 2024 with index 1 gives 29.
        c.set(years[yearView.seletedIndex], monthView.seletedIndex, 1)
        val count = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayView.setItems((1..count).map { it.toString() })
        // Clamps the kept index into the new range, so a shorter month moves it to the last day.
        dayView.setSelection(selectedDay.coerceIn(0, count - 1))
    }

    private fun confirm() {
        val year = years[yearView.seletedIndex]
        val month = monthView.seletedIndex + 1
        val day = dayView.seletedIndex + 1
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale; 2024, 3 and 7 give
        // "2024-03-07".
        builder.listener.onDatePickCompleted(year, month, day, String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day))
        dismiss()
    }

    fun showPopWin(activity: Activity) {
        // Borrows the platform's input-method window animation for showing and hiding.
        animationStyle = android.R.style.Animation_InputMethod
        // The decor view only supplies the window to attach to; gravity BOTTOM with zero offsets
        // places the full-size pop-up.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
