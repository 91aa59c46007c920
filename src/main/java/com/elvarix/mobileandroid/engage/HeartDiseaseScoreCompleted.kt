/*
 * Defines a completion event carrying the heart score as a string.
 */
package com.elvarix.mobileandroid.engage

class HeartDiseaseScoreCompleted(
    val score: String
) : BaseCustomEvent("Hearth Disease Score Completed") {

    /**
     * The score string is passed through unchanged, with no formatting.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "Heart Score" to score
        )
    }
}
