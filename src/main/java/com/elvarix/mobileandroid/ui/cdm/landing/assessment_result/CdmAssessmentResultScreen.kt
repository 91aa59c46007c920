/*
 * Renders the result of one health assessment as a scrollable Compose screen and connects its
 * buttons to navigation and a retake dialog. CdmAssessmentResultScreen collects a UI state and an
 * initial-load flag from CdmAssessmentResultViewModel. On initial load it revokes the detail cache
 * and requests the detail only from that call's completion callback, and the resulting Loading,
 * Success or Failure state decides what is drawn. On success, HeaderSection, ChatDoctorSection and
 * TipsSlideShowSection are stacked in a scrolling column, with a top bar, an optional pinned
 * header card and a footer button drawn over them; these helpers are stateless and take everything
 * from the success data.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentCode
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ButtonFooter
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.carousel.slider.CardSlider
import com.elvarix.mobileandroid.ui.general.progressbar.GradientProgressBarWithPointer
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentDialog
import com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentListener
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCard
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCardHeader
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentIcon
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentScore
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentText
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.toAssessmentColor
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR

/**
 * Takes the assessment code as a String for the view model calls, and uses type only to choose the
 * footer button's label and action.
 */
@Composable
fun CdmAssessmentResultScreen(
    navController: NavController,
    fragmentManager: FragmentManager,
    type: String,
    code: String,
    viewModel: CdmAssessmentResultViewModel = viewModel()
) {
    val state by viewModel.state.collectAsStateLifecycleAware()
    val isInitialLoadState by viewModel.isInitialLoad.collectAsStateLifecycleAware()
    val systemUiController = rememberSystemUiController()
    val defaultStatusBarColor = colorResource(id = PatientR.color.primary_yellow)

    // Keyed on the initial-load flag, so the effect runs again whenever that flag changes. The
    // status bar is reset to yellow on every run, but the cache is revoked and the detail fetched
    // only while the flag is true.
    LaunchedEffect(isInitialLoadState) {
        systemUiController.setStatusBarColor(
            color = defaultStatusBarColor
        )

        if (isInitialLoadState) {
            // getAssessmentDetail is started inside onComplete, so the fetch begins only after the
            // cache revocation has finished, never alongside it.
            viewModel.revokeAssessmentDetailCache(
                code = code,
                onComplete = {
                    viewModel.getAssessmentDetail(
                        code = code,
                    )
                }
            )
        }
    }

    // Any state other than the three handled here falls into the empty else branch and draws
    // nothing.
    when (val currentState = state) {
        is AssessmentResultUiState.Loading -> {
            LoadingIndicator(
                modifier = Modifier.fillMaxSize().padding(vertical = 16.dp)
            )
        }
        is AssessmentResultUiState.Success -> {
            val assessmentResult = currentState.data
            // valueOf looks up the constant with the same name as the AssessmentCode. Every code
            // that reaches this screen therefore needs a matching constant in AssessmentIcon and
            // AssessmentText, or valueOf throws IllegalArgumentException while composing.
            val resultIcon = AssessmentIcon.valueOf(assessmentResult.code.name).defaultIcon
            val resultText = AssessmentText.valueOf(assessmentResult.code.name)

            val scrollState = rememberScrollState()
            // Fraction of the 30dp collapse distance scrolled so far
            val toolbarHeightPx = with(LocalDensity.current) { 30.dp.toPx() }
            // Worked example at density 3: the distance is 90px, so a scroll of 45px gives 0.5,
            // and any scroll of 90px or more is clamped to 1.
            val toolbarProgress = (scrollState.value / toolbarHeightPx).coerceIn(0f, 1f)
            // The toolbar content switches from yellow to white only at full collapse, with no
            // blend between the two, while transparency below follows the fraction continuously.
            val toolbarColor = if (toolbarProgress == 1f) PatientR.color.primary_white else PatientR.color.primary_yellow
            // Box children are drawn in order, so the top bar, the pinned header and the footer,
            // which come after the scrolling column, are layered above it.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The 48dp bottom padding leaves room below the last section where the footer is
                // aligned over the content.
                Column(modifier = Modifier.verticalScroll(scrollState).padding(bottom = 48.dp)) {
                    HeaderSection(
                        iconRes = resultIcon,
                        subtitleRes = resultText.resultSubtitleRes,
                        data = assessmentResult
                    )
                    ChatDoctorSection(
                        navController = navController,
                        code = assessmentResult.code
                    )
                    TipsSlideShowSection(
                        iconRes = resultIcon,
                        insights = assessmentResult.insights
                    )
                }

                TopBar(
                    contentColor = toolbarColor,
                    onBackClick = { navController.popBackStack() },
                    elevation = 0.dp,
                    transparency = toolbarProgress
                )

                // The pinned header card appears only once the toolbar has fully collapsed, 48dp
                // from the top under the bar.
                if (toolbarProgress == 1f) {
                    Column (
                        modifier = Modifier.padding(top = 48.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                    ){
                        val headerStyle = assessmentResult.risk.toAssessmentColor().cardHeaderRes
                        // If the risk maps to no card header style, nothing is pinned even at full
                        // collapse.
                        headerStyle?.let {

                            AssessmentCardHeader(headerStyle, stringResource(id = R.string.home_assessment_result_template, stringResource(id = resultText.cardResultRes)), assessmentResult.riskTitle)
                        }
                    }

                }
                // When type equals the LIFE_STYLE enum string, the button is labelled as a retake
                // and opens a confirmation dialog. Any other type navigates straight to the
                // take-another-assessment destination.
                ButtonFooter(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    title = if (type == AssessmentType.LIFE_STYLE.enumString) R.string.assessment_result_retake else R.string.assessment_result_button_label,
                    onClick = {
                        if (type == AssessmentType.LIFE_STYLE.enumString) {
                            val retakeAssessmentDialog = RetakeAssessmentDialog.newInstance(
                                assessmentCode = code
                            )
                            retakeAssessmentDialog.setRetakeAssessmentListener(
                                object : RetakeAssessmentListener {
                                    // Uses the screen's own code rather than the assessmentCode
                                    // argument. Navigation happens only after the cache revocation
                                    // completes, so the next visit to this code starts from a
                                    // cleared cache.
                                    override fun onRetake(assessmentCode: String) {
                                        viewModel.revokeAssessmentDetailCache(
                                            code = code,
                                            onComplete = {
                                                navController.navigate(R.id.action_take_another_assessment)
                                            }
                                        )
                                    }
                                }
                            )
                            retakeAssessmentDialog.show(fragmentManager, "")
                        } else {
                            navController.navigate(R.id.action_take_another_assessment)
                        }
                    }
                )
            }
        }
        is AssessmentResultUiState.Failure -> {
            // Retry fetches the detail again directly, without revoking the cache first as the
            // initial load does.
            ErrorView(null, onClickAction = {
                viewModel.getAssessmentDetail(
                    code = code,
                )
            })
        }
        else -> {

        }
    }
}

