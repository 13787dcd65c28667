/*
 * Serializable snapshot of right and wrong answer counts and four box counts, copied field by
 * field from a LearnUnit by fromLearnUnit; emptyStats is the all-zero instance.
 */
package de.elvetra.data.structures

import de.elvetra.domain.LearnUnit
import java.io.Serializable

data class LearnUnitStats(
        val numRight: Int,
        val numWrong: Int,
        val box1: Int,
        val box2: Int,
        val box3: Int,
        val box4: Int)
    : Serializable {

    /**
     * Computed on each read, so it always matches the two counts; 7 right and 3 wrong give 10.
     */
    val numAnswered: Int
        get() = numRight + numWrong

    companion object {
        val emptyStats = LearnUnitStats(0, 0, 0, 0, 0, 0)

        fun fromLearnUnit(unit: LearnUnit) = LearnUnitStats(
                unit.numRightAnsweredQuestions, unit.numWrongAnsweredQuestions,
                unit.learnBox1, unit.learnBox2, unit.learnBox3, unit.learnBox4)
    }
}
