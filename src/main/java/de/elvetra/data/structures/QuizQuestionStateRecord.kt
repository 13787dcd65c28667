/*
 * Serializable record of one question's answer state within a quiz; correctness stays null unless
 * it is set.
 */
package de.elvetra.data.structures

import java.io.Serializable

data class QuizQuestionStateRecord(
        val localQuizId : Long,
        val localQuestionId : Long,
        val position : Int,
        var isSelectionCorrect : Boolean? = null)
    : Serializable {

    var answersSelectionString : String = ""
    var answersSequenceString : String = ""
}
