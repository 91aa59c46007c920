/*
 * Drives a health assessment result screen: it loads one assessment result by code into a state
 * flow and, from that result's recommended test ids, fetches lab test items in parallel into a
 * second flow. Those items are re-marked with an inCart flag after they load and again whenever
 * the inherited cart handling reports new cart items. Each successful load also sends analytics
 * events per assessment code to the AppsFlyer handler and the engage handler, and a separate call
 * loads a health plan config into a third flow. setIsFromAssessmentSurvey(true) must come before
 * getAssessmentDetail for the one-time engage result event to fire.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetLabTestItemUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.RevokeHealthAssessmentCacheUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase
import com.elvarix.mobileandroid.engage.BaseCustomEvent
import com.elvarix.mobileandroid.engage.DiabetesDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.DietaryHabitScoreCompleted
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ExerciseHabitScoreCompleted
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultDiabetes
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultDietary
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultHeart
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultHypertension
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultKidney
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultLiver
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultPhysicalActivity
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultSleep
import com.elvarix.mobileandroid.engage.HealthPlanFromHealthScoreResultStress
import com.elvarix.mobileandroid.engage.HeartDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.HypertensionDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.KidneyDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.LiverDiseaseScoreCompleted
import com.elvarix.mobileandroid.engage.SleepHabitScoreCompleted
import com.elvarix.mobileandroid.engage.StressHabitScoreCompleted
import com.elvarix.mobileandroid.ui.cart.CartWithValidationViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.LabTestRecoUiState

/**
 * Passes the cart use cases and the engage handler to CartWithValidationViewModel, so cartState
 * and the onSuccessGetCartItems callback come from that base class, while the engage handler is
 * also kept here for the analytics methods below.
 */
