/*
 * Immutable value holder for three counts: total, answered and wrong.
 */
package de.elvetra.data.structures

data class LearnUnitFavoriteStats(
        val numTotal: Int,
        val numAnswered: Int,
        val numWrong: Int)
