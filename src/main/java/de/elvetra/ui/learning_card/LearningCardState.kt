/*
 * Which side of a learning card is shown, saved and reported per card.
 */
package de.elvetra.ui.learning_card

enum class LearningCardState {
    NORMAL,
    FLIPPED
}
