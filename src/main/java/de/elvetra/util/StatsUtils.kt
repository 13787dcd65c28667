package de.elvetra.util

import kotlin.math.roundToInt

/** Share of right answers in percent, as text ("0" when there is nothing to count). */
fun calculateAccuracy(numRight: Int, total: Int): String =
        if (total <= 0) "0" else (100.0 * numRight / total).roundToInt().toString()

@JvmName("calculateAccuracyOf")
fun Int.calculateAccuracy(total: Int): String = calculateAccuracy(this, total)
