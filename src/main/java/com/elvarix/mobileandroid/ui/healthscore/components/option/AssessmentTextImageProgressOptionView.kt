/*
 * Renders one survey option as a heading followed by a single-item assessment list. The list
 * section shows the option's subtitle, image and estimated time. Any null field becomes an empty
 * string before display, and a click on the list item is forwarded to the caller's onClickNextPage
 * callback.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.option

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.assessment.HealthScoreItemUi
import com.elvarix.mobileandroid.ui.healthscore.landing.AssessmentListSection
import com.elvarix.mobileandroid.ui.healthscore.model.options.AssessmentSurveyOptionUi

/**
 * The caller's modifier is applied only to the outer column, while the inner list always gets its
 * own full-width modifier.
 */
@Composable
fun AssessmentTextImageProgressOptionView(
    modifier: Modifier = Modifier,
    assessmentSurveyOptionUi: AssessmentSurveyOptionUi,
    onClickNextPage: () -> Unit
) {
    Column(
        modifier = modifier
             ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title is rendered as an empty Text, so this Text and the 18 dp gap below it are
        // still laid out.
        Text(
            assessmentSurveyOptionUi.title ?: "",
            color = Color.Black,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFamily
            ),
        )
        Spacer(modifier = Modifier.height(18.dp))
        // The single item is built from the option alone. The same image URL fills the selected,
        // unselected and assessment icon fields. The code, type and status are empty, steps are
        // zero and the item is not completed.
        AssessmentListSection(
            list = listOf(
                HealthScoreItemUi(
                    code = "",
                    name = assessmentSurveyOptionUi.subTitle ?: "",
                    type = "",
                    iconSelectedUrl = assessmentSurveyOptionUi.imageUrl ?: "",
                    iconUnselectedUrl = assessmentSurveyOptionUi.imageUrl ?: "",
                    assessmentIconUrl = assessmentSurveyOptionUi.imageUrl ?: "",
                    isCompleted = false,
                    totalSteps = 0,
                    completedSteps = 0,
                    estimatedTime = assessmentSurveyOptionUi.estimatedTime ?: "",
                    status = "",
                    tips = null
                )
            ),
            modifier = Modifier.fillMaxWidth(),
            type = null,
            itemClick = {
                onClickNextPage()
            }

        )

    }

}
