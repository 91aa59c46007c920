/*
 * Builds the order information section of the order detail screen for lab test, general,
 * vaccination and consultation orders. Each public composable turns its arguments into an ordered
 * list of label/value rows and passes it, with the order status, to the private
 * OrderInformationComponent. That component draws a status chip in the section header and one
 * two-sided row per item. Vaccination and consultation orders insert a booking code row only when
 * the status is Paid, and the previews render each variant with sample data.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.orderstatus.model.LabTestServiceTypeOrderStatus
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.components.model.OrderDetailTwoTextItem
import com.elvarix.mobileandroid.ui.ordersnew.components.ChipStatus
import com.elvarix.mobileandroid.ui.ordersnew.model.ConsultationType
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersStatus

/**
 * Always produces five rows in this order: order id, booking code, lab number, order date and
 * service type. The status only affects the chip, and serviceType is a string resource id resolved
 * when the row is drawn.
 */
@Composable
fun OrderInformationLabTestComponent(
    orderStatus: OrdersStatus,
    orderId: String,
    bookingCode: String,
    labNumber: String,
    orderDate: String,
    @StringRes serviceType: Int
) {
    OrderInformationComponent(
        ordersStatus = orderStatus,
        items = listOf(
            OrderDetailTwoTextItem(
                UiText.StringResource(R.string.order_detail_order_id), UiText.DynamicString(orderId)
            ),
            OrderDetailTwoTextItem(
                UiText.StringResource(R.string.order_detail_booking_code),
                UiText.DynamicString(bookingCode)
            ),
            OrderDetailTwoTextItem(
                UiText.StringResource(R.string.order_detail_lab_number),
                UiText.DynamicString(labNumber)
            ),
            OrderDetailTwoTextItem(
                UiText.StringResource(R.string.order_detail_order_date),
                UiText.DynamicString(orderDate)
            ),
            OrderDetailTwoTextItem(
                UiText.StringResource(R.string.order_detail_service_type),
                UiText.StringResource(serviceType)
            )
        )
    )
}

/**
 * Shows only the order id and order date rows, whatever the status.
 */
@Composable
fun OrderInformationGeneralComponent(
    orderStatus: OrdersStatus,
    orderId: String,
    orderDate: String
) {
    OrderInformationComponent(
        ordersStatus = orderStatus, items = listOf(
            OrderDetailTwoTextItem(
                UiText.StringResource(R.string.order_detail_order_id), UiText.DynamicString(orderId)
            ),
            OrderDetailTwoTextItem(
                UiText.StringResource(R.string.order_detail_order_date),
                UiText.DynamicString(orderDate)
            )
        )
    )
}

@Composable
fun OrderInformationVaccinationComponent(
    orderStatus: OrdersStatus,
    orderId: String,
    orderDate: String,
    bookingCode: String
) {
    // The list is mutable so a booking code row can be inserted for paid orders.
    val list = mutableListOf(
        OrderDetailTwoTextItem(
            UiText.StringResource(R.string.order_detail_order_id), UiText.DynamicString(orderId)
        ),
        OrderDetailTwoTextItem(
            UiText.StringResource(R.string.order_detail_order_date), UiText.DynamicString(orderDate)
        )
    )
    // Index 1 places the booking code between id and date, so Paid gives id, booking code, date,
    // while any other status gives id and date and ignores bookingCode.
    if (orderStatus == OrdersStatus.Paid) list.add(
        1, OrderDetailTwoTextItem(
            UiText.StringResource(R.string.order_detail_booking_code),
            UiText.DynamicString(bookingCode)
        )
    )
    OrderInformationComponent(ordersStatus = orderStatus, items = list)
}

@Composable
fun OrderInformationConsultationComponent(
    orderStatus: OrdersStatus,
    orderId: String,
    orderDate: String,
    consultationType: ConsultationType,
    bookingCode: String
) {
    // The consultation type label comes from consultationType.textResId, not from free text.
    val list = mutableListOf(
        OrderDetailTwoTextItem(
            UiText.StringResource(R.string.order_detail_order_id),
            UiText.DynamicString(orderId)
        ),
        OrderDetailTwoTextItem(
            UiText.StringResource(R.string.order_detail_order_date),
            UiText.DynamicString(orderDate)
        ),
        OrderDetailTwoTextItem(
            UiText.StringResource(R.string.order_detail_consultation_type),
            UiText.StringResource(consultationType.textResId)
        )
    )
    // For Paid this yields id, booking code, date, consultation type, and for other statuses the
    // three rows stay as built.
    if (orderStatus == OrdersStatus.Paid) list.add(
        1, OrderDetailTwoTextItem(
            UiText.StringResource(R.string.order_detail_booking_code),
            UiText.DynamicString(bookingCode)
        )
    )
    OrderInformationComponent(ordersStatus = orderStatus, items = list)
}

/**
 * Resolves every row's label and value to strings during composition, and a row whose value
 * resolves to empty is not drawn, so an empty labNumber or bookingCode hides that row.
 */
@Composable
private fun OrderInformationComponent(
    ordersStatus: OrdersStatus, items: List<OrderDetailTwoTextItem>
) {
    // The header chip takes its text resource, text color and background color from the order
    // status.
    ItemSectionOrderDetailComponent(
        title = R.string.order_detail_order_information,
        rightHeader = {
            ChipStatus(
                title = stringResource(ordersStatus.title),
                color = ordersStatus.color,
                backgroundColor = ordersStatus.backgroundColor,
            )
        },
        content = {
            items.forEachIndexed { index, item ->
                item.key.asString().let { key ->
                    item.value.asString().let { value ->
                        // Rows with an empty value are skipped
                        if (value.isNotEmpty()) {
                            TwoTextSidedItem(
                                key = key,
                                value = value
                            )
                            // The 8.dp gap follows a drawn row whose position in items is before
                            // the last, so with three items, rows 0 and 1 get a gap and row 2 does
                            // not.
                            if (index < items.lastIndex) {
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                }
            }
        }
    )
}

@Composable
@Preview
fun OrderInformationLabTestPreview() {
    // The status here is not Paid, but the lab test variant has no status check, so all five rows
    // appear.
    OrderInformationLabTestComponent(
        orderStatus = OrdersStatus.WaitingForPayment,
        "123456789088829202",
        "1FBCTQ",
        "22034682207",
        "16 Jun 2023",
        LabTestServiceTypeOrderStatus.GoToBranch.textResId
    )
}

@Composable
@Preview
fun OrderInformationHealthShopPreview() {
    // Renders just the two rows of the general variant.
    OrderInformationGeneralComponent(
        orderStatus = OrdersStatus.WaitingForPayment,
        "123456789088829202",
        "16 Jun 2023",
    )
}

@Composable
@Preview
fun OrderInformationVaccinationPreview() {
    // WaitingForPayment is not Paid, so the sample booking code is passed but its row is not added
    // and only id and date appear.
    OrderInformationVaccinationComponent(
        orderStatus = OrdersStatus.WaitingForPayment,
        "123456789088829202",
        "16 Jun 2023",
        "1FBCTQ"
    )
}

@Composable
@Preview
fun OrderInformationConsultationPreview() {
    // As with vaccination, the booking code row is left out here, giving id, date and the Clinic
    // consultation type.
    OrderInformationConsultationComponent(
        orderStatus = OrdersStatus.WaitingForPayment,
        "123456789088829202",
        "16 Jun 2023",
        ConsultationType.Clinic,
        "1FBCTQ"
    )
}
