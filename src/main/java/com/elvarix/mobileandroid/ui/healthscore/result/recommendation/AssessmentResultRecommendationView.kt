/*
 * Renders the recommendations part of an assessment result screen as a vertical stack. A lab-test
 * section appears only when test ids are present, and a consult section always follows it. The
 * public composable decides which sections to show and passes the same NavController down to both
 * the recommended-tests widget and the consult card. Strings come from the app resources, while
 * several colors come from the patient module's resources, imported under a separate alias.
 */
package com.elvarix.mobileandroid.ui.healthscore.result.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.ui.healthscore.assessment.HorizontalAssessmentRecommendedTestsWidget
import com.galralin.patient.R as PatientR

@Composable
fun AssessmentResultRecommendationsView(
    testIds: List<String>?,
    navController: NavController
) {
    Column(modifier = Modifier.padding(vertical = 10.dp)) {
        // A null list and an empty list are treated alike: the whole tests section, including its
        // header and divider, is skipped and only the consult section renders.
        testIds?.takeIf { it.isNotEmpty() }?.let { tests ->
            TestsSection(tests, navController)
        }
        ConsultSection(navController)
    }
}

@Composable
private fun TestsSection(testIds: List<String>, navController: NavController) {
    ElvarixHeaderText(
        title = stringResource(id = R.string.assessment_result_lab_test_recommendations),
        fontSize = 16.sp,
        modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp)
    )

    // The title is uppercased at runtime, so the string resource itself stays in normal case for
    // every translation.
    ElvarixBodyTitleTextWithColorAndFont(
        textTitle = stringResource(id = R.string.assessment_result_test_title).uppercase(),
        colorText = PatientR.color.subtitle_survey_results,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 16.dp)
    )

    ElvarixBodyContentTextInBlack(
        text = stringResource(id = R.string.assessment_result_recommended_tests_description),
        modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp)
    )

    // Receives the already checked non-empty id list, along with the NavController so the widget
    // has navigation available.
    HorizontalAssessmentRecommendedTestsWidget(navController = navController, testIds = testIds)

    // The divider has no horizontal padding, so it spans the full width, unlike the 16dp-inset
    // texts above it.
    Divider(color = colorResource(R.color.color_divider_grey), thickness = 0.5.dp, modifier = Modifier.padding(top = 20.dp))
}

@Composable
private fun ConsultSection(navController: NavController) {
    Column(modifier = Modifier.padding(start = 16.dp, top = 15.dp, end = 16.dp)) {
        ElvarixBodyTitleTextWithColorAndFont(
            textTitle = stringResource(id = R.string.assessment_result_consult_title).uppercase(),
            colorText = PatientR.color.subtitle_survey_results,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )

        ElvarixBodyContentTextInBlack(
            text = stringResource(id = R.string.assessment_result_consult_description),
            modifier = Modifier.padding(5.dp)
        )

        // The whole card is the tap target, not just its text. fillMaxWidth stretches it across
        // the column inside that column's 16dp side padding.
        Card(
            backgroundColor = colorResource(id = PatientR.color.primary_yellow),
            shape = RoundedCornerShape(10.dp),
            modifier = Modifier
                .padding(top = 10.dp, bottom = 25.dp)
                .fillMaxWidth()
                .clickable {
                    // Navigates by resource id, so the call relies on the current navigation graph
                    // knowing that id from this screen's destination.
                    navController.navigate(R.id.to_doctor_chat_list)
                }
        ) {
            ConsultAndDoctorView()
        }
    }
}

/** Content of the consult card: doctor icon followed by the consult text. */
@Composable
private fun ConsultAndDoctorView() {
    Row(modifier = Modifier.padding(20.dp)) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text beside it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_consult_doctor),
            contentDescription = null,
            modifier = Modifier.height(35.dp),
        )
        ElvarixBodyContentTextInBlack(
            text = stringResource(R.string.assessment_result_consult_card_content),
            modifier = Modifier.padding(start = 15.dp),
        )
    }
}
