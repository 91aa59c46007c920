/*
 * Renders the payment section of an order detail screen by filling the slots of
 * ItemSectionOrderDetailComponent. PaymentDetailComponent first works out from the order status,
 * service type and payment method whether the payment is still pending and changeable. That one
 * flag controls both the change-payment-method header from rightHeader and the expiry banner. The
 * content then lists the caller's key/value rows, hides empty values, and ends with a divider and
 * the total amount. The private helpers savedInfo and earnCoin each return either a composable
 * lambda or null, so the footer and earn-point slots are filled only when there is a non-zero
 * discount or a point value to show.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.ui.general.orderstatus.model.LabTestServiceTypeOrderStatus
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.components.model.OrderDetailTwoTextItem
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus
import com.elvarix.mobileandroid.ui.payment.models.PaymentOption
import com.elvarix.mobileandroid.utils.parseDateTimeIndonesia
import com.elvarix.mobileandroid.utils.rippleClickable
import java.math.BigDecimal

@Composable
fun PaymentDetailComponent(
    serviceType: LabTestServiceTypeOrderStatus? = null,
    orderStatus: OrdersStatus,
    orderAmount: String,
    paymentDetail: PaymentDetailsEntity?,
    discount: BigDecimal,
    earnPoint: String,
    items: List<OrderDetailTwoTextItem>,
    onChangePaymentMethodClick: () -> Unit,
    onShowFloatingBanner: () -> Unit,
    onClickEarnPointAbout: () -> Unit
) {
    // When paymentDetail is null this gives the text "null", which does not match the
    // pay-at-clinic string, but the banner stays hidden because isPaymentAlreadyExist is then
    // false.
    val paymentChange = paymentDetail?.paymentMethod.toString()
    // The banner check compares paymentChange against this text, and only a payment method whose
    // string equals it suppresses the banner.
    val isPayAtClinic = PaymentOption.PAY_AT_CLINIC.toString()
    // True only while the order waits for payment and a payment method other than CC_DC is set.
    // For home service a PAY_AT_CLINIC method still counts, so the header appears. For any other
    // service type, including the default null, PAY_AT_CLINIC is excluded too. Example: status
    // WaitingForPayment, method "VA_X" and service null give true.
    val isPaymentAlreadyExist = if (serviceType == LabTestServiceTypeOrderStatus.HomeService) {
        orderStatus == OrdersStatus.WaitingForPayment && (paymentDetail != null && paymentDetail.paymentMethod != "CC_DC")
    } else {
        orderStatus == OrdersStatus.WaitingForPayment && (paymentDetail != null && paymentDetail.paymentMethod != "CC_DC" && paymentDetail.paymentMethod != "PAY_AT_CLINIC")
    }

    ItemSectionOrderDetailComponent(
        title = R.string.order_detail_payment_detail,
        rightHeader = rightHeader(isPaymentAlreadyExist, onChangePaymentMethodClick),
        content = {
            if (isPaymentAlreadyExist && paymentChange != isPayAtClinic) {
                // The text reads as the complete-before sentence, then the expiry time in
                // semi-bold, then the avoid-cancellation sentence.
                val annotatedText = buildAnnotatedString {
                    append(stringResource(R.string.order_detail_complete_payment_before))
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.SemiBold)
                    ) {
                        // The spaces sit inside the bold span so they separate the date from both
                        // sentences. With no expiry time, or a parse that returns null, only the
                        // two spaces remain.
                        append(" ")
                        append(
                            paymentDetail?.paymentExpiredTime?.parseDateTimeIndonesia(
                                outputPattern = "dd MMM yyyy, HH:mm"
                            ) ?: ""
                        )
                        append(" ")
                    }
                    append(stringResource(R.string.order_detail_to_avoid_cancellation))
                }
                BannerInfo(message = annotatedText)
                Spacer(modifier = Modifier.height(12.dp))
            }

            val clipboardManager = LocalClipboardManager.current
            items.forEachIndexed { index, item ->

                val key = item.key.asString()
                val value = item.value.asString()

                // Rows whose resolved value is empty are skipped entirely, together with their
                // spacer.
                if (value.isNotEmpty()) {

                    Log.d("HealthPlanDetail", "payment detail item -> $key, $value")

                    // The copy action puts the displayed value on the clipboard and then asks the
                    // caller to show its floating confirmation.
                    TwoTextSidedItem(
                        modifier = if (item.useStartIndent) Modifier.padding(
                            start = 8.dp
                        ) else Modifier,
                        key = key,
                        value = value,
                        useCopy = item.useCopy,
                        onCopyClick = {
                            clipboardManager.setText(AnnotatedString(value))
                            onShowFloatingBanner()
                        },
                        isAlignTop = true
                    )
                    // Spacing follows position in the full list, not among the rows shown.
                    // Example: for items A, B and C with C empty, B at index 1 is below lastIndex
                    // 2, so a spacer still follows B.
                    if (index < items.lastIndex) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                }
            }

            Divider(modifier = Modifier.padding(vertical = 16.dp))

            TwoTextSidedItem(
                key = stringResource(id = R.string.my_orders_total_payment),
                value = orderAmount,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        },
        footer = savedInfo(discount),
        earnCoin = earnCoin(
            status = orderStatus,
            earnPoint = earnPoint,
            onClickEarnPointAbout = onClickEarnPointAbout,
            showEarnPoint = orderStatus != OrdersStatus.Cancelled
        )
    )
}

// The "change payment method" action is only present while the payment can still be changed.
@Composable
private fun rightHeader(
    showHeader: Boolean,
    onChangePaymentMethodClick: () -> Unit
): (@Composable () -> Unit)? {
    // Returns null rather than an empty lambda, so no header content is passed when the payment
    // cannot be changed.
    return if (showHeader) {
        {
            ElvarixMediumText(
                modifier = Modifier.rippleClickable(onChangePaymentMethodClick),
                text = stringResource(R.string.order_detail_change_payment_method),
                fontSize = 12.sp,
                color = colorResource(
                    id = com.galralin.patient.R.color.accent_color
                ),
                fontWeight = FontWeight.SemiBold
            )
        }
    } else {
        null
    }
}

/**
 * Example: discount BigDecimal("100") returns a lambda showing SuccessSavedInfo(100). A negative
 * value is also non-zero and is shown.
 */
