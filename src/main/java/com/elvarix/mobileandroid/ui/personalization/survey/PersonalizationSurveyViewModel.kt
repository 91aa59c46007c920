/*
 * Drives a multi-step personalization survey. checkSurveyRemote first asks the remote source for
 * survey data: it shows CompletedScreen on success and an error on connection failures, and
 * otherwise loads the saved step, the profile gender and cached answers. Each answer lives in its
 * own MutableStateFlow that toggle methods set and clear, and a derived Boolean flow per step
 * decides whether Next is enabled; buttonNextState is swapped to the flow matching the shown step.
 * Moving forward or back first saves the current step's answers, then computes the neighbouring
 * step, skipping the women-health step for anyone whose gender is not FEMALE. Forward moves also
 * persist the new step for resuming, and reaching STEP_DONE switches the UI to Upload.
 */
package com.elvarix.mobileandroid.ui.personalization.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixConnectingException
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyCurrentStepUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.SavePersonalizationSurveyDataUseCase
import com.elvarix.mobileandroid.domain.survey.usecase.UpdatePersonalizationSurveyCurrentStepUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserStartedSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.bmi.BMISurveySession
import com.elvarix.mobileandroid.ui.personalization.survey.medical.MedicalHistorySurveySession
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_DONE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_DAILY_ACTIVITY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_FAMILY_HISTORY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_FAMILY_PLAN_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_HEIGHT_WEIGHT
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_MEDICAL_HISTORY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_SEXUAL_ACTIVITY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_SMOKING_STATUS
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_WOMEN_HEALTH_STATUS
import com.elvarix.mobileandroid.utils.whileUiSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

const val TOTAL_STEP_MAN = 7
const val TOTAL_STEP_WOMAN = 8

