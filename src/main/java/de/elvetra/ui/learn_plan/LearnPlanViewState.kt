/*
 * Holds the learn plan screen's values: formatted times, the notification switch, four box
 * progress values and question counts, which the view model replaces through copy.
 */
package de.elvetra.ui.learn_plan

data class LearnPlanViewState(
    val timeSpent: String,
    val lastExercise: String,
    val notifications: Boolean,
    val box1Progress: Int,
    val box2Progress: Int,
    val box3Progress: Int,
    val box4Progress: Int,
    val numQuestionsDue: Int = 0, // Fällige Fragen
    val numQuestionsInSession: Int = 0, // Zum Test bereite Fragen
    var numQuestionsSelected: Int = 0, // Ausgewählte Fragen
    val sortingRandom: Boolean = false
)
