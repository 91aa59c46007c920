/*
 * Renders one consultation order as a Material card in Jetpack Compose. The card stacks a status
 * header, a row with doctor details on the left and pricing on the right, and, for active orders
 * only, a divider with action buttons. All data arrives as parameters and every interaction is
 * handed back through callback lambdas, so the composable keeps no state of its own. The four
 * previews at the end differ only in status, which shows both sides of the button condition.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentHighlightText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.orders.models.ConsultationType
import com.elvarix.mobileandroid.ui.orders.models.OrderConsultationCardStatus
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR
import java.math.BigDecimal

/**
 * Defaults: rescheduling is enabled, cancelling is disabled, callbacks are no-ops, and a null
 * originalPrice hides the struck-through price, so callers need to pass only the display data.
 */
@Composable
fun OrderConsultationCard(
    status: OrderConsultationCardStatus,
    consultationType: ConsultationType,
    consultationDate: String,
    doctorName: String,
    doctorSpeciality: String,
    actualPrice: BigDecimal,
    originalPrice: BigDecimal? = null,
    rescheduleEnabled: Boolean = true,
    cancelEnabled: Boolean = false,
    onCancelClick: () -> Unit = {},
    onRescheduleClick: () -> Unit = {},
    onTrackClick: () -> Unit = {},
    onCardClick: () -> Unit = {}
) {
    Card(
        modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The Card itself gets no click modifier, so onCardClick can only fire through the
            // header, which receives the consultation date under its testDate parameter.
            OrderConsultationCardHeader(
                status = status,
                testDate = consultationDate,
                onClick = onCardClick,
            )

            RowWithSpaceInBetween {
                // weight(1f) is only available in a RowScope, so RowWithSpaceInBetween must supply
                // one. It gives this column all the width left after the price column is measured,
                // so long names or specialities wrap here instead of squeezing the price.
                Column(
                    modifier = Modifier
                        .padding(12.dp)
                        .weight(1f),
                ) {
                    // The prefix from R.string.book_consultation_dr is joined to doctorName with a
                    // single space, for example prefix plus " " plus the name.
                    ElvarixBodyTitleTextWithColorAndFont(
                        Modifier,
                        stringResource(R.string.book_consultation_dr) + " " + doctorName,
                        PatientR.color.primary_black,
                        12.sp,
                        FontWeight.SemiBold,
                    )
                    ElvarixBodyTitleTextWithColorAndFont(
                        Modifier.padding(top = 2.dp, bottom = 12.dp),
                        doctorSpeciality,
                        PatientR.color.sys_grey_5,
                        12.sp,
                        FontWeight.Normal,
                    )
                    // consultationType.textResId is turned into text through the Context's
                    // resources at the moment of composition. Each ConsultationType value
                    // therefore needs a valid string resource id, or the lookup will fail.
                    ElvarixBodyContentHighlightText(
                        stringResource = LocalContext.current.resources.getString(consultationType.textResId),
                        textColor = PatientR.color.accent_color,
                        gradientColor = PatientR.color.purchase_details_highlight,
                        modifier = Modifier.padding(4.dp)
                    )
                }
                // This column has no weight, so it takes only the width its price texts need.
                Column(
                    modifier = Modifier.padding(12.dp)
                ) {
                    // Both prices pass through the same R.string.test_price template, with the
                    // toCurrency() result as its argument, so they are formatted the same way.
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = stringResource(R.string.test_price, actualPrice.toCurrency()),
                        textColor = PatientR.color.primary_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The struck price depends only on originalPrice being non-null. It is not
                    // compared with actualPrice, so it still shows when the two amounts are equal.
                    if (originalPrice != null) {
                        ElvarixBodyContentStrikeText(
                            text = stringResource(R.string.test_price, originalPrice.toCurrency())
                        )
                    }
                }
            }
            // Only SCHEDULED and WAITING orders get the divider and buttons. For CANCELLED,
            // COMPLETED or any other status, the card ends after the price row.
            if (status == OrderConsultationCardStatus.SCHEDULED || status == OrderConsultationCardStatus.WAITING) {
                Divider(
                    color = colorResource(PatientR.color.sys_grey_2),
                    thickness = 1.dp
                )
                // The enabled flags pass straight through, and each callback is wrapped in a new
                // lambda that calls the caller's function.
                OrderCardButtons(
                    cancelEnabled = cancelEnabled,
                    rescheduleEnabled = rescheduleEnabled,
                    onCancelClick = { onCancelClick() },
                    onRescheduleClick = { onRescheduleClick() },
                    onTrackClick = { onTrackClick() }
                )
            }
        }
    }
}

/**
 * The SCHEDULED and WAITING previews show the button area. Both use a discounted price (actual
 * 1000, original 2000), so the strike text is visible.
 */
@Preview
@Composable
fun OrderConsultationCardScheduledPreview() {
    OrderConsultationCard(
        status = OrderConsultationCardStatus.SCHEDULED,
        consultationType = ConsultationType.Clinic,
        consultationDate = "15 May 2022",
        doctorName = "Dr Jane Doe",
        doctorSpeciality = "General Practitioner",
        actualPrice = BigDecimal(1000),
        originalPrice = BigDecimal(2000),
    )
}

@Preview
@Composable
fun OrderConsultationCardWaitingPreview() {
    OrderConsultationCard(
        status = OrderConsultationCardStatus.WAITING,
        consultationType = ConsultationType.Clinic,
        consultationDate = "15 May 2022",
        doctorName = "Dr Jane Doe",
        doctorSpeciality = "General Practitioner",
        actualPrice = BigDecimal(1000),
        originalPrice = BigDecimal(2000),
    )
}

/**
 * The CANCELLED and COMPLETED previews check the layout without the divider and buttons.
 */
@Preview
@Composable
fun OrderConsultationCardCancelledPreview() {
    OrderConsultationCard(
        status = OrderConsultationCardStatus.CANCELLED,
        consultationType = ConsultationType.Clinic,
        consultationDate = "15 May 2022",
        doctorName = "Dr Jane Doe",
        doctorSpeciality = "General Practitioner",
        actualPrice = BigDecimal(1000),
        originalPrice = BigDecimal(2000),
    )
}

@Preview
@Composable
fun OrderConsultationCardCompletedPreview() {
    OrderConsultationCard(
        status = OrderConsultationCardStatus.COMPLETED,
        consultationType = ConsultationType.Clinic,
        consultationDate = "15 May 2022",
        doctorName = "Dr Jane Doe",
        doctorSpeciality = "General Practitioner",
        actualPrice = BigDecimal(1000),
        originalPrice = BigDecimal(2000),
    )
}
