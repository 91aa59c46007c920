/*
 * Draws the health-assessment landing screen. The top composable reads the view model's UI state,
 * starts two loads on first composition, and shows one of three things: a loading indicator, an
 * error view with retry, or the assessment list. Tapping a list item opens the result screen if
 * that item is completed, or the survey screen if it is not. The list is one white card with
 * dividers between rows. Each row shows an icon, a name and a status block chosen by an exact
 * status string. Not-started and in-progress rows add a step progress bar, and all status text
 * goes through the shared text helper.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.general.progressbar.ProgressBar
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.healthscore.assessment.HealthScoreItemUi
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragment
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun AssessmentHealthScoreLandingPage(navController: NavController, model: HealthAssessmentLandingPageViewModel = viewModel()) {
    // Each new state emission recomposes the screen, so the `when` below always draws the latest
    // state.
    val state = model.uiState.collectAsStateLifecycleAware()
    // With a `Unit` key the effect runs once when the screen enters composition, not on every
    // recomposition, so the two loads are not repeated while state updates arrive.
    LaunchedEffect(Unit) {
        model.getFlowHealthScore()
        model.getHealthScore()
    }
    // Any state other than the three handled below falls into the empty `else` branch and draws
    // nothing.
    when(val resultData = state.value) {
        is HealthAssessmentLandingPageUiState.HealthScore -> {
            val list = resultData.list
            // The header's back action pops the navigation back stack. The item callback picks its
            // destination from `isCompleted` alone; the status string only affects how the row
            // looks.
            AssessmentLandingView(list, headerClickListener = {
                navController.popBackStack()
            }, itemClick = {healthScoreItemUi->
                if(healthScoreItemUi.isCompleted){
                    // Completed items pass their `code` and `type` to the result screen.
                    AssessmentResultFragment.navigationToAssessmentResult(navController, healthScoreItemUi.code, healthScoreItemUi.type)
                } else {
                    // Items not completed open the survey with the same `code` and `type`. So an
                    // item whose status says completed but whose `isCompleted` flag is false still
                    // goes to the survey.
                    HealthAssessmentFragment.navigationToAssessmentSurvey(navController, healthScoreItemUi.code, healthScoreItemUi.type)
                }
            })
        }

        is HealthAssessmentLandingPageUiState.Loading -> {
            LoadingIndicator(Modifier)
        }

        is HealthAssessmentLandingPageUiState.Error -> {
            // The numeric error code is converted to text for display. The retry lambda repeats
            // the same two loads, in the same order as the launched effect.
            ErrorView(resultData.code.toString(), resultData.message, {
                model.getFlowHealthScore()
                model.getHealthScore()
            }, Modifier.fillMaxSize())
        }

        else -> {

        }
    }
}

@Composable
private fun AssessmentLandingView(list: List<HealthScoreItemUi>, headerClickListener:() -> Unit = {}, itemClick:(HealthScoreItemUi) -> Unit = {_->}) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.color_background_survey))
        ) {
            // The header has a white background and a title from a string resource. Its click
            // callback is `headerClickListener`, and the last callback does nothing.
            HeaderView(Modifier.background(Color.White), stringResource(id = R.string.survey_assessment_home_title), true, false, headerClickListener, {})
            Spacer(modifier = Modifier.height(24.dp))
            // The lazy column holds a single item that contains the whole section, so every row is
            // composed together rather than one by one.
            LazyColumn {
                item {
                    // Passing `type = null` means no section title is drawn above the card.
                    AssessmentListSection(type = null, list = list, itemClick = itemClick)
                }
            }
        }
    }
}

@Composable
fun AssessmentListSection(type: AssessmentType?, list: List<HealthScoreItemUi>, itemClick:(HealthScoreItemUi) -> Unit, modifier: Modifier = Modifier
    .padding(start = 16.dp, top = 8.dp, end = 24.dp)
    .fillMaxWidth()) {
    // The title is composed only for a non-null `type`, using that type's title string resource.
    type?.let { TextSectionTitle(text = stringResource(id = type.titleResId)) }
    Card(modifier = modifier, shape = RoundedCornerShape(12.dp), backgroundColor = Color.White, elevation = 6.dp) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A divider is drawn before every row except the first, so n rows get n - 1 dividers.
            // An empty list gives an empty card.
            list.forEachIndexed { index, healthScoreItemUi ->
                if(index != 0) {
                    Divider(modifier = Modifier.padding(start = 14.dp, end = 14.dp), color = colorResource(id = com.galralin.patient.R.color.sys_grey_2) , thickness = 1.dp)
                }
                AssessmentStatusItem(healthScoreItemUi, itemClick)
            }
        }
    }
}

@Composable
private fun AssessmentStatusItem(item: HealthScoreItemUi, itemClick: (HealthScoreItemUi) -> Unit) {
    // The clickable wraps the whole row, so a tap anywhere on it passes this item to `itemClick`.
    Box(modifier = Modifier
        .clickable { itemClick(item) }) {
        // Setting the row height to `IntrinsicSize.Max` makes it as tall as its tallest child,
        // which lets the trailing arrow center against the text column.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
                .height(IntrinsicSize.Max)
        ) {
            Box(modifier = Modifier
                .size(32.dp)) {
                // The icon is loaded asynchronously from `iconUrl` and sits in a fixed 32dp box,
                // nudged down by 4dp.
                Image(painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(item.iconUrl).build()), contentDescription = "", modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 4.dp)
                )
            }
            // A weight of 1 gives the text column all the width left between the icon box and the
            // arrow.
            Column(modifier = Modifier
                .weight(1.0f)
                .padding(start = 12.dp)
            ) {
                Text(text = item.name, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = poppinsFamily), color = Color.Black)
                // Status strings must match exactly, case included. Any other value shows only the
                // name, with no status line.
                when(item.status) {
                    "COMPLETED" -> SurveyComplete()
                    "IN_PROGRESS" -> SurveyInProgress(item.completedSteps, item.totalSteps)
                    "NOT_STARTED" -> SurveyNotStarted(item.estimatedTime, item.totalSteps)
                    else -> {}
                }
            }
            // The trailing arrow is centered vertically inside the row.
            Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow), contentDescription = "", modifier = Modifier.align(Alignment.CenterVertically))
        }
    }

}

@Composable
fun SurveyNotStarted(estimatedTime: String, totalSteps: Int) {
    // A current step of 0 is passed, so the bar shows no progress. The estimated time is shown
    // next to a clock icon.
    AssessmentProgressBar(0, totalSteps)
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_clock), contentDescription = "")
        TextProgress(modifier = Modifier.align(Alignment.CenterVertically), estimatedTime)
    }
}
@Composable
private fun SurveyInProgress(currentStep: Int, totalSteps: Int) {
    // The completed and total step counts are passed to the bar unchanged, for example 2 of 5.
    AssessmentProgressBar(currentStep, totalSteps)
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        TextProgress(modifier = Modifier.align(Alignment.CenterVertically), stringResource(id = R.string.survey_assessment_in_progress))
    }
}
@Composable
private fun SurveyComplete() {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle_outline_green), contentDescription = "")
        TextProgress(modifier = Modifier.align(Alignment.CenterVertically), stringResource(id = R.string.survey_assessment_complete))
    }
}

@Composable
private fun AssessmentProgressBar(currentStep: Int, totalSteps: Int) {
    // The bar has a fixed width of 100dp and a height of 4dp, with a grey track and the accent
    // color for progress.
    ProgressBar(modifier = Modifier.width(100.dp), currentStep = currentStep, totalStep = totalSteps, heightProgressBar = 4.dp, colorBackground = colorResource(id = com.galralin.patient.R.color.sys_grey_2), colorProgress = colorResource(id = com.galralin.patient.R.color.accent_color))
}

@Composable
private fun TextProgress(modifier: Modifier, text: String) {
    // The 4dp start padding keeps the text apart from any icon placed before it. The caller's
    // modifier comes first in the chain.
    Text(text = text, modifier = modifier
        .padding(start = 4.dp, top = 3.dp), color = colorResource(id = com.galralin.patient.R.color.sys_grey_5), textAlign = TextAlign.Center, style = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = poppinsFamily))
}

@Composable
private fun TextSectionTitle(text: String, modifier: Modifier = Modifier.fillMaxWidth().padding(start = 16.dp)) {
    // Unlike `TextProgress`, the color here is set inside the `TextStyle` rather than as a
    // separate argument.
    Text(text = text, modifier = modifier
        , style = TextStyle(color = colorResource(id = R.color.color_health_score_title), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = poppinsFamily))
}
