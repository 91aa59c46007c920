/*
 * Drives the health assessment survey screen, handing page navigation to a controller that starts
 * at the template's start page and reading answers from the shared question session. Submitting
 * first fetches the survey for the given code and, when its status is COMPLETED, deletes that
 * assessment before sending the new answers. A successful submit triggers a health score fetch,
 * waits, clears the loading flag and sets the SubmitSuccess state. A failed delete or submit shows
 * a toast and clears loading.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreInputValueDomain
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.usecase.DeleteHealthAssessmentUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.SubmitHealthScoreSurveyUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class HealthAssessmentSurveyViewModel @Inject constructor(
    private val healthAssessmentDataUseCase: GetHealthAssessmentSurveyUseCase,
    private val submitHealthScoreSurveyUseCase: SubmitHealthScoreSurveyUseCase,
    private val getHealthScoreUseCase: GetHealthScoreUseCase,
    private val deleteHealthAssessmentUseCase: DeleteHealthAssessmentUseCase,
    private val assessmentQuestionSession: AssessmentQuestionSession,
    moEngageEventHandler: EngageEventHandler,
    userCheckHelper: UserCheckHelper,
) : BaseAssessmentSurveyViewModel(assessmentQuestionSession, moEngageEventHandler, userCheckHelper) {

    /**
     * Created once per view model instance; surveyController hands this same instance to the base
     * class.
     */
    private val healthSurveyController: HealthSurveyController = HealthSurveyController()
    override val surveyController: AssessmentSurveyController
        get() = healthSurveyController

    /**
     * pageCode and questionCodes are ignored; only the page number and action reach
     * continueSurvey.
     */
    public override fun submitAnswerQuestion(pageNo: Int, assessmentSurveyPageActionUi: AssessmentSurveyPageActionUi, pageCode: String?, questionCodes: List<String>?) {
        viewModelScope.launch {
            continueSurvey(pageNo, assessmentSurveyPageActionUi)
        }
    }

    public override fun submitHealthScoreSurvey(code: String, healthScoreInputs: List<HealthScoreInputValueDomain>?) {
        viewModelScope.launch {
            _uiStateLoading.value = true

            // If this fetch fails, the delete step is skipped and the answers are still submitted.
            val resultGetSurvey = healthAssessmentDataUseCase(code)
            if (resultGetSurvey is UseCaseResult.Success) {
                // A null status stays null, and any text other than exactly COMPLETED maps to
                // UNKNOWN, so only an exact match triggers the delete.
                val statusSurvey: Status? =
                    resultGetSurvey.data.surveyProgressDetailInfo.status?.let { Status(it) }
                // An already completed assessment is removed before the new answers are submitted
                if (statusSurvey == Status.COMPLETED) {
                    // The survey code doubles as the assessment id for deletion.
                    val assessmentId = code
                    when (val result = deleteHealthAssessmentUseCase(assessmentId)) {
                        is UseCaseResult.Success -> {

                        }

                        is UseCaseResult.Error -> {
                            result.exception.printStackTrace()
                            updateMessageToast(result.exception.messageError ?: "")
                            _uiStateLoading.value = false
                            // Ends the coroutine so the new answers are not submitted when the old
                            // assessment could not be removed.
                            return@launch
                        }
                        else -> {}
                    }
                }
            }

            // The inputs come from the session's current answers; the healthScoreInputs argument
            // is not used.
            val listInput = assessmentQuestionSession.getCurrentSessionAnswers().map {
                it.mapToHealthScoreInputValueDomain()
            }

            val params = HealthScoreSurveyRequest(
                code, listInput
            )
            when (val result = submitHealthScoreSurveyUseCase(params)) {
                is UseCaseResult.Success -> {
                    // The returned score is not used here.
                    getHealthScoreUseCase(Unit)
                    // Pauses 1500 ms before leaving the loading state and reporting success.
                    delay(1500)
                    _uiStateLoading.value = false
                    _uiState.value = HealthAssessmentSurveyUiState.SubmitSuccess
                }

                is UseCaseResult.Error -> {
                    _uiStateLoading.value = false
                    updateMessageToast(result.exception.messageError ?: "")
                }
                else -> {}
            }

        }
    }

    /**
     * Only pages whose type is exactly QUESTION produce inputs, keyed by question codes, with a
     * null code becoming an empty string; other page types give null.
     */
    override fun getListHealthScoreInput(assessmentSurveyPageUi: AssessmentSurveyPageUi): List<HealthScoreInputValueDomain>? {
        return if (assessmentSurveyPageUi.type == "QUESTION") {
            return getHealthScoreInput(assessmentSurveyPageUi.questions?.map { it.code.orEmpty() })
        } else {
            null
        }
    }

    /**
     * Uses the same use case as the fetch step in submitHealthScoreSurvey.
     */
    override suspend fun getAssessmentSurveyResult(assessmentCode: String): UseCaseResult<HealthAssessmentSurvey> {
        return healthAssessmentDataUseCase(assessmentCode)
    }
}
