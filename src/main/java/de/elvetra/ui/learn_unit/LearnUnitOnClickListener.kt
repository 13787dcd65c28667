/*
 * Callbacks for a tap on a learn unit at a list position and for a long press on a position.
 */
package de.elvetra.ui.learn_unit

import de.elvetra.domain.LearnUnit

interface LearnUnitOnClickListener {
    fun onLearnUnitClicked(unit: LearnUnit, position: Int)
    fun onLongPress(position: Int)
}
