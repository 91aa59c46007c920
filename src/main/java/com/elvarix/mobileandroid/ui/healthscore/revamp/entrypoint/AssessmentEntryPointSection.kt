/*
 * Renders the home screen's assessment section from three state streams on HomeViewModel: a header
 * state, a detail-card state and an alert flag. A header Success shows a title row, a step
 * progress bar, a horizontal list of assessments, and cards for the assessment at the model's
 * selected index. assessmentCards maps the card state to a list of composable lambdas. One lambda
 * is drawn directly and two go into a swipeable stack. The alert dialog on the confirm path casts
 * the model to UserCheckViewModel, so the HomeViewModel instance must also be one.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.carousel.swipeable.SwipeableCardStack
import com.elvarix.mobileandroid.ui.general.progressbar.StepProgressBar
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragment
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentColor
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentIcon
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentText
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.toAssessmentColor
import com.elvarix.mobileandroid.ui.home.HomeViewModel
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AssessmentEntryPointSection(
    navController: NavController,
    fragmentManager: FragmentManager,
    model: HomeViewModel = viewModel(),
) {
    // Re-collected on every recomposition through the lifecycle-aware helper, so the section
    // redraws whenever the view model emits a new header state.
    val assessmentHeaderState by model.assessmentsHeaderState.collectAsStateLifecycleAware()

    // The State object is kept as well as its delegated value because AssessmentItemContent is
    // handed the holder rather than a snapshot of the card state.
    val assessmentCardUiStateHolder = model.assessmentsCardUiState.collectAsStateLifecycleAware()
    val assessmentCardUiState by assessmentCardUiStateHolder





    // The dialog is tied only to this flag. Every button and the dismiss action set the flag back
    // to false, which is what removes the dialog on the next recomposition.
    val uiAlertPersonalizationSurveyNotDetected by model.uiAlertPersonalizationSurveyNotDetected.collectAsStateLifecycleAware()
    if (uiAlertPersonalizationSurveyNotDetected) {
        // Confirm first calls checkUserHasPersonalization and then clears the flag, so the check
        // is started before the dialog disappears.
        AlertDialog(
            onDismissRequest = { model.updateAlertPersonalizationState(false) },
            confirmButtonOnClick = {
                (model as UserCheckViewModel).checkUserHasPersonalization()
                model.updateAlertPersonalizationState(false)
            },
            dismissButtonOnClick = {
                model.updateAlertPersonalizationState(false)
            }
        )
    }


    // Empty and any unmatched state draw nothing. Failure offers a retry that calls
    // getAssessmentHeader again, and Loading fills the available space with a padded indicator.
    when (val ui = assessmentHeaderState) {
        AssessmentHeaderUiState.Empty -> {
        }

        AssessmentHeaderUiState.Failure -> ErrorView {
            model.getAssessmentHeader()
        }

        AssessmentHeaderUiState.Loading -> LoadingIndicator(modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp))
        is AssessmentHeaderUiState.Success -> {
            Column(modifier = Modifier.padding(top = 24.dp)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ElvarixBodyTitleText(
                        text = stringResource(R.string.survey_assessment_home_title),
                        fontSize = 16.sp
                    )
                    // The subtitle template is filled with the completed count and then the total,
                    // in that argument order.
                    ElvarixBodyContentText(
                        Modifier.padding(start = 8.dp),
                        stringResource(
                            R.string.personal_survey_banner_entry_subtitle,
                            ui.completedAssessment,
                            ui.totalAssessment
                        ),
                        fontSize = 14.sp
                    )
                }

                // The progress bar gets the same two counts as the subtitle, so both always show
                // the same progress.
                StepProgressBar(
                    modifier = Modifier.Companion.padding(horizontal = 16.dp, vertical = 8.dp),
                    totalStep = ui.totalAssessment,
                    completedStep = ui.completedAssessment
                )

                ui.assessments.size
                val assessmentListState = rememberLazyListState()
                LazyRow(
                    state = assessmentListState,
                    contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp)
                ) {
                    // AssessmentItemContent runs inside the LazyRow's item scope and receives the
                    // full assessment list and the model.
                    AssessmentItemContent(ui.assessments, model, assessmentCardUiStateHolder)
                }

                val cardHeight = 275.dp
                // If the selected index is outside the list, the early return leaves the whole
                // composable. The title row, progress bar and list are already emitted and stay on
                // screen, but no cards appear.
                val selectedAssessment = ui.assessments
                    .getOrNull(model.getCurrentSelectedAssessmentIndex())
                    ?: return

                // The prerequisite callback receives the action a card wants to perform. It passes
                // that action to the shared checkPrerequisite helper, together with the fragment
                // manager and the model cast to UserCheckViewModel.
                val assessmentCards = assessmentCards(
                    navController = navController,
                    selectedAssessment = selectedAssessment,
                    cardState = assessmentCardUiState,
                    height = cardHeight,
                    onReloadClick = { model.onReloadAssessmentDetail() },
                    checkPrerequisite = {

                        com.elvarix.mobileandroid.ui.healthscore.utils.checkPrerequisite(
                            fragmentManager,
                            model as UserCheckViewModel
                        ) {
                            // The card's action is invoked only from inside the helper's callback,
                            // so whether and when it runs is decided by that helper.
                            it()
                        }
                    }
                )

                // A single card is drawn as is, without stack chrome. Two cards, for example a
                // result card plus an insight card, go into SwipeableCardStack at the same 275.dp
                // height.
                if (assessmentCards.size == 1) {
                    assessmentCards.first().invoke()
                } else {
                    SwipeableCardStack(
                        itemList = assessmentCards,
                        cardHeight = cardHeight,
                        content = assessmentCardItem,
                    )
                }
            }
        }

        else -> {

        }
    }
}



/**
 * Passes its arguments to ElvarixAlertDialog positionally in this order: title, description,
 * dismiss handler, confirm handler, confirm label, dismiss-button handler, and the final label.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButtonOnClick: () -> Unit,
    dismissButtonOnClick: () -> Unit,
) {

    ElvarixAlertDialog(
        stringResource(R.string.something_went_wrong),
        stringResource(R.string.something_went_wrong_description),
        onDismissRequest,
        confirmButtonOnClick,
        stringResource(R.string.try_again),
        dismissButtonOnClick,
        ""
    )
}

/**
 * Standalone version of the same personalization alert for screens that do not host
 * AssessmentEntryPointSection. It reads and clears the same flag on the given model.
 */
