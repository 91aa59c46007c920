/*
 * Renders one numbered step of a health plan timeline for an assessment consultation, with a step
 * marker column on the left and a card on the right. StepAssessmentConsultation draws the marker
 * and an optional connector line. It then hands the same service data and callbacks to
 * CardAssessmentConsul, which picks its body from the service status string. A BOOKED status adds
 * CardDoctorDetail, showing the assigned expert, the appointment time and two action buttons,
 * while an INCOMPLETE status shows a scheduling button. No state is held here: every visual choice
 * is recomputed from the arguments on each recomposition, and clicks are only forwarded to the
 * caller's lambdas.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.galralin.patient.R as PatientR

/**
 * Places the step marker and the card side by side. isConsultationCompleted colours the numbered
 * circle and is also passed to the card as its active flag. The connector line colour depends on
 * data.status instead, so the two can disagree: a BOOKED service with isConsultationCompleted
 * false gets a grey circle and an accent line.
 */
@Composable
fun StepAssessmentConsultation(
    data: HealthPlanSubscriptionEntity.Subscription.Services,
    isConsultationCompleted: Boolean,
    isUseStepProgress: Boolean,
    noIndex: Int,
    title: String,
    description: String,
    btnTitle: String,
    onCLickBookingInfo: () -> Unit,
    onCLickChat: () -> Unit,
    onCLickScheduleAppointment: () -> Unit,
) {

    // status is a raw string compared with the enum constant's name, so the match is case
    // sensitive and any unknown or differently cased value counts as not incomplete.
    val isIncomplete = data.status == SurveyServicesStatus.INCOMPLETE.name

    // IntrinsicSize.Max makes the row as tall as its tallest child, normally the card, so the
    // connector below the circle can use fillMaxHeight to run down the card's full height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max), // Menetapkan tinggi IntrinsicSize.Max
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The marker column has no fixed height of its own; it takes its height from the row,
        // which is what the connector fills.
        Column(
            modifier = Modifier
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The circle is 24dp and turns the accent colour only when isConsultationCompleted is
            // true; otherwise it stays grey.
            Box(modifier = Modifier
                .size(24.dp)
                .background(
                    color = if (isConsultationCompleted) {
                        colorResource(id = PatientR.color.accent_color)
                    } else {
                        colorResource(id = PatientR.color.sys_grey_2)
                    },
                    shape = CircleShape
                ),
                contentAlignment = Alignment.Center
            ) {
                // The 1dp top padding nudges the white number down inside the circle. noIndex is
                // printed as is at a fixed 12sp, so a value of 3 renders "3", and a multi-digit
                // value is not shrunk to fit the 24dp circle.
                ElvarixStandardText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            top = 1.dp
                        ),
                    text = "$noIndex",
                    textSize = 12.sp,
                    textLineHeight = 18.sp,
                    textTypeface = FontWeight.SemiBold,
                    textColor = colorResource(id = PatientR.color.primary_white),
                    textAlign = TextAlign.Center,
                )
            }

            // The vertical connector is drawn only when isUseStepProgress is true. It is accent
            // coloured for every status other than INCOMPLETE, including unrecognised strings, so
            // a BOOKED, COMPLETED or EXPIRED step shows a filled line.
            if (isUseStepProgress) {
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight() // Mengisi tinggi maksimal
                        .align(Alignment.CenterHorizontally)
                        .background(
                            if (!isIncomplete) colorResource(id = PatientR.color.accent_color)
                            else colorResource(id = PatientR.color.sys_grey_2)
                        )
                )
            }
        }


        // Arguments are passed by position, so isConsultationCompleted lands in the card's
        // isLabTestCompleted parameter, and the three callbacks must stay in the same order as the
        // card's signature.
        CardAssessmentConsul(data, isConsultationCompleted, title, description, btnTitle, onCLickBookingInfo, onCLickChat, onCLickScheduleAppointment)
    }
}

/**
 * Draws the elevated card and chooses its content from data.status, while isLabTestCompleted only
 * switches the icon, the text colours and the scheduling button's enabled state. INCOMPLETE shows
 * the scheduling button. BOOKED shows a check icon, a divider and the doctor details. COMPLETED
 * and EXPIRED show only the check icon, and any other string shows just the header.
 */
