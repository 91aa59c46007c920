/*
 * Draws a card holding the date picker used to reschedule a lab test. The header text depends on
 * isHomeService. The earliest date comes from DatePickerViewModel and the latest from the order's
 * reschedule limit. A picked date is written to the view model, and the card shows whatever
 * selectedDatePicker its caller passes in.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate

import java.util.Date

internal class ScheduleLabTestCard(
    private val orderDetails: LabTestOrderDetailEntity?,
    private val datePickerViewModel: DatePickerViewModel,
    private val fragmentManager: FragmentManager,
    private val selectedDatePicker: Date?,
    private val isHomeService: Boolean
) {

    @Composable
    fun Content() {
        Card(
            modifier = Modifier.padding(top = 15.dp),
            backgroundColor = Color.White,
            elevation = 7.dp,
        ) {
            val headerText = if (isHomeService) stringResource(R.string.choose_date_and_time)
            else stringResource(R.string.choose_date_and_branch)
            // A null anywhere in this chain, such as missing order details or a missing limit
            // date, leaves maxDateLimit null. The value is turned into a Date and then a LocalDate
            // by project helpers.
            val availableDate = orderDetails
                ?.rescheduleLimitDate
                ?.toDate()
                ?.toLocalDate()
            // The picked date goes only to the view model and is not stored in this card. The
            // displayed selection changes only when the caller recreates the card with a new
            // selectedDatePicker.
            DatePicker(
                fragmentManager = fragmentManager,
                selectedDate = selectedDatePicker,
                maxDateLimit = availableDate,
                minDateLimit = datePickerViewModel.initialSelectedDate.toLocalDate(),
                fieldLabel = headerText,
                onDateSelected = { dateTime ->
                    datePickerViewModel.setSelectedDate(dateTime)
                },
            )
        }
    }
}
