package de.elvetra.data.structures

/** Local id of a question with the keys that order the learn plan: the position of its quiz, then its own. */
data class QuestionId(
        val id: Long,
        val sortKeyOne: Int,
        val sortKeyTwo: Int)
