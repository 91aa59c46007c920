/*
 * Checks the mappings from backend strings to order status, consultation type and shipping method.
 * Status keys are matched case-sensitively, and an unknown key falls to Unknown. Several backend
 * words share one label, and PAID is mapped per order category.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

import com.elvarix.mobileandroid.ui.orderdetail.components.model.ShippingMethod
import com.elvarix.mobileandroid.ui.orderdetail.components.model.toShippingMethod
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order lists and details label each order by the status, consultation type and shipping method the backend names. */
class OrdersStatusKtTest {

    @Test
    fun eachBackendStatusHasItsLabelAndPaidMeansPreparingInTheHealthShop() {
        val expected = mapOf(
            "TO_PAY" to OrdersStatus.WaitingForPayment,
            "PROCESS" to OrdersStatus.Process,
            "PICKUP" to OrdersStatus.WaitingForPickup,
            "WAITING_SCHEDULED" to OrdersStatus.WaitingScheduled,
            "IN_DELIVERY" to OrdersStatus.InDelivery,
            "DELIVERED" to OrdersStatus.Delivered,
            "COMPLETE" to OrdersStatus.Completed,
            "DONE" to OrdersStatus.Completed,
            "CANCELLED" to OrdersStatus.Cancelled,
            "CANCEL" to OrdersStatus.Cancelled,
            "REFUND" to OrdersStatus.Cancelled,
            "paid" to OrdersStatus.Unknown,
            "" to OrdersStatus.Unknown,
        )
        // Every status is mapped with LAB_TEST. Comparing whole maps reports every mismatched key
        // at once instead of stopping at the first.
        assertEquals(expected, expected.mapValues { (status, _) -> status.toOrderStatus(OrdersCategory.LAB_TEST) })
        assertEquals(OrdersStatus.Paid, "PAID".toOrderStatus(OrdersCategory.LAB_TEST))
        assertEquals(OrdersStatus.Paid, "PAID".toOrderStatus(OrdersCategory.VACCINATION))
        // The health shop gives PAID its own label, while lab tests and vaccination share Paid.
        assertEquals(OrdersStatus.PaidHealthShop, "PAID".toOrderStatus(OrdersCategory.HEALTH_SHOP))
    }

    @Test
    fun consultationTypeAndShippingMethodComeFromTheirExactKeys() {
        assertEquals(ConsultationType.Online, "ONLINE".toConsultationType())
        assertEquals(ConsultationType.Clinic, "IN_CLINIC".toConsultationType())
        // Consultation type keys are matched exactly, so lower-case online maps to Unknown.
        assertEquals(ConsultationType.Unknown, "online".toConsultationType())

        assertEquals(ShippingMethod.OHD, "OHD".toShippingMethod())
        assertEquals(ShippingMethod.ODD, "ODD".toShippingMethod())
        assertEquals(ShippingMethod.PAKET, "PAKET".toShippingMethod())
        assertEquals(ShippingMethod.EMPTY, "".toShippingMethod())
    }
}
