/*
 * Renders a small rounded badge showing a title followed by a risk label, both coloured according
 * to an optional assessment risk. The risk is mapped to a status whose background and text colour
 * resources tint the box and the risk label. When no risk is given, both colours fall back to
 * green resources. The badge can respond to taps through the click callback.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.utils.convertToTitleCase
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R as PatientR

/**
 * When the caller passes no riskTitle, it is taken from resultAssessment and passed through
 * convertToTitleCase. If both are absent, the label is empty, so only the title and a trailing
 * space show.
 */
@Composable
fun CdmLandingContentBadgeResult(
    modifier: Modifier = Modifier,
    resultAssessment: HealthAssessmentResultEntity? = null,
    assessmentRisk: AssessmentRisk? = null,
    title: String = stringResource(R.string.home_assessment_diabetes_cdm),
    riskTitle: String = resultAssessment?.riskTitle.orEmpty().convertToTitleCase(),
    isClickable: Boolean = true,
    onClick: () -> Unit
) {
    val status = assessmentRisk?.toBadgeResultStatus()

    // A null assessmentRisk gives a null status, so the badge uses the light green background and
    // green status text.
    val backgroundColorRes = status?.backgroundColorRes ?: PatientR.color.bg_green_light
    val textColorRes = status?.textColorRes ?: PatientR.color.status_green

    // When isClickable is false, the plain Modifier is used, so taps do nothing and onClick is
    // never called.
    val clickableModifier = if (isClickable) {
        Modifier.rippleClickable { onClick() }
    } else {
        Modifier
    }

    // The click handling and background are built on a fresh Modifier chain. The caller's modifier
    // is applied to the inner Row instead, so its settings act inside the coloured box.
    Box(
        modifier = clickableModifier.background(
            color = colorResource(backgroundColorRes),
            shape = RoundedCornerShape(6.dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                fontSize = 10.sp,
                fontFamily = poppinsFamily,
                text = buildAnnotatedString {

                    // The title is always primary black at normal weight, and only the risk label
                    // takes the status colour in semi-bold.
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = PatientR.color.primary_black),
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(title)
                    }

                    append(" ")

                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = textColorRes),
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(riskTitle)
                    }
                },
                lineHeight = 16.sp
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CdmLandingContentBadgeResultPreview() {
    // No assessmentRisk is passed, so the preview shows the green fallback colours with the
    // default title.
    CdmLandingContentBadgeResult(
        riskTitle = "Below Average",
        onClick = {}
    )
}
