package com.elvarix.mobileandroid.data.repository.orders.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The consultation orders tab: the server's consultation orders as the app lists them. */
class ConsultationOrdersResponseKtTest {

    private fun order(id: String, startUtc: String?) =
        ConsultationOrdersItemResponse(null, id, startUtc, "", null, null, null, null, null, null, null)

    /** An order without a start time is kept, undated, beside the others instead of failing the whole list. */
    @Test
    fun anOrderWithoutStartTimeIsKeptUndated() {
        val orders = listOf(order("C-1", "2030-03-04T03:00:00Z"), order("C-2", null)).toOrderConsultationItemEntityList()

        assertEquals(listOf("C-1", "C-2"), orders.map { it.consultationId })
        assertNull(orders[1].consultationDateLocal)
        assertNull(orders[1].consultationTimeLocal)
    }
}