@Composable
fun CardAssessmentConsul(
    data: HealthPlanSubscriptionEntity.Subscription.Services,
    isLabTestCompleted: Boolean,
    title: String,
    description: String,
    btnTitle: String,
    onCLickBookingInfo: () -> Unit,
    onCLickChat: () -> Unit,
    onCLickScheduleAppointment: () -> Unit,
) {

    // Each flag compares the status with one enum name, so at most one of the four is true, and
    // for an unrecognised status all four are false.
    val isIncomplete = data.status == SurveyServicesStatus.INCOMPLETE.name
    val isCompleted = data.status == SurveyServicesStatus.COMPLETED.name
    val isBooked = data.status == SurveyServicesStatus.BOOKED.name
    val isExpired = data.status == SurveyServicesStatus.EXPIRED.name

    // The 8dp bottom padding spaces consecutive steps apart and also counts toward the row height
    // that the connector line fills.
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Padding applied before fillMaxWidth keeps 16dp on each side, so the card fills the width
        // left beside the marker column minus 32dp.
        Card(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 16.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The doctor icon uses the active drawable only when isLabTestCompleted is
                    // true, matching the colour switch of the title and description beside it.
                    Image(
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.CenterVertically),
                        painter = if (isLabTestCompleted) painterResource(id = R.drawable.ic_assesment_consul_doctor) else painterResource(
                            id = R.drawable.ic_assesment_consul_doctor_non_active
                        ),
                        contentDescription = null,
                    )

                    // weight(1f) lets the text column take the width left after the 32dp icon and
                    // the optional 24dp check icon, so long titles wrap instead of pushing the
                    // check icon out of the card.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp)
                            .align(Alignment.CenterVertically),
                    ) {

                        ElvarixStandardText(
                            text = title,
                            textSize = 12.sp,
                            textLineHeight = 18.sp,
                            textTypeface = FontWeight.SemiBold,
                            textColor = if (isLabTestCompleted) colorResource(id = PatientR.color.primary_black) else colorResource(
                                id = PatientR.color.sys_grey_4
                            ),
                        )


                        ElvarixStandardText(
                            modifier = Modifier.padding(top = 4.dp),
                            text = description,
                            textSize = 10.sp,
                            textLineHeight = 16.sp,
                            textTypeface = FontWeight.Normal,
                            textColor = if (isLabTestCompleted) colorResource(id = PatientR.color.primary_black) else colorResource(
                                id = PatientR.color.sys_grey_4
                            ),
                        )
                    }

                    // The green check marks COMPLETED, BOOKED and EXPIRED. INCOMPLETE and
                    // unrecognised statuses show no icon, and isLabTestCompleted plays no part in
                    // this choice.
                    if (isCompleted || isBooked || isExpired) {
                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.CenterVertically),
                            painter = painterResource(id = R.drawable.ic_check_circle_green),
                            contentDescription = null,
                            tint = colorResource(id = PatientR.color.status_green)
                        )
                    }

                }


                // The divider uses the same isBooked check as the doctor details, so the separator
                // appears only when the details below it do.
                if (isBooked) {
                    Divider(
                        modifier = Modifier.padding(top = 16.dp),
                        color = colorResource(id = R.color.color_health_score_mcq_border_unchecked),
                        thickness = 0.5.dp,
                        startIndent = 0.dp
                    )
                }


                // The else-if makes the two bodies exclusive: a booked service never shows the
                // scheduling button, and COMPLETED or EXPIRED services show neither body.
                if (isBooked) {
                    CardDoctorDetail(data, onCLickBookingInfo, onCLickChat)
                } else if (isIncomplete) {
                    // The button is rendered for every incomplete service but is clickable only
                    // when isLabTestCompleted is true. Its calendar tint and text colour switch
                    // with the same flag, so a disabled button also looks inactive.
                    ElvarixRoundedButtonWithColor(
                        modifier = Modifier
                            .padding(
                                top = 24.dp
                            ),
                        content = {
                            Image(
                                modifier = Modifier
                                    .width(24.dp)
                                    .padding(end = 8.dp),
                                painter = painterResource(id = R.drawable.ic_calendar_1),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(
                                    if (isLabTestCompleted) {
                                        colorResource(id = PatientR.color.primary_white)
                                    } else {
                                        colorResource(id = R.color.color_nav_disabled)
                                    }
                                )
                            )
                            ElvarixButtonText(
                                text = btnTitle,
                                textColor = if (isLabTestCompleted) {
                                    colorResource(id = PatientR.color.primary_white)
                                } else {
                                    colorResource(id = PatientR.color.sys_grey_4)
                                }
                            )
                        },
                        onClick = onCLickScheduleAppointment,
                        isEnable = isLabTestCompleted
                    )
                }
            }
        }
    }
}


/**
 * Shows the booked appointment: the expert's avatar, name and subType, a fixed consultation label,
 * the formatted time range, and the booking info and chat buttons. Both callbacks are passed
 * straight through from StepAssessmentConsultation via CardAssessmentConsul.
 */
