/*
 * Defines a completion event carrying the kidney score as a string.
 */
package com.elvarix.mobileandroid.engage

class KidneyDiseaseScoreCompleted(
    val score: String
) : BaseCustomEvent("Kidney Disease Score Completed") {

    /**
     * The score string is passed through unchanged, with no formatting.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "Kidney Score" to score
        )
    }
}
