/*
 * Fetches the vaccine eligibility result through the use case and publishes it on uiState, which
 * starts as Loading. Each call to getVaccineEligibilityResult launches in viewModelScope, so the
 * work is cancelled when the ViewModel is cleared.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.VaccineSurveyResultUi
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetVaccineEligibilityResultUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class VaccineEligibilityResultViewModel @Inject constructor(
  private val getVaccineEligibilityResultUseCase: GetVaccineEligibilityResultUseCase
):ViewModel() {
  private val _uiState: MutableStateFlow<VaccineEligibilityResultUiState> =
    MutableStateFlow(VaccineEligibilityResultUiState.Loading)
  val uiState: StateFlow<VaccineEligibilityResultUiState> = _uiState.asStateFlow()
  fun getVaccineEligibilityResult(){
    viewModelScope.launch {
      // Resetting to Loading lets a repeated call show progress again after an earlier Success or
      // Error.
      _uiState.value = VaccineEligibilityResultUiState.Loading
      // Any result other than Success or Error falls into the empty else branch and leaves the
      // state at Loading.
      when(val result = getVaccineEligibilityResultUseCase(Unit)) {
        is UseCaseResult.Success -> {
          // The domain data is converted for the UI here, so observers only ever see the mapped
          // form.
          _uiState.value = VaccineEligibilityResultUiState.Success(
            vaccineSurveyResult = VaccineSurveyResultUi.mapFromVaccineSurveyResultDomain(result.data)
          )

        }
        is UseCaseResult.Error ->{
          _uiState.value = VaccineEligibilityResultUiState.Error(
            message = result.exception.messageError,
            description = result.exception.description
          )
        }
          else -> {}
      }
    }
  }
}
