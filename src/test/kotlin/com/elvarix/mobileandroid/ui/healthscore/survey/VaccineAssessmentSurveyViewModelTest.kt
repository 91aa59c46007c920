/*
 * Checks that the vaccine eligibility survey moves from its landing page to the next page. The
 * view model is wired with real use cases wrapped by withErrorHandler, a profile on file, and a
 * repository that answers only the template request. getHealthSurveyTemplate loads the template,
 * and the test waits until uiState is a SurveyScreen on page 1. It then handles that page's own
 * action, whose CONTINUE_SURVEY value "2" names the page to show next.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPage
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyPageAction
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyResult
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyTemplateInfo
import com.elvarix.mobileandroid.domain.healthscore.model.VaccineSubmitSurveyRequest
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetVaccineEligibilityTemplateUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.SubmitVaccineEligibilitySurveyUseCase
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase
import com.elvarix.mobileandroid.fakes.FakeEngageEventHandler
import com.elvarix.mobileandroid.fakes.FakeLoginRepository
import com.elvarix.mobileandroid.fakes.FakePersonalizationSurveyRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The vaccine eligibility survey, whose template code is not one of the health assessments'. */
class VaccineAssessmentSurveyViewModelTest {

    /**
     * Wraps each test; its settleUntil is what waits for the template to load below.
     */
    @get:Rule
    val main = MainDispatcherRule()

    /** The server's template: a landing page that continues to the disclaimer (as in backend/BookVaccinationJobTest). */
    private val template = SurveyTemplateInfo(
        code = "vaccine-eligibility", name = "Vaccine eligibility", startPageNo = 1,
        surveyPages = listOf(
            SurveyPage(pageNo = 1, type = "LANDING", title = "Vaccine eligibility",
                pageAction = SurveyPageAction(title = "Start", action = "CONTINUE_SURVEY", value = "2")),
            SurveyPage(pageNo = 2, type = "GENERAL_DISCLAIMER", title = "Before you book your vaccine",
                pageAction = SurveyPageAction(title = "Check my eligibility", action = "SUBMIT_SURVEY", value = "")),
        ),
    )

    /**
     * Only getVaccineEligibilityTemplate returns data; every other member is left to unused().
     */
    private val assessments = object : HealthAssessmentRepository {
        override suspend fun getVaccineEligibilityTemplate() = template
        override suspend fun getHealthScore() = unused()
        override fun getFlowHealthScore() = unused()
        override suspend fun submitHealthScoreSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest) = unused()
        override suspend fun submitAnswerQuestionSurvey(healthScoreSurveyRequest: HealthScoreSurveyRequest) = unused()
        override suspend fun submitVaccineEligibilitySurvey(healthScoreSurveyRequest: VaccineSubmitSurveyRequest) = unused()
        override suspend fun getSurveyFAQ() = unused()
        override suspend fun getSurveyTemplateByCode(code: String) = unused()
        override suspend fun getSurveyResult(code: String) = unused()
        override suspend fun getSurveyProgresses() = unused()
        override suspend fun getSurveyProgressDetail(code: String) = unused()
        override suspend fun getVaccineEligibilityResult() = unused()
        override suspend fun addOrUpdateSurveyTemplateByCodeCache(code: String, detail: SurveyTemplateInfo) = unused()
        override suspend fun getSurveyTemplateByCodeCache(code: String) = unused()
        override suspend fun getSurveyResultCache(code: String) = unused()
        override suspend fun addOrUpdateSurveyResultCache(code: String, result: SurveyResult) = unused()
        override suspend fun clearCacheData() = unused()
        override suspend fun deleteHealthAssessment(code: String) = unused()
    }

    /** A signed-in patient whose health profile is on file (no name asked for). */
    private val personalisation = object : FakePersonalizationSurveyRepository() {
        override suspend fun getPersonalizationSurveyDataRemote() = PersonalizationSurveyData(gender = "MALE", height = 170.0, weight = 68.0)
    }

    /**
     * lazy builds the view model at its first use inside the test, so after the rule has set up
     * rather than when the test instance is made.
     */
    private val viewModel by lazy {
        VaccineAssessmentSurveyViewModel(
            AssessmentQuestionSession(),
            FakeEngageEventHandler(),
            UserCheckHelper(
                GetPersonalizationSurveyDataRemoteUseCase(personalisation).withErrorHandler(),
                CheckUserLoggedInUseCase(FakeLoginRepository()).withErrorHandler(),
                GetProfileDataLocalUseCase(FakeProfileRepository()).withErrorHandler(),
            ),
            GetVaccineEligibilityTemplateUseCase(assessments).withErrorHandler(),
            SubmitVaccineEligibilitySurveyUseCase(assessments).withErrorHandler(),
        )
    }

    /**
     * Null while uiState is any other state, so the wait below keeps polling until the survey
     * screen appears.
     */
    private fun shownPage() = (viewModel.uiState.value as? HealthAssessmentSurveyUiState.SurveyScreen)?.assessmentSurveyPageUi

    @Test
    fun continueOnTheLandingPageOpensTheNextPage() {
        viewModel.getHealthSurveyTemplate("")
        // The template arrives on coroutines, so the page is read only once settleUntil sees page
        // 1; the label names what was awaited if it never comes.
        main.settleUntil("the landing page") { shownPage()?.pageNo == 1 }

        val landing = viewModel.uiState.value as HealthAssessmentSurveyUiState.SurveyScreen
        // The code, page and action are all passed back from the same state, so the action's value
        // "2" picks the disclaimer page.
        viewModel.handlePageAction(landing.code, landing.assessmentSurveyPageUi, landing.assessmentSurveyPageUi.pageAction!!)

        // The title is read straight after handlePageAction with no wait, so page 2 must already
        // be in uiState by then.
        assertEquals("Before you book your vaccine", shownPage()?.title)
    }
}
