/*
 * Shows one assessment's insight card, whose content comes from a view model's state. When this
 * composable first runs, and again whenever data changes, it asks the view model to load the card
 * for the assessment code. It then reads uiState and picks what to draw: a bordered blank
 * placeholder while loading, the insights section once loaded, or nothing when hidden. Tapping the
 * loaded section opens the assessment result screen for the same code and type.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.healthscore.model.result.InsightsUi
import com.elvarix.mobileandroid.ui.healthscore.model.result.SurveyResultUi
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragment
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.InsightsSection
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun AssessmentInsightSection(
    data: InsightSectionData?,
    modifier: Modifier,
    navController: NavController,
    model: AssessmentInsightSectionViewModel = viewModel()
) {

    // Keyed on data, so a new InsightSectionData restarts the load; a null data still requests a
    // card, with an empty code.
    LaunchedEffect(data) {
        model.getInsightCard(data?.code.orEmpty())
    }

    // A new state from the view model redraws this block, and the when covers every state, so each
    // new state needs its own branch here.
    when (val state = model.uiState.collectAsStateLifecycleAware().value) {
        is AssessmentInsightSectionUiState.Loading -> {
            InsightLoading(modifier = modifier)
        }

        is AssessmentInsightSectionUiState.Insight -> {
            InsightContent(
                modifier = modifier,
                code = data?.code,
                iconUrl = data?.assessmentIconUrl,
                insights = state.insights,
                result = state.result,
                assessmentType = data?.assessmentType.orEmpty(),
                navController = navController
            )
        }

        is AssessmentInsightSectionUiState.Hidden -> {
            // Hidden draws nothing, so the section takes no space.
            EmptyView()
        }
    }
}

@Composable
fun EmptyView() {
}

@Composable
fun InsightContent(
    modifier: Modifier,
    code: String?,
    iconUrl: String?,
    insights: List<InsightsUi>?,
    result: SurveyResultUi? = null,
    navController: NavController,
    assessmentType: String
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        border = BorderStroke(1.dp, Color(0xFFEFEFEF)),
        color = Color.White,
        elevation = 0.dp
    ) {
        InsightsSection(
            list = insights,
            assessmentIconUrl = iconUrl.orEmpty(),
            result = result
        ) {
            // This is the section's click callback; a null code is sent as an empty string.
            AssessmentResultFragment.navigationToAssessmentResult(
                navController = navController,
                code = code.orEmpty(),
                assessmentType = assessmentType
            )
        }
    }
}

@Composable
fun InsightLoading(modifier: Modifier) {
    // Uses the same border and colours as InsightContent so the placeholder matches the loaded
    // card, and the 60dp minimum height keeps the empty box visible.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp),
        shape = RectangleShape,
        border = BorderStroke(1.dp, Color(0xFFEFEFEF)),
        color = Color.White,
        elevation = 0.dp
    ) {}
}
