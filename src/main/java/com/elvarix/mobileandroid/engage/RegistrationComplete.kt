/*
 * Builds a "NEW_USER_SIGNUP_COMPLETE" event from an EngageUserInfo and exposes its identity fields
 * as a string map. toEvent reformats the birth date and turns the gender enum into a label before
 * calling the constructor. toMap then emits the stored strings unchanged, so any conversion must
 * happen before construction.
 */
package com.elvarix.mobileandroid.engage

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RegistrationComplete(
    private val patientId: String,
    private val email: String,
    private val mobile: String,
    private val salutation: String,
    private val firstName: String,
    private val middleName: String,
    private val lastName: String,
    private val dateOfBirth: String,
    private val gender: String,
) :
    BaseCustomEvent("NEW_USER_SIGNUP_COMPLETE") {

    companion object {
        /**
         * The unique id is reported under the key "patient_id".
         */
        const val KEY_UNIQUE_ID = "patient_id"
        const val KEY_EMAIL = "email"
        const val KEY_MOBILE = "mobile"
        const val KEY_SALUTATION = "salutation"
        const val KEY_FIRST_NAME = "first_name"
        const val KEY_MIDDLE_NAME = "middle_name"
        const val KEY_LAST_NAME = "last_name"
        const val KEY_DATE_OF_BIRTH = "date_of_birth"
        const val KEY_GENDER = "gender"

        /**
         * Copies the user fields in constructor order, so reordering constructor parameters would
         * silently swap values, since all of them are Strings.
         */
        fun toEvent(user: EngageUserInfo): RegistrationComplete {
            return RegistrationComplete(
                user.uniqueId,
                user.email,
                user.mobileNumber,
                user.salutation,
                user.firstName,
                user.middleName,
                user.lastName,
                user.dateOfBirth.toEngageDate(),
                when (user.gender) {
                    // MALE gives "Male", FEMALE gives "Female", and any other value gives an empty
                    // string.
                    EngageGender.MALE -> "Male"
                    EngageGender.FEMALE -> "Female"
                    else -> ""
                }
            )
        }

        // Converts yyyy-MM-dd to dd-MMM-yyyy; returns the input unchanged if it can't be parsed
        private fun String.toEngageDate(): String {
            // Starts from the input so that a failed parse returns it as is.
            var dateEngage = this
            try {
                // Locale.US keeps the month abbreviation in English whatever the device locale, so
                // "1990-03-07" becomes "07-Mar-1990".
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // SimpleDateFormat is lenient by default, so "1990-13-01" rolls over to
                // 01-Jan-1991 instead of failing.
                val dBod: Date? = sdf.parse(this)
                if (dBod != null) {
                    dateEngage = SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(dBod)

                }
            } catch (e: Exception) {
            }
            return dateEngage
        }
    }

    /**
     * Uses the same keys as the companion constants, so the constants and this map must stay in
     * step.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_UNIQUE_ID to patientId,
            KEY_EMAIL to email,
            KEY_MOBILE to mobile,
            KEY_SALUTATION to salutation,
            KEY_FIRST_NAME to firstName,
            KEY_MIDDLE_NAME to middleName,
            KEY_LAST_NAME to lastName,
            KEY_DATE_OF_BIRTH to dateOfBirth,
            KEY_GENDER to gender,

            )
    }
}
