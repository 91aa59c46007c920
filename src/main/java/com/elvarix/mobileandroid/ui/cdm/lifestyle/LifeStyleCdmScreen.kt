/*
 * Renders the lifestyle section of a CDM page: a header, then one card each for the physical
 * activity ("exercise") and dietary assessments, under a top bar with back navigation. On entry
 * the screen asks the view model for survey progress once. Each new progress state then runs
 * getHealthScore, which either loads a completed assessment's result or marks it empty.
 * ContentSection turns the progress state and the two result states into a loading indicator, an
 * error view, or cards, each showing a spinner, a retry card or the assessment with its risk
 * badge; tapping a card goes through actionClickCard, which opens the stored result or starts the
 * survey.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyProgressDetailInfo
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.ui.cdm.consultation.component.CdmHeaderSection
import com.elvarix.mobileandroid.ui.cdm.landing.LoadingView
import com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.CdmAssessmentResultFragment
import com.elvarix.mobileandroid.ui.cdm.landing.content.CdmLandingContentBadgeResult
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.utils.convertToTitleCase
import com.galralin.patient.R as PatientR

/**
 * The model parameter has a default but comes before the required headerPageContent, so callers
 * either pass headerPageContent by name or pass all three arguments.
 */
@Composable
fun LifeStyleCdmScreen(
    navController: NavController,
    model: LifestyleCdmViewModel = viewModel(),
    headerPageContent: HeaderPageContentEntity,
) {
    val systemUiController = rememberSystemUiController()
    val colorResource = colorResource(id = PatientR.color.primary_yellow)
    // Each flow is collected as lifecycle-aware state; reading its value below recomposes the
    // screen whenever the view model emits.
    val state = model.state.collectAsStateLifecycleAware()
    val stateDietary = model.stateDietary.collectAsStateLifecycleAware()
    val stateHealthScoreProgress = model.stateHealthScoreProgress.collectAsStateLifecycleAware()

    // Keyed on Unit, so the status bar colour is set and the progress request is made once when
    // the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        systemUiController.setStatusBarColor(
            color = colorResource,
        )
        model.getHealthScoreProgressDetailInfo()
    }

    // Runs again each time the progress state changes by equality, so a retry that yields a new
    // Success requests both results again; Loading and Error pass through getHealthScore without
    // effect.
    LaunchedEffect(stateHealthScoreProgress.value) {
        getHealthScore(model, stateHealthScoreProgress.value)
    }

    // TopBar is the last child of the Box, so it is drawn over the top of the scrolling column
    // instead of pushing it down.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = PatientR.color.sys_grey_1)),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
        ) {
            // The header's callback is left empty, so taps on it have no effect on this screen.
            CdmHeaderSection(headerPageContent) {}

            // A null isLowRisk falls back to false, which picks the high-risk physical activity
            // description; the trailing lambda is the retry for the progress Error state and
            // repeats the initial request.
            ContentSection(
                model,
                stateHealthScoreProgress.value,
                state.value,
                stateDietary.value,
                navController,
                headerPageContent.isLowRisk ?: false,
            ) { model.getHealthScoreProgressDetailInfo() }
        }

        // A null navbar gives an empty title; back pops the current destination off the navigation
        // stack.
        TopBar(
            title = headerPageContent.navbar ?: "",
            backgroundColor = PatientR.color.primary_white,
            onBackClick = {
                navController.popBackStack()
            },
            elevation = 0.dp,
            transparency = 0f,
        )
    }
}

// Loads the result of each completed assessment; the others are marked empty.
private fun getHealthScore(
    model: LifestyleCdmViewModel,
    state: HealthScoreProgressUiState,
) {
    // Only a Success state acts; any other progress state leaves both result states as they are.
    if (state is HealthScoreProgressUiState.Success) {
        val list = state.data
        // Status must equal "COMPLETED" exactly; an assessment missing from the list makes find
        // return null, which compares unequal, so it is treated as not taken.
        val isExerciseCompleted = list.find {
            it.code == "exercise"
        }?.status == "COMPLETED"
        val isDietaryCompleted = list.find {
            it.code == "dietary"
        }?.status == "COMPLETED"
        if (isExerciseCompleted) {
            // The exercise code goes in the first argument and the dietary code in the second,
            // with the other left empty; the retry cards in ContentSection call it the same way.
            model.getHealthScoreResult("exercise", "")
        } else {
            model.updateExerciseState(AssessmentResultUiState.Empty)
        }
        if (isDietaryCompleted) {
            model.getHealthScoreResult("", "dietary")
        } else {
            model.updateDietaryState(AssessmentResultUiState.Empty)
        }
    }
}

