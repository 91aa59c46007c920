/*
 * Draws an empty-state prompt with an illustration, a centered message and a full-width,
 * pill-shaped outlined button, stacked vertically with 16 dp gaps. The caller passes in the
 * button's click handler, which defaults to doing nothing. The preview renders the prompt in a 300
 * by 400 dp frame.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R as PatientR

@Composable
fun CardTakeAssessmentView(onClickAction: () -> Unit = {}) {
    // fillMaxSize with Center arrangement and CenterHorizontally alignment keeps the whole stack
    // centered in whatever space the parent gives it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.image_take_assessment),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The text color is read from the patient module's R, imported as PatientR, while the
        // string and drawable come from this module's R.
        ElvarixMediumText(
            text = stringResource(R.string.diagnostics_test_assessment_empty),
            fontSize = 14.sp,
            textColor = colorResource(id = PatientR.color.primary_black),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A 100 percent corner size rounds the ends fully into a pill. The border width is a
        // dimension resource and the background a transparent color resource, so only the black
        // outline shows.
        OutlinedButton(
            onClick = onClickAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            shape = RoundedCornerShape(100),
            border = BorderStroke(
                dimensionResource(id = R.dimen.my_plan_chip_border_width),
                color = colorResource(id = PatientR.color.primary_black)
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(id = PatientR.color.bg_transparent)
            )
        ) {

        }
    }
}

/**
 * Passing an empty lambda matches the default handler, so the button does nothing when tapped in
 * the preview.
 */
@Composable
@Preview(widthDp = 300, heightDp = 400)
fun CardTakeAssessmentViewPreview() {
    CardTakeAssessmentView(onClickAction = {})
}
