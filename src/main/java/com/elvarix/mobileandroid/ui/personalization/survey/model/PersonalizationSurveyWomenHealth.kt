/*
 * String codes for the women's health answer, held in a source-only StringDef so lint accepts only
 * these five values where one is expected. Unlike the enum answers, these carry no string resource
 * for a label.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.model

import androidx.annotation.StringDef
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWomenHealth.Companion.EXPECTING_CHILD
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWomenHealth.Companion.NEW_MOTHER
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWomenHealth.Companion.NON_OF_ABOVE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWomenHealth.Companion.NOT_SPECIFIED
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWomenHealth.Companion.PREGNANT

@StringDef(NOT_SPECIFIED, PREGNANT, EXPECTING_CHILD, NEW_MOTHER, NON_OF_ABOVE)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class PersonalizationSurveyWomenHealth {
  companion object {
    const val NOT_SPECIFIED = "notSpecified"
    const val PREGNANT = "pregnant"
    /**
     * The name and the value differ: EXPECTING_CHILD stores "planningToHaveChild", so code should
     * match on the constant, not on its name.
     */
    const val EXPECTING_CHILD = "planningToHaveChild"
    const val NEW_MOTHER = "mother"
    /**
     * This is the same string, "noneOfAbove", that the family plan's NONE_OF_THE_ABOVE answer
     * uses.
     */
    const val NON_OF_ABOVE = "noneOfAbove"
  }
}