/**
 * Shows a fixed card with hard-coded English text, no result and an empty tap handler, so no badge
 * is drawn and tapping does nothing.
 */
@Composable
fun HeaderArticle() {
    CardItemLifeStyle(
        code = "",
        title = "Physical Activity Health Assessment",
        description = "Your current physical status, retake to get the latest insights of your health.",
        onClick = {
        },
    )
}

@Composable
fun ContentSection(
    viewModel: LifestyleCdmViewModel,
    stateHealthScoreProgress: HealthScoreProgressUiState,
    stateExercise: AssessmentResultUiState,
    stateDietary: AssessmentResultUiState,
    navController: NavController,
    isLowRisk: Boolean,
    onError: () -> Unit,
) {
    // Loading fills the area with an indicator and Error with a retry view; any progress state
    // other than these and Success renders nothing.
    when (stateHealthScoreProgress) {
        HealthScoreProgressUiState.Loading -> {
            LoadingIndicator(
                Modifier
                    .fillMaxSize()
                    .padding(vertical = 16.dp),
            )
        }

        HealthScoreProgressUiState.Error -> {
            ErrorView(onClickAction = onError)
        }

        is HealthScoreProgressUiState.Success -> {
            // Failure becomes null, which later shows a retry card; Success exposes its data;
            // Init, Loading, Empty and any other state get a default entity, so a value exists
            // while the loading check below decides whether the card is shown.
            val exercise = when (stateExercise) {
                is AssessmentResultUiState.Failure -> null
                is AssessmentResultUiState.Success -> stateExercise.data
                else -> HealthAssessmentResultEntity()
            }
            val dietary = when (stateDietary) {
                is AssessmentResultUiState.Failure -> null
                is AssessmentResultUiState.Success -> stateDietary.data
                else -> HealthAssessmentResultEntity()
            }

            // A null or EMPTY-coded result counts as not taken; for a null result these strings
            // are computed but unused, since the retry card replaces the card.
            val titleExercise = if (exercise == null || exercise.code == AssessmentCode.EMPTY) {
                stringResource(
                    R.string.cdm_lifestyle_title_not_taken_assessment,
                    stringResource(R.string.physical_activity),
                )
            } else {
                stringResource(
                    R.string.cdm_lifestyle_title_taken_assessment,
                    stringResource(R.string.physical_activity),
                )
            }
            // Only the untaken physical activity text depends on risk: low and high risk get
            // different prompts, while the taken text and both dietary texts ignore it.
            val descriptionExercise = if (exercise == null || exercise.code == AssessmentCode.EMPTY) {
                if (isLowRisk) {
                    stringResource(R.string.cdm_lifestyle_description_not_taken_assessment_physical)
                } else {
                    stringResource(R.string.cdm_lifestyle_description_not_taken_assessment_physical_high_risk)
                }
            } else {
                stringResource(R.string.cdm_lifestyle_description_taken_assessment_physical)
            }
            val titleDiet = if (dietary == null || dietary.code == AssessmentCode.EMPTY) {
                stringResource(
                    R.string.cdm_lifestyle_title_not_taken_assessment,
                    stringResource(R.string.dietary),
                )
            } else {
                stringResource(
                    R.string.cdm_lifestyle_title_taken_assessment,
                    stringResource(R.string.dietary),
                )
            }
            val descriptionDiet = if (dietary == null || dietary.code == AssessmentCode.EMPTY) {
                stringResource(R.string.cdm_lifestyle_description_not_taken_assessment_dietary)
            } else {
                stringResource(R.string.cdm_lifestyle_description_taken_assessment_dietary)
            }
            ElvarixBodyContentText(
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                text = stringResource(R.string.cdm_lifestyle_title_product),
                fontSize = 16.sp,
                color = PatientR.color.primary_black,
                fontWeight = FontWeight.SemiBold,
            )

            // Checks run in order: a null result shows the retry card, Loading or Init shows a
            // spinner, and otherwise the card appears, which covers both Success and Empty.
            if (exercise != null) {
                if (stateExercise is AssessmentResultUiState.Loading || stateExercise == AssessmentResultUiState.Init) {
                    LoadingView()
                } else {
                    // Tapping resets the view model's state and then navigates; the entity
                    // captured here decides in actionClickCard whether the result screen or the
                    // survey opens.
                    CardItemLifeStyle(
                        assessmentResult = exercise,
                        code = "exercise",
                        title = titleExercise,
                        description = descriptionExercise,
                        onClick = {
                            viewModel.resetState()
                            actionClickCard(exercise, "exercise", navController)
                        },
                    )
                }
            } else {
                // Retry requests only the exercise result and leaves the dietary card as it is.
                ErrorViewCard(onClick = {
                    viewModel.getHealthScoreResult("exercise", "")
                })
            }

            // Same order of checks as the exercise card, using the dietary state, code and retry
            // call.
            if (dietary != null) {
                if (stateDietary is AssessmentResultUiState.Loading || stateDietary == AssessmentResultUiState.Init) {
                    LoadingView()
                } else {
                    CardItemLifeStyle(
                        assessmentResult = dietary,
                        code = "dietary",
                        title = titleDiet,
                        description = descriptionDiet,
                        onClick = {
                            viewModel.resetState()
                            actionClickCard(dietary, "dietary", navController)
                        },
                    )
                }
            } else {
                ErrorViewCard(onClick = {
                    viewModel.getHealthScoreResult("", "dietary")
                })
            }

            Spacer(modifier = Modifier.height(24.dp))
        }

        else -> {}
    }
}

