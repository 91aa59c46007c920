/*
 * Renders a tappable card for one upcoming consultation: a doctor row with a round avatar, the
 * name and an optional speciality, then a details column with the location or online label, the
 * date and the time, plus an optional join-call column at the trailing edge. The single combined
 * date-time string is split on a bullet separator before layout, and the two parts feed the
 * separate date and time rows. The whole padded column reports taps through one onClick callback.
 * A preview function renders a clinic example with sample data.
 */
package com.elvarix.mobileandroid.ui.consultation.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.orders.models.ConsultationType
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R as PatientR

/**
 * Callers pass date and time already joined by " • ". canJoinCall defaults to false, which hides
 * the join column, and onClick defaults to a no-op, so the card can be shown without any handlers.
 */
@Composable
fun UpcomingConsultationCard(
    consultationDateTime: String,
    doctorName: String,
    doctorSpeciality: String,
    doctorImage: UiImage,
    clinicAddress: String,
    consultationType: ConsultationType,
    canJoinCall: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Both parts start empty. If the split yields fewer than two pieces, the missing row shows
    // blank text and the card still lays out.
    var consultationDate = ""
    var consultationTime = ""

    // Expected format: "<date> • <time>"
    val dateTimeBreakDown = consultationDateTime.split(" • ")

    // split always returns at least one element, so index 0 cannot fail; only index 1 can throw.
    // For example, "Thu, 10 Jun 2023" splits to one element, so the date is set and the time stays
    // "". For "a • b • c", the date is "a", the time is "b" and "c" is dropped. This parsing runs
    // again on every recomposition.
    try {
        consultationDate = dateTimeBreakDown[0]
        consultationTime = dateTimeBreakDown[1]
    } catch (e: Exception) {
        // The exception is only printed. Composition continues with whatever values were assigned
        // before the failure.
        e.printStackTrace()
    }

    Card {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick()
                }
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The modifier order is size, then clip, then background. The grey fill is
                // therefore clipped to the same 32dp circle and shows as a round backdrop wherever
                // the painter draws nothing.
                Image(
                    painter = doctorImage.asPainter(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(colorResource(id = PatientR.color.sys_grey_4))
                )

                Column(modifier = Modifier.fillMaxWidth()) {
                    ElvarixStandardText(
                        text = doctorName,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 20.sp
                    )
                    // isNotBlank hides this line for empty and whitespace-only strings alike, so
                    // the name then stands alone.
                    if (doctorSpeciality.isNotBlank()) {
                        ElvarixStandardText(
                            text = doctorSpeciality,
                            fontSize = 20.sp,
                            color = colorResource(PatientR.color.sys_grey_5)
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the details column all width not used by the optional join
                // column, which pushes that column to the trailing edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Only ConsultationType.Clinic gets the location icon. Every other type
                        // falls to the else branch and gets the stethoscope icon.
                        Icon(
                            painter = painterResource(
                                id = if (consultationType == ConsultationType.Clinic) {
                                    R.drawable.ic_location
                                } else {
                                    R.drawable.ic_stethoscope_orange
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colorResource(id = PatientR.color.accent_color)
                        )
                        // For non-clinic types, clinicAddress is ignored and the localized
                        // online-consultation label is shown instead.
                        ElvarixBodyTitleTextWithColorAndFont(
                            text = if (consultationType == ConsultationType.Clinic) {
                                clinicAddress
                            } else {
                                stringResource(id = R.string.my_orders_online_consultation)
                            },
                            color = PatientR.color.gradient_dark_loyalty_history,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_calendar),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colorResource(id = PatientR.color.accent_color)
                        )
                        // Shows the part before the separator, or "" if consultationDateTime was
                        // empty.
                        ElvarixBodyTitleTextWithColorAndFont(
                            text = consultationDate,
                            color = PatientR.color.gradient_dark_loyalty_history,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_time),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = colorResource(id = PatientR.color.accent_color)
                        )
                        // Shows the part after the first separator, or "" when the separator was
                        // missing.
                        ElvarixBodyTitleTextWithColorAndFont(
                            text = consultationTime,
                            color = PatientR.color.gradient_dark_loyalty_history,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                }

                // The join column has no click handler of its own. A tap on it reaches the card's
                // onClick like any other tap on the card.
                if (canJoinCall) {
                    // The row aligns its children to Top, but this column overrides that and
                    // centres itself vertically against the taller details column.
                    Column(
                        modifier = Modifier.align(
                            Alignment.CenterVertically
                        )
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_video_icn),
                            contentDescription = "disabled",
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(20.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.join_call),
                            Modifier.padding(top = 10.dp),
                            color = colorResource(id = PatientR.color.accent_color),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = poppinsFamily
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun DoctorListScreenEmptyContentSectionPreview() {
    // The sample date-time contains the separator, so it splits into "Thu, 10 Jun 2023" and
    // "13:30". The unnamed arguments fill doctorName, doctorSpeciality, clinicAddress and
    // consultationType by position. canJoinCall keeps its false default, so the join column is not
    // previewed.
    UpcomingConsultationCard(
        consultationDateTime = "Thu, 10 Jun 2023 • 13:30",
        "Jane Doe",
        "General Practitioner",
        doctorImage = UiImage.DynamicImage(""),
        "1 Example Street, Sample City",
        ConsultationType.Clinic,
    )
}
