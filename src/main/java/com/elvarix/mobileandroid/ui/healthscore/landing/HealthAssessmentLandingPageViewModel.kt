/*
 * Drives the health assessment landing page by publishing a state that starts as Loading and is
 * replaced as health score results arrive. getFlowHealthScore collects the use case's flow and
 * turns each result into an Error, a Loading or a HealthScore item list. On the first non-empty
 * list it sends one visit analytics event with the number of completed items. getHealthScore runs
 * the other use case and ignores its return value.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetFlowHealthScoreUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthScoreVisitPage
import com.elvarix.mobileandroid.ui.healthscore.assessment.HealthScoreItemUi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HealthAssessmentLandingPageViewModel @Inject constructor(
    private val getFlowHealthScoreUseCase: GetFlowHealthScoreUseCase,
    private val getHealthScoreUseCase: GetHealthScoreUseCase,
    private val moEngageEventHandler: EngageEventHandler,
) : ViewModel() {
    private val _uiState =
        MutableStateFlow<HealthAssessmentLandingPageUiState>(HealthAssessmentLandingPageUiState.Loading)
    val uiState: StateFlow<HealthAssessmentLandingPageUiState> = _uiState.asStateFlow()

    /**
     * Becomes true only after the launched emit returns, and is never reset while the ViewModel
     * lives.
     */
    private var hasTrackedVisitHealthScore : Boolean = false

    fun getFlowHealthScore() {
        viewModelScope.launch {
            // Each call starts another collector on viewModelScope, so calling this twice handles
            // every emission twice.
            getFlowHealthScoreUseCase(Unit).collect {
                when(it) {
                    is UseCaseResult.Error -> {
                        // Only HTTP failures carry an error code and message
                        val httpException = it.exception as? ElvarixHttpException
                        // A non-HTTP failure, or one without a message, falls back to code -1 and
                        // an empty message.
                        _uiState.value = HealthAssessmentLandingPageUiState.Error(
                            httpException?.errorCode ?: -1,
                            httpException?.message ?: ""
                        )
                    }
                    is UseCaseResult.Success -> {
                        // An empty list puts the page back in Loading rather than showing an empty
                        // score list.
                        if (it.data.isEmpty()) _uiState.value = HealthAssessmentLandingPageUiState.Loading
                        else {
                            val healthScoreItem: List<HealthScoreItemUi> =
                                it.data.map { HealthScoreItemUi.mapFromHealthScoreItem(it) }
                            _uiState.value =
                                HealthAssessmentLandingPageUiState.HealthScore(healthScoreItem)
                            // For example, 4 items with 3 completed reports completed = 3.
                            val countClear = it.data.count { it.isCompleted }
                            trackMoEngageHealthScoreVisit(countClear)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun getHealthScore(){
        viewModelScope.launch {
            // The return value is dropped.
            getHealthScoreUseCase(Unit)
        }
    }

    private fun trackMoEngageHealthScoreVisit(completedAssessment: Int) {
        // Later non-empty emissions update the UI but don't track the visit again.
        if (!hasTrackedVisitHealthScore) {
            viewModelScope.launch {
                moEngageEventHandler.emitEvent(HealthScoreVisitPage(completed = completedAssessment))
                hasTrackedVisitHealthScore = true
            }
        }
    }
}
