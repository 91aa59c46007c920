/*
 * Checks how OrdersLabTestViewModel fetches by cluster and filters in memory. The repository
 * answers lab-test requests with four orders of different age, status and delivery type, with
 * LT-400 undated, and records the status of every request. The other order kinds answer with
 * unused(). The view model fetches as soon as it is built, since the first assertion comes without
 * any call. Filters arrive as OnSetFilter events carrying a map from section key to value, and the
 * keyword arrives as OnSetKeyword.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest

import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersLabTestUseCase
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The lab-test orders tab: the orders of the chosen cluster, narrowed by period, service type, status and order number. */
class OrdersLabTestViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Turns a month count into a Date at the start of that day in the system zone, because the
     * entity takes a java.util.Date.
     */
    private fun monthsAgo(months: Long) = Date.from(LocalDate.now().minusMonths(months).atStartOfDay(ZoneId.systemDefault()).toInstant())

    /**
     * Holds one entry per lab-test fetch: the cluster status sent, null included.
     */
    private val clustersAsked = mutableListOf<String?>()
    private val orders = object : OrdersV2Repository {
        override suspend fun getOrdersLabTest(status: String?): List<OrderLabTestEntity> = listOf(
            OrderLabTestEntity("LT-100", monthsAgo(2), "PAID", orderDeliveryType = "Onsite"),
            OrderLabTestEntity("LT-200", monthsAgo(9), "COMPLETE", orderDeliveryType = "HomeService"),
            OrderLabTestEntity("LT-300", monthsAgo(14), "TO_PAY", orderDeliveryType = "Onsite"),
            OrderLabTestEntity("LT-400", null, "PROCESS", orderDeliveryType = "HomeService"),
        ).also { clustersAsked += status }
        override suspend fun getOrdersHealthShop(status: String?, page: Int, orderId: String?, filter: String?): PaginationEntity<OrderHealthShopEntity> = unused()
        override suspend fun getOrdersVaccination(status: String?, page: Int, orderId: String?, filter: String?): PaginationEntity<OrderVaccinationEntity> = unused()
        override suspend fun getHealthPlanOrders(status: String?, page: Int, keyword: String?, filter: String?): List<OrderHealthPlanEntity> = unused()
        override suspend fun getOrdersConsultation(status: String?, page: Int, orderId: String?, filter: String?, consultationType: String?): PaginationEntity<OrderConsultationEntity> = unused()
    }

    @Test
    fun filtersNarrowTheFetchedOrdersAndAnEmptyResultShowsAsEmpty() {
        // The use case gets the rule's dispatcher, so its work runs where the rule's settling
        // helpers can wait for it.
        val tab = OrdersLabTestViewModel(GetOrdersLabTestUseCase(orders, main.dispatcher).withErrorHandler())
        fun shown() = tab.filteredLabTestOrders.map { it.id }
        fun filter(vararg sections: Pair<String, String>) = tab.onEvent(OrdersLabTestEvent.OnSetFilter(mapOf(*sections)))

        // With no filter, all four orders are shown in the repository's order, and the first fetch
        // asked for the active cluster.
        main.assertSettlesTo(listOf("LT-100", "LT-200", "LT-300", "LT-400")) { shown() }
        assertEquals(listOf<String?>("active"), clustersAsked)

        // Period 6m keeps only LT-100, at two months old; LT-200 at nine months and LT-300 at
        // fourteen fall outside. The undated LT-400 is dropped under a period limit.
        filter("TRANSACTION_PERIOD" to "6m")
        // Results are read without settling, so filtering takes effect on the event itself.
        assertEquals(listOf("LT-100"), shown())
        filter("TRANSACTION_PERIOD" to "12m")
        assertEquals(listOf("LT-100", "LT-200"), shown())
        // Each OnSetFilter replaces the whole map. With period all and service HomeService, the
        // undated LT-400 comes back alongside LT-200.
        filter("TRANSACTION_PERIOD" to "all", "SERVICE_TYPE" to "HomeService")
        assertEquals(listOf("LT-200", "LT-400"), shown())
        // Status takes a comma-separated list. The map now holds no service type, so the Onsite
        // orders pass, and no period, so the fourteen-month LT-300 passes too.
        filter("ORDER_STATUS" to "TO_PAY,PAID")
        assertEquals(listOf("LT-100", "LT-300"), shown())
        // The keyword matches order numbers as a substring, ignoring case: lt-3 finds LT-300.
        tab.onEvent(OrdersLabTestEvent.OnSetKeyword("lt-3"))
        assertEquals(listOf("LT-300"), shown())
        assertEquals(OrderLabTestUIState.Success, tab.state.value.orderLabTestState)

        // A filter that leaves nothing moves the state to Empty instead of Success.
        filter("ORDER_STATUS" to "CANCEL")
        assertEquals(emptyList<String>(), shown())
        assertEquals(OrderLabTestUIState.Empty, tab.state.value.orderLabTestState)
    }

    @Test
    fun anotherClusterIsFetchedAfreshWithItsFilterCleared() {
        val tab = OrdersLabTestViewModel(GetOrdersLabTestUseCase(orders, main.dispatcher).withErrorHandler())
        // Waits for the first fetch, so the filter below applies to loaded orders.
        main.settleUntil("the active orders") { tab.filteredLabTestOrders.size == 4 }
        tab.onEvent(OrdersLabTestEvent.OnSetFilter(mapOf("SERVICE_TYPE" to "Onsite")))

        // Switching to HISTORY fetches again with status history and clears the filter. All four
        // orders show, although the Onsite filter would have kept only two.
        tab.onEvent(OrdersLabTestEvent.OnSetCluster(OrdersCluster.HISTORY))
        main.settleUntil("the history") { clustersAsked.size == 2 && tab.filteredLabTestOrders.size == 4 }
        assertEquals(listOf<String?>("active", "history"), clustersAsked)
        assertEquals(emptyMap<String, String>(), tab.state.value.filter)
    }
}
