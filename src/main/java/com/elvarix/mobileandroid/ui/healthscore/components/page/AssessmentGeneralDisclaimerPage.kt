/*
 * Renders the general-disclaimer page of the health-score assessment by giving
 * AssessmentPageContainer a content slot, while page and back clicks pass straight to the caller's
 * callbacks. The slot shows the page's title and main descriptions in a padded column, then its
 * bottom description as a separate small grey text.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.elvarix.mobileandroid.ui.healthscore.model.page.AssessmentSurveyPageUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.AssessmentDescriptionView
import com.galralin.patient.R

/**
 * Modifier.weight only compiles inside a row or column scope, so the container must call this
 * content lambda in one; the weighted part then fills the space left by unweighted siblings.
 */
@Composable
internal fun AssessmentGeneralDisclaimerPage(
    assessmentSurveyPageUi: AssessmentSurveyPageUi,
    onClickPageAction: (
        id: Int,
        assessmentSurveyPageActionUi: AssessmentSurveyPageActionUi
    ) -> Unit,
    onClickBackAction: () -> Unit
) = AssessmentPageContainer(
    assessmentSurveyPageUi = assessmentSurveyPageUi,
    content = {
        AssessmentGeneralDisclaimerContent(
            modifier = Modifier.weight(1f),
            assessmentSurveyPageUi = assessmentSurveyPageUi
        )
    },
    onClickPageAction = onClickPageAction,
    onClickBackAction = onClickBackAction
)

@Composable
fun AssessmentGeneralDisclaimerContent(
    modifier: Modifier,
    assessmentSurveyPageUi: AssessmentSurveyPageUi
) {
    // Only this column receives the caller's modifier, so only it carries the weight.
    Column(
        modifier = modifier
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title becomes an empty string, so the text and its padding still take space.
        ElvarixBodyTitleText(
            text = assessmentSurveyPageUi.title.orEmpty(),
            modifier = Modifier
                .padding(top = 32.dp, bottom = 18.dp),
            color = Color(0xFF1A051D)
        )
        AssessmentDescriptionView(
            list = assessmentSurveyPageUi.mainDescriptions
        )
    }
    // This text is emitted after the column, not inside it, so the caller's scope places it after
    // the weighted column along that scope's axis.
    ElvarixMediumText(
        text = assessmentSurveyPageUi.bottomDescription.orEmpty(),
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, top = 18.dp, bottom = 24.dp),
        fontSize = 12.sp,
        color = colorResource(R.color.sys_grey_5)
    )
}
