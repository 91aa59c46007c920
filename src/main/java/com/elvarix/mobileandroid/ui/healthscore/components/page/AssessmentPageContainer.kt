/*
 * Wraps one assessment survey page in a themed column on the survey background color, with padding
 * that lifts it above the on-screen keyboard. The column holds a header, the caller's content and,
 * when the page defines one, a footer. The system back press and the header's back button both go
 * to the same callback.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.AssessmentFooterView
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView

@Composable
fun AssessmentPageContainer(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    content: @Composable (ColumnScope.() -> Unit),
    headerColor: Color = Color.White,
    enableNextButton: Boolean = true,
    enabledButtonClose: Boolean = false,
    onClickPageAction: (Int, AssessmentSurveyPageActionUi) -> Unit,
    onClickBackAction: () -> Unit,
    onClickCloseAction: (() -> Unit)? = null
){
    // Always enabled, so the system back press calls onClickBackAction instead of the default back
    // handling.
    BackHandler(true) {
        onClickBackAction()
    }

    MaterialTheme {
        Column(
            modifier = Modifier
                .imePadding()
                .fillMaxWidth()
                .background(colorResource(id = R.color.color_background_survey))
        ) {
            // A null header shows as an empty title. The close tap does nothing when no
            // onClickCloseAction is given.
            HeaderView(
                modifier = Modifier.background(headerColor),
                headerTitle = assessmentSurveyPageUi.header ?: "",
                enabledButtonBack = true,
                enabledButtonClose = enabledButtonClose,
                onClickButtonBack = {
                    onClickBackAction()
                },
                onClickButtonClose = {
                    onClickCloseAction?.invoke()
                }
            )
            // Runs in ColumnScope, so the caller's content can use column modifiers such as
            // weight.
            content()
            // The footer is shown only when the page has a pageAction.
            assessmentSurveyPageUi.pageAction?.run {
                // With pageNo 3, a Next tap calls onClickPageAction(3, action). With a null
                // pageNo, the lambda returns early and the tap does nothing.
                AssessmentFooterView(
                    modifier = Modifier.align(Alignment.End),
                    assessmentPageActionUi = assessmentSurveyPageUi.pageAction,
                    enabledNextButton = enableNextButton,
                    onClickButtonNext = {onClickPageAction(assessmentSurveyPageUi.pageNo ?: return@AssessmentFooterView, it)}
                )}
        }
    }
}
