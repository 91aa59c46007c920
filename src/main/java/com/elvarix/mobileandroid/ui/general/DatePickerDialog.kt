/*
 * Shows a dialog at the bottom of the screen with a month calendar, where the user picks one day
 * and confirms it with a button. A remembered Calendar holds the shown month, and the chevrons
 * change it in place. A separate Date state is rewritten after each change so that Compose
 * recomposes, and the header, the grid and the enabled-day rules are then recomputed from the
 * changed Calendar. The optional minimum and maximum dates and isSkipMinDateToday decide which
 * days can be tapped. Tapping a day only updates the remembered selection; the caller receives it
 * through onDateSelected when the button is pressed, followed by onDismissRequest.
 */
package com.elvarix.mobileandroid.ui.general

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun DatePickerDialog(
    datePickerFrom: DatePickerFrom,
    selectedDate: Date? = null,
    minimumAvailableDate: LocalDate? = null,
    maximumAvailableDate: LocalDate? = null,
    isSkipMinDateToday: Boolean = false,
    onDateSelected: (Date?) -> Unit,
    onDismissRequest: () -> Unit,
) {

    // Turning off usePlatformDefaultWidth lets the Column below fill the screen width instead of
    // the platform's narrower dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {

        // Inside a Compose Dialog the content view's parent gives access to the dialog window; the
        // cast throws if this content is hosted anywhere else. The bottom gravity anchors the
        // sheet to the screen's lower edge.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        dialogWindowProvider.window.setGravity(Gravity.BOTTOM)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .background(Color.White)
                .padding(horizontal = 16.dp),
        ) {

            // Draws a small grey handle bar centred at the top of the sheet; it has no gesture
            // attached.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(104.dp)
                    .height(4.dp)
                    .background(Color(0xFFE0E0E0))
                    .align(Alignment.CenterHorizontally)
            )

            // Kept across recompositions so a tapped day survives month changes; it starts from
            // the passed selectedDate, or null when none is passed.
            val selectedLocalDate = remember { mutableStateOf(selectedDate?.toLocalDate()) }
            // This is rebuilt on every recomposition, but only the first instance reaches the
            // remember below. For HEALTH_PLAN_DASHBOARD the grid opens on the selected date, or on
            // now when there is none; other callers keep the current time set by getInstance.
            val calendar = Calendar.getInstance().apply {
                when (datePickerFrom) {
                    DatePickerFrom.HEALTH_PLAN_DASHBOARD -> time = selectedDate ?: Date()
                    else -> Date()
                }
            }
            // The Calendar is changed in place by add(), so assigning this state never changes and
            // cannot trigger recomposition by itself.
            val calendarState = remember { mutableStateOf(calendar) }
            // Holds a Date snapshot of the shown month. Each chevron writes a new Date here, and
            // that write is what makes the header and the grid redraw.
            val calendarTimeState = remember { mutableStateOf(calendarState.value.time) }

            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                ElvarixStandardText(
                    text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendarTimeState.value),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .weight(1f),
                    color = colorResource(com.galralin.patient.R.color.normal_text),
                    maxLines = 1
                )

                Icon(
                    painter = painterResource(id = com.galralin.patient.R.drawable.ic_chevron_left),
                    contentDescription = "id",
                    tint = colorResource(com.galralin.patient.R.color.accent_color),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            // add() rolls the year over as needed, for example January 2024 minus
                            // one month gives December 2023, and the day of month is clamped to
                            // the new month's length.
                            calendarState.value.apply {
                                add(Calendar.MONTH, -1)
                                // Without this assignment the Calendar would change but nothing
                                // would recompose.
                                calendarTimeState.value = calendarState.value.time
                            }
                        }
                )
                Icon(
                    painter = painterResource(id = com.galralin.patient.R.drawable.ic_chevron_right),
                    contentDescription = "id",
                    tint = colorResource(com.galralin.patient.R.color.accent_color),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            calendarState.value.apply {
                                // Same as the previous chevron, one month forward; the snapshot
                                // must be refreshed after add().
                                add(Calendar.MONTH, 1)
                                calendarTimeState.value = calendarState.value.time
                            }
                        }
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                val simpleDateFormat = SimpleDateFormat("EEE", Locale.getDefault())
                // Calendar.DAY_OF_WEEK values 1 to 7 run from Sunday to Saturday, so the headers
                // always start on Sunday, whatever the locale's first weekday; the grid offset
                // below uses the same Sunday start.
                val daysOfWeek = (1..7).mapNotNull { dayIndex ->
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.DAY_OF_WEEK, dayIndex)
                    simpleDateFormat.format(calendar.time)
                }
                for (i in daysOfWeek) {
                    ElvarixStandardText(
                        text = i.uppercase(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .weight(1f),
                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                        maxLines = 1
                    )
                }
            }

            // Despite its name, this is the year of the shown month, not the real current year.
            val currentYear = calendarState.value.get(Calendar.YEAR)
            val daysInMonth = calendarState.value.getActualMaximum(Calendar.DAY_OF_MONTH)
            val firstDayOfMonth = calendarState.value.clone() as Calendar
            firstDayOfMonth.set(Calendar.DAY_OF_MONTH, 1)
            // This maps Sunday (1) to 0 and Saturday (7) to 6, which gives the number of blank
            // cells before day 1. A month starting on Wednesday (4) gets (4 + 6) % 7 = 3 blank
            // cells.
            val firstDayOfWeek = (firstDayOfMonth.get(Calendar.DAY_OF_WEEK) + 6) % 7

            // The real current month and the shown month are both formatted with the same pattern,
            // so comparing the two strings tells whether today's month is on screen.
            val currentTime = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(
                Calendar
                    .getInstance().time
            )
            val calendarTime =
                SimpleDateFormat(
                    "MMMM yyyy",
                    Locale.getDefault()
                ).format(calendarTimeState.value)
            // Today's day of month as unpadded text, compared with each cell's text to find
            // today's cell.
            val currentDay =
                SimpleDateFormat(
                    "d",
                    Locale.getDefault()
                ).format(Calendar.getInstance().time)


            val isDateToday = currentTime == calendarTime

            // Negative: minimum month lies before the shown month, zero: same month
            val minimumYear = minimumAvailableDate?.year
            // With no minimum every shown month counts as after it. When the years differ, only
            // the years are compared; otherwise the minimum's month is made 0-based to match
            // Calendar.MONTH.
            val pastMonthsComparison = when {
                minimumAvailableDate == null -> -1
                minimumYear != currentYear -> minimumYear!!.compareTo(currentYear)
                else -> (minimumAvailableDate.month.value - 1).compareTo(calendarState.value.get(Calendar.MONTH))
            }
            // Positive: maximum month lies after the shown month, zero: same month
            val maximumYear = maximumAvailableDate?.year
            // With no maximum every shown month counts as before it; the rest works like the
            // minimum comparison.
            val maximumMonthsComparison = when {
                maximumAvailableDate == null -> 1
                maximumYear != currentYear -> maximumYear!!.compareTo(currentYear)
                else -> (maximumAvailableDate.month.value - 1).compareTo(calendarState.value.get(Calendar.MONTH))
            }
            // The shown Calendar's day of month, which starts as today or the selected day. By
            // default it is the lower bound for enabled days in the shown month.
            val calendarTimeDate = calendarState.value.get(Calendar.DAY_OF_MONTH)
            val minimumTimeDate = minimumAvailableDate?.dayOfMonth ?: 1
            val maximumTimeDate = maximumAvailableDate?.dayOfMonth ?: 31
            val currentCalendarTime = calendarTimeState.value.toLocalDate()
            val minimumYearValue = minimumAvailableDate?.year ?: 0
            // True only when the bounds span more than one year (always so with no maximum) and the
            // shown year is not the minimum's year.
            val isDiffYear = minimumYearValue < (maximumAvailableDate?.year ?: Int.MAX_VALUE) &&
                    currentCalendarTime.year != minimumYearValue
            // The month number is 1-based, and 0 when there is no minimum, so with no minimum
            // isDiffMonth holds for every shown month. The comparison uses the month number only
            // and ignores the year: with a December minimum, a January in a later year relies on
            // isDiffYear instead.
            val minimumMonth = minimumAvailableDate?.month?.value ?: 0
            val isDiffMonth = minimumMonth < currentCalendarTime.month.value &&
                    (currentCalendarTime.month.value != minimumMonth || isDiffYear)

            // Scrolling is turned off because the grid shows a single month at a fixed size inside
            // the sheet.
            LazyVerticalGrid(
                columns = GridCells.Fixed(7),
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement =
                Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                contentPadding = PaddingValues(
                    top = 8.dp,
                    bottom = 16.dp
                ),
                userScrollEnabled = false
            ) {
                // The cell count covers the blank cells plus every day. With 3 blanks and 31 days
                // there are 34 cells; index 3 shows "1" and index 33 shows "31".
                items(daysInMonth + firstDayOfWeek) { index ->
                    val day = if (index in firstDayOfWeek..daysInMonth + firstDayOfWeek) {
                        index
                    } else {
                        // First row days before the first day of the month
                        -1
                    }
                    // The shown number is the index less the blanks, plus one; blank cells get
                    // empty text.
                    val text =
                        if (day == -1) "" else (day - firstDayOfWeek + 1).toString()

                    // Only in the minimum's own month are the day numbers checked; the empty text
                    // of blank cells is read as 0 so that toInt() does not throw.
                    val isAfterMinimum = if (pastMonthsComparison == 0) {
                        text.ifEmpty { "0" }.toInt() >= minimumTimeDate
                    } else {
                        pastMonthsComparison < 0
                    }

                    // day - firstDayOfWeek is the day number minus one, so a maximum on the 15th
                    // enables days 1 to 15.
                    val isBeforeMaximum = if (maximumMonthsComparison == 0) {
                        maximumTimeDate > day - firstDayOfWeek
                    } else {
                        maximumMonthsComparison > 0
                    }

                    // With the flag set, the minimum date's day of month replaces the Calendar's
                    // day as the cut-off for past days; with no minimum that is 1, so no day
                    // counts as past.
                    val minimumDay = if (isSkipMinDateToday) minimumTimeDate else calendarTimeDate
                    // Blank cells also count as past here, and they are never clickable anyway.
                    val isPastDay = !(text.isNotEmpty() && text.toInt() >= minimumDay)
                    // A past day is still allowed when the shown month is not the minimum's month
                    // or year. For example, with a minimum of 10 March 2024, days before the
                    // Calendar's day are enabled in May 2024 but not in March 2024.
                    val isPastDayInOtherMonth = isPastDay && (isDiffMonth || isDiffYear)

                    val isEnabled = isAfterMinimum && isBeforeMaximum && (!isPastDay || isPastDayInOtherMonth)

                    // All three parts must match the shown month, so the chosen circle shows only
                    // on that month's page. Blank cells give a day number of 0 or less and never
                    // match.
                    val isChosen = selectedLocalDate.value?.dayOfMonth == day - firstDayOfWeek + 1 &&
                            selectedLocalDate.value?.month == currentCalendarTime.month &&
                            selectedLocalDate.value?.year == currentCalendarTime.year

                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(32.dp)
                            .then(
                                if (isEnabled && text.isNotEmpty()) {
                                    // The tapped day is built from the shown month's date, which
                                    // already holds the shown year and month, so only the day of
                                    // month needs replacing.
                                    Modifier.clickable {
                                        selectedLocalDate.value = calendarTimeState.value
                                            .toLocalDate()
                                            .withDayOfMonth(day - firstDayOfWeek + 1)
                                    }
                                } else {
                                    Modifier
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Drawn first inside the Box, so the day text is drawn on top of the
                        // circle.
                        if (isChosen) {
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .background(
                                        colorResource(id = com.galralin.patient.R.color.accent_color),
                                        shape = CircleShape
                                    )
                            )
                        }
                        // Needs both the same day number and today's month being shown. Outside
                        // HEALTH_PLAN_DASHBOARD, today is not highlighted when isSkipMinDateToday
                        // is set.
                        val isToday = currentDay == text && isDateToday &&
                                (datePickerFrom == DatePickerFrom.HEALTH_PLAN_DASHBOARD || !isSkipMinDateToday)
                        // On HEALTH_PLAN_DASHBOARD today keeps the accent colour even when it is
                        // disabled; other callers grey it out when disabled.
                        val todayColor = when (datePickerFrom) {
                            DatePickerFrom.HEALTH_PLAN_DASHBOARD -> com.galralin.patient.R.color.accent_color
                            else -> if (isEnabled) com.galralin.patient.R.color.accent_color
                            else com.galralin.patient.R.color.sys_grey_3
                        }
                        ElvarixStandardText(
                            text = text,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(top = 2.dp),
                            color = colorResource(
                                when {
                                    // Checked in order: the chosen day shows white over the accent
                                    // circle, even when it is also today.
                                    isChosen -> com.galralin.patient.R.color.primary_white
                                    isToday -> todayColor
                                    isEnabled -> com.galralin.patient.R.color.normal_text
                                    else -> com.galralin.patient.R.color.sys_grey_3
                                }
                            ),
                            maxLines = 1
                        )
                    }
                }
            }

            // Passes the selection as a Date, or null when no day was tapped, and then requests
            // dismissal, in that order. The button is always enabled.
            Button(
                onClick = {
                    onDateSelected(selectedLocalDate.value?.toDate())
                    onDismissRequest()
                },
                enabled = true,
                shape = RoundedCornerShape(size = 25.dp),
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(com.galralin.patient.R.color.primary_black)
                )
            ) {
                // The label colour is always primary_white.
                ElvarixButtonText(
                    text = stringResource(com.elvarix.mobileandroid.R.string.choose),
                    color = colorResource(
                        if (true) com.galralin.patient.R.color.primary_white else com.galralin.patient.R.color.sys_grey_4
                    ),
                    modifier = Modifier
                        .padding(5.dp)
                )
            }

        }

    }
}
