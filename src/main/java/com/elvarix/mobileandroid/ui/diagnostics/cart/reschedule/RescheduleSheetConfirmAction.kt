/*
 * Confirm handler for the reschedule sheet. It first asks the view model to close the sheet, then
 * builds the schedule timestamps the same way rescheduleAfterDelay does, but with no delay.
 * Finally it asks the view model to reschedule the order. The time slots are read from their
 * MutableState when invoke runs, so the most recent selection is used.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.content.Context

import androidx.compose.runtime.MutableState

import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.toDate

private class RescheduleSheetConfirmAction(
    private val viewModel: RescheduleTestLandingViewModel,
    private val newDate: String,
    private val orderId: String,
    private val isHomeServiceType: Boolean,
    private val context: Context,
    private val isSecondVisit: Boolean,
    private val selectedTime: MutableState<String>,
    private val selectedTimeSecondVisit: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The sheet is closed before the reschedule request is sent.
        viewModel.onEventRescheduleSheet(false)

        val selectedDateTime = """$newDate, ${selectedTimeValue(selectedTime)}""".trimIndent()
        val selectedDateTimeSecondVisit = """$newDate, ${selectedTimeSecondVisitValue(selectedTimeSecondVisit)}""".trimIndent()
        // Midnight fallback for orders that are not home service, which ignore the chosen slot.
        val defaultScheduleDateTime = """$newDate, 00:00""".trimIndent()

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
}
