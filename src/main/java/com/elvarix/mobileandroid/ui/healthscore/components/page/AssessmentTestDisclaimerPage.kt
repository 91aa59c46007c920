/*
 * Shows the disclaimer page of the health assessment survey inside the shared page container,
 * which receives the page data and both click callbacks. The page body is a scrolling list built
 * from the page model: a fixed heading, the optional mainDescriptions, the model's test items, and
 * a fixed note on how long the test takes.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.ui.healthscore.components.testitem.TestItemsListView
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi

/**
 * Adds no state or handling of its own; both callbacks pass straight through to the container.
 */
@Composable
fun AssessmentTestDisclaimerPage(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickPageAction: (Int, AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit
) {
    // The content lambda uses Modifier.weight, so the container must run it in a Column or Row
    // scope; weight(1f) lets the disclaimer take whatever space is left there.
    AssessmentPageContainer(
        assessmentSurveyPageUi = assessmentSurveyPageUi,
        content = {
            AssessmentTestDisclaimerContent(
                modifier = Modifier.weight(1f),
                assessmentSurveyPageUi = assessmentSurveyPageUi
            )
        },
        onClickPageAction = onClickPageAction,
        onClickBackAction = onClickBackAction,
    )
}

@Composable
fun AssessmentTestDisclaimerContent(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Giving the list weight(1f) inside the Column bounds its height, so it scrolls rather
        // than growing with its items; the 20dp side padding applies to every item.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp, end = 20.dp),
        ) {
            item {
                Text(
                    text = "Health assessment test",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // A null or empty list adds no description items, and the test items then follow
            // directly after the heading.
            if (!assessmentSurveyPageUi.mainDescriptions.isNullOrEmpty()) {
                item {
                    ElvarixBodyTitleText(
                        Modifier.padding(top = 20.dp),
                        text = assessmentSurveyPageUi.mainDescriptions.firstOrNull() ?: "",
                        fontSize = 12.sp,
                        color = Color.Black
                    )
                }
                // With three descriptions this yields the title, a 4dp spacer, then indices 1 and
                // 2 as body text; with only one description, just the title appears and no spacer
                // is added.
                if (assessmentSurveyPageUi.mainDescriptions.size > 1) {
                    item { Spacer(Modifier.height(4.dp)) }
                    // The first description is shown as the title above; the rest follow as body text.
                    for (index in 1 until assessmentSurveyPageUi.mainDescriptions.size) {
                        item {
                            ElvarixBodyContentText(
                                Modifier.padding(top = 4.dp),
                                text = assessmentSurveyPageUi.mainDescriptions[index],
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
            item {
                TestItemsListView(
                    modifier = Modifier.padding(top = 32.dp),
                    listTestItem = assessmentSurveyPageUi.testItem
                )
            }
            // Always appended last, 50dp below the test items, whatever the model holds.
            item {
                Text(
                    text = "Proceed the assessment test, the whole process will take 15-30 minutes to complete.",
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 50.dp)
                )
            }
        }
    }
}