@Composable
fun HeaderSection(
    iconRes: Int,
    subtitleRes: Int,
    data: HealthAssessmentResultEntity
) {
    // Layers three children: a 220dp yellow backdrop, the result card pushed 120dp down so it
    // overlaps the backdrop's lower part, and the icon drawn last so it sits on top.
    Box {
        Surface(
            modifier = Modifier.fillMaxWidth().height(220.dp),
            color = colorResource(id = PatientR.color.primary_yellow),
            content = {},
        )
        AssessmentResultHeader(
            subtitleRes = subtitleRes,
            data = data
        )

        // The icon starts 64dp down and is 71.5dp tall, so it ends at 135.5dp and overlaps the top
        // 15.5dp of the card, which starts at 120dp.
        Image(
            modifier = Modifier
                .padding(top = 64.dp, bottom = 10.dp)
                .size(71.5.dp)
                .align(Alignment.TopCenter),
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
}

@Composable
fun AssessmentResultHeader(subtitleRes: Int, data: HealthAssessmentResultEntity) {
    Card(
        modifier = Modifier
            .fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 120.dp, bottom = 16.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            ElvarixContentSmallText(
                text = stringResource(id = subtitleRes),
                textColor = colorResource(id = PatientR.color.sys_grey_5),
                textSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth().padding(bottom = 4.dp)
            )

            ElvarixHeaderText(
                text = data.riskTitle,
                textSize = 20.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )

            val good = colorResource(id = PatientR.color.gradient_good)
            val moderate = colorResource(id = PatientR.color.gradient_moderate)
            val bad = colorResource(id = PatientR.color.gradient_bad)
            // Looked up by the code's name, so every AssessmentCode shown here needs a same-named
            // AssessmentScore constant, or valueOf throws.
            val assessmentCode = AssessmentScore.valueOf(data.code.name)
            // The score constant's mapper turns the raw risk into a step on that assessment's
            // scale, and toInt converts the result into the whole step count the progress bar
            // takes, out of maxScore.
            val mapperScore = assessmentCode.mapper(data.risk).toInt()
            // The colours are ordered good, moderate, bad, so the gradient runs from good to bad
            // along the bar.
            GradientProgressBarWithPointer(
                modifier = Modifier.padding(vertical = 16.dp),
                totalStep = assessmentCode.maxScore,
                completedStep = mapperScore,
                colors = listOf(good, moderate, bad)
            )

            ElvarixContentSmallText(
                text = data.getFormattedDescriptionText(),
                textColor = colorResource(id = PatientR.color.sys_grey_5),
                textSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 3,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun ChatDoctorSection(
    navController: NavController,
    code: AssessmentCode
) {
    // The whole card is clickable and always opens the doctor consultation home; the assessment
    // code only changes the text shown.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable {
                navController.navigate(R.id.doctorConsultationHomeFragment)
            },
        shape = RoundedCornerShape(8.dp),
        elevation = 5.dp
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(44.8.dp),
                painter = painterResource(id = R.drawable.ic_consult_doctor),
                contentDescription = null
            )

            // EXERCISE gets the personal-trainer title, DIETARY the dietitian title, and every
            // other code the general health-experts title.
            val headerTitleRes = when (code) {
                AssessmentCode.EXERCISE -> R.string.card_chat_with_personal_trainer
                AssessmentCode.DIETARY -> R.string.card_chat_with_dietitian
                else -> R.string.card_chat_with_health_experts
            }

            // EXERCISE and DIETARY share one consult-with-expert subtitle, and all other codes use
            // the health-experts subtitle.
            val headerSubtitleRes = when (code) {
                AssessmentCode.EXERCISE, AssessmentCode.DIETARY -> R.string.card_consult_with_expert
                else -> R.string.card_chat_with_health_experts_subtitle
            }

            val headerTitle = stringResource(id = headerTitleRes)

            val headerSubtitle = stringResource(id = headerSubtitleRes)

            // Weight 1f makes the text column take the remaining row width, which pushes the
            // chevron to the end of the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                ElvarixHeaderText(
                    text = headerTitle,
                    textSize = 14.sp
                )

                ElvarixContentSmallText(
                    text = headerSubtitle,
                    textColor = colorResource(id = PatientR.color.primary_black),
                    textSize = 12.sp,
                    maxLines = 1
                )
            }

            val vector = ImageVector.vectorResource(
                id = R.drawable.ic_chevron_down
            )
            // Rotating the downward chevron by -90 degrees, counterclockwise in Compose, makes it
            // point to the right.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .rotate(-90f),
                imageVector = vector,
                contentDescription = null
            )
        }
    }
}

@Composable
fun TipsSlideShowSection(
    iconRes: Int,
    insights: List<HealthAssessmentResultEntity.Insight>
) {
    // An empty insight list returns before anything is emitted, so neither the tips heading nor an
    // empty slider is shown.
    if (insights.isEmpty()) {
        return
    }
    ElvarixHeaderText(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.insight_tips),
        textSize = 16.sp
    )

    // Each insight becomes a composable lambda that wraps a TipsInsightCard in an AssessmentCard.
    // All cards show the same result icon, and the slider only receives these lambdas.
    val insightCards: List<@Composable () -> Unit> = insights.map { insight ->
        @Composable {
            AssessmentCard(
                elevation = 5.dp,
                content = {
                    TipsInsightCard(
                        insight = insight,
                        icon = iconRes
                    )
                }
            )
        }
    }

    // The trailing lambda renders each slider item by invoking the composable built for it above.
    CardSlider(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        items = insightCards
    ) { it() }
}