@HiltViewModel
class AssessmentResultViewModel @Inject constructor(
    private val getHealthAssessmentResultUseCase: GetHealthAssessmentResultV2UseCase,
    private val revokeHealthAssessmentCacheUseCase: RevokeHealthAssessmentCacheUseCase,
    private val getLabTestItemUseCase: GetLabTestItemUseCase,
    private val moEngageEventHandler: EngageEventHandler,
    getCartUseCase: GetCartUseCase,
    addCartUseCase: AddCartUseCase,
    deleteCartItemUseCase: DeleteCartItemUseCase,
    validateAddToCartUseCase: ValidateAddToCartUseCase,
    checkPatientIdUseCase: CheckPatientIdUseCase,
    userCheckHelper: UserCheckHelper,
    private val getConfigUseCase: GetConfigUseCase
) : CartWithValidationViewModel(
    getCartUseCase,
    addCartUseCase,
    deleteCartItemUseCase,
    validateAddToCartUseCase,
    checkPatientIdUseCase,
    userCheckHelper,
    moEngageEventHandler
) {
    /**
     * Field-injected and lateinit, so reading it before Hilt injects it throws
     * UninitializedPropertyAccessException; only the AppsFlyer tracking path reads it.
     */
    @Inject
    lateinit var appsFlyerEventHandler: AppsFlyerEventHandler

    /**
     * One-shot flag: trackHealthScoreAssessmentResult clears it after sending the engage result
     * event, so that event goes out at most once per call to setIsFromAssessmentSurvey(true).
     */
    private var isFromAssessmentSurvey = false

    fun setIsFromAssessmentSurvey(value: Boolean) {
        isFromAssessmentSurvey = value
    }

    /**
     * Starts true and only changes through setInitialLoad; nothing else in this class reads it.
     */
    private val _isInitialLoad = MutableStateFlow(true)
    val isInitialLoad = _isInitialLoad.asStateFlow()
    fun setInitialLoad(value: Boolean) {
        _isInitialLoad.value = value
    }

    /**
     * Starts as Loading and is replaced only by getAssessmentDetail.
     */
    private val _state =
        MutableStateFlow<AssessmentResultUiState>(AssessmentResultUiState.Loading)
    val state = _state.asStateFlow()
    /**
     * Starts as Loading and is reset to Loading at the start of every lab test fetch.
     */
    private val _labTestRecoState =
        MutableStateFlow<LabTestRecoUiState>(LabTestRecoUiState.Loading)
    val labTestRecoState = _labTestRecoState.asStateFlow()
    /**
     * The use case is awaited once and its result maps to exactly one state: Success with non-null
     * data gives Success, Loading gives Loading, and anything else, including Success with null
     * data, gives Failure. The lab test fetch runs in its own coroutine and is not awaited, so
     * Success can be published while labTestRecoState is still Loading.
     */
    fun getAssessmentDetail(code: String) {
        viewModelScope.launch {
            val result = getHealthAssessmentResultUseCase(code)
            val data = (result as? UseCaseResult.Success)?.data
            _state.value = if (data != null) {
                // Ids keep the order of recommendedTests, duplicates included, and the same list
                // goes both to the fetch and into the Success state.
                val labTestRecommendationIds = data.recommendedTests.map { it.id }
                getLabTestsRecommendation(labTestRecommendationIds)
                trackHealthScoreAssessmentResult(code, data.riskTitle)
                AssessmentResultUiState.Success(data, labTestRecommendationIds)
            } else if (result is UseCaseResult.Loading) {
                AssessmentResultUiState.Loading
            } else {
                AssessmentResultUiState.Failure
            }
        }
    }

    /**
     * Starts one async fetch per id and waits for all of them, keeping the order of ids; items
     * whose getData() gives null are dropped. For example, ids [a, b, c] where b gives null end as
     * Success([a, c]), and an empty id list ends as Success with an empty list.
     */
    private fun getLabTestsRecommendation(ids: List<String>) {
        viewModelScope.launch {
            _labTestRecoState.value = LabTestRecoUiState.Loading
            val labTestItemsFetches = ids.map { id ->
                async {
                    getLabTestItemUseCase(id).getData()
                }
            }
            val labTestItems = labTestItemsFetches.awaitAll().filterNotNull()
            _labTestRecoState.value = LabTestRecoUiState.Success(labTestItems)
            // Needed because the cart may have loaded before these items existed;
            // onSuccessGetCartItems only covers cart loads that happen after this point.
            updateItemsIdInCart()
        }
    }

    /**
     * onComplete runs only after the revoke call has returned, so a caller can reload the detail
     * knowing the cache was already revoked.
     */
    fun revokeAssessmentDetailCache(code: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            revokeHealthAssessmentCacheUseCase(code)
            onComplete.invoke()
        }
    }

    /**
     * The base handling runs first so cartState already holds the new items when the
     * recommendations are re-marked.
     */
    override fun onSuccessGetCartItems(data: CartItemInfo) {
        super.onSuccessGetCartItems(data)
        updateItemsIdInCart()
    }

    // Marks each recommended lab test according to whether it is already in the cart
    private fun updateItemsIdInCart() {
        // Does nothing unless the recommendation state is Success with non-null data. For example,
        // cart ids [x] and items [x, y] give x with inCart true and y with inCart false.
        val labTestRecoUiState = labTestRecoState.value as? LabTestRecoUiState.Success ?: return
        val labTestItems = labTestRecoUiState.data ?: return
        val cartItemsIds = cartState.value.cartItems.map { it.id }
        _labTestRecoState.value = LabTestRecoUiState.Success(labTestItems.map {
            it.copy(inCart = it.id in cartItemsIds)
        })
    }

    /**
     * The engage event depends on the survey flag, but the AppsFlyer event is sent on every
     * successful load, including repeat calls for the same code.
     */
    private fun trackHealthScoreAssessmentResult(assessmentCode: String, result: String) {
        if (isFromAssessmentSurvey) {
            isFromAssessmentSurvey = false
            trackMoEngageHealthScoreResult(assessmentCode, result)
        }
        trackAppsFlyerHealthScoreResult(assessmentCode, result)
    }

    /**
     * The code is uppercased and turned into the enum with valueOf, which throws
     * IllegalArgumentException for a string that matches no constant. For example, "heart" becomes
     * HEART, which sends "Heart disease score completed" with "Heart Score Result" mapped to the
     * risk title.
     */
    private fun trackAppsFlyerHealthScoreResult(code: String, result: String) {
        val codeEnum = AssessmentCode.valueOf(code.uppercase())
        val eventName = when (codeEnum) {
            AssessmentCode.LIVER -> "Liver disease score completed"
            AssessmentCode.HEART -> "Heart disease score completed"
            AssessmentCode.HYPERTENSION -> "Hypertension disease score completed"
            AssessmentCode.DIABETES -> "Diabetes disease score completed"
            AssessmentCode.DIETARY -> "Dietary disease score completed"
            AssessmentCode.EXERCISE -> "Exercise Habit score completed"
            AssessmentCode.KIDNEY -> "Kidney disease score completed"
            AssessmentCode.SLEEP -> "Sleep Habit score completed"
            AssessmentCode.STRESS -> "Stress Habit score completed"
            else -> ""
        }
        // Parses the code a second time with the same rule, so the event name and the key always
        // come from the same constant.
        val key = when (AssessmentCode.valueOf(code.uppercase())) {
            AssessmentCode.LIVER -> "Liver Score Result"
            AssessmentCode.HEART -> "Heart Score Result"
            AssessmentCode.HYPERTENSION -> "Hypertension Score Result"
            AssessmentCode.DIABETES -> "Diabetes Score Result"
            AssessmentCode.DIETARY -> "Dietary Score Result"
            AssessmentCode.EXERCISE -> "Exercise/ Physical activity  Score Result"
            AssessmentCode.KIDNEY -> "Kidney Score Result"
            AssessmentCode.SLEEP -> "Sleep Score Result"
            AssessmentCode.STRESS -> "Stress Score Result"
            else -> ""
        }
        // Any enum constant outside the nine listed yields empty strings and no event; the event
        // time is the current clock formatted by toAFDateFormat.
        if (eventName.isNotEmpty() && key.isNotEmpty()) {
            appsFlyerEventHandler.trackEvent(
                AppsFlyerEvent(
                    eventName,
                    hashMapOf(
                        "Event Time" to System.currentTimeMillis().toAFDateFormat(),
                        key to result
                    )
                )
            )
        }
    }

    /**
     * Builds an event that carries the risk title, with the same uppercase and valueOf rule as the
     * AppsFlyer path; constants outside the nine listed give null and nothing is emitted.
     * emitEvent is called inside a new coroutine, so this method returns before the event is sent.
     */
    private fun trackMoEngageHealthScoreResult(code: String, result: String) {
        val event: BaseCustomEvent? =
            when (AssessmentCode.valueOf(code.uppercase())) {
                AssessmentCode.LIVER -> LiverDiseaseScoreCompleted(result)
                AssessmentCode.HEART -> HeartDiseaseScoreCompleted(result)
                AssessmentCode.HYPERTENSION -> HypertensionDiseaseScoreCompleted(result)
                AssessmentCode.DIABETES -> DiabetesDiseaseScoreCompleted(result)
                AssessmentCode.DIETARY -> DietaryHabitScoreCompleted(result)
                AssessmentCode.EXERCISE -> ExerciseHabitScoreCompleted(result)
                AssessmentCode.KIDNEY -> KidneyDiseaseScoreCompleted(result)
                AssessmentCode.SLEEP -> SleepHabitScoreCompleted(result)
                AssessmentCode.STRESS -> StressHabitScoreCompleted(result)
                else -> null
            }
        if (event != null) {
            viewModelScope.launch {
                moEngageEventHandler.emitEvent(event)
            }
        }
    }

    /**
     * Public counterpart to the result events: the events carry no result value, and EXERCISE maps
     * to the physical activity variant. Any other constant sends nothing, and an unknown code
     * string throws from valueOf.
     */
    fun trackMoEngageHealthPlan(code: String) {
        val event: BaseCustomEvent? =
            when (AssessmentCode.valueOf(code.uppercase())) {
                AssessmentCode.LIVER -> HealthPlanFromHealthScoreResultLiver()
                AssessmentCode.HEART -> HealthPlanFromHealthScoreResultHeart()
                AssessmentCode.HYPERTENSION -> HealthPlanFromHealthScoreResultHypertension()
                AssessmentCode.DIABETES -> HealthPlanFromHealthScoreResultDiabetes()
                AssessmentCode.DIETARY -> HealthPlanFromHealthScoreResultDietary()
                AssessmentCode.EXERCISE -> HealthPlanFromHealthScoreResultPhysicalActivity()
                AssessmentCode.KIDNEY -> HealthPlanFromHealthScoreResultKidney()
                AssessmentCode.SLEEP -> HealthPlanFromHealthScoreResultSleep()
                AssessmentCode.STRESS -> HealthPlanFromHealthScoreResultStress()
                else -> null
            }
        if (event != null) {
            viewModelScope.launch {
                moEngageEventHandler.emitEvent(event)
            }
        }
    }

    // region Health Plan
    private val _configState = MutableStateFlow(DataEntity(data = ConfigEntity()))
    /**
     * Exposed as a read-only StateFlow that starts with a DataEntity wrapping a default
     * ConfigEntity, so the screen has a value before any load.
     */
    val configState: StateFlow<DataEntity<ConfigEntity>> = _configState

    /**
     * Collects the config flow for as long as it emits within viewModelScope; only Success values
     * replace the state, so non-success emissions keep the last good config. Each call starts one
     * more collector.
     */
    fun getHealthPlanConfig() {
        viewModelScope.launch {
            getConfigUseCase.invoke(Unit).collect { state ->
                if (state is UseCaseResult.Success) {
                    _configState.value = state.data
                }
            }
        }
    }
    // endregion
}
