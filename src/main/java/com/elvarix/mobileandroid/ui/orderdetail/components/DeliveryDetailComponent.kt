/*
 * Lays out the delivery section of an order detail screen: the address name and note, the delivery
 * type, then a tracking number row. The tracking value is a dash when the status is
 * WaitingForPayment, Cancelled or PaidHealthShop, or when trackingNo is empty. Otherwise it shows
 * the number itself. Only that literal-number case turns on the copy action, which writes
 * trackingNo to the clipboard and then calls onShowFloatingBanner.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.components.model.ShippingMethod
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus

import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

@Composable
fun DeliveryDetailComponent(
    orderStatus: OrdersStatus,
    addressName: String,
    addressNote: String,
    deliveryType: ShippingMethod,
    trackingNo: String,
    onShowFloatingBanner: () -> Unit
) {
    ItemSectionOrderDetailComponent(
        R.string.order_detail_delivery_detail,
        content = {
            ElvarixMediumText(
                text = addressName.ifEmpty { stringResource(R.string.dash) },
                textSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            ElvarixMediumText(
                text = addressNote,
                textSize = 12.sp,
                color = colorResource(id = PatientR.color.sys_grey_5),
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(16.dp))
            TwoTextSidedItem(
                key = stringResource(id = R.string.order_detail_delivery_type),
                value = stringResource(id = deliveryType.textResId)
            )
            Spacer(modifier = Modifier.height(8.dp))
            val clipboardManager = LocalClipboardManager.current
            val trackingNumberUiText = when (orderStatus) {
                OrdersStatus.WaitingForPayment,
                OrdersStatus.Cancelled,
                OrdersStatus.PaidHealthShop -> {
                    UiText.StringResource(R.string.dash)
                }
                else -> {
                    if (trackingNo.isEmpty()) {
                        UiText.StringResource(R.string.dash)
                    } else {
                        UiText.DynamicString(trackingNo)
                    }
                }
            }
            TwoTextSidedItem(
                key = stringResource(id = R.string.order_detail_tracking_no),
                value = trackingNumberUiText.asString(),
                useCopy = trackingNumberUiText is UiText.DynamicString,
                onCopyClick = {
                    clipboardManager.setText(AnnotatedString(trackingNo))
                    onShowFloatingBanner()
                }
            )
        }
    )
}

@Preview(showBackground = true)
@Composable
fun DeliveryDetailComponentPreview() {
    // The preview uses an in-delivery status with a non-empty tracking number, so the tracking row
    // has copying turned on.
    DeliveryDetailComponent(
        orderStatus = OrdersStatus.InDelivery,
        addressName = "Office",
        addressNote = "Sample Plaza 10th Floor, Jl. Contoh No. 1, Sample District.",
        deliveryType = ShippingMethod.OHD,
        trackingNo = "88889199201998",
        onShowFloatingBanner = {}
    )
}
