/*
 * Renders one assessment survey option as its description block followed by a tappable yellow
 * rounded card, where a remotely loaded icon sits beside a bold title and a medium-weight
 * subtitle. The data comes from AssessmentSurveyOptionUi: descriptions go to
 * AssessmentDescriptionView, imageUrl is loaded asynchronously through Coil, and null title or
 * subTitle become empty text. Tapping the card passes the option's action to
 * HealthAssessmentUtil.performAction along with the NavController.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.option

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.model.options.AssessmentSurveyOptionUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.AssessmentDescriptionView
import com.galralin.patient.R

/**
 * The caller's modifier is applied only to the outer Column. Every inner element builds its own
 * Modifier, so callers cannot restyle the card itself.
 */
@Composable
fun AssessmentTextImageOptionView(
    modifier: Modifier = Modifier,
    navController: NavController,
    assessmentSurveyOptionUi: AssessmentSurveyOptionUi
) {
    Column(
        modifier = modifier,
    ) {
        AssessmentDescriptionView(assessmentSurveyOptionUi.descriptions)
        // The top padding comes before background, so the 12dp gap under the description is
        // neither painted yellow nor clickable. Clickable comes after background, so the whole
        // rounded yellow area responds to taps.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(colorResource(id = R.color.primary_yellow), RoundedCornerShape(10.dp))
                .clickable {
                    // A null action is turned into an empty string, so performAction always
                    // receives a non-null value.
                    HealthAssessmentUtil.performAction(assessmentSurveyOptionUi.action.orEmpty(), navController = navController)
                }
        ) {
            // The height(IntrinsicSize.Max) call gives the row the tallest child's intrinsic
            // height. This gives the image and the text column a shared height to center against
            // vertically.
            Row(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth()
            ) {
                // The icon is drawn in a fixed 34 by 36 dp box whatever size the loaded image is.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(
                            LocalContext.current
                        )
                            .data(assessmentSurveyOptionUi.imageUrl).build()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .width(34.dp)
                        .height(36.dp)
                        .align(Alignment.CenterVertically)
                )

                // With weight(1f), the text column takes all the width left after the 34dp image
                // and its own 20dp start padding. Long text then wraps inside the card instead of
                // pushing past it.
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                ) {
                    // The title and subtitle share the same size, font and color, so font weight
                    // is the only thing that sets them apart.
                    Text(
                        text = assessmentSurveyOptionUi.title.orEmpty(),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = poppinsFamily
                        ),
                        color = Color(0xFF080929)
                    )
                    Text(
                        text = assessmentSurveyOptionUi.subTitle.orEmpty(),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = poppinsFamily
                        ),
                        color = Color(0xFF080929)
                    )
                }
            }
        }
    }
}
