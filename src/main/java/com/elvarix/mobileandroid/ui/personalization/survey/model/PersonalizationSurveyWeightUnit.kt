/*
 * Int codes for the two weight units in a source-only IntDef. Here pounds is 1 and kilograms 2,
 * while the height units put the metric unit first at 1, so the two codes must not be mixed up.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.IntDef
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_KG
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_LBS

@IntDef(UNIT_LBS, UNIT_KG)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class PersonalizationSurveyWeightUnit {
  companion object {
    const val UNIT_LBS = 1
    const val UNIT_KG = 2
  }
}
