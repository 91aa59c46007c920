/*
 * Carries a user's personalization survey answers as a custom event named "USER_COMPLETED_SURVEY"
 * and flattens them into a string map keyed by the companion constants. All fields are strings
 * passed through as given, except height, which is nullable and is turned into text inside toMap.
 * Because it is a data class, equality and copy cover every field.
 */
package com.elvarix.mobileandroid.engage

data class PersonalizationSurveyEventInfo(
    val salutation: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val dateOfBirth: String,
    val gender: String,
    val height: Double?,
    val health: String,
    val sexActivity: String,
    val familyPlan: String,
    val healthStatus: String,
    val familyHistoryHealth: String,
    val familyHistoryCancer: String,
    val smokeActivity: String,
    val spendMoreThan8hrIndoor: String,
) :
    BaseCustomEvent("USER_COMPLETED_SURVEY") {
    /**
     * Builds a new map on each call, with one entry for each of the fifteen constructor values and
     * no other keys.
     */
    override fun toMap(): Map<String, String> {
        // Height becomes its Double text, so 172.5 gives "172.5", while null gives an empty
        // string, so every value fits the non-null String type of the map.
        return mapOf(
            KEY_SALUTATION to salutation,
            KEY_FIRST_NAME to firstName,
            KEY_MIDDLE_NAME to middleName,
            KEY_LAST_NAME to lastName,
            KEY_DATE_OF_BIRTH to dateOfBirth,
            KEY_GENDER to gender,
            KEY_HEIGHT to height?.toString().orEmpty(),
            KEY_HEALTH to health,
            KEY_SEX_ACTIVITY to sexActivity,
            KEY_FAMILY_PLAN to familyPlan,
            KEY_HEALTH_STATUS to healthStatus,
            KEY_FAMILY_HISTORY_HEALTH to familyHistoryHealth,
            KEY_FAMILY_HISTORY_CANCER to familyHistoryCancer,
            KEY_SMOKE_ACTIVITY to smokeActivity,
            KEY_SPEND_MOSTLY_INDOOR to spendMoreThan8hrIndoor,
        )
    }

    /**
     * These strings are the map keys, so renaming a value changes what toMap reports.
     * KEY_SPEND_MOSTLY_INDOOR is named differently from its value "spend_more_than_8hr_indoor".
     */
    companion object {
        const val KEY_SALUTATION = "salutation"
        const val KEY_FIRST_NAME = "first_name"
        const val KEY_MIDDLE_NAME = "middle_name"
        const val KEY_LAST_NAME = "last_name"
        const val KEY_DATE_OF_BIRTH = "date_of_birth"
        const val KEY_GENDER = "gender"
        const val KEY_HEIGHT = "height"
        const val KEY_HEALTH = "health"
        const val KEY_SEX_ACTIVITY = "sex_activity"
        const val KEY_FAMILY_PLAN = "family_plan"
        const val KEY_HEALTH_STATUS = "health_status"
        const val KEY_FAMILY_HISTORY_HEALTH = "family_history_health"
        const val KEY_FAMILY_HISTORY_CANCER = "family_history_cancer"
        const val KEY_SMOKE_ACTIVITY = "smoke_activity"
        const val KEY_SPEND_MOSTLY_INDOOR = "spend_more_than_8hr_indoor"

    }

}
