/*
 * Shows a survey option as a heading, then a take-panel widget given the option's value and the
 * nav controller, then the description lines. Whether the option has a title decides which text
 * becomes the heading. The same check decides whether the descriptions are listed below.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.option

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.navigation.NavController

import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentTakePanelWidget
import com.elvarix.mobileandroid.ui.healthscore.model.options.AssessmentSurveyOptionUi

@Composable
fun CustomOptionView(
    modifier: Modifier = Modifier,
    navController: NavController,
    assessmentSurveyOptionUi: AssessmentSurveyOptionUi
) {
    Column(
        modifier = modifier
             ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a title, the title is the heading. Without one, the first description is used
        // instead, or an empty string when descriptions are null or empty. For example, a null
        // title with descriptions ["A","B"] shows "A" as the heading.
        Text(
            if (assessmentSurveyOptionUi.title != null) {
                assessmentSurveyOptionUi.title ?: ""
            } else {
                assessmentSurveyOptionUi.descriptions?.firstOrNull() ?: ""
            },
            color = Color.Black,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFamily
            ),
        )
        AssessmentTakePanelWidget(
            assessmentSurveyOptionUi.value  ?: "",
            navController = navController
        )
        Spacer(modifier = Modifier.height(18.dp))

        // Descriptions are listed only when a title exists, so in the example above "B" is never
        // shown. Each line gets a trailing newline, which adds blank space under it.
        if (assessmentSurveyOptionUi.title != null) {
            assessmentSurveyOptionUi.descriptions?.forEach {
                Text(
                    it+"\n",
                    color = Color.Black,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = poppinsFamily
                    ),
                )
            }
        }

    }

}
