/*
 * Renders a scheduling section with a header, a tappable date field that opens a Material date
 * picker dialog, a timezone note, and a slot chosen from the UIState passed in. It also offers a
 * grid helper for laying out time items. The picked date leaves only through onSelectDate, and the
 * field always shows the selectedDate the caller passes. So the caller must hold that state and
 * feed each pick back in. createDatePickerDialog builds the dialog and its allowed range, and
 * SchedulePickerView then recolors it and shows it on the given FragmentManager.
 */
package com.elvarix.mobileandroid.ui.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toStringFormat
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import java.util.Calendar

@Composable
fun<T> SchedulePickerView(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    selectedDate: LocalDate,
    minimumDate: LocalDate? = null,
    maximumDate: LocalDate? = null,
    state: UIState<T>,
    successContent: @Composable (T) -> Unit,
    loadingContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    errorContent: @Composable () -> Unit,
    onSelectDate: (LocalDate) -> Unit
) {
    // Both colors are resolved once here into ARGB ints, so the click handler below can reuse them
    // as plain values.
    val pickerAccentColor = colorResource(id = com.galralin.patient.R.color.primary_black).toArgb()
    val pickerButtonColor = colorResource(id = com.galralin.patient.R.color.accent_color).toArgb()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ElvarixStandardText(
            text = stringResource(R.string.choose_date_n_time),
            lineHeight = 20.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                    shape = RoundedCornerShape(8.dp)
                )
                .rippleClickable {
                    // A new dialog is built on every tap from the current selectedDate and bounds.
                    // The colors applied right after creation replace the ones set inside
                    // createDatePickerDialog.
                    createDatePickerDialog(selectedDate, minimumDate, maximumDate, onSelectDate)
                        .apply {
                            setAccentColor(pickerAccentColor)
                            setOkColor(pickerButtonColor)
                            setCancelColor(pickerButtonColor)
                        }
                        .show(fragmentManager, "")
                }
                .padding(vertical = 10.dp, horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_calendar_proportional),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            // This shows the caller's selectedDate, not the dialog's pick. It changes only when
            // onSelectDate leads the caller to pass a new date.
            ElvarixStandardText(
                text = selectedDate.toStringFormat("dd MMM yyyy"),
                fontSize = 16.sp,
                lineHeight = 24.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = colorResource(id = com.galralin.patient.R.color.bg_orange2))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_time),
                contentDescription = null,
                tint = colorResource(id = com.galralin.patient.R.color.accent_color),
                modifier = Modifier.size(24.dp)
            )

            ElvarixStandardText(
                text = stringResource(R.string.in_local_branch_timezone),
                fontSize = 12.sp,
                lineHeight = 18.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Only the area below the fixed header, date field and timezone note depends on state. Any
        // UIState case not matched here renders nothing.
        when(state) {
            is UIState.Loading -> loadingContent()
            is UIState.Success -> successContent(state.data)
            is UIState.Failure -> errorContent()
            is UIState.Empty -> emptyContent()
            else -> Unit
        }
    }
}

/**
 * Lays out items in a lazy grid of gridSize equal columns, five by default, with the same spacing
 * between rows and columns. For example, 12 items in 5 columns fill rows of 5, 5 and 2. Each cell
 * is drawn by content.
 */
@Composable
fun<T> TimePicker(
    modifier: Modifier = Modifier,
    spacing: Dp,
    gridSize: Int = 5,
    items: List<T>,
    content: @Composable (T) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(gridSize),
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        items(items) {
            content(it)
        }
    }
}

/**
 * Builds the dialog but does not show it. The dialog opens on selectedDate. Its allowed range
 * defaults to today through 29 days later, a 30-day window counting both ends. A given maximumDate
 * is used as is, and a given minimumDate also moves the default end. The callback turns the picked
 * day back into a LocalDate, so a selected month value of 3 goes in as 2 and comes back as 3.
 */
fun createDatePickerDialog(
    selectedDate: LocalDate,
    minimumDate: LocalDate? = null,
    maximumDate: LocalDate? = null,
    onSelectDate: (LocalDate) -> Unit
): DatePickerDialog {
    val minDate = minimumDate ?: LocalDate.now()
    // The default end counts from minDate, not from today. With minimumDate set 10 days from today
    // and no maximumDate, the range ends 39 days from today.
    val maxDate = maximumDate ?: minDate.plusDays(29L)
    // The picker uses zero-based months
    return DatePickerDialog.newInstance(
        { _, year, month, dayOfMonth ->
            onSelectDate(LocalDate.of(year, month + 1, dayOfMonth))
        },
        selectedDate.year,
        selectedDate.monthValue - 1,
        selectedDate.dayOfMonth
    ).apply {
        this.setAccentColor(com.galralin.patient.R.color.primary_black)
        this.setOkColor(com.galralin.patient.R.color.accent_color)
        this.setCancelColor(com.galralin.patient.R.color.accent_color)
        // Both bounds are set as Calendar instances whose time comes from the LocalDate through
        // toDate, and they limit which days can be picked.
        this.minDate = Calendar.getInstance().apply {
            this.time = minDate.toDate()
        }
        this.maxDate = Calendar.getInstance().apply {
            this.time = maxDate.toDate()
        }
    }
}
