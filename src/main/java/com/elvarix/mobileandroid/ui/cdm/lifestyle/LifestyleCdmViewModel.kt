/*
 * Loads health-assessment results for an exercise code and, optionally, a dietary code, plus the
 * user's survey progress, and exposes each through its own state flow. getHealthScoreResult runs
 * in viewModelScope and fetches the exercise result first, then the dietary one. It maps each
 * use-case result to a UI state and sends an AppsFlyer event for every successful result.
 * resetState returns the three screen flows to their starting values, and the two update methods
 * let the screen overwrite the result flows directly.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressesUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LifestyleCdmViewModel @Inject constructor(
    private val getHealthAssessmentResultUseCase: GetHealthAssessmentResultV2UseCase,
    private val getHealthAssessmentSurveyProgressUseCase: GetHealthAssessmentSurveyProgressesUseCase
) : ViewModel() {

    /**
     * Field-injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * Holds the exercise result, starting at Init until a fetch begins.
     */
    private val _state = MutableStateFlow<AssessmentResultUiState>(AssessmentResultUiState.Init)
    val state = _state.asStateFlow()

    /**
     * Holds the dietary result and is written independently of the exercise flow, so either can
     * fail while the other succeeds.
     */
    private val _stateDietary = MutableStateFlow<AssessmentResultUiState>(AssessmentResultUiState.Init)
    val stateDietary = _stateDietary.asStateFlow()

    /**
     * Starts at Loading rather than Init, so the progress screen shows loading before the first
     * fetch.
     */
    private val _stateHealthScoreProgress = MutableStateFlow<HealthScoreProgressUiState>(HealthScoreProgressUiState.Loading)
    val stateHealthScoreProgress = _stateHealthScoreProgress.asStateFlow()

    /**
     * Starts with a default-constructed ConfigEntity wrapped in DataEntity.
     */
    private val _configState = MutableStateFlow<DataEntity<ConfigEntity>>(
        DataEntity(data = ConfigEntity())
    )

    val configState: StateFlow<DataEntity<ConfigEntity>> = _configState
    /**
     * Resets the three screen flows to their initial values, while configState keeps its value.
     */
    fun resetState() {
        _state.value = AssessmentResultUiState.Init
        _stateDietary.value = AssessmentResultUiState.Init
        _stateHealthScoreProgress.value = HealthScoreProgressUiState.Loading
    }

    /**
     * Both fetches run one after the other in the same coroutine, so the dietary request waits for
     * the exercise one. For example, ("EXERCISE", "") updates only the exercise flow, and ("",
     * "DIETARY") updates only the dietary flow.
     */
    fun getHealthScoreResult(codeExercise: String, codeDietary: String = "") {
        viewModelScope.launch {
            if(codeExercise.isNotEmpty()) {
                _state.value = AssessmentResultUiState.Loading
                // A Success with null data becomes Failure, Loading passes through, and any other
                // result becomes Failure.
                getHealthAssessmentResultUseCase(codeExercise).let {
                    _state.value = when(it) {
                        is UseCaseResult.Success -> it.data?.let { result ->
                            val ids = result.recommendedTests.map { it.id }
                            // Tracking runs before the Success state is published, so an exception
                            // thrown while tracking means the state is never set.
                            trackHealthScoreAssessmentResult(codeExercise, result.riskTitle)
                            AssessmentResultUiState.Success(result, ids)
                        } ?: AssessmentResultUiState.Failure
                        is UseCaseResult.Loading -> {
                            AssessmentResultUiState.Loading
                        }
                        else -> {
                            AssessmentResultUiState.Failure
                        }
                    }
                }
            }
            // return@launch ends only this coroutine, after any exercise work has already
            // finished.
            if(codeDietary.isEmpty()) return@launch
            _stateDietary.value = AssessmentResultUiState.Loading
            getHealthAssessmentResultUseCase(codeDietary).let {
                // Uses the same mapping as the exercise branch, but writes to the dietary flow.
                _stateDietary.value = when(it) {
                    is UseCaseResult.Success -> it.data?.let { result ->
                        val ids = result.recommendedTests.map { it.id }
                        trackHealthScoreAssessmentResult(codeDietary, result.riskTitle)
                        AssessmentResultUiState.Success(result, ids)
                    } ?: AssessmentResultUiState.Failure
                    is UseCaseResult.Loading -> {
                        AssessmentResultUiState.Loading
                    }
                    else -> {
                        AssessmentResultUiState.Failure
                    }
                }
            }
        }
    }

    private fun trackHealthScoreAssessmentResult(assessmentCode: String, result: String) {
        trackAppsFlyerHealthScoreResult(assessmentCode, result)
    }

    /**
     * Maps the code to an event name and a parameter key. For example, "heart" becomes HEART,
     * which sends "Heart disease score completed" with "Heart Score Result" set to the risk title.
     */
    private fun trackAppsFlyerHealthScoreResult(code: String, result: String) {
        var disease = ""
        // valueOf requires the uppercased code to match an AssessmentCode name exactly, or it
        // throws IllegalArgumentException. Both lookups repeat this conversion.
        when (AssessmentCode.valueOf(code.uppercase())) {
            AssessmentCode.EXERCISE -> disease = "Exercise Habit score completed"
            AssessmentCode.DIETARY -> disease = "Dietary disease score completed"
            AssessmentCode.HEART -> disease = "Heart disease score completed"
            AssessmentCode.LIVER -> disease = "Liver disease score completed"
            AssessmentCode.STRESS -> disease = "Stress Habit score completed"
            AssessmentCode.SLEEP -> disease = "Sleep Habit score completed"
            AssessmentCode.DIABETES -> disease = "Diabetes disease score completed"
            AssessmentCode.KIDNEY -> disease = "Kidney disease score completed"
            AssessmentCode.HYPERTENSION -> disease = "Hypertension disease score completed"
            else -> {}
        }

        var diseaseResult = ""
        when (AssessmentCode.valueOf(code.uppercase())) {
            AssessmentCode.EXERCISE -> diseaseResult = "Exercise/ Physical activity  Score Result"
            AssessmentCode.DIETARY -> diseaseResult = "Dietary Score Result"
            AssessmentCode.HEART -> diseaseResult = "Heart Score Result"
            AssessmentCode.LIVER -> diseaseResult = "Liver Score Result"
            AssessmentCode.STRESS -> diseaseResult = "Stress Score Result"
            AssessmentCode.SLEEP -> diseaseResult = "Sleep Score Result"
            AssessmentCode.DIABETES -> diseaseResult = "Diabetes Score Result"
            AssessmentCode.KIDNEY -> diseaseResult = "Kidney Score Result"
            AssessmentCode.HYPERTENSION -> diseaseResult = "Hypertension Score Result"
            else -> {}
        }

            // An event is sent only when both labels were set, so a code that falls to an else
            // branch sends nothing.
            if (disease.isNotEmpty() && diseaseResult.isNotEmpty()) {
            appsFlyerEventHandler.trackEvent(
                AppsFlyerEvent(
                    eventName = disease,
                    eventParameters = hashMapOf(
                        "Event Time" to System.currentTimeMillis().toAFDateFormat(),
                        diseaseResult to result
                    )
                )
            )
        }
    }

    /**
     * Sets Loading and then calls the use case with Unit. Success stores the data and Error sets
     * Error, while any other result leaves the flow at Loading.
     */
    fun getHealthScoreProgressDetailInfo(){
        viewModelScope.launch {
            _stateHealthScoreProgress.value = HealthScoreProgressUiState.Loading
            getHealthAssessmentSurveyProgressUseCase(Unit).let {
                when(it) {
                    is UseCaseResult.Success -> {
                        val data = it.data
                        _stateHealthScoreProgress.value = HealthScoreProgressUiState.Success(data)
                    }
                    is UseCaseResult.Error -> {
                        _stateHealthScoreProgress.value = HealthScoreProgressUiState.Error
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The lambda ignores the current value, so this simply replaces the exercise state.
     */
    fun updateExerciseState(state: AssessmentResultUiState) {
        _state.update { state }
    }

    /**
     * Replaces the dietary state unconditionally, the same way the exercise update does.
     */
    fun updateDietaryState(state: AssessmentResultUiState) {
        _stateDietary.update { state }
    }
}
