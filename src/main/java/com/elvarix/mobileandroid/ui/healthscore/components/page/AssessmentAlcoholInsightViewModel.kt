/*
 * Holds the alcohol insight screen state as a StateFlow that starts at Loading. Each
 * getHealthSurveyProgress call resets it to Loading, runs the survey progress use case in
 * viewModelScope, and maps a success to recommendations or a failure to an error.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AssessmentAlcoholInsightViewModel @Inject constructor(
    private val getHealthAssessmentSurveyProgressUseCase: GetHealthAssessmentSurveyProgressUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow<AssessmentAlcoholInsightUiState>(
        AssessmentAlcoholInsightUiState.Loading
    )
    /**
     * Read-only view for the UI; only this class writes through _uiState.
     */
    val uiState: StateFlow<AssessmentAlcoholInsightUiState> = _uiState.asStateFlow()

    fun getHealthSurveyProgress(assessmentCode: String) {
        viewModelScope.launch {
            // Reset first so that a repeat call shows Loading again instead of the previous
            // result.
            _uiState.value = AssessmentAlcoholInsightUiState.Loading
            val progressData = getHealthAssessmentSurveyProgressUseCase.invoke(assessmentCode)

            // Results other than Success or Error change nothing, so the state stays Loading.
            when (progressData) {
                is UseCaseResult.Success -> {
                    _uiState.value = AssessmentAlcoholInsightUiState.RecommendationScreen(
                        progressData.data.recommendedValues
                    )
                }
                is UseCaseResult.Error -> {
                    _uiState.value = AssessmentAlcoholInsightUiState.Error(
                        progressData.exception.messageError,
                        progressData.exception.getDescription()
                    )
                }
                else -> {}
            }
        }
    }
}
