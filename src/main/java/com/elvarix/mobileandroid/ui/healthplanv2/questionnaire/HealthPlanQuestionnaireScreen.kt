/*
 * Runs a multi-step health plan questionnaire in Compose. The top composable keeps the one-based
 * step, the summary flag and the quit-dialog flag locally, and reads everything else from the view
 * model's UI state. It wraps a Scaffold (header, body and footer) inside a modal bottom sheet used
 * for final confirmation. On entry it stores the subscription and assessment inputs in the view
 * model, then loads the questions. Answers go back through view model calls keyed by the
 * zero-based question index. Back presses unwind the sheet, then the summary, then the steps, and
 * submission success navigates to the landing screen.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.design.utils.keyboardAsState
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionType
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestion
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.progressbar.StepProgressBar
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.components.HealthPlanQuestionnaireComponent
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

import kotlinx.coroutines.launch

/**
 * Entry composable for the questionnaire. It owns the local navigation state and connects view
 * model state to the sheet, the dialogs and the Scaffold slots.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HealthPlanQuestionnaireScreen(
    subscriptionId: String,
    assessmentCode: String,
    preAssessmentPlanType: Product.Type,
    navController: NavController,
    model: HealthPlanQuestionnaireViewModel = viewModel()
) {
    // One-based step counter, so step 1 shows question index 0. The MutableState holder itself is
    // passed to the header, footer and content helpers, which lets them read and change the step.
    var currentStep = remember { mutableStateOf(1) }
    var showDialogConfirmQuit = remember { mutableStateOf(false) }
    // When true, the header and body switch from single-question mode to the summary list.
    // BackHandler clears it to return to the current step.
    var summaryShow = remember { mutableStateOf(false) }
    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect that navigates on success.
    val successSubmissionMessage = stringResource(id = R.string.healthplan_questionnaire_submission_success)
    // Read through .value inside the handlers and effects below, so each read sees the latest
    // emitted state rather than a captured snapshot.
    val uiState = model.uiState.collectAsStateLifecycleAware()
    val coroutineScope =   rememberCoroutineScope()
    // skipHalfExpanded makes the sheet open straight to fully expanded, and confirmValueChange
    // accepts every requested state change, including a user swipe to dismiss.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = {
            true
        }
    )

    // Logs the keyboardAsState value on every recomposition of this screen. Nothing else here
    // reads it.
    Log.d("isKeyboardOpen", keyboardAsState().value.toString())

    // Back is resolved in priority order: ignored while loading, then close the confirm sheet,
    // then leave the summary, then ask to quit on step 1, otherwise go back one step.
    BackHandler {
        // Swallowing back while the loading dialog is up keeps a running load or submission from
        // being abandoned mid-way.
        if (uiState.value.isShowLoadingDialog) {
            return@BackHandler
        }

        when {
            // Only the sheet animation is triggered here. This branch does not change the view
            // model's confirmationSheetState.
            uiState.value.confirmationSheetState == SummaryConfirmSheetContent.SHOW -> {
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
            // Leaving the summary returns to whatever step was current when the summary opened,
            // because currentStep is not touched.
            summaryShow.value -> {
                summaryShow.value = false
            }
            // On the first step, back opens the quit confirmation instead of popping directly, so
            // answers are not lost by accident.
            currentStep.value == 1 -> showDialogConfirmQuit.value = true
            else -> {
                // For example, step 3 goes back to step 2. Step 1 is handled by the previous
                // branch, so the step never drops below 1.
                currentStep.value -= 1
            }
        }


    }

    // Keyed on Unit, so this runs once when the screen enters composition. The base data must be
    // saved before getQuestionnaire, which runs after it in the same coroutine.
    LaunchedEffect(Unit) {
        model.saveQuestionnaireBaseData(subscriptionId, assessmentCode, preAssessmentPlanType)
        model.getQuestionnaire()
    }

    // Keeps the physical sheet in line with the view model flag: HIDE hides it and any other value
    // shows it. The animations run in the remembered scope, so a key change does not cancel an
    // animation already under way.
    LaunchedEffect(uiState.value.confirmationSheetState) {
        when(uiState.value.confirmationSheetState){
            SummaryConfirmSheetContent.HIDE -> {
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
            else -> {
                coroutineScope.launch {
                    sheetState.show()
                }
            }
        }
    }

    // Reacts only when the flag changes; false does nothing. popUpTo with inclusive true clears
    // the existing landing destination and everything above it, this screen included, before the
    // landing screen is opened with the result.
    LaunchedEffect(uiState.value.submissionSuccess) {
        // Only a true value navigates; the effect re-runs whenever the flag flips either way.
        if (uiState.value.submissionSuccess) {
            navController.navigate(
                R.id.healthPlanLandingFragment,
                HealthPlanLandingFragmentArgs(
                    assessmentCode = uiState.value.assessmentCode,
                    snackbarMessage = successSubmissionMessage,
                ).toBundle(),
                navOptions = NavOptions.Builder().setPopUpTo(R.id.healthPlanLandingFragment, true)
                    .build(),
            )
        }
    }

    // ElvarixDialog ignores back press and outside taps; only the confirm button leaves
    // the screen.
    if (showDialogConfirmQuit.value) {
        // Dismissing only clears the local flag, leaving the user on the current step. Confirming
        // also pops this screen off the back stack.
        ElvarixDialog(
            title = stringResource(id = R.string.healthplan_questionnaire_popup_confirm_quit_title),
            subtitle = stringResource(id = R.string.healthplan_questionnaire_popup_confirm_quit_subtitle),
            confirmButtonLabel = stringResource(id = R.string.healthplan_questionnaire_popup_confirm_quit_btn_primary),
            confirmButtonOnClick = {
                showDialogConfirmQuit.value = false
                navController.popBackStack()
            },
            dismissButtonLabel = stringResource(id = R.string.healthplan_questionnaire_popup_confirm_quit_btn_secondary),
            dismissButtonOnClick = {
                showDialogConfirmQuit.value = false
            },
            withImage = true,
            image = R.drawable.ic_warning
        )
    }

    when {
        // Loading is checked first, so if both flags are set only the loading dialog shows until
        // loading ends.
        uiState.value.isShowLoadingDialog -> {
            ElvarixDialogLoading()
        }
        uiState.value.isShowErrorDialog -> {
            // Both buttons call onEventCloseErrorDialog, so either choice just closes the dialog
            // and leaves the user on the screen.
            ElvarixDialog(
                title = stringResource(id = R.string.healthplan_questionnaire_submission_error_dialog_title),
                subtitle = stringResource(id = R.string.healthplan_questionnaire_submission_error_dialog_subtitle),
                confirmButtonLabel = stringResource(id = R.string.healthplan_questionnaire_submission_error_dialog_button),
                confirmButtonOnClick = {
                    model.onEventCloseErrorDialog()
                },
                dismissButtonOnClick = {
                    model.onEventCloseErrorDialog()
                }
            )
        }
    }

    // The sheet wraps the whole Scaffold. Its onDismiss resets the view model flag to hidden, so a
    // user swipe also updates confirmationSheetState.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        maxPercentHeightOfScreen = 0.8,
        onDismiss = {
            model.onEventSummaryConfirmSheet(isShow = false)
        },
        sheetContent = {
            if (uiState.value.confirmationSheetState == SummaryConfirmSheetContent.SHOW) {
                // Content is composed only in the SHOW state, so the sheet is empty while hidden.
                // Its primary action starts the submission through the view model.
                SummaryConfirmBottomSheet(
                    onCloseDialog = {
                        model.onEventSummaryConfirmSheet(isShow = false)
                    },
                    onButtonTap = {
                        model.submitQuestionnaire()
                    }
                )
            }
        }
    ) {
        // HeaderContent and FooterContent are called to get composable lambdas, which are then
        // invoked with (). ScaffoldContentLambda is passed as the content lambda directly.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { HeaderContent(
                showDialogConfirmQuit,
                currentStep,
                uiState,
                summaryShow,
                navController
            )() },
            bottomBar = { FooterContent(model, summaryShow, currentStep, uiState)() },
            content = ScaffoldContentLambda(model, currentStep, summaryShow, uiState)
        )
    }
}

/**
 * Stateless header. Summary mode shows only a title; question mode shows the title bar and a step
 * progress bar driven by completedStep and totalStep.
 */
