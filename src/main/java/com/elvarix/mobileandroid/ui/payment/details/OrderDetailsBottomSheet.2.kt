package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.galralin.patient.R as PatientR

/**
 * Bill total, item total, service charge and discount come from orderDetailData, while payment
 * method and order id come from paymentDetailData. All values are shown exactly as passed, with no
 * currency formatting here.
 */
@Composable
fun OrderDetailsBottomSheet(
    paymentDetailData: PaymentDetailsEntity,
    orderDetailData: PaymentDetailsFragmentArgs,
    onCloseClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .background(colorResource(id = PatientR.color.primary_white))
    ) {
        // These three references link the title, the list and the button to each other vertically.
        val (topBar, list, button) = createRefs()

        ElvarixMediumText(
            text = stringResource(id = R.string.order_detail_label),
            modifier = Modifier.constrainAs(topBar) {
                // Because the title is linked to both start and end, it is centred horizontally
                // within the 16dp margins.
                top.linkTo(parent.top, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
            },
            size = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )

        LazyColumn(
            modifier = Modifier.constrainAs(list) {
                top.linkTo(topBar.bottom)
                // The list sits between the title and the close button, so item rows scroll under
                // the title and never under the pinned button.
                bottom.linkTo(button.top)
            },
            contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    TwoTextSection(
                        modifier = Modifier.fillMaxWidth(),
                        leftText = stringResource(id = R.string.total_payment_label),
                        rightText = orderDetailData.paymentDetail.totalBill,
                    )
                    TwoTextSection(
                        modifier = Modifier.fillMaxWidth(),
                        leftText = stringResource(id = R.string.payment_method_label),
                        rightText = paymentDetailData.paymentMethod,
                    )
                }
            }

            // A null item list becomes an empty one, so the sheet still shows both summary blocks
            // with no item rows between them.
            items(orderDetailData.paymentDetail.orderDetail ?: listOf()) {
                OrderItem(orderItem = it)
            }

            item {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    TwoTextEqualWidthSection(
                        leftText = stringResource(id = R.string.order_id_label),
                        rightText = paymentDetailData.orderId,
                    )

                    TwoTextEqualWidthSection(
                        leftText = stringResource(id = R.string.total_item_price_label),
                        rightText = orderDetailData.paymentDetail.totalItemPrice,
                    )

                    TwoTextEqualWidthSection(
                        leftText = stringResource(id = R.string.service_charge),
                        rightText = orderDetailData.paymentDetail.serviceCharge,
                    )

                    TwoTextEqualWidthSection(
                        leftText = stringResource(id = R.string.discount_label),
                        rightText = orderDetailData.paymentDetail.promoDiscount,
                    )
                }
            }
        }

        // The button container is tied only to the parent bottom and has its own white background,
        // so list content cannot show through behind the button.
        Box(
            modifier = Modifier
                .constrainAs(button) {
                    bottom.linkTo(parent.bottom)
                }
                .background(colorResource(id = PatientR.color.primary_white))
                .shadow(
                    elevation = AppBarDefaults.BottomAppBarElevation,
                    spotColor = Color.Transparent,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Closing is left entirely to onCloseClick; this sheet keeps no visible state of its
            // own.
            ElvarixRoundedButtonWithColor(
                {
                    Text(text = stringResource(id = R.string.close))
                },
                onClick = onCloseClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
        }
    }
}

/**
 * Both texts weigh 1f, so each gets half of the row after the 8dp spacer. For example, a 328dp row
 * gives each side 160dp, however long either text is.
 */
@Composable
private fun TwoTextEqualWidthSection(
    modifier: Modifier = Modifier,
    leftText: String,
    rightText: String,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ElvarixMediumText(
            text = leftText,
            modifier = Modifier.weight(1f),
            fontWeight = fontWeight,
            size = fontSize,
            textOverflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.width(8.dp))

        ElvarixMediumText(
            text = rightText,
            modifier = Modifier.weight(1f),
            fontWeight = fontWeight,
            size = fontSize,
            textOverflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Only the label takes the weight, so a long value keeps its full width and pushes the one-line
 * label into an ellipsis instead.
 */
@Composable
internal fun TwoTextSection(
    modifier: Modifier = Modifier,
    leftText: String,
    rightText: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ElvarixMediumText(
            text = leftText,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Normal,
            size = 14.sp,
            maxLines = 1,
            textOverflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // This text has no weight and no line limit, so its width follows the length of the value.
        ElvarixMediumText(
            text = rightText,
            fontWeight = FontWeight.SemiBold,
            size = 14.sp,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * The named preview and the default one render the same sheet, so any data change here shows in
 * both.
 */
@Preview("id-rr")
@Preview
@Composable
fun OrderDetailsBottomSheetPreview() {
    val paymentDetailEntity = PaymentDetailsEntity(
        paymentGatewayType = "VIRTUAL_ACCOUNT",
        paymentMethod = "VA_BNI",
        bankLogoUrl = "",
        qrLink = "",
        qrString = "",
        redirectUrls = listOf(),
        actions = listOf(),
        orderId = "88889199201998",
        amount = 100_000,
        paymentStatus = "CREATED",
    )
    val orderType = OrderType.LABTEST
    val paymentMethod = PaymentOption.VA_BNI
    val orderDetail = listOf(
        PaymentOrderItem(
            itemName = "Epstein-Barr Virus Viral Capsid Antigen (VCA) Antibody (IgA)",
            itemPrice = 90_000,
            quantity = 1,
        ),
        PaymentOrderItem(
            itemName = "Basic Fat Loss Panel",
            itemPrice = 100_000,
            quantity = 2,
        ),
    )
    // The totals are preformatted strings and are not computed from orderDetail, so they need not
    // match the item prices.
    val paymentDetailsExtra = PaymentDetailsExtra(
        orderType = orderType,
        totalBill = "Rp100.000",
        totalItemPrice = "Rp1000",
        promoDiscount = "Rp0",
        deliveryFee = "",
        orderDetail = orderDetail,
        paymentMethod = paymentMethod,
    )
    OrderDetailsBottomSheet(
        paymentDetailData = paymentDetailEntity,
        orderDetailData = PaymentDetailsFragmentArgs(paymentDetail = paymentDetailsExtra),
        onCloseClick = {},
    )
}
