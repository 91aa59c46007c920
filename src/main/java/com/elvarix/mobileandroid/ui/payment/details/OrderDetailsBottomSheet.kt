/*
 * Renders a bottom sheet of an order's details, with a title, a scrolling list that
 * OrderDetailsLazyColumn builds from the payment details and the navigation args, and a close
 * button pinned to the bottom. The close button reports back through a callback. Two row helpers
 * lay out label and value text pairs: one splits the width equally and the other lets the value
 * keep its natural width. A preview feeds sample data through the same sheet.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOrderItem
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.galralin.patient.R as PatientR

/**
 * Typed with a RowScope receiver so it fits a button's row content slot; the label comes from this
 * app's R and the colour from the patient R resources.
 */
internal val closeButtonLambda: @Composable RowScope.() -> Unit =
    {
        ElvarixButtonText(
            text = stringResource(R.string.title_close),
            color = colorResource(com.galralin.patient.R.color.primary_white)
        )
    }


/**
 * Holds no state: all data comes in through its parameters, and closing is only reported through
 * onCloseClick, so the caller decides when the sheet goes away.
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
        // The list is constrained between the title and the button, so moving either of them
        // changes how much room the list gets.
        val (topBar, list, button) = createRefs()

        ElvarixMediumText(
            text = stringResource(id = R.string.order_detail_label),
            modifier = Modifier.constrainAs(topBar) {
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
                bottom.linkTo(button.top)
                // preferredWrapContent lets the list take its content height while still obeying
                // the title and button links, so a long order scrolls inside that gap instead of
                // pushing the button off the sheet.
                height = Dimension.preferredWrapContent
            },
            contentPadding = PaddingValues(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            // The list content is the order summary card and the ordered items of this payment.
            content = OrderDetailsLazyColumn(
                orderDetailData = orderDetailData,
                paymentDetailData = paymentDetailData,
            ),
        )

        Box(
            modifier = Modifier
                .constrainAs(button) {
                    // Only the bottom edge is constrained, which keeps the close button at the
                    // sheet's bottom whatever the list length.
                    bottom.linkTo(parent.bottom)
                }
                .background(colorResource(id = PatientR.color.primary_white))
                .shadow(
                    elevation = AppBarDefaults.BottomAppBarElevation,
                    spotColor = Color.Transparent,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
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
 * Both texts carry weight 1f, so after the 8dp spacer each gets half the row. A 208dp row leaves
 * 200dp, or 100dp per side, and overflow is ellipsized rather than widening either side.
 */
@Composable
internal fun TwoTextEqualWidthSection(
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
 * Only the left text is weighted, so Row measures the right value first at its natural width and
 * gives the label whatever remains. In a 300dp row with an 80dp value, the label gets 212dp and is
 * cut to one ellipsized line.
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

        ElvarixMediumText(
            text = rightText,
            fontWeight = FontWeight.SemiBold,
            size = 14.sp,
            textAlign = TextAlign.End,
        )
    }
}

@Preview("id-rr")
@Preview
@Composable
fun OrderDetailsBottomSheetPreview() {
    val paymentDetailEntity = PaymentDetailsEntity(
        paymentGroupCode = "VIRTUAL_ACCOUNT",
        paymentMethod = "VA_BNI",
        paymentExpiredTime = "",
        paymentCreatedTime = "",
        paymentTimeCCDC = "",
        paymentInstructionBahasa = listOf(),
        paymentInstructionEnglish = listOf(),
        virtualAccountNumber = "88889199201998",
        totalPayment = 290_000,
        paymentStatus = "CREATED",
    )
    // The item prices times quantities, 90,000 × 1 plus 100,000 × 2, add up to 290,000, which
    // matches both totalPayment and the amount string.
    val orderDetail = listOf(
        PaymentOrderItem(
            name = "Epstein-Barr Virus Viral Capsid Antigen (VCA) Antibody (IgA)",
            price = 90_000,
            quantity = 1,
        ),
        PaymentOrderItem(
            name = "Basic Fat Loss Panel",
            price = 100_000,
            quantity = 2,
        ),
    )
    val paymentDetailsExtra = PaymentDetailsExtra(
        orderId = "88889199201998",
        orderType = OrderType.LABTEST,
        amount = "290000",
        taxAmount = "0",
        discountAmount = "0",
        isHomeService = false,
        orderItems = orderDetail,
        paymentOption = PaymentOption.VA_BNI,
    )
    // The extra is wrapped in PaymentDetailsFragmentArgs because the sheet takes the same args
    // type that the fragment gets from navigation.
    OrderDetailsBottomSheet(
        paymentDetailData = paymentDetailEntity,
        orderDetailData = PaymentDetailsFragmentArgs(extra = paymentDetailsExtra),
        onCloseClick = {},
    )
}
