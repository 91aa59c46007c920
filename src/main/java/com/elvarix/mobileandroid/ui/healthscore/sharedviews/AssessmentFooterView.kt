/*
 * Draws an elevated, white, full-width card that serves as the footer of an assessment survey
 * page, with optional caller content stacked above a full-width rounded "next" button.
 * AssessmentFooterView passes the enabled flag and the page action's title to FooterButton. It
 * wraps the callback so that a click hands back the same AssessmentSurveyPageActionUi it received.
 * FooterButton picks black-and-white or grey colour resources based on the enabled flag.
 */
package com.elvarix.mobileandroid.ui.healthscore.sharedviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.healthscore.model.action.AssessmentSurveyPageActionUi
import com.galralin.patient.R

@Composable
fun AssessmentFooterView(
    modifier: Modifier = Modifier,
    assessmentPageActionUi: AssessmentSurveyPageActionUi,
    enabledNextButton: Boolean,
    onClickButtonNext: (AssessmentSurveyPageActionUi) -> Unit,
    retakeAssessment: @Composable ColumnScope.() -> Unit = {}
) {
    Card(
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White),
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 50.dp,
                vertical = 20.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Because retakeAssessment runs inside the padded, centred Column, anything it emits
            // appears above the button; the default lambda emits nothing, leaving only the button.
            retakeAssessment()
            // A null title becomes an empty string, so the button still renders, just without a
            // label.
            FooterButton(
                enabledNextButton,
                onClickButtonNext = { onClickButtonNext(assessmentPageActionUi) },
                assessmentPageActionUi.title.orEmpty()
            )
        }
    }
}

@Composable
fun FooterButton(
    enabled: Boolean,
    onClickButtonNext: () -> Unit,
    buttonText: String
) {
    var colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.primary_black)
    )
    // The text colour is passed to ElvarixButtonText directly, so it must be swapped here by hand
    // for the disabled state.
    var textColor = colorResource(R.color.primary_white)

    // When disabled, the background and text colours switch to grey resource values.
    if (!enabled) {
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.sys_grey_2)
        )
        textColor = colorResource(R.color.sys_grey_5)
    }

    // Taps reach onClickButtonNext only while enabled is true, because a disabled Button ignores
    // clicks.
    Button(
        onClick = { onClickButtonNext() },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = colors,
    ) {
        ElvarixButtonText(text = buttonText, color = textColor)
    }
}
