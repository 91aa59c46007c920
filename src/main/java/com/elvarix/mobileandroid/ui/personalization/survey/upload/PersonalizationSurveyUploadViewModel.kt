/*
 * Drives the survey upload screen through two separate state flows, one for the upload and one for
 * recommended tests. uploadSurvey runs the upload use case; on success it moves the state to
 * LoadingSecond and records STEP_DONE as the current survey step, and on failure it exposes the
 * error's message and description. getMcuRecommendation fills the second flow on its own, with no
 * ordering against the upload. The UI calls setLoadingFirst and setSuccessScreen to set the upload
 * state directly, and the success setter also emits an engagement event.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload

import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_DONE
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyRecommendedTestUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.UpLoadSurveyUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.UpdatePersonalizationSurveyCurrentStepUseCase
import com.elvarix.mobileandroid.engage.AccountDetailsCompleted
import com.elvarix.mobileandroid.engage.EngageEventHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalizationSurveyUploadViewModel @Inject constructor(
    private val upLoadSurveyUseCase: UpLoadSurveyUseCase,
    private val updatePersonalizationSurveyCurrentStepUseCase: UpdatePersonalizationSurveyCurrentStepUseCase,
    private val getPersonalizationSurveyRecommendedTestUseCase: GetPersonalizationSurveyRecommendedTestUseCase,
    private val moEngageEventHandler: EngageEventHandler
) : ViewModel() {

    /**
     * Starts at LoadingFirst; only uploadSurvey, setLoadingFirst and setSuccessScreen change it
     * afterwards.
     */
    private val _uiState =
        MutableStateFlow<PersonalizationSurveyUploadUiState>(PersonalizationSurveyUploadUiState.LoadingFirst)
    val uiState = _uiState.asStateFlow()

    private val _uiStateMcuRecommendation =
        MutableStateFlow<PersonalizationSurveyMcuRecommendationUiState>(PersonalizationSurveyMcuRecommendationUiState.Loading)
    val uiStateMcuRecommendation = _uiStateMcuRecommendation.asStateFlow()
    fun uploadSurvey() {
        viewModelScope.launch {
            val result = upLoadSurveyUseCase(Unit)
            when (result) {
                is UseCaseResult.Success -> {
                    // The state changes before the step update runs, and the step update's result
                    // is not checked, so LoadingSecond is shown whatever that update returns.
                    _uiState.value = PersonalizationSurveyUploadUiState.LoadingSecond
                    updatePersonalizationSurveyCurrentStepUseCase(STEP_DONE)
                }
                is UseCaseResult.Error -> {
                    _uiState.value = PersonalizationSurveyUploadUiState.Error(
                        result.exception.messageError,
                        result.exception.description
                    )
                }
                // Loading and Complete leave the state as it is, so the screen keeps whatever
                // loading state it already had.
                UseCaseResult.Loading, UseCaseResult.Complete -> Unit
            }
        }
    }

    fun getMcuRecommendation() {
        viewModelScope.launch {
            // Starts from the Loading state and changes only when the use case returns Success or
            // Error.
            when (val result = getPersonalizationSurveyRecommendedTestUseCase(Unit)) {
                is UseCaseResult.Success -> {
                    val recommendation = result.data
                    _uiStateMcuRecommendation.value =
                        PersonalizationSurveyMcuRecommendationUiState.Success(
                            recommendation.recommendedTests
                        )
                }
                is UseCaseResult.Error -> {
                    // The error state carries no message, unlike the upload flow's Error.
                    _uiStateMcuRecommendation.value =
                        PersonalizationSurveyMcuRecommendationUiState.Error
                }
                UseCaseResult.Loading, UseCaseResult.Complete -> Unit
            }
        }
    }

    fun setLoadingFirst() {
        _uiState.value = PersonalizationSurveyUploadUiState.LoadingFirst
    }

    /**
     * Every call emits a new AccountDetailsCompleted event, so calling it twice reports the event
     * twice.
     */
    fun setSuccessScreen() {
        _uiState.value = PersonalizationSurveyUploadUiState.Success
        moEngageEventHandler.emitEvent(AccountDetailsCompleted())
    }
}
