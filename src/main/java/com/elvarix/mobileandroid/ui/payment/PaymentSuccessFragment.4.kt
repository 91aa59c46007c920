package com.elvarix.mobileandroid.ui.payment

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.galralin.patient.R as PatientR

// Body of the payment success screen: booking text, visit cards and the order
// button, chosen by the booking flags.
@Composable
private fun PaymentBody(
    isHomeService: Boolean,
    isSecondVisit: Boolean = false,
    isBookingOnly: Boolean = false,
    date: String,
    selectedTimeslot: String,
    selectedTimeslotTwo: String,
    location: String,
    address: String,
    vaccineName: String,
    vaccineBrand: String,
    vaccineDoctor: String,
    forVaccine: Boolean = false,
    forReschedule: Boolean = false,
    onOrdersClicked: () -> Unit
) {
    // Fills the width and wraps its height, so the parent decides the vertical placement. Children
    // are centred horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These calls sit in the composable body, so they run again on every recomposition, not
        // once per screen.
        Log.d("PaymentBody", "isHomeService: $isHomeService")
        Log.d("PaymentBody", "isBookingOnly: $isBookingOnly")
        Log.d("PaymentBody", "forVaccine: $forVaccine")
        Log.d("PaymentBody", "date: $date")
        Log.d("PaymentBody", "location: $location")
        Log.d("PaymentBody", "address: $address")

        // Splits the screen in two: vaccine or reschedule results use the titled layout below, and
        // every other payment uses the plain text and visit card in the else branch.
        if (forVaccine || forReschedule) {

            // Home-service text uses 14sp, and the vaccine and booking texts use 12sp.
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.padding(
                    start = dimensionResource(PatientR.dimen.margin_5p75),
                    top = dimensionResource(PatientR.dimen.margin_5p75),
                    end = dimensionResource(PatientR.dimen.margin_5p75)
                ),
                text = when {
                    // The vaccine check comes first, so a vaccine booking shows vaccine text even
                    // when isHomeService is also true. isBookingOnly only changes the wording
                    // here.
                    forVaccine ->
                        if (isBookingOnly) stringResource(id = R.string.diagnostics_vaccination_payment_success_booking_message)
                        else stringResource(id = R.string.diagnostics_vaccination_payment_success_body)
                    isHomeService ->
                        stringResource(id = R.string.order_reschedule_home_service_success_information)
                    else ->
                        stringResource(id = R.string.payment_success_following_booking)
                },
                color = PatientR.color.primary_black,
                fontSize = if (isHomeService) 14.sp else 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )

            if (forReschedule) {
                // The second visit's time is only appended when the first timeslot is set
                CardVisitBranchInformationAdjustment(
                    isHomeService = isHomeService,
                    isSecondVisit = isSecondVisit,
                    dateAndTime = date + if (selectedTimeslot.isBlank()) "" else ", $selectedTimeslot",
                    dateAndTimeTwo = date + if (selectedTimeslot.isBlank()) "" else ", $selectedTimeslotTwo",
                    location = location,
                    address = address,
                )
            } else {
                // Outside reschedule, the visit time is a single bold line rather than a card.
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier.padding(
                        top = dimensionResource(PatientR.dimen.margin_20dp),
                    ),
                    text = when {
                        // Whatever forVaccine is, the result is "date, slot" only for a home
                        // service with a non-blank slot, and the bare date otherwise.
                        !forVaccine && isHomeService && selectedTimeslot.isNotBlank() -> "$date, $selectedTimeslot"
                        isHomeService && selectedTimeslot.isNotBlank() -> "$date, $selectedTimeslot"
                        else -> date
                    },
                    color = R.color.section_title,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }


            // Each detail is a medium black label, followed by grey, centred, full-width value
            // rows. Only the first timeslot is shown for vaccines.
            if (forVaccine) {

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_clinic),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = location,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = address,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_time),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = selectedTimeslot,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_vaccination),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = vaccineName,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = vaccineBrand,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_1p25)),
                    text = stringResource(id = R.string.diagnostics_vaccination_payment_success_doctor),
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )

                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = vaccineDoctor,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }

            // A blank location drops its row entirely. The address row below has no such check and
            // is drawn even when empty.
            if (!forReschedule && location.isNotBlank()) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_0p75)),
                    text = location,
                    color = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            if (!forReschedule) {
                ElvarixBodyTitleTextWithColorAndFont(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = address,
                    color = PatientR.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }

            // The orders button appears only for booking-only results on this path. The else
            // branch never calls onOrdersClicked.
            if (isBookingOnly) {
                ElvarixRoundedButtonWithColor(
                    content = {
                        ElvarixBodyTitleTextWithColorAndFont(
                            text = stringResource(id = R.string.payment_result_order_btn),
                            color = PatientR.color.sys_white,
                            modifier = Modifier,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.None,
                        )
                    },
                    onClickListener = { onOrdersClicked() },
                    modifier = Modifier
                        .padding(top = dimensionResource(PatientR.dimen.margin_30dp)),
                )
            }
        } else {

            ElvarixBodyContentTextRegular(
                modifier = Modifier.padding(
                    start = dimensionResource(PatientR.dimen.margin_5p75),
                    top = dimensionResource(PatientR.dimen.margin_5p75),
                    end = dimensionResource(PatientR.dimen.margin_5p75)
                ),
                text = when {
                    // Uses the same two messages as the titled path, but in the regular body text
                    // style.
                    isHomeService ->
                        stringResource(id = R.string.order_reschedule_home_service_success_information)
                    else ->
                        stringResource(id = R.string.payment_success_following_booking)
                },
                textAlign = TextAlign.Center,
            )

            // A home service with a second visit uses the adjusted card
            if (!isHomeService || !isSecondVisit) {
                // Branch visits always show the date alone. A home service with a slot shows "D,
                // T" for date "D" and slot "T".
                CardVisitBranchInformation(
                    isHomeService = isHomeService,
                    dateAndTime = date + if (!isHomeService || selectedTimeslot.isBlank()) "" else ", $selectedTimeslot",
                    location = location,
                    address = address,
                )
            } else {
                // Both lines share the same date and differ only in the timeslot. The second slot
                // is appended only when the first one is non-blank, so an empty first slot leaves
                // both lines as the bare date.
                CardVisitBranchInformationAdjustment(
                    isHomeService = isHomeService,
                    isSecondVisit = isSecondVisit,
                    dateAndTime = date + if (selectedTimeslot.isBlank()) "" else ", $selectedTimeslot",
                    dateAndTimeTwo = date + if (selectedTimeslot.isBlank()) "" else ", $selectedTimeslotTwo",
                    location = location,
                    address = address,
                )
            }
        }
    }
}
