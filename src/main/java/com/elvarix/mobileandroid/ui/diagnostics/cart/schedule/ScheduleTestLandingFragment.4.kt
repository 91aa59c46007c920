package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import java.util.Locale

@Composable
private fun AddressItem(
    controller: NavController,
    address: String?
) {
    // A null, empty or whitespace-only address shows the placeholder subtitle.
    val subtitleText = address?.takeIf { it.isNotBlank() } ?: stringResource(R.string.address_subtitle)

    // Both the row tap and the EDIT link use this, so they always open the same address flow.
    val onEditClick = {
        controller.navigate(
            ScheduleTestLandingFragmentDirections.actionScheduleTestLandingFragmentToAddressFragment(
                AddressFlow.DIAGNOSTIC
            )
        )
    }

    RowSurface(
        modifier = Modifier.padding(top = 16.dp),
        headline = stringResource(R.string.home_service_address),
        subtitle = subtitleText,
        onClick = { onEditClick() },
        content = {
            ElvarixCardBodyTextWithLink(
                text = stringResource(R.string.edit).uppercase(Locale.US),
                onClick = { onEditClick() },
            )
        }
    )
}

@Composable
private fun DoctorReferralItem(
    controller: NavController,
    doctorName: String,
    speciality: String,
    referralCode: String?,
    fileName: String,
    referralTypeValue: String?,
) {
    // A null or unrecognised referral type falls through to the default subtitle.
    val referralTypeMessage = when (referralTypeValue) {
        DoctorsReferralState.FillOutForm.code ->
            stringResource(R.string.upload_referral)
        DoctorsReferralState.HandOverToLab.code ->
            stringResource(R.string.doctors_referral_subtitle)
        DoctorsReferralState.ChatWithDoctor.code ->
            stringResource(R.string.e_referral_letter)
        else ->
            stringResource(R.string.doctors_referral_subtitle_default)
    }

    // With a referral code present, tapping the row does nothing and no trailing arrow or CHANGE
    // link is drawn.
    val showHyperlink = referralCode.isNullOrEmpty()
    val headline = stringResource(R.string.doctors_referral)
    // An existing referral code takes the place of the referral type message
    val formattedSubtitle = referralCode.takeIf { !it.isNullOrEmpty() } ?: referralTypeMessage
    val onButtonPress = {
        if (showHyperlink) {
            // A null referral type blocks navigation even when no referral code exists, because
            // the destination needs a type argument.
            referralTypeValue?.let {
                controller.navigate(
                    ScheduleTestLandingFragmentDirections
                        .actionScheduleTestLandingFragmentToDoctorsReferralFragment(referralTypeValue)
                )
            }
        }
    }

    ReferralLetterRow(
        modifier = Modifier.padding(top = 16.dp),
        title = headline,
        subtitle = formattedSubtitle,
        doctorName = doctorName,
        speciality = speciality,
        fileName = fileName,
        onClick = onButtonPress,
        content = {
            if (showHyperlink) {
                // The default state shows only an arrow, but tapping the row still opens the
                // referral screen with the default code.
                if (referralTypeValue == DoctorsReferralState.DefaultState.code) {
                    Image(
                        painter = painterResource(R.drawable.ic_arrow),
                        contentDescription = "arrow",
                    )
                } else {
                    // Locale.US keeps the uppercase label the same on every device, so a locale
                    // such as Turkish cannot change how "i" is cased.
                    val referralTextValue = stringResource(R.string.change).uppercase(Locale.US)
                    ElvarixCardBodyTextWithLink(
                        text = referralTextValue,
                        onClick = {
                            referralTypeValue?.let { type ->
                                controller.navigate(
                                    ScheduleTestLandingFragmentDirections
                                        .actionScheduleTestLandingFragmentToDoctorsReferralFragment(type)
                                )
                            }
                        },
                    )
                }
            }
        }
    )
}
