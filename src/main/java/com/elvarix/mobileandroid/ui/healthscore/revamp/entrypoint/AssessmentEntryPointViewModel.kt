/*
 * Loads a list of health assessments into a header state, then fetches the result detail for the
 * selected completed assessment into a separate card state. getAssessmentHeader collects the
 * assessment flow, and each non-empty successful emission publishes counts and the list,
 * re-applies the current index and sends a visit event once. Re-applying the index goes through
 * onReload, which starts a detail fetch only when that entry is completed. Detail fetches are
 * debounced: each cancels the previous job and waits 500 ms before calling the use case. Init only
 * invokes getHealthScoreUseCase, and the header stays Loading until getAssessmentHeader is called.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetFlowHealthScoreUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.HealthScoreVisitPage
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AssessmentEntryPointViewModel @Inject constructor(
    private val getFlowHealthScoreUseCase: GetFlowHealthScoreUseCase,
    private val getHealthScoreUseCase: GetHealthScoreUseCase,
    private val getHealthAssessmentResultUseCase: GetHealthAssessmentResultV2UseCase,
    private val moEngageEventHandler: EngageEventHandler,
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper) {

    /**
     * Starts as Loading. Its Success value carries the list that onReload indexes into.
     */
    private val _assessmentsState =
        MutableStateFlow<AssessmentHeaderUiState>(AssessmentHeaderUiState.Loading)
    val assessmentsState: StateFlow<AssessmentHeaderUiState>
        get() = _assessmentsState.asStateFlow()

    /**
     * Holds the detail for the selected assessment and is reset to Loading whenever a detail fetch
     * starts.
     */
    private val _cardState: MutableStateFlow<AssessmentCardUiState> =
        MutableStateFlow(AssessmentCardUiState.Loading)
    val cardState: StateFlow<AssessmentCardUiState> get() = _cardState.asStateFlow()

    private val _isInitialLoad = MutableStateFlow(true)
    val isInitialLoad: StateFlow<Boolean> get() = _isInitialLoad.asStateFlow()

    fun setInitialLoad(isInitialLoad: Boolean) {
        _isInitialLoad.value = isInitialLoad
    }

    /**
     * Kept across header reloads, so each new list re-applies the same position.
     */
    private var selectedIndex: Int = 0

    fun getCurrentIndex() =  selectedIndex
    fun onSelectIndex(index: Int) {
        this.selectedIndex = index
        this.onReload()
    }

    fun onReload() {
        // getOrNull avoids a crash on an out-of-range index: with three assessments and index 3 it
        // returns null, no fetch starts and the card keeps its previous state.
        val data = (_assessmentsState.value as? AssessmentHeaderUiState.Success)?.assessments?.getOrNull(selectedIndex)
        // Detail is fetched only for a completed assessment; a pending earlier detail request
        // is replaced by the new one.
        if (data != null && data.isCompleted) {
            getAssessmentDetail(data.code)
        }
    }

    private var job: Job? = null
    private var isGettingAssessmentDetail = false

    private var hasTrackedVisitHealthScore = false
    override val isCheckPersonalizationSurvey: Boolean = true

    init {
        fetchAssessment()
    }

    private fun fetchAssessment() {
        // The returned result is not read here, and the header state changes only inside
        // getAssessmentHeader.
        viewModelScope.launch {
            getHealthScoreUseCase(Unit)
        }
    }


    fun getAssessmentHeader() {
        viewModelScope.launch {
            // Each call launches its own collector and resets the header to Loading before the
            // first emission arrives.
            _assessmentsState.value = AssessmentHeaderUiState.Loading
            getFlowHealthScoreUseCase(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> {
                        val assessments = result.data
                        // An empty list is shown as Failure, the same as an error result.
                        if (assessments.isEmpty()) {
                            _assessmentsState.value = AssessmentHeaderUiState.Failure
                        } else {
                            val completedAssessments = assessments.count { it.isCompleted }
                            _assessmentsState.value = AssessmentHeaderUiState.Success(
                                completedAssessment = completedAssessments,
                                totalAssessment = assessments.size,
                                assessments = assessments
                            )
                            // Re-selecting the current index re-runs onReload, so the card follows
                            // every new emission of the list.
                            onSelectIndex(selectedIndex)
                            trackMoEngageHealthScoreVisit(completedAssessments)
                        }
                    }

                    else -> _assessmentsState.value = AssessmentHeaderUiState.Failure
                }
            }
        }
    }

    private fun getAssessmentDetail(code: String) {
        val delayDuration = 500L
        // Two selections within 500 ms cancel the first job during its delay, so only the second
        // request reaches the use case.
        job?.cancel()
        _cardState.value = AssessmentCardUiState.Loading
        job = viewModelScope.launch {
            isGettingAssessmentDetail = true
            delay(delayDuration)
            // A Success result with null data is also shown as Failure.
            _cardState.value = when (val result = getHealthAssessmentResultUseCase(code)) {
                is UseCaseResult.Success -> result.data?.let { AssessmentCardUiState.Success(it) } ?: AssessmentCardUiState.Failure
                is UseCaseResult.Error -> {
                    // A cancelled request keeps the card loading instead of showing an error
                    if (result.exception?.throwable is CancellationException) {
                        AssessmentCardUiState.Loading
                    } else {
                        AssessmentCardUiState.Failure
                    }
                }
                else -> AssessmentCardUiState.Failure
            }
            isGettingAssessmentDetail = false
        }
    }

    private fun trackMoEngageHealthScoreVisit(completedAssessment: Int) {
        // The flag is set only after emitEvent returns.
        if (!hasTrackedVisitHealthScore) {
            viewModelScope.launch {
                moEngageEventHandler.emitEvent(
                    HealthScoreVisitPage(
                        completed = completedAssessment
                    )
                )
                hasTrackedVisitHealthScore = true
            }
        }
    }
}
