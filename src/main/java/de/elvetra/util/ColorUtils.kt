@file:JvmName("ColorUtils")

package de.elvetra.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.max
import kotlin.math.min

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

@ColorInt
fun Context.getAttrColor(@AttrRes id: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs = true follows references so that data holds the final colour value, not a
    // resource reference.
    theme.resolveAttribute(id, typedValue, true)
    return typedValue.data
}

/**
 * The mask drops the alpha byte. 0x80FF0000 becomes "#FF0000".
 */
fun @receiver:ColorInt Int.hexColor() =
    String.format("#%06X", this and 0xFFFFFF)

// Lightens this color by a given factor.
//
// @factor
//     The factor to lighten the color. 0 will make the color unchanged.
//     1 will make the color white.
// @return lighter version of the color.
@ColorInt
fun @receiver:ColorInt Int.lightenColor(factor: Float): Int {
    val hsl = FloatArray(3)
    ColorUtils.colorToHSL(this, hsl)
    // The factor is added to lightness, not multiplied, and then clamped to 0..1. Lightness 0.4
    // with factor 0.3 becomes 0.7, and a negative factor darkens.
    hsl[2] += factor
    hsl[2] = max(0f, min(hsl[2], 1f))
    return ColorUtils.HSLToColor(hsl)
}
