/*
 * Loads one health assessment result into a UI state flow, reports it to AppsFlyer and MoEngage,
 * and separately holds a health plan config. getAssessmentDetail sets Loading, then maps the use
 * case's UseCaseResult to Success, Loading or Failure. On success it runs the tracking chain
 * before publishing Success. That chain always attempts an AppsFlyer event, but sends a MoEngage
 * event only while the one-shot isFromAssessmentSurvey flag is set. getHealthPlanConfig collects
 * the config use case and keeps only Success values in configState.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode.*
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.RevokeHealthAssessmentCacheUseCase
import com.elvarix.mobileandroid.engage.DiabetesDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.DietaryHabitScoreCompleted
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ExerciseHabitScoreCompleted
import com.elvarix.mobileandroid.engage.HeartDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.HypertensionDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.KidneyDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.LiverDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.SleepHabitScoreCompleted
import com.elvarix.mobileandroid.engage.StressHabitScoreCompleted
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CdmAssessmentResultViewModel @Inject
constructor(
    private val getHealthAssessmentResultUseCase: GetHealthAssessmentResultV2UseCase,
    private val revokeHealthAssessmentCacheUseCase: RevokeHealthAssessmentCacheUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    private val getConfigUseCase: GetConfigUseCase
) : ViewModel() {
    // Field-injected rather than passed to the constructor, so it is only readable once Hilt has
    // filled it; reading it earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    // One-shot flag: while true, the next successful result also emits a MoEngage event, and
    // trackHealthScoreAssessmentResult clears it.
    private var isFromAssessmentSurvey: Boolean = false

    // Starts true and changes only through setInitialLoad; nothing else in this class reads it.
    private val _isInitialLoad = MutableStateFlow(true)
    val isInitialLoad: StateFlow<Boolean> = _isInitialLoad.asStateFlow()

    // Starts at Init, the same value resetState restores.
    private val _state: MutableStateFlow<AssessmentResultUiState> =
        MutableStateFlow(AssessmentResultUiState.Init)
    val state: StateFlow<AssessmentResultUiState> =
        _state.asStateFlow()

    fun setInitialLoad(value: Boolean) { _isInitialLoad.value = value }

    fun resetState() {
        _state.value = AssessmentResultUiState.Init
    }

    // An empty code does nothing and leaves state unchanged. Each call launches its own coroutine,
    // so overlapping calls all write state and the last to finish wins.
    fun getAssessmentDetail(code: String) {
        if (code.isNotEmpty())
            viewModelScope.launch {
                // Set before the suspending call so collectors see Loading while the use case
                // runs.
                _state.value = AssessmentResultUiState.Loading
                // A Success whose data is null becomes Failure. Tracking runs before the Success
                // state is assigned.
                _state.value = when (val result =
                    getHealthAssessmentResultUseCase(code)) {
                    is UseCaseResult.Success -> result.data?.let { data ->
                        val recommendedTestIds = data.recommendedTests.map { it.id }
                        // track appsflyer and moengage event
                        trackHealthScoreAssessmentResult(
                            code,
                            data.riskTitle
                        )

                        // labTestIds keeps the ids of data.recommendedTests in their original
                        // order.
                        AssessmentResultUiState.Success(
                            data = data,
                            labTestIds = recommendedTestIds
                        )
                    } ?: AssessmentResultUiState.Failure

                    is UseCaseResult.Loading -> {
                        // A Loading result from the use case leaves the UI in Loading.
                        AssessmentResultUiState.Loading
                    }

                    else -> {
                        // Any other result type becomes Failure.
                        AssessmentResultUiState.Failure
                    }
                }
            }
    }

    // onComplete runs only after the revoke call returns, inside viewModelScope, so it is skipped
    // if the ViewModel is cleared first.
    fun revokeAssessmentDetailCache(code: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            revokeHealthAssessmentCacheUseCase(code)
            onComplete()
        }
    }

    private fun trackHealthScoreAssessmentResult(assessmentCode: String, result: String) {
        // only fire moengage event if open from specific case, not every assessment result detail event is tracked
        if (isFromAssessmentSurvey) {
            // Cleared before emitting, so only one result per setting of the flag reaches
            // MoEngage.
            isFromAssessmentSurvey = false

            // moengage
            trackMoEngageHealthScoreResult(assessmentCode, result)
        }

        // appsflyer
        trackAppsFlyerHealthScoreResult(assessmentCode, result)
    }

    private fun trackAppsFlyerHealthScoreResult(assessmentCode: String, result: String) {
        // The code is uppercased and matched by enum constant name, for example "heart" becomes
        // HEART. Constants not listed get an empty name, so no event is sent for them.
        val eventName = when (AssessmentCode.valueOf(assessmentCode.uppercase())) {
            LIVER -> "Liver disease score completed"
            HEART -> "Heart disease score completed"
            HYPERTENSION -> "Hypertension disease score completed"
            DIABETES -> "Diabetes disease score completed"
            DIETARY -> "Dietary disease score completed"
            EXERCISE -> "Exercise Habit score completed"
            KIDNEY -> "Kidney disease score completed"
            SLEEP -> "Sleep Habit score completed"
            STRESS -> "Stress Habit score completed"
            else -> ""
        }

        // Picks the property key that carries the result. For "heart" with riskTitle "High", the
        // event is "Heart disease score completed" with properties "Event Time" set to now and
        // "Heart Score Result" set to "High".
        val scoreValue = when (AssessmentCode.valueOf(assessmentCode.uppercase())) {
            LIVER -> "Liver Score Result"
            HEART -> "Heart Score Result"
            HYPERTENSION -> "Hypertension Score Result"
            DIABETES -> "Diabetes Score Result"
            DIETARY -> "Dietary Score Result"
            EXERCISE -> "Exercise/ Physical activity  Score Result"
            KIDNEY -> "Kidney Score Result"
            SLEEP -> "Sleep Score Result"
            STRESS -> "Stress Score Result"
            else -> ""
        }

        // fire AF event only if event name not empty
        if (eventName.isNotEmpty() && scoreValue.isNotEmpty()) {
            // Both strings come from the same enum match, so they are empty or non-empty together.
            appsFlyerEventHandler.trackEvent(
                event = AppsFlyerEvent(
                    eventName = eventName,
                    hashMapOf(
                        Pair(
                            "Event Time",
                            System.currentTimeMillis().toAFDateFormat()
                        ),
                        Pair(scoreValue, result)
                    )
                )
            )
        }
    }

    private fun trackMoEngageHealthScoreResult(assessmentCode: String, result: String) {
        // Same uppercase enum lookup as the AppsFlyer path; any constant not listed yields null,
        // and no event is sent.
        val event = when (AssessmentCode.valueOf(assessmentCode.uppercase())) {
            LIVER -> LiverDiseaseScoreCompleted(result)
            HEART -> HeartDiseaseScoreCompleted(result)
            HYPERTENSION -> HypertensionDiseaseScoreCompleted(result)
            DIABETES -> DiabetesDiseaseScoreCompleted(result)
            DIETARY -> DietaryHabitScoreCompleted(result)
            EXERCISE -> ExerciseHabitScoreCompleted(result)
            KIDNEY -> KidneyDiseaseScoreCompleted(result)
            SLEEP -> SleepHabitScoreCompleted(result)
            STRESS -> StressHabitScoreCompleted(result)
            else -> null
        }

        event?.let {
            // Emitted in its own coroutine, so the caller does not wait for it.
            viewModelScope.launch {
                moEngageEventHandler.emitEvent(it)
            }
        }
    }

    // Starts as a DataEntity wrapping a default ConfigEntity, so collectors have a value before
    // any load.
    val configState: StateFlow<DataEntity<ConfigEntity>>
        get() = _configState
    private val _configState: MutableStateFlow<DataEntity<ConfigEntity>> =
        MutableStateFlow(DataEntity(data = ConfigEntity()))

    fun getHealthPlanConfig() {
        viewModelScope.launch {
            // Collects until the flow completes or viewModelScope is cancelled. Non-Success
            // emissions are ignored, so the previous config stays. Each call starts another
            // collector.
            getConfigUseCase(Unit).collect {
                val result = it
                if (result is UseCaseResult.Success) {
                    _configState.value = result.data
                }
            }
        }
    }

}
