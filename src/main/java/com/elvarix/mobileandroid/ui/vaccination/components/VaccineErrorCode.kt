package com.elvarix.mobileandroid.ui.vaccination.components

/**
 * Error codes for vaccine selection.
 * @param code The error code.
 * @param CLINIC_NOT_AVAILABLE The clinic is not available.
 * @param DOCTOR_NOT_AVAILABLE The doctor is not available.
 */
enum class VaccineErrorCode(val code: String) {
    /**
     * Each entry's code is an exact dotted string, separate from the enum name, so renaming an
     * entry leaves its code unchanged.
     */
    CLINIC_NOT_AVAILABLE("patient.vaccine.clinic.not-available"),
    DOCTOR_NOT_AVAILABLE("patient.vaccine.doctor.not-available"),
}
