/*
 * Draws one page of the assessment survey: a title, an image loaded from a URL, description text
 * and a list of options. The public page composable passes the page data and both click callbacks
 * to AssessmentPageContainer and supplies the scrolling body as its content. Page action and back
 * clicks are therefore handled by the container, not by the body. The NavController is handed down
 * unchanged through the body to each option renderer.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.options.AssessmentSurveyOptionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.AssessmentDescriptionView
import com.elvarix.mobileandroid.ui.healthscore.utils.AssessmentOptionsByType

@Composable
fun AssessmentConsultExpertPage(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickPageAction: (Int, AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit,
    navController: NavController
){
    // Modifier.weight(1f) is called inside the content lambda, so AssessmentPageContainer must run
    // that lambda in a ColumnScope or RowScope. The weight gives the body the space left over by
    // the container's other children.
    AssessmentPageContainer(
        assessmentSurveyPageUi = assessmentSurveyPageUi,
        content = {
            AssessmentConsultExpertContent(
                modifier = Modifier.weight(1f),
                assessmentSurveyPageUi = assessmentSurveyPageUi,
                navController = navController
            )
        },
        onClickPageAction = onClickPageAction,
        onClickBackAction = onClickBackAction
    )
}

@Composable
fun AssessmentConsultExpertContent(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    navController: NavController
){
    // The caller's modifier comes first, so its weight sizes the whole column. fillMaxHeight then
    // bounds the column before verticalScroll, which lets taller content scroll inside that
    // bounded area.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title becomes empty text instead of being dropped, so its top and bottom padding
        // still take up space.
        ElvarixBodyTitleText(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 18.dp)
                .fillMaxWidth(),
            text = assessmentSurveyPageUi.title ?: "",
            color = Color(0xFF1A051D),
            textAlign = TextAlign.Center
        )
        val context = LocalContext.current
        // A null imageUrl is sent to the loader as an empty string. aspectRatio sets the height
        // from the width left after the 60dp side padding: for example, a 240dp-wide slot gives
        // about 175dp of height (240 / 1.37).
        Image(
            painter =  rememberAsyncImagePainter(
                model = ImageRequest.Builder(context).data(assessmentSurveyPageUi.imageUrl ?:"").build()
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 60.dp, top = 35.dp, end = 60.dp, bottom = 24.dp)
                .aspectRatio(1.37f)
        )
        AssessmentDescriptionView(list = assessmentSurveyPageUi.mainDescriptions)
        AssessmentSurveyOptionView(
            list = assessmentSurveyPageUi.options,
            navController = navController
        )
    }
}


@Composable
fun AssessmentSurveyOptionView(
    list: List<AssessmentSurveyOptionUi>?,
    navController: NavController
){
    // A null or empty list draws nothing. Every option, including the first, gets 24dp of space
    // above it, and a null type is passed to AssessmentOptionsByType as an empty string.
    list?.forEach {
        Spacer(Modifier.height(24.dp))
        AssessmentOptionsByType(
            optionType = it.type ?: "",
            assessmentSurveyOptionUi = it,
            navController = navController
        )
    }
}
