/*
 * Defines a page-visit event carrying how many tests are completed.
 */
package com.elvarix.mobileandroid.engage

class HealthScoreVisitPage(
    val completed: Int
) : BaseCustomEvent("Healthscore Visit Page") {

    /**
     * The count becomes text via toString, so 3 is sent as "3".
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            "No Of Test Completed" to completed.toString()
        )
    }
}
