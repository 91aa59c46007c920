package com.elvarix.mobileandroid.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Preview composables for the payment success screen.

@Preview(showBackground = true)
@Composable
fun CardVisitBranchInformationPreview() {
    CardVisitBranchInformation(
        showIcon = true,
        date = "24 May 2022",
        branchName = "Daan Mogot",
        address = "2 Sample Road Block A"
    )
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForHomeService() {
    // Date, branch name, address and time are passed by position after two named arguments. Kotlin
    // allows this only while each value sits in its declared slot, so reordering
    // PaymentSuccessView's String parameters would shift these values without a compile error. The
    // empty trailing lambda makes the callback do nothing in the preview.
    PaymentSuccessView(
        isHomeService = true,
        isVaccine = false,
        "24 May 2022",
        "ABC Clinic",
        "1 Example Street, Example City 10000",
        "9:00",
        isPaid = true,
        testNameList = listOf("Appointment has been rescheduled","Test Name 2")
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForHomeServicePendingPayment() {
    PaymentSuccessView(
        isHomeService = true,
        isVaccine = false,
        "24 May 2022",
        "ABC Clinic",
        "1 Example Street, Example City 10000",
        "9:00",
        isPaid = true,
        testNameList = listOf("Test Name 1","Test Name 2"),
        isPaymentPendingMode = true
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForOnsitePendingPayment() {
    PaymentSuccessView(
        isHomeService = false,
        isVaccine = false,
        "24 May 2022",
        "ABC Clinic",
        "1 Example Street, Example City 10000",
        "9:00",
        isPaid = true,
        testNameList = listOf("Test Name 1","Test Name 2"),
        isPaymentPendingMode = true
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForOnsite() {
    // Time is an empty string here, so this preview shows the onsite layout with no time value.
    PaymentSuccessView(
        isHomeService = false,
        isVaccine = false,
        "24 May 2022",
        "ABC Clinic",
        "1 Example Street, Example City 10000",
        "",
        isPaid = false,
        testNameList = listOf("Test Name 1","Test Name 2")
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForRescheduleWithPendingPayment() {
    // Only preview combining isReschedule with isPaymentPendingMode, for home service.
    PaymentSuccessView(
        isHomeService = true,
        isVaccine = false,
        "24 May 2022",
        "ABC",
        "1 Example Street, Example City 10000",
        "9:00",
        isPaid = true,
        testNameList = listOf("Test Name 1","Test Name 2"),
        isPaymentPendingMode = true,
        isReschedule = true
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForOnsiteReschedule() {
    // Same as the home service reschedule preview below except isHomeService is false.
    PaymentSuccessView(
        isHomeService = false,
        isVaccine = false,
        "24 May 2022",
        "ABC",
        "1 Example Street, Example City 10000",
        "9:00",
        isPaid = true,
        testNameList = listOf("Test Name 1","Test Name 2"),
        isPaymentPendingMode = false,
        isReschedule = true
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForHomeServiceReschedule() {
    PaymentSuccessView(
        isHomeService = true,
        isVaccine = false,
        "24 May 2022",
        "ABC",
        "1 Example Street, Example City 10000",
        "9:00",
        isPaid = true,
        testNameList = listOf("Test Name 1","Test Name 2"),
        isPaymentPendingMode = false,
        isReschedule = true
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForVaccine() {
    // Every argument is named here, so order does not matter. isVaccine is omitted and takes its
    // default, while isVaccination is set to true.
    PaymentSuccessView(
        isHomeService = false,
        date = "24 May 2022",
        branchName = "ABC",
        address = "1 Example Street, Example City 10000",
        time = "9:00",
        isPaid = false,
        vaccineCategory = "Covid Vaccine",
        vaccineType = "Pfizer",
        vaccinationCenterName = "dr. Amal Clooney",
        testNameList = listOf("Test Name 1","Test Name 2"),
        isPaymentPendingMode = false,
        isReschedule = false,
        isVaccination = true
    ) {}
}

@Preview(showBackground = true)
@Composable
fun PaymentSuccessPreviewForVaccineBookingOnly() {
    // Same as the vaccine preview above except isPaymentPendingMode is true.
    PaymentSuccessView(
        isHomeService = false,
        date = "24 May 2022",
        branchName = "ABC",
        address = "1 Example Street, Example City 10000",
        time = "9:00",
        isPaid = false,
        vaccineCategory = "Covid Vaccine",
        vaccineType = "Pfizer",
        vaccinationCenterName = "dr. Amal Clooney",
        testNameList = listOf("Test Name 1","Test Name 2"),
        isPaymentPendingMode = true,
        isReschedule = false,
        isVaccination = true
    ) {}
}
