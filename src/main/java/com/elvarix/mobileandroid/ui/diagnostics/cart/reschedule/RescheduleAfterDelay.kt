/*
 * Waits briefly, then builds schedule timestamps from the new date and the chosen time slots and
 * asks the view model to reschedule the order. Home-service orders use the selected time slot, and
 * other orders use midnight of the new date. A second-visit timestamp is built only for a
 * home-service order with a second visit; otherwise an empty string is sent.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.content.Context

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.toDate

import kotlinx.coroutines.delay

private suspend fun rescheduleAfterDelay(
    newDate: String,
    viewModel: RescheduleTestLandingViewModel,
    orderId: String,
    isHomeServiceType: Boolean,
    context: Context,
    isSecondVisit: Boolean,
    selectedTime: MutableState<String>,
    selectedTimeSecondVisit: MutableState<String>
) {
    // Suspends for 300 ms before the request, so this must run inside a coroutine.
    delay(300)

    // The text must match the "dd MMM yyyy, HH:mm" pattern parsed below: newDate supplies the day,
    // short month and year, and the slot supplies the hours and minutes.
    val selectedDateTime = """$newDate, ${selectedTimeValue(selectedTime)}""".trimIndent()
    val selectedDateTimeSecondVisit = """$newDate, ${selectedTimeSecondVisitValue(selectedTimeSecondVisit)}""".trimIndent()

    // Midnight fallback for orders that are not home service, since those have no chosen slot.
    val defaultScheduleDateTime = """$newDate, 00:00""".trimIndent()

    // Each string is parsed with the locale from LocaleHelper, then reformatted into an ISO-style
    // string that ends in a literal Z.
    viewModel.rescheduleOrder(
        orderId = orderId,
        scheduleDate = getFormattedDate(
            if (isHomeServiceType) selectedDateTime.toDate(
                "dd MMM yyyy, HH:mm",
                LocaleHelper.getLanguage(context).res
            ) else defaultScheduleDateTime.toDate(
                "dd MMM yyyy, HH:mm",
                LocaleHelper.getLanguage(context).res
            ),
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        ),
        scheduleDateSecond = if (isHomeServiceType && isSecondVisit) getFormattedDate(
            selectedDateTimeSecondVisit.toDate(
                "dd MMM yyyy, HH:mm",
                LocaleHelper.getLanguage(context).res
            ),
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        ) else "",
        isHomeService = isHomeServiceType
    )
}
