/*
 * Defines the not-eligible checkout event, which carries a patient's name, CID and date of birth.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanCheckoutPageNotEligible(
    private val patientName: String,
    private val patientCID: String,
    private val patientDateOfBirth: String
) : BaseCustomEvent("Health Plan Checkout Page - Not Eligible (under 17 YO)"){

    /**
     * Public keys, so code reading the map can use the same names toMap writes.
     */
    companion object {
        const val KEY_PATIENT_NAME = "patientName"
        const val KEY_PATIENT_CID = "patientCid"
        const val KEY_PATIENT_DATE_OF_BIRTH = "patientDateOfBirth"
    }

    /**
     * Emits all three values unchanged, each under its companion key.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            KEY_PATIENT_NAME to patientName,
            KEY_PATIENT_CID to patientCID,
            KEY_PATIENT_DATE_OF_BIRTH to patientDateOfBirth
        )
    }
}