@Composable
fun ShowAlertDialog(model: HomeViewModel = viewModel()) {


    val uiAlertPersonalizationSurveyNotDetected by model.uiAlertPersonalizationSurveyNotDetected.collectAsStateLifecycleAware()
    if (uiAlertPersonalizationSurveyNotDetected) {
        ElvarixAlertDialog(
            stringResource(R.string.something_went_wrong),
            stringResource(R.string.something_went_wrong_description),
            onDismissRequest = { model.updateAlertPersonalizationState(false) },
            {
                (model as UserCheckViewModel).checkUserHasPersonalization()
                // The flag is cleared after the personalization check is started, matching the
                // order used in AssessmentEntryPointSection.
                model.updateAlertPersonalizationState(false)
            },
            stringResource(R.string.try_again),
            { model.updateAlertPersonalizationState(false) },
            ""
        )
    }
}

/**
 * Returns one lambda for the Empty, Loading and Failure states, and one or two for Success.
 * Callers choose single or stacked display from the size of the list.
 */
@Composable
fun assessmentCards(
    navController: NavController,
    selectedAssessment: HealthScoreItem,
    cardState: AssessmentCardUiState,
    height: Dp,
    onReloadClick: () -> Unit,
    checkPrerequisite: (() -> Unit) -> Unit,
): List<@Composable () -> Unit> {
    // The code is uppercased with Locale.ROOT so the result does not depend on the device
    // language. valueOf throws IllegalArgumentException when no AssessmentText or AssessmentIcon
    // constant matches the code.
    val assessmentText = AssessmentText.valueOf(selectedAssessment.code.uppercase(Locale.ROOT))
    val assessmentIcon = AssessmentIcon.valueOf(selectedAssessment.code.uppercase(Locale.ROOT))

    return when (cardState) {
        // Empty state
        AssessmentCardUiState.Empty -> {
            // With three tips, the index is drawn from 0 to 2. With an empty list, randomOrNull
            // gives null, the index falls back to 0, getOrNull returns null and orEmpty yields an
            // empty string. A null tips list also ends as an empty string.
            val randomTip = selectedAssessment.tips?.let { tipList ->
                val randomIndex = (0 until tipList.size).randomOrNull() ?: 0
                tipList.getOrNull(randomIndex)
            }.orEmpty()

            // The card does nothing on tap. Its only interactive path is the content, which
            // receives checkPrerequisite and the nav controller.
            mutableListOf({
                AssessmentCard(
                    modifier = Modifier
                        .padding(16.dp)
                        .defaultMinSize(minHeight = 210.dp),
                    onClick = {},
                    header = emptyAssessmentCardContent
                ) {
                    // AssessmentCardContent returns a composable lambda, and the trailing call
                    // runs it immediately inside the card's content slot.
                    AssessmentCardContent(
                        textRes = assessmentText,
                        assessmentIcon = assessmentIcon.defaultIcon,
                        tips = randomTip,
                        checkPrerequisite = checkPrerequisite,
                        navController = navController,
                        selectedAssessment = selectedAssessment
                    )()
                }
            })
        }

        // Loading state
        AssessmentCardUiState.Loading -> listOf(assessmentLoadingCard)

        // Success state
        is AssessmentCardUiState.Success -> {
            val context = LocalContext.current
            val data = cardState.data
            // The risk maps to an AssessmentColor. When its cardHeaderRes is null, both Success
            // cards draw an empty header.
            val color = data.risk.toAssessmentColor()
            // With two insights, an insightRandomSelected of 1 picks the second one. A value of 5
            // gives null, so only the primary card is built.
            val insight = data.insights.getOrNull(data.insightRandomSelected)

            // listOfNotNull drops the second entry when there is no insight, which leaves a
            // single-element list.
            listOfNotNull(
                // Primary card
                {
                    AssessmentCard(
                        modifier = Modifier
                            .padding(16.dp)
                            .defaultMinSize(minHeight = height),
                        onClick = {
                            AssessmentResultFragment.navigationToAssessmentResult(
                                navController,
                                selectedAssessment.code,
                                selectedAssessment.type
                            )
                        },
                        header = {
                            color.cardHeaderRes?.let { backgroundRes ->
                                val title = stringResource(
                                    R.string.home_assessment_result_template,
                                    stringResource(assessmentText.cardResultRes)
                                )
                                val subtitle = data.riskTitle
                                AssessmentCardHeader(backgroundRes, title, subtitle)
                            }
                        }
                    ) {
                        // The primary card body is built by LabTestRecoContent from the full
                        // result data and then invoked in place.
                        LabTestRecoContent(assessmentIcon.defaultIcon, data, navController)()
                    }
                },
                // Insight card (optional second card)
                if (insight != null) {
                    {
                        // The insight card shares the primary card's header and its tap target,
                        // the assessment result screen for the same code and type. Only the body
                        // differs.
                        AssessmentCard(
                            modifier = Modifier
                                .padding(16.dp)
                                .defaultMinSize(minHeight = height),
                            onClick = {
                                AssessmentResultFragment.navigationToAssessmentResult(
                                    navController,
                                    selectedAssessment.code,
                                    selectedAssessment.type
                                )
                            },
                            header = {
                                color.cardHeaderRes?.let { backgroundRes ->
                                    val title = stringResource(
                                        R.string.home_assessment_result_template,
                                        stringResource(assessmentText.cardResultRes)
                                    )
                                    val subtitle = data.riskTitle
                                    AssessmentCardHeader(backgroundRes, title, subtitle)
                                }
                            }
                        ) {
                            // The body shows the chosen insight with the same default icon as the
                            // primary card.
                            InsightCardContent(insight, assessmentIcon.defaultIcon, navController)()
                        }
                    }
                } else null
            )
        }

        // Failure state
        AssessmentCardUiState.Failure -> listOf {
            // Failure uses the same 210.dp minimum height and empty header as the Empty card. The
            // reload action is the only way out of this state from here.
            AssessmentCard(
                modifier = Modifier
                    .padding(16.dp)
                    .defaultMinSize(minHeight = 210.dp),
                onClick = {},
                header = emptyAssessmentCardContent
            ) {
                ErrorViewContent(onReloadClick)()
            }
        }
    }
}

