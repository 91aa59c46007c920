/*
 * Builds an assessment survey page showing a title, an image, descriptions and, when present,
 * required tests, all read from one AssessmentSurveyPageUi. The outer composable passes that model
 * and both click callbacks to AssessmentPageContainer, along with a content lambda that draws the
 * body. The NavController is not used here; it is threaded down to the recommended-tests widget.
 * The only state is the scroll position and the image painter, both remembered across
 * recompositions.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.elvarix.mobileandroid.ui.healthscore.assessment.VerticalAssessmentRecommendedTestsWidget
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.AssessmentDescriptionView

@Composable
fun AssessmentTestRequiredDisclaimerPage(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickPageAction: (Int, AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit,
    navController: NavController
) {
    // Modifier.weight(1f) compiles only because the content lambda runs in a Column or Row scope,
    // and it lets the body take the space left by the container's other children.
    AssessmentPageContainer(
        assessmentSurveyPageUi = assessmentSurveyPageUi,
        content = {
            AssessmentTestRequiredDisclaimerContent(
                modifier = Modifier.weight(1f),
                assessmentSurveyPageUi = assessmentSurveyPageUi,
                navController
            )
        },
        onClickPageAction = onClickPageAction,
        onClickBackAction = onClickBackAction,
    )
}


@Composable
fun AssessmentTestRequiredDisclaimerContent(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    navController: NavController
) {
    // The caller's modifier comes first, so its weight applies before the padding, and
    // verticalScroll keeps long descriptions and test lists reachable on short screens.
    Column(
        modifier = modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title is drawn as empty text, so the title's padding still takes space.
        ElvarixBodyTitleText(
            text = assessmentSurveyPageUi.title ?: "",
            modifier = Modifier
                .padding(top = 24.dp, bottom = 18.dp)
                .fillMaxWidth(),
            color = Color(0xFF1A051D),
            textAlign = TextAlign.Center
        )

        // The painter is remembered, so recompositions reuse it while the image loads
        // asynchronously, and a null imageUrl still builds a request instead of removing the
        // Image.
        val imagePainter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(data = assessmentSurveyPageUi.imageUrl ?: "")
                .build(),
        )

        // Height is width divided by 1.37, so 274dp of width gives 200dp of height.
        Image(
            painter = imagePainter,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 60.dp, end = 60.dp, top = 35.dp, bottom = 24.dp)
                .aspectRatio(1.37F)
        )

        AssessmentDescriptionView(list = assessmentSurveyPageUi.mainDescriptions)

        // When requiredTests is null, the tests widget is left out entirely.
        assessmentSurveyPageUi.requiredTests?.let {
            VerticalAssessmentRecommendedTestsWidget(
                navController = navController,
                testIds = it
            )
        }
    }
}
