package com.elvarix.mobileandroid.ui.consultation.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.utils.rippleClickable
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.orders.components.ConsultationDoctorDetailSheet
import com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeServiceSheet
import com.elvarix.mobileandroid.utils.dialPhoneNumber
import com.elvarix.mobileandroid.utils.utcToLocalDeviceTz
import com.elvarix.mobileandroid.utils.UiImage

/**
 * Renders one of the four sheet pages chosen by state. Any other state renders nothing. Entity may
 * be null, so every field falls back to an empty string or a dash and the sheet still lays out
 * with blanks.
 */
@Composable
private fun ConsultationDetailSheet(
    state: BottomSheetState,
    entity: UpcomingConsultationEntity?,
    onSheetTypeChanged: (BottomSheetState) -> Unit,
    onDismiss: () -> Unit
) {
    // Context and the phone number are read here during composition, because stringResource cannot
    // be called inside the click lambdas. Both the reschedule and cancel pages reuse them for
    // their contact action.
    val context = LocalContext.current
    val phoneNumber = stringResource(R.string.phone_number_elvarix)
    when (state) {
        BottomSheetState.INIT -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When the avatar URL is missing, an empty string is passed together with the
                    // ic_avatar_profile drawable. The grey background shows behind the 40dp
                    // circular clip.
                    Image(
                        painter = UiImage.DynamicImage(
                            entity?.doctorAvatarUrl ?: "",
                            R.drawable.ic_avatar_profile
                        ).asPainter(),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(colorResource(com.galralin.patient.R.color.sys_grey_4))
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ElvarixStandardText(
                            text = entity?.doctorName ?: "",
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 20.sp
                        )
                        // The speciality line is omitted when the value is null, empty or
                        // whitespace only. This keeps the doctor name as the only line in that
                        // case.
                        if (entity?.doctorSpeciality.orEmpty().isNotBlank()) {
                            ElvarixStandardText(
                                text = entity?.doctorSpeciality ?: "",
                                color = colorResource(com.galralin.patient.R.color.sys_grey_5),
                                fontSize = 20.sp
                            )
                        }
                    }
                    Icon(
                        painter = painterResource(com.galralin.patient.R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .rippleClickable {
                                // Opens the doctor detail page in the same sheet rather than a new
                                // screen.
                                onSheetTypeChanged(BottomSheetState.DETAIL)
                            }
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(
                                    when (entity?.consultationType.equals("IN_CLINIC", true)) {
                                        true -> R.drawable.ic_location
                                        else -> R.drawable.ic_stethoscope_orange
                                    }
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(com.galralin.patient.R.color.accent_color)
                            )
                            // This must use the same test as the icon above, so the location icon
                            // always pairs with the clinic address and the stethoscope icon with
                            // the online label.
                            ElvarixBodyTitleTextWithColorAndFont(
                                text = when (entity?.consultationType.equals("IN_CLINIC", true)) {
                                    true -> entity?.clinicAddress ?: ""
                                    else -> stringResource(R.string.my_orders_online_consultation)
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = com.galralin.patient.R.color.gradient_dark_loyalty_history
                            )
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_calendar),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = colorResource(com.galralin.patient.R.color.accent_color)
                            )
                            // A blank or missing start time is shown as an empty string without
                            // calling the converter. Only non-blank values are reformatted into
                            // the device time zone.
                            ElvarixBodyTitleTextWithColorAndFont(
                                text = entity?.consultationStartTimeUtc.orEmpty().let { raw ->
                                    if (raw.isNotBlank()) {
                                        // Expects whole seconds followed by a literal 'Z'.
                                        // Fractional seconds or a numeric offset do not fit this
                                        // pattern.
                                        val sourcePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                        utcToLocalDeviceTz(
                                            utcIso = raw,
                                            sourcePattern = sourcePattern,
                                            targetPattern = "EEE, d MMM yyyy • HH:mm"
                                        )
                                    } else raw
                                },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = com.galralin.patient.R.color.gradient_dark_loyalty_history
                            )
                        }
                    }
                }

                Spacer(
                    modifier = Modifier.height(77.dp)
                )

                // The reschedule button is always shown, whatever the consultation type or
                // subscription.
                ElvarixRoundedButtonWithColor(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onSheetTypeChanged(BottomSheetState.RESCHEDULE)
                    },
                    text = {
                        val date =
                            "Jadwal tidak tersedia"
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = 12.sp
                                    )
                                ) {
                                    append(date)
                                }
                            },
                            style = MaterialTheme.typography.body1,
                            textAlign = TextAlign.Center
                        )
                    },
                )

                // Cancelling is offered only when there is no health plan subscription id, either
                // null or empty. A null entity also counts as no subscription, so the button
                // shows.
                if (entity?.healthPlanSubscriptionId.isNullOrEmpty())
                    ElvarixRoundedButtonWithOutline(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onSheetTypeChanged(BottomSheetState.CANCEL)
                        },
                        text = stringResource(R.string.order_reschedule_sheet_home_cancel_appointment),
                        fontSize = 12.sp
                    )
            }
        }

        // The SIP value goes through getValueOrDash, so a missing one is shown as a dash. Going
        // back returns to INIT, while onDismiss closes the whole sheet.
        BottomSheetState.DETAIL -> {
            ConsultationDoctorDetailSheet(
                doctorName = "-",
                doctorStr = PatientProfile.getValueOrDash(entity?.doctorSip),
                clinicName = entity?.clinicName ?: "",
                clinicAddress = entity?.clinicAddress ?: "",
                isUpcomingV2 = true,
                onSheetTypeChanged = { onSheetTypeChanged(BottomSheetState.INIT) },
                onDismiss = onDismiss
            )
        }

        // Reschedule and cancel share one layout and illustration; only the title and description
        // strings differ. Neither page changes the booking itself. The contact action opens the
        // dialer with the phone number read above, and back returns to INIT instead of dismissing.
        BottomSheetState.RESCHEDULE -> {
            val title =
                stringResource(R.string.order_reschedule_sheet_reschedule_consultation)
            val description =
                stringResource(R.string.order_reschedule_sheet_description_reschedule_consultation)

            OrderRescheduleHomeServiceSheet(
                title = title,
                icon = R.drawable.ic_reschedule_illustration,
                description = description,
                onContactClicked = {
                    context.dialPhoneNumber(phoneNumber)
                },
                onBackClicked = {
                    onSheetTypeChanged(BottomSheetState.INIT)
                }
            )
        }

        // Same layout as RESCHEDULE, with cancel-specific title and description. It is reached
        // only through the outlined button, which is hidden when a health plan subscription id is
        // present.
        BottomSheetState.CANCEL -> {
            val title =
                stringResource(R.string.order_reschedule_sheet_cancel_consultation)
            val description =
                stringResource(R.string.order_reschedule_sheet_description_cancel_consultation)

            OrderRescheduleHomeServiceSheet(
                title = title,
                icon = R.drawable.ic_reschedule_illustration,
                description = description,
                onContactClicked = {
                    context.dialPhoneNumber(phoneNumber)
                },
                onBackClicked = {
                    onSheetTypeChanged(BottomSheetState.INIT)
                }
            )
        }

        else -> {}
    }
}
