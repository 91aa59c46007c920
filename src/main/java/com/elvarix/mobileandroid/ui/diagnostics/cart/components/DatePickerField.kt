/*
 * Renders a date field for a form, made of a disabled outlined text field that shows the chosen
 * date or a placeholder. Tapping the field opens a Material date picker dialog whose range is
 * bounded by optional min and max dates. The picked date goes back to the caller through
 * onDateSelected as a java.util.Date. DatePicker adds the optional label and outer padding,
 * CalendarDatePicker builds and configures the dialog, and OutlineDate draws the field and shows
 * the dialog through the given FragmentManager. The field displays only the selectedDate it is
 * passed, so the caller must store the picked date and pass it back for the field to change.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.TableCell
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * Public entry point; noPadding removes both the outer padding of the column and the top and
 * bottom padding of the inner row, while the other parameters pass through unchanged to
 * CalendarDatePicker.
 */
@Composable
fun DatePicker(
    fragmentManager: androidx.fragment.app.FragmentManager,
    selectedDate: Date?,
    maxDateLimit: LocalDate? = null,
    minDateLimit: LocalDate? = null,
    fieldLabel: String = "",
    fieldLabelFontSize: TextUnit = 14.sp,
    noPadding: Boolean = false,
    formatDate:String ="dd/MM/yyyy",
    isUseEndIcon:Boolean=false,
    endIcon:Int= R.drawable.ic_arrow,
    onDateSelected: (Date) -> Unit
) {
    Column(
        modifier = if (noPadding) Modifier
            .fillMaxWidth()
            .padding(0.dp) else Modifier
            .fillMaxWidth()
            .padding(18.dp, 10.dp, 18.5.dp, 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty label skips the whole label row, so the field starts at the top of the column
        // with no gap.
        if (fieldLabel.isNotEmpty()) {
            Row(
                modifier = Modifier.padding(bottom = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Passes the label text, a color resource, the configured font size and semi-bold
                // weight to the shared table cell composable.
                TableCell(
                    fieldLabel,
                    com.galralin.patient.R.color.primary_black,
                    fieldLabelFontSize,
                    FontWeight.SemiBold
                )
            }
        }
        Row(
            modifier = if (noPadding) Modifier.padding(0.dp) else Modifier.padding(
                top = 4.dp, bottom = 10.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CalendarDatePicker(
                fragmentManager,
                selectedDate,
                onDateSelected,
                maxDateLimit,
                minDateLimit,
                formatDate = formatDate,
                isUseEndIcon=isUseEndIcon,
                endIcon=endIcon
            )
        }

    }
}

/**
 * Converts the date limits and the current selection into a configured dialog, then picks the
 * layout with or without an end icon; the dialog is rebuilt from the current inputs on each
 * recomposition.
 */
@Composable
private fun CalendarDatePicker(
    fragmentManager: androidx.fragment.app.FragmentManager,
    selectedDate: Date?,
    onDateSelected: (Date) -> Unit,
    maxDateLimit: LocalDate? = null,
    minDateLimit: LocalDate? = null,
    labelEmpty:String= stringResource(R.string.choose_date),
    formatDate: String = "dd/MM/yyyy",
    isUseEndIcon:Boolean = false,
    endIcon:Int = R.drawable.ic_arrow
) {
    val today = LocalDate.now()
    // Without explicit limits the selectable range is today up to 29 days ahead
    val futureDate = maxDateLimit ?: today.plusDays(29)
    // With no minDateLimit, dates before today cannot be picked; if today is day D and no limits
    // are given, the allowed range is D through D plus 29, which is 30 days inclusive.
    val availableToday = minDateLimit ?: today
    // Keyed on onDateSelected, so a new caller lambda replaces the cached callback; the dialog
    // listener below only forwards to it.
    val datePickerCallback = remember(onDateSelected) {
        fun(
            _view: DatePickerDialog,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            // The dialog reports zero-based months
            val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            onDateSelected(date.toDate())
        }
    }
    // Opens on selectedDate or, if none, today; the month is made zero-based to match the dialog,
    // so 15 March is passed as (year, 2, 15).
    val calendarDatePickerDialog = DatePickerDialog.newInstance(
        { view, year, monthOfYear, dayOfMonth ->
            datePickerCallback(view, year, monthOfYear, dayOfMonth)
        },
        (selectedDate?.toLocalDate() ?: today).year,
        (selectedDate?.toLocalDate() ?: today).monthValue - 1,
        (selectedDate?.toLocalDate() ?: today).dayOfMonth
    ).apply {
        // The accent, OK and Cancel colors come from theme resources and are converted to ARGB
        // ints for the dialog.
        setAccentColor(colorResource(com.galralin.patient.R.color.primary_black).toArgb())
        setOkColor(colorResource(com.galralin.patient.R.color.accent_color).toArgb())
        setCancelColor(colorResource(com.galralin.patient.R.color.accent_color).toArgb())
        // The limits go from LocalDate to Date and then to Calendar, because the dialog takes
        // Calendar bounds.
        val minDate = Calendar.getInstance().apply {
            time = availableToday.toDate()
        }
        val maxDate = Calendar.getInstance().apply {
            time = futureDate.toDate()
        }
        setMinDate(minDate)
        setMaxDate(maxDate)
    }
    // With the end icon on, a Box stacks the icon over the right end of the field; otherwise the
    // field is drawn alone.
    if (isUseEndIcon){
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            OutlineDate(
                calendarDatePickerDialog,
                fragmentManager,
                selectedDate,
                labelEmpty,
                formatDate
            )

            Column(
                modifier = Modifier.padding(end = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon is rotated 90 degrees and fixed at 16 dp square, has no content
                // description, and sits 20 dp in from the end.
                Icon(
                    painterResource(endIcon), null,
                    modifier = Modifier.rotate(90f).width(16.dp).height(16.dp)
                )
            }
        }
    }else{
        OutlineDate(
            calendarDatePickerDialog,
            fragmentManager,
            selectedDate,
            labelEmpty,
            formatDate
        )
    }


}

@Composable
private fun OutlineDate(
    calendarDatePickerDialog: DatePickerDialog,
    fragmentManager: androidx.fragment.app.FragmentManager,
    selectedDate: Date?,
    labelEmpty: String,
    formatDate: String
) {
    // Disabled so no keyboard or text editing occurs; the no-op onValueChange means the field
    // changes only when selectedDate changes, and taps reach the clickable modifier.
    androidx.compose.material.OutlinedTextField(
        enabled = false,
        value = selectedDate?.let { getFormattedDate(it, formatDate) } ?: labelEmpty,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Shows the prepared dialog with an empty fragment tag.
                calendarDatePickerDialog.show(fragmentManager, "")
            },
        shape = RoundedCornerShape(8.dp),
        textStyle = TextStyle(
            color = if (selectedDate == null) colorResource(R.color.hint_text) else colorResource(R.color.color_header_biometric_registration),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        ),
        leadingIcon = {
            Icon(Icons.Default.DateRange, contentDescription = null)
        }
    )
}
