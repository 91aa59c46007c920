/*
 * Completion event whose toMap puts the score string under the key "Sleep Score".
 */
package com.elvarix.mobileandroid.engage

class SleepHabitScoreCompleted(val score: String) : BaseCustomEvent("Sleep Habit Score Completed") {
    override fun toMap(): Map<String, String> {
        return mapOf(
            "Sleep Score" to score
        )
    }
}