@Composable
private fun CardDoctorDetail(
    services: HealthPlanSubscriptionEntity.Subscription.Services,
    onCLickBookingInfo: () -> Unit,
    onCLickChat: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Coil loads the avatar URL asynchronously. The same profile drawable is shown while
            // loading and when the request fails, and clip(CircleShape) crops the result to a 32dp
            // circle.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(services.assignedExpertAvatarUrl)
                        .placeholder(R.drawable.ic_avatar_profile)
                        .error(R.drawable.ic_avatar_profile)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
                    .clip(CircleShape)
            )


            // weight(1f) gives the name and subType all the width to the right of the avatar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The name and subType are shown exactly as given, with no fallback text.
                ElvarixStandardText(
                    text = services.assignedExpertName,
                    textSize = 14.sp,
                    textLineHeight = 20.sp,
                    textTypeface = FontWeight.SemiBold,
                )

                ElvarixStandardText(
                    text = services.subType,
                    textSize = 14.sp,
                    textLineHeight = 20.sp,
                    textTypeface = FontWeight.Normal,
                )
            }
        }


        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_stethoscope_orange),
                contentDescription = null,
            )

            // The label is a fixed string resource and is not taken from the service data.
            ElvarixStandardText(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 4.dp
                ),
                text = stringResource(id = R.string.health_plan_detail_consultations_included_section_title),
                textSize = 12.sp,
                textLineHeight = 18.sp,
                textTypeface = FontWeight.Normal,
            )
        }


        Row(
            modifier = Modifier.padding(end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = null,
            )

            // Both timestamps are parsed with the same ISO 8601 pattern that includes an offset.
            // The start is shown with weekday, day, month, year and time, and the end with hours
            // and minutes only, joined by " - ", so an end on a later day still shows only its
            // time.
            val textDate = services.appointmentStartDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX").toDisplayFormat("EEE, d MMM yyyy • HH:mm") +
                    " - " + services.appointmentEndDateTime.toDate("yyyy-MM-dd'T'HH:mm:ssXXX").toDisplayFormat("HH:mm")

            // The joined range is substituted into a formatted string resource rather than shown
            // on its own.
            ElvarixStandardText(
                modifier = Modifier.padding(
                    start = 8.dp,
                    top = 4.dp
                ),
                text = stringResource(id = R.string.health_plan_book_consultation_success_time, textDate),
                textSize = 12.sp,
                textLineHeight = 18.sp,
                textTypeface = FontWeight.Normal,
            )


        }


        // Both buttons get weight(1f) with a fixed 12dp gap between them, so they split the
        // remaining width equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElvarixRoundedButtonWithOutline(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.health_plan_landing_book_info),
                textSize = 12.sp,
                onClick = onCLickBookingInfo
            )

            Spacer(modifier = Modifier.width(12.dp))

            // The booking info button is always clickable, but the chat button follows
            // services.isConsulEnabled for both its enabled state and its text colour.
            val isEnableJoinChatBtn = services.isConsulEnabled
            ElvarixRoundedButtonWithColor(
                modifier = Modifier.weight(1f),
                content = {
                    ElvarixButtonText(
                        text = stringResource(id = R.string.join_chat),
                        textColor = if (isEnableJoinChatBtn) colorResource(id = PatientR.color.primary_white) else colorResource(id = PatientR.color.sys_grey_4),
                        textAlign = TextAlign.Center
                    )
                },
                onClick = onCLickChat,
                isEnable = isEnableJoinChatBtn
            )
        }
    }

}

/**
 * Previews an INCOMPLETE service with isConsultationCompleted true. It renders an accent circle,
 * no connector because isUseStepProgress is false, no check icon, and an enabled scheduling
 * button. The doctor fields are set but not displayed, since only a BOOKED status shows
 * CardDoctorDetail.
 */
@Preview
@Composable
fun CardAssessmentConsulPreview() {
    StepAssessmentConsultation(
        data = HealthPlanSubscriptionEntity.Subscription.Services(
            status = "INCOMPLETE",
            assignedExpertName = "Dr. Name",
            appointmentEndDateTime = "2024-01-30T15:00:00Z",
            appointmentStartDateTime = "2024-01-30T14:00:00Z",
            subType = "Doctor Jantung"
        ),
        isConsultationCompleted = true,
        isUseStepProgress = false,
        noIndex = 3,
        title = "title",
        description = "description",
        btnTitle = "button",
        onCLickBookingInfo = {},
        onCLickChat = {},
        onCLickScheduleAppointment = {},
    )
}
