/*
 * Describes the result screen as Loading, Error with an optional message and description, or
 * Success carrying the mapped survey result.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import com.elvarix.mobileandroid.domain.healthscore.VaccineSurveyResultUi

sealed interface VaccineEligibilityResultUiState {
  object Loading: VaccineEligibilityResultUiState
  class Error(
    val message: String?,
    val description: String?
  ): VaccineEligibilityResultUiState
  class Success(
    val vaccineSurveyResult: VaccineSurveyResultUi
  ):VaccineEligibilityResultUiState

}
