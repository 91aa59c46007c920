/*
 * Turns the type strings of a survey template into Compose screens and gates entry to an
 * assessment. Each of the three composables compares an incoming string with the `name` of a
 * constant in `PageType`, `QuestionType` or `OptionType` and draws the matching component. A
 * string that matches no constant draws nothing and raises no error. `checkPrerequisite` runs a
 * login check first and then an asynchronous personalization-survey check. It shows a blocking
 * dialog or raises an alert flag, and it calls the caller's callback only when neither check
 * blocks.
 */
package com.elvarix.mobileandroid.ui.healthscore.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.healthscore.components.option.AssessmentTextImageOptionView
import com.elvarix.mobileandroid.ui.healthscore.components.option.AssessmentTextImageProgressOptionView
import com.elvarix.mobileandroid.ui.healthscore.components.option.CustomOptionView
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentAlcoholInsightPage
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentConsultExpertPage
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentDiseaseDisclaimerPage
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentGeneralDisclaimerPage
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentLandingPage
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentQuestionPage
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentTestDisclaimerPage
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentTestRequiredDisclaimerPage
import com.elvarix.mobileandroid.ui.healthscore.components.question.dropdownlist.AssessmentDropDownListQuestion
import com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry.AssessmentFoodEntryQuestion
import com.elvarix.mobileandroid.ui.healthscore.components.question.input.AssessmentInputQuestion
import com.elvarix.mobileandroid.ui.healthscore.components.question.multipleselect.AssessmentMultipleSelectQuestion
import com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect.AssessmentSingleSelectQuestion
import com.elvarix.mobileandroid.ui.healthscore.components.question.timepicker.AssessmentTimePickerQuestion
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.options.AssessmentSurveyOptionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.healthscore.survey.BaseAssessmentSurveyViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.ui.home.UserHasPersonalizationSurveyState
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey.NonSurveyDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

/**
 * Matching is exact and case-sensitive against enum names, so "QUESTION" draws the question page
 * while "question" or an unknown value leaves the slot empty. Only the LANDING,
 * TEST_REQUIRED_DISCLAIMER and CONSULT_EXPERT branches receive `navController`. Only the QUESTION
 * branch uses the counters, `onclickClose` and the view model.
 */
@Composable
fun AssessmentPageContentByPageType(
    code: String,
    pageType: String,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    questionNo: Int?,
    totalQuestion: Int?,
    onClickPageAction: (questionId: Int?, action: AssessmentSurveyPageActionUi) -> Unit,
    onClickBack: () -> Unit,
    onclickClose: () -> Unit,
    viewModel: BaseAssessmentSurveyViewModel,
    navController: NavController
) {
    when (pageType) {
        PageType.LANDING.name -> {
            AssessmentLandingPage(
                assessmentSurveyPageUi,
                onClickPageAction,
                onClickBack,
                navController
            )
        }
        PageType.GENERAL_DISCLAIMER.name -> {
            AssessmentGeneralDisclaimerPage(
                assessmentSurveyPageUi,
                onClickPageAction,
                onClickBack
            )
        }

        PageType.TEST_REQUIRED_DISCLAIMER.name -> {
            AssessmentTestRequiredDisclaimerPage(
                assessmentSurveyPageUi,
                onClickPageAction,
                onClickBack,
                navController
            )
        }

        PageType.TEST_DISCLAIMER.name -> {
            AssessmentTestDisclaimerPage(
                assessmentSurveyPageUi,
                onClickPageAction,
                onClickBack
            )
        }

        PageType.DISEASE_DISCLAIMER.name -> {
            AssessmentDiseaseDisclaimerPage(
                assessmentSurveyPageUi,
                onClickPageAction,
                onClickBack
            )
        }

        // When `questionNo` or `totalQuestion` is null it is passed on as 0. A question page
        // opened without counters therefore receives 0 and 0 rather than failing.
        PageType.QUESTION.name -> {
            AssessmentQuestionPage(
                assessmentSurveyPageUi,
                questionNo ?: 0,
                totalQuestion ?: 0,
                onClickPageAction,
                onClickBack,
                onclickClose,
                viewModel
            )
        }

        // The RECOMMENDATION type draws the alcohol insight page. It is the only branch that
        // passes `code` on.
        PageType.RECOMMENDATION.name -> {
            AssessmentAlcoholInsightPage(
                code,
                assessmentSurveyPageUi,
                onClickPageAction,
                onClickBack
            )
        }

        PageType.CONSULT_EXPERT.name -> {
            AssessmentConsultExpertPage(
                assessmentSurveyPageUi,
                onClickPageAction,
                onClickBack,
                navController
            )
        }

        else -> {}
    }
}

/**
 * Draws one question body by its type string, and an unmatched type draws nothing. DROPDOWN is the
 * only branch that receives the survey view model.
 */
