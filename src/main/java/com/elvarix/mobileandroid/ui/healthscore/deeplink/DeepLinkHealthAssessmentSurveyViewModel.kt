/*
 * Fetches a survey's progress for an assessment code and turns the result into one screen state
 * that the deep link screen observes. Each call sets Loading, runs the use case in viewModelScope,
 * and then sets ResultSuccess, SurveyScreen or Error.
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeepLinkHealthAssessmentSurveyViewModel @Inject constructor(
    private val getHealthAssessmentSurveyProgressUseCase: GetHealthAssessmentSurveyProgressUseCase
) : ViewModel() {

    //State screen
    private val _uiState = MutableStateFlow<DeepLinkHealthAssessmentSurveyUiState>(DeepLinkHealthAssessmentSurveyUiState.Loading)
    /**
     * This is a read-only view for the screen; only this class writes _uiState.
     */
    val uiState: StateFlow<DeepLinkHealthAssessmentSurveyUiState> = _uiState.asStateFlow()

    fun getHealthSurveyProgress(assessmentCode: String) {
        viewModelScope.launch {
            // Resetting to Loading lets a retry from the error view show the loader again.
            _uiState.value = DeepLinkHealthAssessmentSurveyUiState.Loading

            val useCaseResult = getHealthAssessmentSurveyProgressUseCase.invoke(
                assessmentCode
            )
            if (useCaseResult is UseCaseResult.Success) {
                // Only the exact status "COMPLETED" opens the result. Any other value sends the
                // user to the survey.
                if (useCaseResult.data.status == "COMPLETED"){
                    _uiState.value = DeepLinkHealthAssessmentSurveyUiState.ResultSuccess
                } else {
                    _uiState.value = DeepLinkHealthAssessmentSurveyUiState.SurveyScreen
                }
            }
            // If the result is neither Success nor Error, the state stays Loading.
            if (useCaseResult is UseCaseResult.Error)
                _uiState.value = DeepLinkHealthAssessmentSurveyUiState.Error(
                    message = useCaseResult.exception.messageError, description = useCaseResult.exception.description
                )
        }
    }
}
