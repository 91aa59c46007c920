/*
 * Renders the body of a disclaimer-style assessment survey page: an image loaded from the page's
 * URL, main descriptions, an optional checklist of survey points, secondary descriptions and a
 * small grey footer note. The outer composable passes this body to AssessmentPageContainer
 * together with the page-action and back callbacks, so navigation and actions are handled there.
 * The body scrolls vertically inside whatever space the container leaves it.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.AssessmentDescriptionContent
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.AssessmentDescriptionView

@Composable
fun AssessmentDiseaseDisclaimerPage(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickPageAction: (Int, AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit,
) {
    // The content lambda can call weight(1f) only because it runs with a Column or Row scope as
    // its receiver. The weight makes the body fill the space left over in the container.
    AssessmentPageContainer(
        assessmentSurveyPageUi = assessmentSurveyPageUi,
        content = {
            AssessmentDiseaseDisclaimerContent(
                Modifier
                    .weight(1f),
                assessmentSurveyPageUi,
            )
        },

        onClickPageAction = onClickPageAction,
        onClickBackAction = onClickBackAction,
    )
}

@Composable
fun AssessmentDiseaseDisclaimerContent(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
) {
    // Padding comes before verticalScroll, so the 20 dp side inset stays in place while the
    // content scrolls. The bounded height given by the weight is what lets the scroll take effect.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null imageUrl is replaced with an empty string, so a request is still built. The image
        // keeps its 50 by 50 dp slot and 32 dp top padding whether or not loading succeeds.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(assessmentSurveyPageUi.imageUrl ?: "").build()
            ),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 32.dp)
                .height(50.dp)
                .width(50.dp)
        )

        Spacer(modifier = Modifier.height(20.dp))

        AssessmentDescriptionView(list = assessmentSurveyPageUi.mainDescriptions)

        // When surveyPoints is null, the whole block is skipped, including its 20 dp spacer and
        // title. A null title shows as empty text, and null points leave the title with no rows.
        assessmentSurveyPageUi.surveyPoints?.let {
            Spacer(modifier = Modifier.height(20.dp))
            AssessmentDescriptionContent(value = it.title ?: "")
            it.points?.forEach { point ->
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The row aligns to the top, so the 3 dp padding moves the 12 dp check icon
                    // down toward the first line of its text.
                    Box(
                        modifier = Modifier
                            .padding(top = 3.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_check_circle),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    AssessmentDescriptionContent(point)
                }

            }
        }

        // Secondary descriptions come right after the checklist with no spacer of their own.
        AssessmentDescriptionView(list = assessmentSurveyPageUi.secondaryDescription)

        // A null bottomDescription shows as empty text. The footer colour comes from a different R
        // class than the icon above.
        ElvarixMediumText(
            modifier = Modifier.padding(top = 18.dp, bottom = 24.dp),
            text = assessmentSurveyPageUi.bottomDescription ?: "",
            fontSize = 12.sp,
            fontColor = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
        )
    }
}
