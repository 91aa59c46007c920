/*
 * Runs the vaccine eligibility survey by giving BaseAssessmentSurveyViewModel vaccine-specific
 * pieces: a controller that picks the start page, a template fetch, and one submit call that sends
 * all collected inputs together. Moving between pages sends nothing. Before submission,
 * getListHealthScoreInput gathers inputs from every question page of the template held by the
 * controller.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreInputValueDomain
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSubmitSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetVaccineEligibilityTemplateUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.SubmitVaccineEligibilitySurveyUseCase
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

//API VACCINE_ELIGIBILITY
@HiltViewModel
class VaccineAssessmentSurveyViewModel @Inject constructor(
    assessmentQuestionSession: AssessmentQuestionSession,
    moEngageEventHandler: EngageEventHandler,
    userCheckHelper: UserCheckHelper,
    private val vaccineEligibilityTemplateUseCase: GetVaccineEligibilityTemplateUseCase,
    private val submitVaccineEligibilitySurveyUseCase: SubmitVaccineEligibilitySurveyUseCase
) :
    BaseAssessmentSurveyViewModel(assessmentQuestionSession, moEngageEventHandler, userCheckHelper) {
    /**
     * The same instance is returned by surveyController on every access, so the base class and
     * this class share its state.
     */
    private val _vaccineController = VaccineSurveyController()
    override val surveyController: AssessmentSurveyController get() = _vaccineController
    override fun getListHealthScoreInput(assessmentSurveyPageUi: AssessmentSurveyPageUi): List<HealthScoreInputValueDomain> {
        val listHealthScoreInput = arrayListOf<HealthScoreInputValueDomain>()
        // If no template is loaded yet, no page is visited and an empty list is returned.
        val assessmentSurveyTemplateUi = _vaccineController.assessmentSurveyTemplateUi
        assessmentSurveyTemplateUi?.surveyPages?.forEach { surveyPage ->
            if (surveyPage.type == "QUESTION") {
                // A question with no code adds an empty string. A page whose questions are null
                // passes null to getHealthScoreInput.
                val codes = surveyPage.questions?.map { it.code ?: "" }
                val result = getHealthScoreInput(codes)
                result?.forEach { listHealthScoreInput.add(it) }
            }
        }
        return listHealthScoreInput
    }

    override fun submitAnswerQuestion(
        pageNo: Int,
        assessmentSurveyPageActionUi: AssessmentSurveyPageActionUi,
        pageCode: String?,
        questionCodes: List<String>?
    ) {
        // Only the page number and action are passed on, and no use case is called at this step.
        continueSurvey(pageNo, assessmentSurveyPageActionUi)
    }
    override fun submitHealthScoreSurvey(
        code: String,
        healthScoreInputs: List<HealthScoreInputValueDomain>?
    ) {
        viewModelScope.launch {
            // The loading flag is set before the suspend call and cleared after it, whatever the
            // result, before the result is handled.
            _uiStateLoading.value = true
            val submit = submitVaccineEligibilitySurveyUseCase(
                VaccineSubmitSurveyRequest(
                    healthScoreInputs
                )
            )
            _uiStateLoading.value = false
            // Only Success and Error are acted on. Any other result changes nothing beyond the
            // cleared loading flag.
            when (submit) {
                is UseCaseResult.Success -> {
                    _uiState.value = HealthAssessmentSurveyUiState.SubmitSuccess
                }
                is UseCaseResult.Error -> {
                    // A missing error message falls back to an empty string.
                    updateMessageToast(submit.exception.messageError ?: "")
                }
                else -> {}
            }
        }
    }
    override suspend fun getAssessmentSurveyResult(assessmentCode: String): UseCaseResult<HealthAssessmentSurvey> {
        // The assessment code is not passed on, because the template use case takes only Unit.
        return vaccineEligibilityTemplateUseCase(Unit)
    }
}
