/*
 * Event carrying the score as its single Exercise Score string property.
 */
package com.elvarix.mobileandroid.engage

class ExerciseHabitScoreCompleted(val score: String) : BaseCustomEvent("Exercise Habit Score Completed") {
    override fun toMap(): Map<String, String> {
        return mapOf(
            "Exercise Score" to score
        )
    }
}
