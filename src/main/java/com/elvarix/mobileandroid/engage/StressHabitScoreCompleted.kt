/*
 * Completion event whose toMap puts the score string under the key "Stress Score".
 */
package com.elvarix.mobileandroid.engage

class StressHabitScoreCompleted(val score: String) : BaseCustomEvent("Stress Habit Score Completed") {
    override fun toMap(): Map<String, String> {
        return mapOf(
            "Stress Score" to score
        )
    }
}