@Composable
fun AssessmentQuestionComponentByType(
    questionType: String,
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    baseAssessmentSurveyViewModel: BaseAssessmentSurveyViewModel
) {
    // A single full-width modifier is built once and shared by every branch that accepts one.
    val modifier = Modifier
        .fillMaxWidth()
    when (questionType) {

        QuestionType.SINGLE_SELECT.name -> {
            AssessmentSingleSelectQuestion(
                assessmentSurveyQuestionUi,
                modifier = modifier
            )
        }

        QuestionType.MULTIPLE_SELECT.name -> {
            AssessmentMultipleSelectQuestion(
                assessmentSurveyQuestionUi,
                modifier = modifier
            )
        }

        QuestionType.DROPDOWN.name -> {
            AssessmentDropDownListQuestion(
                assessmentSurveyQuestionUi,
                assessmentSurveyViewModel = baseAssessmentSurveyViewModel,
                modifier = modifier
            )
        }

        QuestionType.INPUT.name -> {
            AssessmentInputQuestion(
                assessmentSurveyQuestionUi,
                modifier = modifier
            )
        }

        QuestionType.TIME.name -> {
            AssessmentTimePickerQuestion(
                assessmentSurveyQuestionUi,
                modifier = modifier
            )
        }

        // FOOD_ENTRY gets neither the shared modifier nor the view model, so its width comes from
        // the component's own layout.
        QuestionType.FOOD_ENTRY.name -> {
            AssessmentFoodEntryQuestion(assessmentSurveyQuestionUi)
        }

        else -> {}
    }
}

/**
 * Draws one option by its type string. The `when` has no else branch, which is allowed because it
 * is used as a statement, so an unmatched type draws nothing. `onClickNextPage` defaults to a
 * no-op and is forwarded only to the progress option. That branch is also the only one that does
 * not get `navController`.
 */
@Composable
fun AssessmentOptionsByType(
    optionType: String,
    navController: NavController,
    assessmentSurveyOptionUi: AssessmentSurveyOptionUi,
    onClickNextPage: () -> Unit = {}
) {
    when (optionType) {
        OptionType.TEXT_IMAGE_OPTION.name -> {
            AssessmentTextImageOptionView(
                navController = navController,
                assessmentSurveyOptionUi = assessmentSurveyOptionUi
            )
        }

        OptionType.TEXT_IMAGE_PROGRESS_OPTION.name -> {
            AssessmentTextImageProgressOptionView(
                assessmentSurveyOptionUi = assessmentSurveyOptionUi,
                onClickNextPage = onClickNextPage
            )
        }

        OptionType.CUSTOM_OPTION.name -> {
            CustomOptionView(
                navController = navController,
                assessmentSurveyOptionUi = assessmentSurveyOptionUi
            )
        }
    }
}

/**
 * Check Prerequisite
 *
 * Non-login user --> non-login dialog blocker
 *
 * Assessment (Log-in user):
 * 1. User is not taken PS survey --> non-survey dialog blocker
 * 2. User is not disease detected on PS --> alert personalization rec dialog blocker
 */
fun checkPrerequisite(
    childFragmentManager: FragmentManager,
    viewModel: UserCheckViewModel,
    isFromCdm: Boolean = false,
    callback: () -> Unit
) {
    // Login is checked synchronously before anything else. A logged-out user gets the non-login
    // dialog with Home as its origin, and the callback is never called. The dialog is shown under
    // an empty fragment tag.
    when {
        viewModel.verifyUserLoggedIn().not() -> {
            NonLoginDialog.newInstance(NavigationOrigin.Home)
                .show(childFragmentManager, "")
        }

        else -> {
            // The survey check reports its result through a lambda, so the callback may run after
            // `checkPrerequisite` has returned. Callers must not assume it has run on return. Any
            // state other than NotDetected or NotCompleted falls to the else branch and invokes
            // the callback.
            viewModel.asyncVerifyUserHasPersonalizeSurveyTakeAssessment { userHasPersonalizationSurveyState ->
                when (userHasPersonalizationSurveyState) {
                    is UserHasPersonalizationSurveyState.NotDetected -> {
                        // For NotDetected, no dialog is shown from here. The flag is set on the
                        // view model, and whatever observes that state must show the alert. The
                        // callback is not invoked in this case.
                        viewModel.updateAlertPersonalizationState(true)
                    }

                    is UserHasPersonalizationSurveyState.NotCompleted -> {
                        // `isFromCdm` picks the dialog's origin. For example, true passes
                        // `NavigationOrigin.None` and the default false passes Home.
                        NonSurveyDialog.newInstance(if (isFromCdm) NavigationOrigin.None else NavigationOrigin.Home)
                            .show(childFragmentManager, "")
                    }

                    else -> callback.invoke()
                }
            }
        }
    }

}

/**
 * Survey page types, matched by name against the template's page type.
 */
enum class PageType {
    /**
     * Dispatch uses `PageType.X.name`, so renaming a constant changes the template string it
     * accepts. A template still sending the old string would then draw nothing.
     */
    LANDING,
    GENERAL_DISCLAIMER,
    TEST_REQUIRED_DISCLAIMER,
    TEST_DISCLAIMER,
    DISEASE_DISCLAIMER,
    QUESTION,
    /**
     * The RECOMMENDATION constant is routed to the alcohol insight page, so a new recommendation
     * layout needs its own branch.
     */
    RECOMMENDATION,
    CONSULT_EXPERT
}

/**
 * Option layouts of a question, matched by name against the template's option type.
 */
enum class OptionType {
    /**
     * Same name-based matching as `PageType`. Adding a constant here has no visible effect until
     * `AssessmentOptionsByType` gets a branch for it.
     */
    TEXT_IMAGE_OPTION,
    TEXT_IMAGE_PROGRESS_OPTION,
    CUSTOM_OPTION
}

/**
 * Question input types, matched by name against the template's question type.
 */
enum class QuestionType {
    /**
     * Same name-based matching. A constant added here without a branch in
     * `AssessmentQuestionComponentByType` falls to its empty else branch.
     */
    SINGLE_SELECT,
    MULTIPLE_SELECT,
    DROPDOWN,
    INPUT,
    TIME,
    /**
     * FOOD_ENTRY is the last constant and the one whose branch passes no modifier.
     */
    FOOD_ENTRY
}
