/*
 * Enumerates three stats modes: QUIZ, LEARN_UNIT and LEARN_SESSION.
 */
package de.elvetra.ui.stats

enum class StatsMode {
    QUIZ,
    LEARN_UNIT,
    LEARN_SESSION
}
