/*
 * Shows a survey step where the user picks one of four health statuses from a two-by-two grid of
 * cards. The current status comes from the view model's womenHealthState, collected through
 * collectAsStateLifecycleAware, and flows down as a plain string. Each card compares that string
 * with its own fixed key to decide whether it is drawn as selected. A tap sends the card's key
 * back up to updateWomenHealthStatus. No selection is kept in local Compose state, so the
 * highlight changes only when the view model's state emits a new value.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.womenhealth

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.personalization.survey.PersonalizationSurveyViewModel
import com.elvarix.mobileandroid.ui.personalization.survey.TextDescriptionSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.TextTitleSurvey
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR

@Composable
fun SurveyInputWomenHealth(model: PersonalizationSurveyViewModel = viewModel()) {
    // Reading .value below subscribes this composable, so each new emission recomposes the grid
    // with the updated selection.
    val currentWomenHealthStatus = model.womenHealthState.collectAsStateLifecycleAware()
    // verticalScroll keeps the title, description and both rows of cards reachable when they are
    // taller than the available height.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        TextTitleSurvey(text = stringResource(id = R.string.personal_survey_health_status_greeting))
        TextDescriptionSurvey(text = stringResource(id = R.string.personal_survey_health_status_header))
        Spacer(modifier = Modifier.height(44.dp))
        // The lambda only forwards the tapped key to the view model and adds no logic of its own.
        HealthStatusSelectedView(
            currentWomenHealthStatus = currentWomenHealthStatus.value,
            selectedWomenHealthStatus = {
                model.updateWomenHealthStatus(it)
            }
        )
    }
}

/**
 * Emits two rows and a spacer with no container of its own, so the caller's layout places them; in
 * SurveyInputWomenHealth that layout is a Column, which stacks them. Selection is plain string
 * equality, so any value other than the four keys leaves every card unhighlighted.
 */
@Composable
fun HealthStatusSelectedView(
    currentWomenHealthStatus: String,
    selectedWomenHealthStatus: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The same literal is used both for isSelected and for healthStatus. If only one of them
        // is changed, the card will report a key it never shows as selected.
        HealthStatusView(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar),
            name = stringResource(id = R.string.personal_survey_health_status_option_plan),
            isSelected = currentWomenHealthStatus == "planningToHaveChild",
            healthStatus = "planningToHaveChild",
            selectedHealthStatus = selectedWomenHealthStatus
        )
        Spacer(modifier = Modifier.width(10.dp))
        HealthStatusView(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_pregnant),
            name = stringResource(id = R.string.personal_survey_health_status_option_pregnant),
            isSelected = currentWomenHealthStatus == "pregnant",
            healthStatus = "pregnant",
            selectedHealthStatus = selectedWomenHealthStatus
        )
    }
    // This spacer sits between the two Rows and is placed by the caller's layout, which supplies
    // the vertical gap.
    Spacer(modifier = Modifier.height(10.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        HealthStatusView(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_baby_boy),
            name = stringResource(id = R.string.personal_survey_health_status_option_mother),
            isSelected = currentWomenHealthStatus == "mother",
            healthStatus = "mother",
            selectedHealthStatus = selectedWomenHealthStatus
        )
        Spacer(modifier = Modifier.width(10.dp))
        HealthStatusView(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_forbidden),
            name = stringResource(id = R.string.personal_survey_health_status_option_none),
            isSelected = currentWomenHealthStatus == "noneOfAbove",
            healthStatus = "noneOfAbove",
            selectedHealthStatus = selectedWomenHealthStatus
        )
    }
}

/**
 * Draws one fixed 140×157 dp card. A selected card gets a white fill and an accent-coloured
 * border; an unselected one is transparent with a grey border. A click always reports this card's
 * healthStatus, so tapping a card that is already selected sends the same key again.
 */
@Composable
fun HealthStatusView(
    imageVector: ImageVector,
    name: String,
    isSelected: Boolean,
    healthStatus: String,
    selectedHealthStatus: (String) -> Unit
) {
    val background = if (isSelected) Color.White else Color.Transparent
    val border =
        if (isSelected) colorResource(id = PatientR.color.accent_color) else colorResource(id = PatientR.color.sys_grey_2)
    Column(
        modifier = Modifier
            .height(157.dp)
            .width(140.dp)
            .border(
                border = BorderStroke(1.dp, border),
                shape = RoundedCornerShape(12.dp)
            )
            .background(background)
            .clickable {
                selectedHealthStatus.invoke(healthStatus)
            }
    ) {
        // Aligned to the end edge, so the check mark sits in the top-right corner above the
        // centred image and label.
        IconSelectedHealthStatusView(modifier = Modifier.align(Alignment.End), isSelected = isSelected)
        Image(
            imageVector = imageVector,
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = name,
            modifier = Modifier
                .padding(top = dimensionResource(id = PatientR.dimen.margin_10dp))
                .align(Alignment.CenterHorizontally),
            color = colorResource(id = PatientR.color.primary_black),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * When unselected, a Spacer with the same padding and 16 dp size takes the check icon's place.
 * This keeps the image and label at the same vertical position whether or not the card is
 * selected.
 */
@Composable
fun IconSelectedHealthStatusView(modifier: Modifier, isSelected: Boolean) {
    if (isSelected) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_awesome_check_circle),
            contentDescription = "",
            modifier = modifier
                .padding(
                    top = dimensionResource(id = PatientR.dimen.margin_10dp),
                    end = dimensionResource(id = PatientR.dimen.margin_10dp)
                )
                .size(16.dp)
        )
    } else {
        Spacer(
            modifier = modifier
                .padding(
                    top = dimensionResource(id = PatientR.dimen.margin_10dp),
                    end = dimensionResource(id = PatientR.dimen.margin_10dp)
                )
                .size(16.dp)
        )
    }
}

/**
 * Renders only the grid, with "mother" passed as the current status, so the bottom-left card
 * appears selected.
 */
@Preview
@Composable
fun HealthStatusPreview() {
    Column {
        // The callback just evaluates its argument and discards it, so taps in the preview change
        // nothing.
        HealthStatusSelectedView(currentWomenHealthStatus = "mother") {
            it
        }
    }
}
