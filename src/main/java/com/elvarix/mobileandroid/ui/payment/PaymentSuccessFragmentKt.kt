/*
 * Renders the payment success screen in the IDE preview pane from fixed sample data, with one
 * @Preview function for each combination of booking flags. Each preview calls PaymentSuccessView
 * with much the same date, address and test list, and changes mainly isHomeService, isBookingOnly,
 * forReschedule and forVaccine. No state is shared and call order does not matter, because each
 * preview is a standalone composable that the preview tooling invokes on its own. The trailing
 * empty lambda passes a no-op for the view's last parameter, which is function-typed.
 */
package com.elvarix.mobileandroid.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Preview composables for the payment success screen.

@Preview(showBackground = true)
@Composable
fun CardVisitBranchInformationPreview() {
    // Shows the branch-information card on its own for an on-site visit, with isHomeService set to
    // false and a clinic name and address supplied.
    CardVisitBranchInformation(
        isHomeService = false,
        visitDateTime = "24 May 2022",
        clinicName = "Daan Mogot",
        clinicAddress = "2 Sample Road Block A"
    )
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForHomeService() {
    // Covers a home-service booking with isBookingOnly set to false. The call leaves out
    // forReschedule and the vaccine fields, so it compiles only because PaymentSuccessView gives
    // those parameters default values.
    PaymentSuccessView(
        isHomeService = true,
        forVaccine = false,
        date = "24 May 2022",
        location = "ABC Clinic",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        testNames = listOf("Appointment has been rescheduled","Test Name 2"),
        isBookingOnly = false,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForHomeServicePendingPayment() {
    // Uses the same home-service data as the preview above, with isBookingOnly set to true, which
    // the function name pairs with a pending payment.
    PaymentSuccessView(
        isHomeService = true,
        forVaccine = false,
        date = "24 May 2022",
        location = "ABC Clinic",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = true,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForOnsitePendingPayment() {
    // Works as the on-site counterpart of the preview above, and differs from it only in
    // isHomeService = false.
    PaymentSuccessView(
        isHomeService = false,
        forVaccine = false,
        date = "24 May 2022",
        location = "ABC Clinic",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = true,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForOnsite() {
    // Passes an empty selectedTimeslot together with isBookingOnly = true, so the view is
    // exercised with no time slot text.
    PaymentSuccessView(
        isHomeService = false,
        forVaccine = false,
        date = "24 May 2022",
        location = "ABC Clinic",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = true,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForRescheduleWithPendingPayment() {
    // Is the only reschedule preview that sets forReschedule and isBookingOnly to true together.
    PaymentSuccessView(
        isHomeService = true,
        forVaccine = false,
        date = "24 May 2022",
        location = "ABC",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = true,
        forReschedule = true,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForOnsiteReschedule() {
    // Shows an on-site reschedule with isBookingOnly set to false.
    PaymentSuccessView(
        isHomeService = false,
        forVaccine = false,
        date = "24 May 2022",
        location = "ABC",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = false,
        forReschedule = true,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForHomeServiceReschedule() {
    // Shows a home-service reschedule with isBookingOnly set to false, and otherwise matches the
    // on-site reschedule above.
    PaymentSuccessView(
        isHomeService = true,
        forVaccine = false,
        date = "24 May 2022",
        location = "ABC",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = false,
        forReschedule = true,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForVaccine() {
    // Sets forVaccine to true and supplies vaccineName, vaccineBrand and vaccineDoctor, which the
    // other previews leave at their defaults. testNames is still passed here as well.
    PaymentSuccessView(
        isHomeService = false,
        date = "24 May 2022",
        location = "ABC",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        vaccineName = "Covid Vaccine",
        vaccineBrand = "Pfizer",
        vaccineDoctor = "dr. Amal Clooney",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = false,
        forReschedule = false,
        forVaccine = true,
        shouldShowReferral = false,
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForVaccineBookingOnly() {
    // Is the vaccine preview with isBookingOnly set to true, and otherwise matches the one above.
    PaymentSuccessView(
        isHomeService = false,
        date = "24 May 2022",
        location = "ABC",
        address = "1 Example Street, Example City 10000",
        selectedTimeslot = "9:00",
        vaccineName = "Covid Vaccine",
        vaccineBrand = "Pfizer",
        vaccineDoctor = "dr. Amal Clooney",
        testNames = listOf("Test Name 1","Test Name 2"),
        isBookingOnly = true,
        forReschedule = false,
        forVaccine = true,
        shouldShowReferral = false,
    ) {}
}
