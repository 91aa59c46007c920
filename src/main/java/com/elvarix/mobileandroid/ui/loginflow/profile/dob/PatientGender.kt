/*
 * Limits annotated strings, properties and parameters to the three gender constants below, which
 * lint checks. The annotation is kept only in source, so nothing is checked at runtime.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile.dob

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@StringDef(
    PatientGender.GENDER_NONE, PatientGender.GENDER_MALE, PatientGender.GENDER_FEMALE
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class PatientGender {
    companion object {
        const val GENDER_NONE = "NONE"
        const val GENDER_MALE = "MALE"
        const val GENDER_FEMALE = "FEMALE"
    }
}
