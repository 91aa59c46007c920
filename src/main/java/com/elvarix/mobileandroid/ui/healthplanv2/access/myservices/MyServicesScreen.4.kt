package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SurveyServicesStatus
import com.elvarix.mobileandroid.ui.healthplanv2.components.InfoCard
import com.elvarix.mobileandroid.utils.toLocalDate
import com.elvarix.mobileandroid.utils.toStringFormat

/**
 * dateRange is passed as the format argument of the card-information string.
 */
@Composable
private fun CardInformationSection(dateRange: String) {
    InfoCard(
        info = stringResource(
            R.string.health_plan_services_card_information,
            dateRange
        )
    )
}

/**
 * Card for one lab-test service: a header with the icon, sub-type and status, optional clinic and
 * date rows, and two action buttons.
 */
@Composable
private fun CardLabTestSection(
    services: HealthPlanSubscriptionEntity.Subscription.Services,
    isShowDateLocation: Boolean,
    isHealthPlanExpired: Boolean,
    onClickSecondary: () -> Unit,
    onClickPrimary: () -> Unit
) {
    // Label priority: a COMPLETED status wins over isShowDateLocation, and set_schedule is the
    // fallback. Status is compared by enum constant name, so the match is exact and
    // case-sensitive.
    val primaryTextBtn = stringResource(
        if (services.status == SurveyServicesStatus.COMPLETED.name) R.string.view_result
        else if (isShowDateLocation) R.string.health_plan_landing_book_info
        else R.string.set_schedule
    )
    // isHealthPlanExpired drives this card's styling, the status label and the primary button's
    // disabled state together.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .applyGreyScale(isHealthPlanExpired),
        shape = RoundedCornerShape(8.dp),
        elevation = 16.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp)
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A 40dp circle around a centred 24dp icon leaves an 8dp ring of accent colour.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterVertically)
                        .background(
                            colorResource(id = com.galralin.patient.R.color.accent_color),
                            CircleShape
                        )
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_lab_orange),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        tint = colorResource(id = com.galralin.patient.R.color.primary_white)
                    )
                }
                // weight(1f) takes the remaining width, which pushes the status label to the end
                // of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    ElvarixStandardText(
                        text = services.subType,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp
                    )
                    ElvarixStandardText(
                        text = stringResource(id = R.string.home_bottom_navigation_menu_lab_test),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    )
                }
                // valueOf throws IllegalArgumentException unless services.status exactly matches a
                // ServicesStatus constant name, so every status string that reaches this card must
                // have one.
                LabelStatus(
                    isHealthPlanExpired,
                    ServicesStatus.valueOf(services.status),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                )
            }
            // The same flag that picks the "book info" label also reveals the clinic and
            // appointment rows, so both read from the same booked appointment.
            if (isShowDateLocation) {
                Row(
                    modifier = Modifier
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_location_orange),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )
                    ElvarixStandardText(
                        text = services.clinicName,
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                }
                Row(
                    modifier = Modifier
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                    )
                    // The parse pattern needs an offset after the seconds, such as +07:00 or Z for
                    // XXX. The output is a short weekday, an unpadded day, a short month and a
                    // four-digit year.
                    ElvarixStandardText(
                        text = services.appointmentStartDateTime
                            .toLocalDate("yyyy-MM-dd'T'HH:mm:ssXXX")
                            .toStringFormat("EEE, d MMM yyyy"),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 4.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 18.sp
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any one of these conditions disables the primary button and hides its arrow: an
                // NA or EXPIRED status, an empty or whitespace-only availableStartDate, or an
                // expired plan. A COMPLETED service with a blank availableStartDate therefore
                // shows "view result" disabled.
                val isDisabled =
                    services.status == SurveyServicesStatus.NA.name ||
                            services.status == SurveyServicesStatus.EXPIRED.name ||
                            services.availableStartDate.isBlank() ||
                            isHealthPlanExpired
                // The secondary button is never disabled here, so test details stay reachable even
                // when the plan or the service has expired.
                ElvarixRoundedButtonWithOutline(
                    text = stringResource(R.string.health_plan_landing_test_details),
                    onClick = onClickSecondary,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                    fontSize = 12.sp
                )
                // Both buttons use weight(1f), so they split the row equally; the secondary
                // button's 12dp end padding is the gap between them.
                ElvarixRoundedButtonWithColor(
                    content = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ElvarixStandardText(
                                text = primaryTextBtn,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                            if (!isDisabled) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_right),
                                    modifier = Modifier
                                        .size(24.dp)
                                        .padding(start = 4.dp),
                                    contentDescription = null
                                )
                            }
                        }
                    },
                    onClick = onClickPrimary,
                    modifier = Modifier
                        .weight(1f),
                    enabled = !isDisabled

                )
            }
        }
    }
}
