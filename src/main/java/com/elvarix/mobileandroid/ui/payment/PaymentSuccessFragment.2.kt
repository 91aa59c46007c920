package com.elvarix.mobileandroid.ui.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Payment success screen: a scaffold with a scrollable header and body, and the footer as bottom bar.
@Composable
fun PaymentSuccessView(
    isHomeService: Boolean,
    isSecondVisit: Boolean = false,
    date: String,
    location: String,
    address: String,
    selectedTimeslot: String,
    selectedTimeslotTwo: String? = null,
    shouldShowReferral: Boolean,
    vaccineName: String = "",
    vaccineBrand: String = "",
    vaccineDoctor: String = "",
    testNames: List<String>,
    isBookingOnly: Boolean = false,
    forCreateOrder: Boolean = false,
    forReschedule: Boolean = false,
    forVaccine: Boolean = false,
    onHomeClicked: () -> Unit = { },
    onOrdersClicked: () -> Unit
) {
    // Only the bottom inset is applied to the scrolling column, so its last rows stay above the
    // footer bar. The footer's booking-only mode follows forVaccine, not isBookingOnly.
    Scaffold(
        bottomBar = {
                PaymentFooterView(
                    isBookingOnly = forVaccine,
                    onHomeClicked = onHomeClicked,
                    onOrdersClicked = onOrdersClicked
                )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(bottom = paddingValues.calculateBottomPadding())
                    .verticalScroll(rememberScrollState())
            ) {
                // The header gets isBookingOnly unchanged, so it can still show the booking-only
                // state while the body below drops it for order creation.
                PaymentHeader(
                    isHomeService,
                    testNames,
                    isBookingOnly,
                    forCreateOrder,
                    forReschedule,
                    forVaccine
                )
                // When forCreateOrder is true, the body never renders in booking-only mode,
                // whatever isBookingOnly says.
                PaymentBody(
                    isHomeService = isHomeService,
                    isSecondVisit = isSecondVisit,
                    isBookingOnly = isBookingOnly && !forCreateOrder,
                    date = date,
                    selectedTimeslot = selectedTimeslot,
                    selectedTimeslotTwo = selectedTimeslotTwo,
                    location = location,
                    address = address,
                    vaccineName = vaccineName,
                    vaccineBrand = vaccineBrand,
                    vaccineDoctor = vaccineDoctor,
                    isVaccine = forVaccine,
                    isCreateOrder = forReschedule,
                    onOrdersClicked = onOrdersClicked
                )
            }
        }
    )
}
