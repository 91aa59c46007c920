/*
 * Loads the health-survey result for an assessment code and publishes it as the insight section's
 * UI state: Loading, an Insight with the mapped survey page and risk, or Hidden. getInsightCard
 * chooses one of two use cases: the real-data one when the cache is ignored, or the ordinary one
 * otherwise. Each emission of the chosen flow replaces the value of uiState. Only the ordinary
 * path reads and updates _code, and only it keeps a job, so a later call can cancel it.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthSurveyResultRealDataUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthSurveyResultUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import com.elvarix.mobileandroid.ui.healthscore.utils.mapToSurveyPageResultUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AssessmentInsightSectionViewModel @Inject constructor(
    private val getHealthSurveyResultUseCase: GetHealthSurveyResultUseCase,
    private val getHealthSurveyResultRealDataUseCase: GetHealthSurveyResultRealDataUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see a loading state before the first getInsightCard call
     * emits anything.
     */
    private val _uiState: MutableStateFlow<AssessmentInsightSectionUiState> =
        MutableStateFlow(AssessmentInsightSectionUiState.Loading)
    val uiState: StateFlow<AssessmentInsightSectionUiState> = _uiState.asStateFlow()

    /**
     * Holds only the ordinary-path job, so that job can be cancelled when a different code is
     * requested; the ignore-cache path launches without keeping its job.
     */
    private var cachedInsightJob: Job? = null

    /**
     * Setting isIgnoreCache bypasses the _code check on every call, so each call starts a new
     * collection; an earlier real-data collection is not cancelled.
     */
    fun getInsightCard(assessmentCode: String, isIgnoreCache: Boolean = false) {
        if (isIgnoreCache) {
            viewModelScope.launch {
                val surveyResult =
                    getHealthSurveyResultRealDataUseCase.invoke(assessmentCode)
                surveyResult.collect { result ->
                    Log.d(
                        this::class.java.simpleName, "getHealthSurveyResultUseCase -> surveyResult: $result"
                    )
                    // Branches are tried in order, so an Error whose getData() is null is caught
                    // by the null-data branch; both cases hide the section.
                    when {
                        result is UseCaseResult.Loading -> {
                            _uiState.value =
                                AssessmentInsightSectionUiState.Loading
                        }

                        result is UseCaseResult.Success -> {
                            val data = result.data.mapToSurveyPageResultUi()
                            // AssessmentRisk.valueOf requires risk to match a constant name
                            // exactly, otherwise it throws IllegalArgumentException.
                            _uiState.value = AssessmentInsightSectionUiState.Insight(
                                data.insights, data, AssessmentRisk.valueOf(result.data.risk)
                            )
                        }

                        result.getData() == null -> {
                            _uiState.value = AssessmentInsightSectionUiState.Hidden
                        }

                        result is UseCaseResult.Error -> {
                            _uiState.value = AssessmentInsightSectionUiState.Hidden
                        }
                    }
                }
            }
        } else {
            // For example, after code A has loaded successfully, calling again with A does
            // nothing, while calling with B cancels any pending job and loads B.
            if (_code != assessmentCode) {
                // Cancelling the previous job stops a slower load for an older code from
                // overwriting the state for the new one.
                cachedInsightJob?.cancel()
                cachedInsightJob = viewModelScope.launch {
                    val surveyResult = getHealthSurveyResultUseCase.invoke(assessmentCode)
                    surveyResult.collect { result ->
                        Log.d(
                            this::class.java.simpleName,
                            "getHealthSurveyResultUseCase -> surveyResult: $result"
                        )
                        when {
                            result is UseCaseResult.Loading -> {
                                _uiState.value = AssessmentInsightSectionUiState.Loading
                            }

                            result is UseCaseResult.Success -> {
                                // _code is set only on Success, so a load that ends Hidden or
                                // Error is tried again on the next call with the same code.
                                _code = assessmentCode
                                val data = result.data.mapToSurveyPageResultUi()
                                _uiState.value = AssessmentInsightSectionUiState.Insight(
                                    data.insights, data, AssessmentRisk.valueOf(result.data.risk)
                                )
                            }

                            result.getData() == null -> {
                                _uiState.value = AssessmentInsightSectionUiState.Hidden
                            }

                            result is UseCaseResult.Error -> {
                                _uiState.value = AssessmentInsightSectionUiState.Hidden
                            }
                        }
                    }
                }
            }
        }
    }

    // Code of the last successfully loaded assessment; the same code is not reloaded unless the cache is ignored
    var _code: String = ""
}
