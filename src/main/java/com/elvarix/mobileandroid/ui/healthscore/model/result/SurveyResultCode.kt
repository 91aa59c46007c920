/*
 * Lists the five result categories, each pairing a type string with a fixed integer index.
 */
package com.elvarix.mobileandroid.ui.healthscore.model.result

enum class SurveyResultCode(val type: String, val resourceId: Int) {
    HEART("heart", 0),
    KIDNEY("kidney", 1),
    LIVER("liver", 2),
    DIABETES("diabetes", 3),
    HYPERTENSION("hypertension", 4)
}
