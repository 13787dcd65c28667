/*
 * Holds the values newIntent turns into extras for launching LearningCardActivity.
 */
package de.elvetra.ui.learning_card

data class LearningCardActivityArguments(
    val unitId: Long,
    val unitName: String,
    val flashcardStackId: Long = -1,
    val offset: Int = 0,
    val favorites: Boolean = false
)