@Composable
fun AssessmentItem(
    @DrawableRes iconDrawable: Int,
    text: String,
    state: AssessmentColor,
    onClick: () -> Unit
) {
    // The fixed 78.dp width keeps items evenly spaced in the row. Labels longer than one line are
    // cut off by maxLines.
    Column(modifier = Modifier.width(78.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AssessmentCircleIcon(iconDrawable, state, onClick)
        ElvarixMediumText(
            modifier = Modifier.padding(top = 8.dp),
            text = text,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )

    }
}


@Composable
fun AssessmentCircleIcon(
    @DrawableRes iconDrawable: Int,
    state: AssessmentColor,
    onClick: () -> Unit
) {
    // clip comes before border, background and clickable, so the fill, the outline and the click
    // indication all stay inside the 56.dp circle. Both colors come from the AssessmentColor
    // state.
    val modifier = Modifier
        .size(56.dp)
        .clip(CircleShape)
        .border(
            width = 1.dp,
            color = colorResource(id = state.iconBorderRes),
            shape = CircleShape
        )
        .background(
            color = colorResource(id = state.iconBackgroundRes)
        )
        .clickable { onClick() }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {


        // The icon has no content description, so accessibility services skip it and rely on the
        // text label drawn beneath it in AssessmentItem.
        Image(
            painter = painterResource(iconDrawable),
            contentDescription = null,
            modifier = Modifier.size(25.6.dp)
        )
    }
}
