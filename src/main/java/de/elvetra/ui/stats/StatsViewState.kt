/*
 * Immutable snapshot of a stats screen; accuracy and time spent arrive as preformatted strings,
 * while counts stay integers.
 */
package de.elvetra.ui.stats

data class StatsViewState(
    val title: String,
    val mode: StatsMode,
    val accuracy: String,
    val timeSpent: String,
    val numQuestions: Int,
    val numAnsweredQuestions: Int,
    val numRightAnsweredQuestions: Int,
    val numWrongAnsweredQuestions: Int,
    val box1Initial: Int = 0,
    val box1: Int = 0,
    val box2Initial: Int = 0,
    val box2: Int = 0,
    val box3Initial: Int = 0,
    val box3: Int = 0,
    val box4Initial: Int = 0,
    val box4: Int = 0,
)