@HiltViewModel
class PersonalizationSurveyViewModel @Inject constructor(
    private val getPersonalizationSurveyCurrentStepUseCase: GetPersonalizationSurveyCurrentStepUseCase,
    private val updatePersonalizationSurveyCurrentStepUseCase: UpdatePersonalizationSurveyCurrentStepUseCase,
    private val savePersonalizationSurveyDataUseCase: SavePersonalizationSurveyDataUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getPersonalizationSurveyDataUseCase: GetPersonalizationSurveyDataUseCase,
    private val bmiSurveySession: BMISurveySession,
    private val medicalHistorySurveySession: MedicalHistorySurveySession,
    private val moEngageEventHandler: EngageEventHandler,
    private val getPersonalizationSurveyDataRemoteUseCase: GetPersonalizationSurveyDataRemoteUseCase,
) : ViewModel() {

    companion object {
        /**
         * Survey name carried by the UserStartedSurvey event.
         */
        const val SURVEY_NAME_PERSONALIZATION = "personalization"
    }

    private val _uiState: MutableStateFlow<PersonalizationSurveyUiState> =
        MutableStateFlow(PersonalizationSurveyUiState.Loading)
    val uiState: StateFlow<PersonalizationSurveyUiState> = _uiState.asStateFlow()

    /**
     * Starts as "NONE", which getNextStep and getPreviousStep treat like any non-FEMALE value, so
     * the women-health step is skipped until getGender stores FEMALE.
     */
    private val currentGender: MutableStateFlow<String> = MutableStateFlow("NONE")
    val sexualActivityState: MutableStateFlow<String?> = MutableStateFlow(null)
    val familyPlanState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * "notSpecified" marks an unanswered question; Next stays disabled until it changes, yet
     * handleCacheStep still saves it unchanged.
     */
    val womenHealthState: MutableStateFlow<String> = MutableStateFlow("notSpecified")
    /**
     * An empty string means no smoking answer; updateSmokingStatus clears to "" rather than null.
     */
    val smokingState: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Holds text that handleCacheStep turns into a Boolean with toBoolean, so only "true" in any
     * letter case saves true and any other text saves false; cached values arrive as
     * mostlyIndoor.toString().
     */
    val dailyActivityState: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _buttonBackState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val buttonBackState: StateFlow<Boolean> = _buttonBackState.asStateFlow()

    /**
     * Each Next-enabled flow below maps its answer to true once a choice exists; stateIn keeps it
     * in viewModelScope under whileUiSubscribed and reports false until the first mapped value
     * arrives.
     */
    private val buttonNextWomenHealthState: StateFlow<Boolean> =
        womenHealthState.map {
            it != "notSpecified"
        }.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = false
        )

    private val buttonNextSexualActivityState: StateFlow<Boolean> =
        sexualActivityState.map {
            it != null
        }.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = false
        )

    private val buttonNextFamilyPlanState: StateFlow<Boolean> =
        familyPlanState.map {
            it != null
        }.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = false
        )
    private val buttonNextDailyActivityState: StateFlow<Boolean> =
        dailyActivityState.map {
            // Unlike the sexual-activity and family-plan checks, an empty string also counts as
            // unanswered here.
            it != null && it != ""
        }.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = false
        )
    private val buttonNextSmokingStatusState: StateFlow<Boolean> =
        smokingState.map {
            it.isNotEmpty()
        }.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = false
        )
    /**
     * The lambda ignores the emitted values and re-reads height, weight and ideal weight from the
     * session, so the seven flows act only as triggers; Next enables once all three getters return
     * non-null.
     */
    private val buttonNextBMIState: StateFlow<Boolean> = combine(
        bmiSurveySession.feetValueState,
        bmiSurveySession.inchValueState,
        bmiSurveySession.cmValueState,
        bmiSurveySession.kgValueState,
        bmiSurveySession.lbsValueState,
        bmiSurveySession.kgIdealValueState,
        bmiSurveySession.lbsIdealValueState
    ) {
        bmiSurveySession.getHeightValue() != null && bmiSurveySession.getWeightValue() != null && bmiSurveySession.getIdealWeightValue() != null
    }.stateIn(
        scope = viewModelScope, started = whileUiSubscribed, initialValue = false
    )
    /**
     * updateStateScreen replaces this reference instead of emitting on it, so a collector must
     * read the property again after each step change to follow the new step's flow; it starts on
     * the BMI flow.
     */
    var buttonNextState: StateFlow<Boolean> = buttonNextBMIState

    /**
     * Makes the start event fire at most once per ViewModel; it is also set to true when a resumed
     * step lies past height-weight.
     */
    private val surveyStartedEventMoengage: MutableStateFlow<Boolean> =
        MutableStateFlow(
            false
        )

    /**
     * Relies on step numbers growing along the survey: a saved step above STEP_INPUT_HEIGHT_WEIGHT
     * means the user had already started, so sendStartSurveyEvent stays silent.
     */
    private fun updateStartSurveyEventStatus(step: Int) {
        if (step > STEP_INPUT_HEIGHT_WEIGHT)
            surveyStartedEventMoengage.value = true
    }

    fun sendStartSurveyEvent() {
        if (!surveyStartedEventMoengage.value) {
            moEngageEventHandler.emitEvent(UserStartedSurvey(SURVEY_NAME_PERSONALIZATION))
            surveyStartedEventMoengage.value = true
        }
    }

    /**
     * Runs as one coroutine so the save in handleCacheStep completes before the screen changes.
     * The new step is persisted for resuming, but STEP_DONE is never stored; the UI moves to
     * Upload instead.
     */
    fun updateNextScreen(step: Int) {
        viewModelScope.launch {
            handleCacheStep(step)
            val nextStep = getNextStep(step)
            updateStateScreen(nextStep)
            if (nextStep != STEP_DONE) {
                updatePersonalizationSurveyCurrentStepUseCase.invoke(nextStep)
            }
        }
    }

    /**
     * Saves the current answers like a forward move but does not persist the step, so the stored
     * resume point stays at the last step reached through Next.
     */
    fun updatePreviousScreen(step: Int) {
        viewModelScope.launch {
            handleCacheStep(step)
            val previousStep = getPreviousStep(step)
            updateStateScreen(previousStep)
        }
    }

    /**
     * Saves only the answers belonging to the given step, each as a PersonalizationSurveyData with
     * just that step's fields filled; steps not listed save nothing.
     */
    private suspend fun handleCacheStep(step: Int) {
        when (step) {
            STEP_INPUT_HEIGHT_WEIGHT -> {
                savePersonalizationSurveyDataUseCase.invoke(
                    PersonalizationSurveyData(
                        height = bmiSurveySession.getHeightValue(),
                        weight = bmiSurveySession.getWeightValue(),
                        idealWeight = bmiSurveySession.getIdealWeightValue()
                    )
                )
            }

            STEP_INPUT_MEDICAL_HISTORY_PAGE -> {
                // Selected items are converted with mapToDiagnosticItem; an empty selection is
                // still saved, as an empty list.
                val chronicDiseases =
                    medicalHistorySurveySession.getListPersonalSelected().map { it.mapToDiagnosticItem() }
                savePersonalizationSurveyDataUseCase.invoke(
                    PersonalizationSurveyData(
                        personalDiagnostics = chronicDiseases
                    )
                )
            }

            STEP_INPUT_FAMILY_HISTORY_PAGE -> {
                val familyHistory =
                    medicalHistorySurveySession.getListFamilySelected().map { it.mapToDiagnosticItem() }
                val cancerHistory =
                    medicalHistorySurveySession.getListCancerSelected().map { it.mapToDiagnosticItem() }
                savePersonalizationSurveyDataUseCase.invoke(
                    PersonalizationSurveyData(
                        familyDiagnostics = familyHistory,
                        cancerDiagnostics = cancerHistory
                    )
                )
            }

            STEP_INPUT_SMOKING_STATUS -> {
                // A cleared answer ("") triggers no save, so the previously saved value is left as
                // it was.
                if (smokingState.value.isNotEmpty()) {
                    savePersonalizationSurveyDataUseCase.invoke(
                        PersonalizationSurveyData(
                            smokingStatus = smokingState.value
                        )
                    )
                }
            }

            STEP_INPUT_DAILY_ACTIVITY_PAGE -> {
                // A null (deselected) answer triggers no save.
                dailyActivityState.value?.let { value ->
                    savePersonalizationSurveyDataUseCase.invoke(
                        PersonalizationSurveyData(
                            mostlyIndoor = value.toBoolean()
                        )
                    )
                }
            }

            STEP_INPUT_FAMILY_PLAN_PAGE -> {
                if (!familyPlanState.value.isNullOrEmpty()) {
                    savePersonalizationSurveyDataUseCase.invoke(
                        PersonalizationSurveyData(
                            familyPlanStatus = familyPlanState.value
                        )
                    )
                }
            }

            // Saved unconditionally, including the "notSpecified" default.
            STEP_INPUT_WOMEN_HEALTH_STATUS -> {
                savePersonalizationSurveyDataUseCase.invoke(
                    PersonalizationSurveyData(
                        healthStatus = womenHealthState.value
                    )
                )
            }

            STEP_INPUT_SEXUAL_ACTIVITY_PAGE -> {
                // Both null and empty answers skip the save.
                sexualActivityState.value?.let {
                    if (it.isNotEmpty()) {
                        savePersonalizationSurveyDataUseCase.invoke(
                            PersonalizationSurveyData(
                                sexuallyActiveStatus = it
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    private fun updateStateScreen(nextStep: Int) {
        // The button flow is assigned before _uiState changes so a UI reacting to the new state
        // picks up the matching Next flow.
        buttonNextState = getStateButtonNextByStep(nextStep)
        _buttonBackState.value = isButtonBackEnableByStep(nextStep)

        if (nextStep == STEP_DONE) {
            _uiState.value = PersonalizationSurveyUiState.Upload
        } else
            _uiState.value = PersonalizationSurveyUiState.SurveyScreen(nextStep, 8)
    }

    /**
     * Example: with W as STEP_INPUT_WOMEN_HEALTH_STATUS and current step W−1, a FEMALE user moves
     * to W while anyone else jumps straight to W+1.
     */
    private fun getNextStep(currentStep: Int): Int {
        val nextStep = currentStep + 1
        return if (nextStep == STEP_INPUT_WOMEN_HEALTH_STATUS && currentGender.value != "FEMALE") {
            currentStep + 2
        } else nextStep
    }

    /**
     * Mirror of getNextStep: from W+1 a non-FEMALE user goes back to W−1, skipping the
     * women-health step.
     */
    private fun getPreviousStep(currentStep: Int): Int {
        val previousStep = currentStep - 1
        return if (previousStep == STEP_INPUT_WOMEN_HEALTH_STATUS && currentGender.value != "FEMALE") {
            currentStep - 2
        } else previousStep
    }

    /**
     * Steps without a listed check, STEP_DONE included, get a new flow fixed at true, so Next is
     * always enabled there; the two medical steps use validity flows owned by
     * medicalHistorySurveySession.
     */
    private fun getStateButtonNextByStep(currentStep: Int): StateFlow<Boolean> = when (currentStep) {
        STEP_INPUT_HEIGHT_WEIGHT -> buttonNextBMIState
        STEP_INPUT_MEDICAL_HISTORY_PAGE -> medicalHistorySurveySession.isPersonalMedicalHistoryValid
        STEP_INPUT_FAMILY_HISTORY_PAGE -> medicalHistorySurveySession.isFamilyHistoryValid
        STEP_INPUT_SMOKING_STATUS -> buttonNextSmokingStatusState
        STEP_INPUT_DAILY_ACTIVITY_PAGE -> buttonNextDailyActivityState
        STEP_INPUT_FAMILY_PLAN_PAGE -> buttonNextFamilyPlanState
        STEP_INPUT_WOMEN_HEALTH_STATUS -> buttonNextWomenHealthState
        STEP_INPUT_SEXUAL_ACTIVITY_PAGE -> buttonNextSexualActivityState
        else -> MutableStateFlow(true)
    }

    /**
     * Sets the value directly with no toggle, so choosing the selected option again keeps it.
     */
    fun updateWomenHealthStatus(womenHealthStatus: String) {
        womenHealthState.value = womenHealthStatus
    }

    fun updateSexualActivityStatus(value: String) {
        // Tapping the selected option again clears it to null and disables Next; equals on a null
        // current value returns false, so the first tap selects.
        if (sexualActivityState.value.equals(value)) {
            sexualActivityState.value = null
        } else {
            sexualActivityState.value = value
        }
    }

    fun updateFamilyPlanStatus(value: String) {
        // Same deselect-on-repeat rule as sexual activity.
        if (familyPlanState.value.equals(value)) {
            familyPlanState.value = null
        } else {
            familyPlanState.value = value
        }
    }

    fun updateSmokingStatus(value: String) {
        // Example: "yes" then "yes" again leaves "", which buttonNextSmokingStatusState reads as
        // unanswered.
        if (smokingState.value == value) {
            smokingState.value = ""
        } else {
            smokingState.value = value
        }
    }

    fun updateDailyActivityStatus(value: String) {
        // Example: "true" then "true" again leaves null, disabling Next and skipping the save in
        // handleCacheStep.
        if (dailyActivityState.value.equals(value)) {
            dailyActivityState.value = null
        } else {
            dailyActivityState.value = value
        }
    }

    /**
     * Starts three independent coroutines with no ordering between them, so a step screen can
     * render before the gender or cached answers arrive.
     */
    private fun getData() {
        getCurrentStep()
        getGender()
        getPersonalizationDataCache()
    }

    private fun getCurrentStep() {
        viewModelScope.launch {
            val result = getPersonalizationSurveyCurrentStepUseCase.invoke(Unit)
            // Success marks the start event as sent when needed and shows the stored step; Error
            // shows its message; any other result leaves the Loading state in place.
            if (result is UseCaseResult.Success) {
                updateStartSurveyEventStatus(result.data)
                updateStateScreen(result.data)
            } else if (result is UseCaseResult.Error) {
                _uiState.value = PersonalizationSurveyUiState.ErrorScreen(
                    message = result.exception.messageError,
                    description = result.exception.description,
                )
            }
        }
    }

    private fun getGender() {
        viewModelScope.launch {
            // If the profile data is null, currentGender stays "NONE"; any gender other than
            // FEMALE is stored as MALE.
            val result = getUserProfileUseCase.invoke(Unit).getData()
            result?.let {
                currentGender.value = if (it.gender == "FEMALE") "FEMALE" else "MALE"
            }
        }
    }

    private fun getPersonalizationDataCache() {
        viewModelScope.launch {
            // Only non-null cached fields overwrite the answer flows, so unanswered steps keep
            // their defaults; a non-Success result leaves every default in place.
            val result = getPersonalizationSurveyDataUseCase.invoke(Unit)
            if (result is UseCaseResult.Success) {
                result.data?.let {
                    it.healthStatus?.let { status ->
                        womenHealthState.value = status
                    }
                    it.smokingStatus?.let { status ->
                        smokingState.value = status
                    }
                    it.familyPlanStatus?.let { status ->
                        familyPlanState.value = status
                    }
                    it.sexuallyActiveStatus?.let { status ->
                        sexualActivityState.value = status
                    }
                    it.mostlyIndoor?.let { status ->
                        dailyActivityState.value = status.toString()
                    }
                }
            }
        }
    }

    /**
     * getData, and so every local step load, is reached only from here. A success shows
     * CompletedScreen. Only ElvarixConnectingException produces an error screen; any other error
     * or result type falls back to the locally stored step, gender and answers.
     */
    fun checkSurveyRemote() {
        viewModelScope.launch {
            _uiState.value = PersonalizationSurveyUiState.Loading
            val result = getPersonalizationSurveyDataRemoteUseCase.invoke(Unit)
            if (result is UseCaseResult.Success) {
                _uiState.value = PersonalizationSurveyUiState.CompletedScreen
            } else if (result is UseCaseResult.Error) {
                if (result.exception is ElvarixConnectingException) {
                    _uiState.value = PersonalizationSurveyUiState.ErrorScreen(
                        message = result.exception.messageError,
                        description = result.exception.description,
                    )
                } else {
                    getData()
                }
            } else {
                getData()
            }
        }
    }

    /**
     * Height-weight is the one step without Back; every other value, STEP_DONE included, enables
     * it.
     */
    private fun isButtonBackEnableByStep(currentStep: Int): Boolean = when (currentStep) {
        STEP_INPUT_HEIGHT_WEIGHT -> false
        else -> true
    }
}
