/*
 * Renders the landing page of a health assessment survey: AssessmentLandingPage wraps
 * AssessmentLandingContent in AssessmentPageContainer, which also receives the page action and
 * back callbacks. The content shows the page title above the page's options, and
 * AssessmentOptionsByType draws each option according to its type. Every option gets the same
 * onClickNextPage lambda, which always reports a fixed action through onClickPageAction rather
 * than one taken from the page data.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.options.AssessmentSurveyOptionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.utils.AssessmentOptionsByType

@Composable
fun AssessmentLandingPage(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickPageAction: (Int, AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit,
    navController: NavController,
) {
    AssessmentPageContainer(
        assessmentSurveyPageUi = assessmentSurveyPageUi,
        content = {
            AssessmentLandingContent(
                modifier = Modifier.weight(1f),
                assessmentSurveyPageUi = assessmentSurveyPageUi,
                onClickNextPage = {
                    // Continue the survey on the next page
                    onClickPageAction.invoke(
                        1,
                        AssessmentSurveyPageActionUi("", "CONTINUE_SURVEY", "2")
                    )
                },
                navController = navController,
            )
        },
        onClickPageAction = onClickPageAction,
        onClickBackAction = onClickBackAction
    )
}

@Composable
fun AssessmentLandingContent(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickNextPage: () -> Unit,
    navController: NavController,
) {

    // Padding comes before verticalScroll, so the 20.dp side margins stay fixed outside the
    // scrolling area, and fillMaxHeight takes the height the weighted modifier allows.
    Column(
        modifier = modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ElvarixBodyTitleText(
            text = assessmentSurveyPageUi.title.orEmpty(),
            color = Color(0xFF1A051D),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )

        OptionView(
            list = assessmentSurveyPageUi.options,
            onClickNextPage = onClickNextPage,
            navController = navController
        )

    }
}

@Composable
private fun OptionView(
    list: List<AssessmentSurveyOptionUi>?,
    onClickNextPage: () -> Unit,
    navController: NavController,
) {
    // The string is read once outside the loop and reused for every separator.
    val textOr = stringResource(R.string.survey_assessment_or)
    // A null list renders nothing below the title, and an empty list does the same.
    list?.let { options ->
        options.forEachIndexed { index, option ->
            Spacer(modifier = Modifier.height(16.dp))

            // Separator text between consecutive options
            if (index != 0) {
                ElvarixBodyTitleText(
                    text = textOr,
                    color = Color(0xFF1A051D),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )
            }

            AssessmentOptionsByType(
                optionType = option.type.orEmpty(),
                navController = navController,
                assessmentSurveyOptionUi = option,
                onClickNextPage = onClickNextPage
            )
        }
    }

}
