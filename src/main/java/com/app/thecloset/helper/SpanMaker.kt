package com.app.thecloset.helper

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/** Marks parts of a SpannableString; read the result as spanText or getSpanText(). */
class SpanMaker(@JvmField val spanText: SpannableString) {

    fun getSpanText(): SpannableString = spanText

    /** Bolds the first occurrence of part; nothing happens when it is absent. */
    fun boldSpan(part: String): SpanMaker {
        val start = spanText.indexOf(part)
        if (start >= 0) spanText.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
