/*
 * Renders a survey question that shows a time as large hour and minute digits under a title, and
 * opens the platform time picker dialog when the digit row is tapped. The caller owns the time:
 * the dialog is seeded from the current hour and minute, and its result goes straight back through
 * onTimePick, so the display changes only when the caller recomposes with new values. Each unit
 * passes through getPairStringColorFromTime to get its text and color, and TimeUnitComponent draws
 * the digits, an underline and a label.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.timepicker

import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.TextDescriptionTitle
import com.galralin.patient.R as PatientR

/**
 * The default modifier is applied to the tappable digit Row, not the outer Column, so replacing it
 * drops the side and top margins around the digits but leaves the full-width title unchanged.
 */
@Composable
fun TimePickerComponent(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(id = R.dimen.health_score_margin_start),
            end = dimensionResource(id = R.dimen.health_score_margin_end),
            top = dimensionResource(id = R.dimen.health_score_multi_tag_title_margin_top)
        ),
    title: String,
    hour: Int,
    minute: Int,
    onTimePick: (hour: Int, minute: Int) -> Unit
) {
    val context = LocalContext.current
    // A new dialog is built on every recomposition, so showing it always opens at the hour and
    // minute currently displayed. remember(onTimePick) keeps the wrapper lambda the same instance
    // for as long as the caller passes the same onTimePick.
    val datePickerDialog = getDialog(
        context,
        hour,
        minute,
        remember(onTimePick) {
            { selectedHour: Int, selectedMinute: Int ->
                onTimePick(selectedHour, selectedMinute)
            }
        }
    )

    Column {
        TextDescriptionTitle(title, Modifier.fillMaxWidth())

        // Because clickable comes before padding in the chain, the 32dp gap above the digits is
        // part of the tap area as well.
        Row(
            modifier = modifier
                .clickable { datePickerDialog.show() }
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Hour and minute are mapped separately, so one unit can appear grey and unset while
            // the other is black; for example, hour -1 with minute 30 shows a grey "00" hour next
            // to a black minute.
            val pairHour = getPairStringColorFromTime(hour)
            val pairMinute = getPairStringColorFromTime(minute)
            // Hour
            TimeUnitComponent(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                title = stringResource(id = R.string.survey_assessment_hour).lowercase(),
                text = pairHour.first,
                textColor = colorResource(id = pairHour.second)
            )
            // Character
            Text(
                text = ":",
                modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp),
                style = TextStyle(
                    color = colorResource(id = PatientR.color.primary_black),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Center
                )
            )
            // Minute
            TimeUnitComponent(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                title = stringResource(id = R.string.survey_assessment_minute).lowercase(),
                text = pairMinute.first,
                textColor = colorResource(id = pairMinute.second)
            )
        }
    }
}

/**
 * Returns a color resource id rather than a Color, so callers must resolve it with colorResource.
 * Only negative values take the placeholder branch, so zero is formatted normally by
 * formatTimeUnit and drawn in black.
 */
fun getPairStringColorFromTime(time: Int): Pair<String, Int> {
    return if (time < 0) {
        Pair("00", PatientR.color.sys_grey_3)
    } else {
        Pair(formatTimeUnit(time), PatientR.color.primary_black)
    }
}

/**
 * Stacks the value, a thin grey rule and a label vertically; the Column centres its children
 * vertically, but each Text overrides the horizontal Start alignment with its own centring.
 */
@Composable
fun TimeUnitComponent(
    modifier: Modifier,
    title: String,
    text: String,
    textColor: Color
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            style = TextStyle(
                color = textColor,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
        )
        // The background paints the 1dp-high rule in the same grey that getPairStringColorFromTime
        // uses for unset digits.
        Divider(
            modifier = Modifier
                .height(1.dp)
                .background(
                    color = colorResource(id = PatientR.color.sys_grey_3)
                )
        )
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp),
            style = TextStyle(
                color = colorResource(id = PatientR.color.primary_black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * The final true argument selects 24-hour mode, so hourOfDay arrives as 0 to 23. The picker view
 * passed to the listener is ignored, and only the numbers are forwarded.
 */
private fun getDialog(
    context: Context,
    hour: Int,
    minute: Int,
    onTimePick: (hour: Int, minute: Int) -> Unit
) = TimePickerDialog(
    context,
    R.style.SurveyDatePickerDialogTheme,
    { _, hourOfDay: Int, minuteOfHour: Int ->
        onTimePick.invoke(hourOfDay, minuteOfHour)
    },
    hour, minute, true
)
