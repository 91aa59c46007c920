/*
 * Runs a paged health assessment survey. Once the user's personalization survey is found
 * completed, it loads the survey, rebuilds the page state and answer session, and publishes the
 * page to show through uiState. Subclasses fetch the survey, submit answers, submit the whole
 * survey and map inputs, while surveyController holds the template, the question page numbers and
 * a back stack of visited pages. Page actions move forward by pushing the current page, submit, or
 * leave to the assessment page, and onClickBack pops the stack. Each page render replaces
 * buttonFooterState, so the footer button follows answer validity on question pages.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreInputValueDomain
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.engage.DiabetesDiseaseScoreStarted
import com.elvarix.mobileandroid.engage.DietaryHabitScoreStarted
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ExerciseHabitScoreStarted
import com.elvarix.mobileandroid.engage.HeartDiseaseScoreStarted
import com.elvarix.mobileandroid.engage.HypertensionDiseaseScoreStarted
import com.elvarix.mobileandroid.engage.KidneyDiseaseScoreStarted
import com.elvarix.mobileandroid.engage.LiverDiseaseScoreStarted
import com.elvarix.mobileandroid.engage.SleepHabitScoreStarted
import com.elvarix.mobileandroid.engage.StressHabitScoreStarted
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession
import com.elvarix.mobileandroid.ui.healthscore.model.AssessmentSurveyTemplateUi
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.ui.home.UserHasPersonalizationSurveyState
import com.elvarix.mobileandroid.utils.getWhileUiSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BaseAssessmentSurveyViewModel(
    private val assessmentQuestionSession: AssessmentQuestionSession,
    private val moEngageEventHandler: EngageEventHandler,
    userCheckHelper: UserCheckHelper,
) : UserCheckViewModel(userCheckHelper) {

    override val isCheckPersonalizationSurvey = true

    /**
     * Starts as Loading, so the screen shows a loading state until a personalization check or load
     * result replaces it.
     */
    protected val _uiState =
        MutableStateFlow<HealthAssessmentSurveyUiState>(HealthAssessmentSurveyUiState.Loading)
    val uiState: StateFlow<HealthAssessmentSurveyUiState> = _uiState.asStateFlow()

    protected val _uiStateLoading = MutableStateFlow(false)
    val uiStateLoading: StateFlow<Boolean> = _uiStateLoading.asStateFlow()

    protected val _messageToastState = MutableStateFlow(ErrorMessage(""))
    val messageToastState: StateFlow<ErrorMessage> = _messageToastState.asStateFlow()

    var buttonCloseActiveState = MutableStateFlow(true)

    /**
     * This property is reassigned with a new flow on every page render, so a collector has to read
     * it again after each page change.
     */
    var buttonFooterState: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    /**
     * Called once for each allowed load, from a coroutine in viewModelScope, so it may suspend on
     * network or storage work.
     */
    abstract suspend fun getAssessmentSurveyResult(assessmentCode: String): UseCaseResult<HealthAssessmentSurvey>

    /**
     * Once a load starts this stays false, and later calls to getHealthSurveyTemplate load nothing
     * until updateValidCallSurvey(true) resets it. An error result also leaves it false.
     */
    private var validCallSurvey = true

    /**
     * Shared mutable state for every navigation method here: the mapped template, the question
     * page number list and the stack of pages visited going forward.
     */
    abstract val surveyController: AssessmentSurveyController

    /**
     * Used only by the SUBMIT_SURVEY action to build the final inputs from the page being
     * submitted.
     */
    abstract fun getListHealthScoreInput(assessmentSurveyPageUi: AssessmentSurveyPageUi): List<HealthScoreInputValueDomain>?

    fun getHealthSurveyTemplate(assessmentCode: String) {
        // Personalization states other than the three handled here change nothing, and the screen
        // keeps its current state.
        asyncVerifyUserHasPersonalizeSurveyTakeAssessment {
            if (it == UserHasPersonalizationSurveyState.NotCompleted) {
                _uiState.value = HealthAssessmentSurveyUiState.PersonalizationSurveyNotCompleted
            } else if (it == UserHasPersonalizationSurveyState.NotDetected) {
                _uiState.value = HealthAssessmentSurveyUiState.PersonalizationSurveyNotDetected
            } else if (it == UserHasPersonalizationSurveyState.Completed && validCallSurvey) {
                // this check is responsible to prevent multiple call
                validCallSurvey = false
                viewModelScope.launch {
                    _uiState.value = HealthAssessmentSurveyUiState.Loading
                    val result = getAssessmentSurveyResult(assessmentCode)
                    if (result is UseCaseResult.Success) {
                        // A kidney survey already marked COMPLETED goes straight to SubmitSuccess.
                        // It skips initAssessmentData, so the controller and answer session keep
                        // whatever they held before.
                        if (result.data.surveyTemplateInfo.code == "kidney" &&
                            result.data.surveyProgressDetailInfo.status == "COMPLETED"
                        ) {
                            _uiState.value = HealthAssessmentSurveyUiState.SubmitSuccess
                        } else {
                            initAssessmentData(result.data)
                            // The controller picks the page to resume on from the loaded progress,
                            // and that page is rendered through the same lookup used by forward
                            // and back navigation.
                            val latestPageNo = surveyController.getLatestPageNo(result.data)
                            _uiState.value = getHealthSurveyDetailsByPageNumber(
                                pageNo = latestPageNo,
                                surveyTemplateUi = surveyController.assessmentSurveyTemplateUi,
                                arrayQuestionPageNo = surveyController.arrayQuestionPageNo
                            )
                        }
                    } else if (result is UseCaseResult.Error) {
                        // Clearing the template makes any later page lookup return NoData instead
                        // of showing pages from an earlier survey.
                        surveyController.assessmentSurveyTemplateUi = null
                        _uiState.value = HealthAssessmentSurveyUiState.Error(
                            result.exception.messageError, result.exception.description
                        )
                    }
                }
            }
        }
    }


    /**
     * The back stack and saved answers are cleared first, so pages or answers from an earlier
     * survey cannot be reached after a reload. Question page numbers keep template order and drop
     * pages with no number: pages 1 INFO, 2 QUESTION and 3 QUESTION give [2, 3].
     */
    internal fun initAssessmentData(surveyResult: HealthAssessmentSurvey) {
        surveyController.stackPage.clear()
        assessmentQuestionSession.clearAllAnswer()
        surveyController.assessmentSurveyTemplateUi =
            AssessmentSurveyTemplateUi.mapSurveyTemplateInfo(surveyResult.surveyTemplateInfo)
        surveyController.arrayQuestionPageNo =
            surveyController.assessmentSurveyTemplateUi?.surveyPages?.filter { it.type == "QUESTION" }
                ?.mapNotNull { it.pageNo }
        assessmentQuestionSession.addAllQuestions(
            healthAssessmentSurvey = surveyResult,
            isClearAnswer = true
        )
    }

    abstract fun submitAnswerQuestion(
        pageNo: Int,
        assessmentSurveyPageActionUi: AssessmentSurveyPageActionUi,
        pageCode: String?,
        questionCodes: List<String>?
    )

    /**
     * Returns the first page whose number matches, after updating the footer button for it as a
     * side effect. A null template, null page list or unmatched number gives NoData and leaves the
     * button flow unchanged.
     */
    internal fun getHealthSurveyDetailsByPageNumber(
        pageNo: Int, surveyTemplateUi: AssessmentSurveyTemplateUi?, arrayQuestionPageNo: List<Int>?
    ): HealthAssessmentSurveyUiState {
        surveyTemplateUi?.let { template ->
            template.surveyPages?.forEach { assessmentSurveyPageUi ->
                if (assessmentSurveyPageUi.pageNo == pageNo) {
                    // init 1st question page is DISABLE , if survey page is QUESTION TYPE and
                    // we need check answer valid or not for enable/disable button
                    setButtonNextState(assessmentSurveyPageUi)
                    return HealthAssessmentSurveyUiState.SurveyScreen(
                        template.code, assessmentSurveyPageUi, arrayQuestionPageNo
                    )
                }
            }
        }
        return HealthAssessmentSurveyUiState.NoData
    }

    private fun setButtonNextState(assessmentSurveyPageUi: AssessmentSurveyPageUi) {
        // Non-question pages always enable the button. On question pages the button follows the
        // session's validity flow for that page's question codes, with null codes passed as empty
        // strings, and stays disabled (initial false) until the flow emits.
        buttonFooterState = if (assessmentSurveyPageUi.type != "QUESTION")
            MutableStateFlow(true)
        else {
            val arrayQuestionCode = assessmentSurveyPageUi.questions?.map { it.code ?: "" }
            assessmentQuestionSession.getFlowQuestion(
                arrayQuestionCode
            ).stateIn(
                scope = viewModelScope,
                started = getWhileUiSubscribed(),
                initialValue = false
            )
        }
    }

    abstract fun submitHealthScoreSurvey(
        code: String, healthScoreInputs: List<HealthScoreInputValueDomain>?,
    )

    fun handlePageAction(
        code: String?,
        assessmentSurveyPageUi: AssessmentSurveyPageUi,
        assessmentSurveyPageActionUi: AssessmentSurveyPageActionUi
    ) {

        // A page with no number ignores every action. Action strings other than the three below
        // are ignored too.
        val currentPageNo = assessmentSurveyPageUi.pageNo ?: return
        when (assessmentSurveyPageActionUi.action) {
            "CONTINUE_SURVEY" -> {
                if (assessmentSurveyPageUi.type == "QUESTION") {
                    // Question pages hand navigation to the subclass along with the page's
                    // question codes. Other pages advance here from the action value.
                    submitAnswerQuestion(
                        currentPageNo,
                        assessmentSurveyPageActionUi,
                        code,
                        assessmentSurveyPageUi.questions?.map { it.code ?: "" })
                } else {
                    continueSurvey(
                        currentPageNo,
                        assessmentSurveyPageActionUi
                    )
                }
                // Tracking happens right after the forward call whatever its result, and only when
                // the acted-on page is the template's start page. With no template, null never
                // equals the page number, so nothing is tracked.
                surveyController.assessmentSurveyTemplateUi.let {
                    val isStartPageNo = it?.startPageNo == currentPageNo
                    if (isStartPageNo && code != null) {
                        trackMoEngageStartAssessment(code)
                    }
                }
            }

            "SUBMIT_SURVEY" -> {
                // A null code is sent as an empty string.
                submitHealthScoreSurvey(
                    code ?: "",
                    getListHealthScoreInput(assessmentSurveyPageUi)
                )
            }

            "ASSESSMENT_PAGE" -> {
                _uiState.value = HealthAssessmentSurveyUiState.BackToAssessmentPage
            }
        }
    }

    /**
     * Returns null when the session has no answers for the codes, and otherwise maps each answer
     * to a domain input value.
     */
    protected fun getHealthScoreInput(questionCodes: List<String>?): List<HealthScoreInputValueDomain>? {
        val listAnswerQuestion =
            assessmentQuestionSession.getListAnswerQuestion(questionCodes)
        return listAnswerQuestion?.map { it.mapToHealthScoreInputValueDomain() }
    }

    protected fun continueSurvey(
        pageNo: Int,
        assessmentSurveyPageActionUi: AssessmentSurveyPageActionUi,
    ) {
        // The action value must be a numeric string, because toInt throws on anything else. A
        // missing value becomes -1, which matches no page unless the template uses -1, so the
        // result is normally NoData.
        val nextPageNo = assessmentSurveyPageActionUi.value?.toInt() ?: -1
        // The current page is pushed before rendering, so going from page 3 with value "5" shows
        // page 5 and a later back press returns to page 3.
        surveyController.stackPage.add(pageNo)
        _uiState.value = getHealthSurveyDetailsByPageNumber(
            pageNo = nextPageNo,
            surveyTemplateUi = surveyController.assessmentSurveyTemplateUi,
            arrayQuestionPageNo = surveyController.arrayQuestionPageNo
        )
    }

    fun updateMessageToast(value: String) {
        _messageToastState.value = ErrorMessage(value)
    }

    /**
     * Returns true when the stack is empty, so the caller should handle the back press itself, and
     * false when a previous page was shown. Going back does not push, so repeated back presses
     * walk the forward history in reverse.
     */
    fun onClickBack(): Boolean {
        val previousPageNo = surveyController.stackPage.removeLastOrNull()
        if (previousPageNo == null) {
            // no previous page left; let the caller handle the back press
            return true
        } else {
            _uiState.value = getHealthSurveyDetailsByPageNumber(
                previousPageNo,
                surveyController.assessmentSurveyTemplateUi,
                surveyController.arrayQuestionPageNo
            )
        }
        return false
    }

    fun updateValidCallSurvey(value: Boolean) {
        this.validCallSurvey = value
    }

    fun updateButtonCloseActive(active: Boolean) {
        this.buttonCloseActiveState.value = active
    }

    private fun trackMoEngageStartAssessment(code: String) {
        // A code that matches no AssessmentCode constant, or a constant not listed here, falls
        // to the else branch and tracks nothing.
        val moEngageEvent = when (AssessmentCode.values().firstOrNull { it.name == code.uppercase() }) {
            AssessmentCode.HYPERTENSION -> HypertensionDiseaseScoreStarted()
            AssessmentCode.STRESS -> StressHabitScoreStarted()
            AssessmentCode.DIETARY -> DietaryHabitScoreStarted()
            AssessmentCode.DIABETES -> DiabetesDiseaseScoreStarted()
            AssessmentCode.HEART -> HeartDiseaseScoreStarted()
            AssessmentCode.KIDNEY -> KidneyDiseaseScoreStarted()
            AssessmentCode.LIVER -> LiverDiseaseScoreStarted()
            AssessmentCode.SLEEP -> SleepHabitScoreStarted()
            AssessmentCode.EXERCISE -> ExerciseHabitScoreStarted()
            else -> null
        }

        // The event is emitted in viewModelScope so the caller is not blocked, and it is cancelled
        // if the view model is cleared first.
        moEngageEvent?.also { event ->
            viewModelScope.launch {
                moEngageEventHandler.emitEvent(event)
            }
        }
    }

}
