/*
 * Event reporting a finished diabetes score, passed through unchanged as a string attribute.
 */
package com.elvarix.mobileandroid.engage

class DiabetesDiseaseScoreCompleted(val score: String) : BaseCustomEvent("Diabetes Disease Score Completed"){
    override fun toMap(): Map<String, String> = mapOf(
        "Diabetes score" to score
    )
}
