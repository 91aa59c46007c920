/*
 * Int codes for the two height units, held in a source-only IntDef so lint flags any other Int
 * passed where a height unit is expected, with centimetres as 1.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.IntDef
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_CM
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_FT_IN

@IntDef(UNIT_CM, UNIT_FT_IN)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class PersonalizationSurveyHeightUnit {
    companion object {
        const val UNIT_CM = 1
        const val UNIT_FT_IN = 2
    }
}
