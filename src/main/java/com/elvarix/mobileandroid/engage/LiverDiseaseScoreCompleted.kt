/*
 * Defines a completion event carrying the liver score as a string.
 */
package com.elvarix.mobileandroid.engage

class LiverDiseaseScoreCompleted(
    val score: String
) : BaseCustomEvent("Liver Disease Score Completed") {

    /**
     * The score string is passed through unchanged, with no formatting.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "Liver score" to score
        )
    }
}
