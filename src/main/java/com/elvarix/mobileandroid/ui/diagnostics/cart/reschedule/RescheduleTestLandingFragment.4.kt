package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.PaymentDetailsCard
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.DatePicker
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toLocalDate
import java.time.LocalDate
import java.util.Date

// Header section of the reschedule screen: the service type choice, the initial schedule,
// the new schedule date picker and the payment details.
@Composable
private fun HeaderSection(
    fragmentManager: FragmentManager,
    viewModel: RescheduleTestLandingViewModel,
    rescheduleLabTestViewModel: RescheduleLabTestViewModel,
    datePickerViewModel: DatePickerViewModel,
    onSelectDate: (Date) -> Unit,
    labTestServiceTypeState: LabTestServiceType,
    forPaymentFlag: Boolean,
    isSecondVisit: Boolean,
    scheduleTime1: String,
    scheduleTime2: String,
    selectedDatePicker: Date,
    isSelectedDate: Boolean,
    cartItemInfo: CartItemInfo?
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixCardTitleText(
            text = stringResource(R.string.order_detail_service_type),
            modifier = Modifier
                .padding(bottom = 8.dp)
        )
        // Whenever ScheduleRadioControl invokes this callback, the schedule already picked in
        // rescheduleLabTestViewModel is cleared.
        ScheduleRadioControl(
            viewModel,
            labTestServiceTypeState,
            forPaymentFlag,
            {
                rescheduleLabTestViewModel.clearSelectedSchedule()
            }
        )
        ElvarixCardTitleText(
            text = stringResource(R.string.order_reschedule_home_service_title_initial_schedule),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
        )
        // The first/second sample labels appear only for a second visit, so they line up with the
        // two equal-weight schedule columns below.
        if (isSecondVisit) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ElvarixCardBodyText(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.order_reschedule_home_service_label_first_sample)
                )

                // Second Header
                ElvarixCardBodyText(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(R.string.order_reschedule_home_service_label_second_sample)
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElvarixBodyContentText(
                text = scheduleTime1,
                modifier = Modifier
                    .weight(1f),
                fontSize = 14.sp,
                textColor = com.galralin.patient.R.color.primary_black
            )
            // Without a second visit, scheduleTime1 is the only weighted child and takes the full
            // row width.
            if (isSecondVisit) {
                ElvarixBodyContentText(
                    text = scheduleTime2,
                    modifier = Modifier
                        .weight(1f),
                    fontSize = 14.sp,
                    textColor = com.galralin.patient.R.color.primary_black
                )
            }

        }
        ElvarixCardTitleText(
            text = stringResource(R.string.order_reschedule_home_service_title_new_schedule),
            modifier = Modifier.padding(
                top = 16.dp
            )
        )

        Log.d("selectedDatePicker", selectedDatePicker.toString())

        // Both dates are read from orderDetails.value during composition, so both are null while
        // order details are absent.
        val rescheduleStartDate: LocalDate? =
            rescheduleLabTestViewModel.orderDetails.value?.rescheduleStartDate
        val rescheduleLimitDate: LocalDate? =
            rescheduleLabTestViewModel.orderDetails.value?.rescheduleLimitDate

        // selectedDate is null unless isSelectedDate, so the picker shows no pick instead of the
        // selectedDatePicker value. A null rescheduleLimitDate leaves maxDate open. A missing
        // rescheduleStartDate falls back to datePickerViewModel.initialSelectedDate.
        DatePicker(
            fragmentManager = fragmentManager,
            selectedDate = if (isSelectedDate) selectedDatePicker else null,
            maxDate = if (rescheduleLimitDate != null) rescheduleLimitDate.toDate().toLocalDate() else null,
            currentDate = if (rescheduleStartDate != null) rescheduleStartDate.toDate().toLocalDate()
            else datePickerViewModel.initialSelectedDate.toLocalDate(),
            isEnabled = true,
            datePattern = "dd MMM yyyy",
            isUrgent = true,
            listener = { onSelectDate(it) }
        )
        // Keyed on forPaymentFlag, getCart runs once when the flag becomes true, not on every
        // recomposition. If the flag turns false the effect leaves composition, and it is launched
        // again the next time the flag is true.
        if (forPaymentFlag) {
            LaunchedEffect(forPaymentFlag) {
                viewModel.getCart()
            }
        }
        // The payment card is shown only when cart info is present.
        cartItemInfo?.let {
            PaymentDetailsCard(
                getPaymentDetailParams(it),
                R.color.color_divider_grey,
                R.color.color_total_savings_background,
                R.color.color_total_savings,
                headerSectionPaymentClick = {

                })
        }
    }
}
