/*
 * Event reporting a finished dietary habit score, passed through unchanged as a string attribute.
 */
package com.elvarix.mobileandroid.engage

class DietaryHabitScoreCompleted(val score: String) : BaseCustomEvent("Dietary Habit Score Completed"){
    override fun toMap(): Map<String, String> = mapOf(
        "Dietary Score" to score
    )
}
