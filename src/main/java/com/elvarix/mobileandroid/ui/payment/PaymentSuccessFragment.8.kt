package com.elvarix.mobileandroid.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.R

// Preview composables that render PaymentSuccessView with fixed sample data.
@Composable
@Preview(showBackground = false)
fun SimulateSuccessPreview() {
    // isLabQuest is the only flag set to true here. The single service entry is resolved with
    // stringResource, which only works inside a composable, so it has to stay in this function
    // body.
    PaymentSuccessView(
        showReschedule = false,
        showCancel = false,

        date = "22 Jun 2023",
        clinic = "Semanggi",
        address = "Jl. Gatot Subroto No.24-25, Karet Semanggi, Setiabudi",
        time = "13.00",

        isAtClinic = false,

        paidAmount = "",
        voucherNo = "",
        receipt = "",
        services = listOf(
            stringResource(R.string.payment_success_reschedule_booking_subtitle)
        ),

        orAtHomeMul = false,
        isLabQuest = true,
        showCertificate = false,

        onPrimary = { },
        onSecondary = { }
    )
}

@Composable
@Preview(showBackground = false)
fun SimulateSuccessTwoSchedulePreview() {
    // Differs from SimulateSuccessPreview only in turning on reschedule and cancel, turning off
    // isLabQuest, and passing four service names instead of one.
    PaymentSuccessView(
        showReschedule = true,
        showCancel = true,

        date = "22 Jun 2023",
        clinic = "Semanggi",
        address = "Jl. Gatot Subroto No.24-25, Karet Semanggi, Setiabudi",
        time = "13.00",

        isAtClinic = false,

        paidAmount = "",
        voucherNo = "",
        receipt = "",
        services = listOf(
            "Epstein-Barr Virus Viral Capsid Antigen",
            "(VCA) Antibody (VGA)",
            "Basic Fat Loss Panel",
            "IMMUNErisk"
        ),

        orAtHomeMul = false,
        isLabQuest = false,
        showCertificate = false,

        onPrimary = { },
        onSecondary = { }
    )
}
