/*
 * Limits annotated String values to ELIGIBLE or NON_ELIGIBLE. The check applies only at compile
 * time because retention is SOURCE.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import androidx.annotation.StringDef

@StringDef(
  VaccineEligibleType.ELIGIBLE, VaccineEligibleType.NON_ELIGIBLE
)
@Retention(AnnotationRetention.SOURCE)
annotation class VaccineEligibleType {
  companion object {
    const val ELIGIBLE = "ELIGIBLE"
    const val NON_ELIGIBLE = "NON_ELIGIBLE"
  }
}