/**
 * Card with a title, a description, an optional risk badge and a trailing chevron; the whole white
 * surface is tappable without a ripple.
 */
@Composable
fun CardItemLifeStyle(
    code: String = "",
    title: String,
    description: String,
    assessmentResult: HealthAssessmentResultEntity? = null,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: the first padding is an outer margin outside the shadow, the click
    // area spans the white background, and the last padding insets the content within it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
            .background(Color.White)
            .noRippleClickable { onClick.invoke() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the text column the width left after the chevron, keeping the chevron at
        // the end of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            ElvarixBodyTitleTextWithColorAndFont(
                text = title,
                color = R.color.color_text_primary_dark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.padding(top = 8.dp),
                text = description,
                color = PatientR.color.sys_grey_5,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )

            // Only "dietary" gets the nutritional name; "exercise" and any other code, including
            // the empty default, use physical activity.
            val scoreName = if (code == "dietary") {
                stringResource(R.string.nutritional_cdm)
            } else {
                stringResource(R.string.physical_activity)
            }

            // The badge appears only when a result is passed and its code is not EMPTY, so
            // HeaderArticle and untaken assessments show text only.
            assessmentResult?.let {
                if (it.code != AssessmentCode.EMPTY) {
                    Column(
                        modifier = Modifier.padding(top = 12.dp),
                    ) {
                        // The badge title pairs a level label with the score name for "exercise"
                        // and a status label otherwise; for example, "dietary" gives the status
                        // string formatted with the nutritional name.
                        CdmLandingContentBadgeResult(
                            modifier = Modifier
                                .fillMaxWidth(),
                            resultAssessment = assessmentResult,
                            assessmentRisk = assessmentResult.risk,
                            title = stringResource(
                                if (code == "exercise") {
                                    R.string.cdm_lifestyle_level
                                } else {
                                    R.string.cdm_lifestyle_status
                                },
                                scoreName,
                            ),
                            riskTitle = it.riskTitle.convertToTitleCase(),
                            onClick = {},
                        )
                    }
                }
            }
        }

        // Aligns itself to the vertical centre, overriding the row's top alignment, which still
        // applies to the text column.
        Image(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ic_chevron_round_orange),
            contentDescription = "",
        )
    }
}

/**
 * The margin padding comes before the shadow, and the card has no click handler of its own; only
 * the small ErrorView's action retries.
 */
@Composable
private fun ErrorViewCard(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ErrorView(isSmall = true, onClickAction = onClick)
    }
}

/**
 * A result whose code is not EMPTY opens the result screen for that code as a lifestyle assessment
 * not reached from the survey; an EMPTY code starts the survey instead, flagged as coming from
 * CDM. Callers pass "exercise" or "dietary" as the code, which selects the assessment in both
 * cases.
 */
fun actionClickCard(
    data: HealthAssessmentResultEntity,
    code: String,
    navController: NavController,
) {
    if (data.code != AssessmentCode.EMPTY) {
        navController.navigate(
            R.id.cdmAssessmentResultFragment,
            CdmAssessmentResultFragment.getBundle(
                code = code,
                assessmentType = AssessmentType.LIFE_STYLE.enumString,
                isFromAssessmentSurvey = false,
            ),
        )
    } else {
        HealthAssessmentFragment.navigationToAssessmentSurvey(
            navController = navController,
            code = code,
            assessmentType = AssessmentType.LIFE_STYLE.enumString,
            isFromCDM = true,
        )
    }
}