@Composable
fun HeaderSection(
    completedStep: Int,
    totalStep: Int,
    summaryShow: Boolean,
    onClickButtonBack: () -> Unit,
    onClickButtonClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp)
            .background(Color.White)
    ) {
        if (summaryShow) {
            ElvarixCardTitleSemiBoldText(
                text = stringResource(id = R.string.healthplan_questionnaire_summary_header),
                modifier = Modifier.padding(16.dp)
            )
        } else {
            // The on-screen back button is disabled, so backward navigation happens only through
            // the system back press handled by the screen's BackHandler. Close stays enabled.
            HeaderView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                headerTitle = stringResource(id = R.string.healthplan_questionnaire_title_bar),
                enabledButtonBack = false,
                enabledButtonClose = true,
                onClickButtonBack = onClickButtonBack,
                onClickButtonClose = onClickButtonClose
            )
            // The progress bar receives the raw step counts, for example completedStep 2 of
            // totalStep 5.
            StepProgressBar(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .padding(bottom = 8.dp),
                totalStep = totalStep,
                completedStep = completedStep
            )

        }
    }
}

/**
 * Renders either the summary list or the single question for currentStep. It turns the one-based
 * step into the zero-based index the view model expects.
 */
@Composable
fun BodySection(
    modifier: Modifier,
    currentStep: Int,
    summaryShow: Boolean,
    questionListState: List<QuestionnaireQuestion>,
    model: HealthPlanQuestionnaireViewModel,
    onClickEditAnswer: (Int) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        if (summaryShow) {
            QuestionnaireSummaryScreen(
                questionList = questionListState,
                onClickEditAnswer = onClickEditAnswer
            )
        } else {
            // getOrNull guards against an empty or still-loading list and any out-of-range step,
            // rendering nothing instead of throwing.
            val question = questionListState.getOrNull(currentStep - 1)
            question?.let {
                // All three answer callbacks target index currentStep - 1, so step 4 updates the
                // question at index 3.
                HealthPlanQuestionnaireComponent(
                    questionNumber = currentStep,
                    question = question,
                    onPressAnswer = { optionCode ->
                        model.updateSelectedAnswer(currentStep - 1, optionCode)
                    },
                    updateBodyWeightHeight = { optionCode, answer ->
                        model.updateBodyWeightHeight(
                            questionIndex = currentStep - 1,
                            optionCode = optionCode,
                            input = answer
                        )
                    },
                    onTextFieldValueChange = { optionCode, textInput ->
                        model.updateTextFieldAnswer(currentStep - 1, optionCode, textInput)
                    }
                )
            }
        }
    }
}

