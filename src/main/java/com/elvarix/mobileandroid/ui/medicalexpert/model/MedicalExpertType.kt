/*
 * Limits Int values to the two expert kinds during compile-time checks, and source retention keeps
 * no runtime annotation.
 */
package com.elvarix.mobileandroid.ui.medicalexpert.model

import androidx.annotation.IntDef

@IntDef(MedicalExpertType.DR, MedicalExpertType.HealthCoach)
@Retention(AnnotationRetention.SOURCE)
annotation class MedicalExpertType {

    companion object {
        const val DR = 0
        const val HealthCoach = 1
    }
}