@Composable
private fun savedInfo(discount: BigDecimal): @Composable (ColumnScope.() -> Unit)? {
    // compareTo ignores scale. For example, BigDecimal("0.00") compares equal to ZERO, so the
    // saved-amount info does not appear for it.
    if (discount.compareTo(BigDecimal.ZERO) != 0) {
        return {
            SuccessSavedInfo(value = discount)
        }
    } else
        return null
}

@Composable
private fun earnCoin(
    status: OrdersStatus? = null,
    earnPoint: String,
    onClickEarnPointAbout: () -> Unit,
    showEarnPoint: Boolean
): @Composable (ColumnScope.() -> Unit)? {
    // Both conditions must hold. The caller sets showEarnPoint to false for cancelled orders, and
    // an empty earnPoint string also gives null.
    if (showEarnPoint && earnPoint.isNotEmpty()) {
        return {
            EarnPointOrderDetailComponent(status = status, earnPoint = earnPoint, {
                onClickEarnPointAbout()
            })
        }
    } else {
        return null
    }
}

@Preview(showBackground = true)
@Composable
fun PaymentDetailComponentPreview() {
    // Every value is non-empty, so all six rows render and the last two are indented by 8dp. The
    // Total PPN row appears twice, as listed.
    val items = listOf(
        OrderDetailTwoTextItem(
            key = UiText.DynamicString("Payment Method"),
            value = UiText.DynamicString("Virtual Account Mandiri")
        ),
        OrderDetailTwoTextItem(
            key = UiText.DynamicString("Virtual Account Number"),
            value = UiText.DynamicString("88889199201998"),
            useCopy = true
        ),
        OrderDetailTwoTextItem(
            key = UiText.DynamicString("Total PPN"),
            value = UiText.DynamicString("Rp0")
        ),
        OrderDetailTwoTextItem(
            key = UiText.DynamicString("Total PPN"),
            value = UiText.DynamicString("Rp0")
        ),
        OrderDetailTwoTextItem(
            key = UiText.DynamicString("PPN Dibebaskan"),
            value = UiText.DynamicString("Rp0"),
            useStartIndent = true
        ),
        OrderDetailTwoTextItem(
            key = UiText.DynamicString("PPN Dipungut"),
            value = UiText.DynamicString("Rp0"),
            useStartIndent = true
        )
    )

    // With paymentDetail null and status InDelivery the payment flag is false, so neither the
    // header nor the expiry banner shows. The discount of 100 fills the footer, and earnPoint
    // "35000" fills the earn-point slot.
    PaymentDetailComponent(
        orderStatus = OrdersStatus.InDelivery,
        orderAmount = "Rp470.000",
        paymentDetail = null,
        discount = BigDecimal("100"),
        earnPoint = "35000",
        items = items,
        onChangePaymentMethodClick = {},
        onShowFloatingBanner = {},
        onClickEarnPointAbout = {},
        serviceType = LabTestServiceTypeOrderStatus.HomeService,
    )
}
