/*
 * A text span that draws and measures with a given Typeface instead of a family name, faking bold
 * or italic when the text's current style has one that the new typeface lacks.
 */
package com.app.thecloset.helper

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** A TypefaceSpan that draws with the given Typeface instead of a family name. */
class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: 0
        // Style bits the old paint had that the new face lacks: old BOLD_ITALIC (3) with a BOLD
        // face (1) leaves ITALIC (2), so only the skew is applied.
        val fake = oldStyle and newType.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newType
    }
}