/**
 * Lists every question with its number, title and current answer, plus a pencil icon that reports
 * which question to edit.
 */
@Composable
fun QuestionnaireSummaryScreen(
    questionList: List<QuestionnaireQuestion>,
    onClickEditAnswer: (Int) -> Unit
) {
    Column (
        modifier = Modifier.fillMaxSize()
    ) {
        ElvarixCardTitleText(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(id = R.string.healthplan_questionnaire_summary_title)
        )
        ElvarixCardBodyText(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(id = R.string.healthplan_questionnaire_summary_sub_title)
        )
        // Numbers are derived from list position, so the first question is labelled 1 and the
        // numbering matches the one-based steps.
        questionList.mapIndexed { index, question ->
            val questionNumber = index + 1
            // Body measurement questions are shown as a combined height and weight label instead
            // of a list of selected options.
            val isQuestionHeightBW = question.type == QuestionType.CURRENT_BODY
            Card(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                elevation = 3.dp,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp)
                ) {
                    Row {
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .background(
                                    color = colorResource(id = com.galralin.patient.R.color.primary_blue),
                                    shape = CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            ElvarixBodyContentText(
                                modifier = Modifier.padding(bottom = 1.dp),
                                text = questionNumber.toString(),
                                textSize = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                                textColor = com.galralin.patient.R.color.primary_white,
                                lineHeight = 16.sp
                            )
                        }
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp, end = 10.dp)
                        ) {
                            ElvarixCardBodyText(
                                text = question.title,
                                modifier = Modifier.padding(bottom = 4.dp)
                            )
                            ElvarixCardTitleSemiBoldText(
                                text = if (isQuestionHeightBW) {
                                    // First option is the height, second the weight
                                    var label = ""
                                    // For example, option answers "170." and "65" produce "170 cm,
                                    // 65 kg. ". Any option past the second is labelled kg with no
                                    // separator after it.
                                    question.options.forEachIndexed { index, option ->
                                        val unit = if(index == 0) {"cm"} else {"kg"}
                                        label += "${option.answer.removeSuffix(".")} $unit"
                                        if (index == 0) {
                                            label += ", "
                                        } else if (index == 1) {
                                            label += ". "
                                        }
                                    }
                                    label
                                } else {
                                    // Only options with isSelected are shown, joined by ", "
                                    // through OptionAnswerText. If nothing is selected, the answer
                                    // line is empty.
                                    question.options
                                        .filter { it.isSelected }
                                        .joinToString(", ", transform = OptionAnswerText)
                                },
                            )
                        }
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = com.galralin.patient.R.drawable.ic_edit_pencil
                            ),
                            contentDescription = "edit answer",
                            tint = colorResource(id = com.galralin.patient.R.color.accent_color),
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(16.dp)
                                .clickable {
                                    // Passes the one-based number, the same numbering as
                                    // currentStep, so the callback can jump straight to that step.
                                    onClickEditAnswer(questionNumber)
                                }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stateless confirmation content for the bottom sheet. The filled button reports onButtonTap and
 * the outlined button reports onCloseDialog.
 */
@Composable
private fun SummaryConfirmBottomSheet(
    onCloseDialog: () -> Unit,
    onButtonTap: () -> Unit,
) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp)
            .padding(bottom = 8.dp)
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    modifier = Modifier.width(120.dp),
                    painter = painterResource(id = R.drawable.ic_complete_survey),
                    contentDescription = null
                )
                ElvarixCardTitleText(
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    text = stringResource(id = R.string.healthplan_questionnaire_summary_halfmodal_title)
                )
                ElvarixBodyContentTextRegular(
                    modifier = Modifier.padding(bottom = 40.dp),
                    text = stringResource(id = R.string.healthplan_questionnaire_summary_halfmodal_subtitle),
                    lineHeight = 14.sp,
                    textAlignment = TextAlign.Center
                )
                // The first two positional arguments are the button's content and its click
                // handler, in that order.
                ElvarixRoundedButtonWithColor(
                    {
                        Text(text = stringResource(id = R.string.healthplan_questionnaire_summary_halfmodal_btn_primary))
                    },
                    { onButtonTap() },
                    Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The cancel label is uppercased at runtime rather than stored that way in the
                // string resource.
                ElvarixRoundedButtonWithOutline(
                    text = stringResource(id = R.string.healthplan_questionnaire_summary_halfmodal_cancel).uppercase(),
                    onClick = { onCloseDialog() },
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Full-screen retry state: an illustration, an error message and a retry button. It is shifted up
 * 56 dp from the centred position.
 */
@Composable
fun ErrorState(
    onRetryClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = (-56).dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_no_data),
            contentDescription = "no data illustration",
            modifier = Modifier
                .size(200.dp)
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.payment_option_error),
            lineHeight = 14.sp,
            textColor = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            textAlignment = TextAlign.Center
        )

        // The button is always enabled and forwards each tap to onRetryClicked, with no guard
        // against repeated taps.
        Button(
            onClick = onRetryClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            enabled = true,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black)
            )
        ) {
            Text(text = stringResource(id = R.string.global_error_retry_label))
        }
    }
}
