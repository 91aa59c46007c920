/*
 * Defines a completion event carrying the hypertension score as a string.
 */
package com.elvarix.mobileandroid.engage

class HypertensionDiseaseScoreCompleted(
    val score: String
) : BaseCustomEvent("Hypertension Disease Score Completed") {

    /**
     * The score string is passed through unchanged, with no formatting.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "Hypertension Score" to score
        )
    }
}
