/*
 * Renders one vaccine order as a card for the order listing, choosing what to show from the
 * order's status. The purchase date may be emitted above the card. Inside, a clickable column
 * holds the status header, the name and brand beside the prices, and reschedule buttons for
 * scheduled orders. The four previews each call it with one status and fixed sample values.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.vaccination.orders.listing.models.OrderVaccineCardStatus
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R

import java.math.BigDecimal

/**
 * The dates arrive as ready-to-show strings, and only the prices are formatted here. Both
 * callbacks default to no-ops and rescheduleEnabled defaults to false.
 */
@Composable
fun OrderVaccineCard(
    status: OrderVaccineCardStatus,
    currentDose: Int,
    numOfDoses: Int,
    brand: String,
    purchaseDate: String,
    appointmentDate: String,
    name: String,
    actualPrice: BigDecimal,
    originalPrice: BigDecimal,
    onRescheduleClick: () -> Unit = {},
    rescheduleEnabled: Boolean = false,
    onCardClick: () -> Unit = {}
) {
    // The purchase date is emitted before the Card, as a sibling in the caller's layout rather
    // than inside the card. CANCELLED and DONE orders show no purchase date.
    if(status == OrderVaccineCardStatus.SCHEDULED || status == OrderVaccineCardStatus.AWAITING_PAYMENT){
        ElvarixBodyContentText(text = purchaseDate)
    }

    val shape = RoundedCornerShape(8.dp)
    Card(modifier = Modifier.padding(top = 8.dp, bottom = 16.dp), shape = shape) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onCardClick()
            }) {
            OrderVaccineCardHeader(status = status, currentDose = currentDose, numOfDoses = numOfDoses, appointmentDate = appointmentDate, onClick = onCardClick)
            RowWithSpaceInBetween {
                Column(modifier = Modifier.padding(12.dp)) {
                    ElvarixBodyTitleTextWithColorAndFont(
                        modifier = Modifier,
                        text = name,
                        color = R.color.primary_black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    ElvarixBodyTitleTextWithColorAndFont(
                        modifier = Modifier.padding(top = 2.dp, bottom = 12.dp),
                        text = brand,
                        color = R.color.sys_grey_5,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
                Column(modifier = Modifier.padding(12.dp)) {
                    // The actual price is formatted with toCurrency and put into the test_price
                    // string resource. Strings use com.elvarix.mobileandroid.R, while colours use
                    // the imported com.galralin.patient.R.
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = stringResource(com.elvarix.mobileandroid.R.string.test_price, actualPrice.toCurrency()),
                        color = R.color.primary_black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Show the original price struck through only when a discount applies
                    if(actualPrice.compareTo(originalPrice) != 0){
                        // compareTo above ignores scale, so 2000 and 2000.00 count as equal and
                        // the struck original price is not shown.
                        ElvarixBodyContentStrikeText(text = stringResource(com.elvarix.mobileandroid.R.string.test_price, originalPrice.toCurrency()))
                    }
                }
            }
            // Only SCHEDULED orders get the divider and OrderVaccineCardButtons, which receives
            // the callback and the flag unchanged.
            if(status == OrderVaccineCardStatus.SCHEDULED){
                Divider(color = colorResource(R.color.sys_grey_2), thickness = 1.dp)
                OrderVaccineCardButtons(onRescheduleClick, rescheduleEnabled)
            }
        }
    }
}
@Preview
@Composable
fun OrderCardScheduledPreview() {
    // An actual price of 1000 against an original of 2000 is non-zero under compareTo, so this
    // preview shows the struck original price, the purchase date and the buttons.
    OrderVaccineCard(
        OrderVaccineCardStatus.SCHEDULED,
        1,
        2,
        "Pfizer",
        "09 Apr 2022",
        "15 May 2022",
        "Covid-19",
        BigDecimal(1000),
        BigDecimal(2000)
    )
}
@Preview
@Composable
fun OrderCardCancelledPreview() {
    // CANCELLED skips both the purchase date and the buttons, leaving the header, the details and
    // the prices.
    OrderVaccineCard(
        OrderVaccineCardStatus.CANCELLED,
        1,
        2,
        "Moderna",
        "09 Apr 2022",
        "15 May 2022",
        "Corona Virus - 21",
        BigDecimal(1000),
        BigDecimal(2000)
        )
}

@Preview
@Composable
fun OrderCardDonePreview() {
    // The body code treats DONE the same as CANCELLED, so any visible difference comes from
    // OrderVaccineCardHeader.
    OrderVaccineCard(
        OrderVaccineCardStatus.DONE,
        1,
        2,
        "J&J",
        "09 Apr 2022",
        "15 May 2022",
        "HPV",
        BigDecimal(1000),
        BigDecimal(2000)
    )
}

@Preview
@Composable
fun OrderCardAwaitingPaymentPreview() {
    // Both prices are 2000, so compareTo returns 0 and no struck price appears. AWAITING_PAYMENT
    // shows the purchase date but no buttons.
    OrderVaccineCard(
        OrderVaccineCardStatus.AWAITING_PAYMENT,
        1,
        2,
        "Astrazenica",
        "09 Apr 2022",
        "15 May 2022",
        "Rotavirus",
        BigDecimal(2000),
        BigDecimal(2000)
    )
}
