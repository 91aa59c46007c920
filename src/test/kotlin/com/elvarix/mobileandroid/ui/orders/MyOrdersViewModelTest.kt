/*
 * Checks how MyOrdersViewModel splits lab-test orders into upcoming and past lists, and which
 * query it sends. The repository object returns five orders with mixed statuses and purchase dates
 * and records every Param it receives. This lets the test check both the sorted lists in the
 * Success state and the request parameters. settleUntil on the main dispatcher rule waits for the
 * view model's coroutines before each check.
 */
package com.elvarix.mobileandroid.ui.orders

import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersUseCase
import com.elvarix.mobileandroid.fakes.FakeOrdersRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The lab-test orders tab: completed and cancelled orders are past, the rest upcoming, newest purchase first. */
class MyOrdersViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Only id, purchase date and status vary between orders. The other fields are fixed, so they
     * cannot affect the sorting or the split.
     */
    private fun order(id: String, status: OrderStatus, purchased: String) = OrderItemEntity(
        id, LocalDate.parse(purchased), status, null, emptyList(), "ONSITE", BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
        rescheduled = false, rescheduleEligible = false, rescheduleStartDate = null, rescheduleLimitDate = null, visitStatus = OrderVisitStatus.PAID
    )

    /**
     * Each getOrders call appends its Param, so the list's size equals the number of fetches.
     */
    private val asked = mutableListOf<GetOrdersUseCase.Param>()
    private val orders = object : FakeOrdersRepository() {
        override suspend fun getOrders(param: GetOrdersUseCase.Param): List<OrderItemEntity> = listOf(
            order("O-1", OrderStatus.COMPLETE, "2024-01-10"),
            order("O-2", OrderStatus.TO_PAY, "2024-03-01"),
            order("O-3", OrderStatus.CANCEL, "2024-02-01"),
            order("O-4", OrderStatus.PAID, "2024-04-01"),
            order("O-5", OrderStatus.PROCESS, "2024-02-15"),
        ).also { asked += param }
    }

    @Test
    fun completedAndCancelledOrdersArePastAndBothListsShowTheNewestPurchaseFirst() {
        val myOrders = MyOrdersViewModel(GetOrdersUseCase(orders).withErrorHandler())

        myOrders.getOrders()
        main.settleUntil("the orders") { myOrders.uiState.value is MyOrdersUiState.Success }
        val results = (myOrders.uiState.value as MyOrdersUiState.Success).orderResults
        // Upcoming holds PAID, TO_PAY and PROCESS, sorted by purchase date descending: O-4 was
        // bought last, then O-2, then O-5. Past holds CANCEL, then COMPLETE, also newest first.
        assertEquals(listOf("O-4", "O-2", "O-5"), results.upcomingOrders.map { it.id })
        assertEquals(listOf("O-3", "O-1"), results.pastOrders.map { it.id })
        // The first load asks for all dates with a page size of 50. single() also fails if more
        // than one request was made.
        assertEquals(GetOrdersUseCase.Param(DateFilter.ALL, pageSize = 50), asked.single())

        // Filter index 0 selects the last six months, and choosing it triggers a second fetch
        // carrying that age.
        myOrders.updateOrdersFilter(0)
        main.settleUntil("the orders of the last six months") { asked.size == 2 }
        assertEquals(DateFilter.PAST_SIX_MONTHS, asked.last().age)
    }
}
