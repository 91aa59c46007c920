/*
 * Checks the order lists' paging sources against PagedOrders, an in-memory repository serving a
 * fixed number of pages that records each successful call's arguments and throws a set failure.
 * The page helper turns a key into a refresh for null or an append otherwise, and keys reduces a
 * result to its size and neighbouring keys. The first test runs three sources through the same
 * four loads and a failing fifth; the second runs the health plan source, whose repository returns
 * a bare list.
 */
package com.elvarix.mobileandroid.domain.ordersv2.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.ordersv2.entity.GetOrdersListUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.consultation.OrderConsultationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.GetOrdersHealthPlanUseCaseParams
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.vaccination.OrderVaccinationEntity
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order lists (health shop, vaccination, consultation, health plan) load page after page as the user scrolls. */
class OrdersPagingSourceTest {

    /** Orders in pages of one: page n holds order "#n" while n is below totalPages, then pages are empty. */
    private class PagedOrders(private val totalPages: Int) : OrdersV2Repository {
        /**
         * When set, the four order calls throw it before building or recording anything, so the
         * next load gives LoadResult.Error.
         */
        var failure: Exception? = null
        var healthPlanPageSize = 25
        /**
         * Arguments of successful calls in order: status, page, orderId or keyword, filter, then
         * the consultation type for consultations.
         */
        val requests = mutableListOf<List<Any?>>()

        /**
         * The first argument is totalPages; page n below it holds one order "#n" and later pages
         * are empty, so with 3 pages, page 3 is the first empty one.
         */
        private fun <T> page(page: Int, order: (String) -> T): PaginationEntity<T> {
            failure?.let { throw it }
            return PaginationEntity(totalPages, content = if (page < totalPages) listOf(order("#$page")) else emptyList())
        }

        override suspend fun getOrdersHealthShop(status: String?, page: Int, orderId: String?, filter: String?) =
            page(page) { OrderHealthShopEntity(orderId = it) }.also { requests += listOf(status, page, orderId, filter) }

        override suspend fun getOrdersVaccination(status: String?, page: Int, orderId: String?, filter: String?) =
            page(page) { OrderVaccinationEntity(id = it) }.also { requests += listOf(status, page, orderId, filter) }

        override suspend fun getOrdersConsultation(status: String?, page: Int, orderId: String?, filter: String?, consultationType: String?) =
            page(page) { OrderConsultationEntity(orderId = it, videoCall = null) }
                .also { requests += listOf(status, page, orderId, filter, consultationType) }

        /**
         * With no page total, the list's size is all the source gets to tell whether more pages
         * follow.
         */
        override suspend fun getHealthPlanOrders(status: String?, page: Int, keyword: String?, filter: String?): List<OrderHealthPlanEntity> {
            failure?.let { throw it }
            requests += listOf(status, page, keyword, filter)
            return if (page < totalPages) List(healthPlanPageSize) { OrderHealthPlanEntity(id = "#$page-$it") } else emptyList()
        }

        override suspend fun getOrdersLabTest(status: String?): List<OrderLabTestEntity> = throw UnsupportedOperationException()
    }

    /**
     * Runs load on the test thread: null is a refresh without a key, any other key an append from
     * it, both for 25 items with no placeholders.
     */
    private fun <T : Any> PagingSource<Int, T>.page(key: Int?) = runBlocking {
        load(if (key == null) LoadParams.Refresh(null, 25, false) else LoadParams.Append(key, 25, false))
    }

    /** A loaded page as (its size, the previous page's key, the next page's key). */
    private fun LoadResult<Int, *>.keys() = (this as LoadResult.Page<Int, *>).let { listOf(it.data.size, it.prevKey, it.nextKey) }

    @Test
    fun pagedListsStartAtPageZeroAndStopAtTheLastOrAnEmptyPage() {
        val params = GetOrdersListUseCaseParams(status = "ongoing", keyword = "ORD-7", filter = "3m", consultationType = "ONLINE")
        val sources = listOf<Pair<String, (OrdersV2Repository) -> PagingSource<Int, out Any>>>(
            "health shop" to { repository -> OrdersHealthShopPagingSource(repository, params) },
            "vaccination" to { repository -> OrdersVaccinationPagingSource(repository, params) },
            "consultation" to { repository -> OrdersConsultationPagingSource(repository, params) },
        )
        // per list: its pages' (size, previous key, next key), what it asked for, and the failure it gave back
        val expected = listOf(
            listOf(1, null, 1), listOf(1, 0, 2), listOf(1, 1, null), listOf(0, null, null),
            listOf("ongoing", 0, "ORD-7", "3m"), true
        )
        // Expected with three pages: the refresh gives "#0", no previous key and next key 1;
        // append 1 gives 0 and 2; append 2 gives 1 and no next key, page 2 being last; append 3 is
        // empty with neither key.
        val loaded = sources.associate { (name, create) ->
            val repository = PagedOrders(totalPages = 3)
            @Suppress("UNCHECKED_CAST") val source = create(repository) as PagingSource<Int, Any>
            val pages = listOf(null, 1, 2, 3).map { key -> source.page(key).keys() }
            val failure = IOException("offline")
            repository.failure = failure
            // The first request is the refresh, asking for page 0 with the keyword as orderId;
            // take(4) drops the consultation type so the lists compare alike, and === demands the
            // very exception thrown.
            name to pages + listOf(repository.requests.first().take(4), (source.page(1) as? LoadResult.Error)?.throwable === failure)
        }
        assertEquals(sources.associate { it.first to expected }, loaded)

        // Its own repository, so single() also checks that the refresh made exactly one request.
        val consultations = PagedOrders(totalPages = 1)
        OrdersConsultationPagingSource(consultations, params).page(null)
        assertEquals("ONLINE", consultations.requests.single()[4])
    }

    @Test
    fun healthPlanOrdersGoOnOnlyAfterAFullPageOfTwentyFive() {
        val repository = PagedOrders(totalPages = 2)
        val source = OrdersHealthPlanPagingSource(repository, GetOrdersHealthPlanUseCaseParams(status = "past", keyword = "HP"))

        assertEquals(listOf(25, null, 1), source.page(null).keys())
        // Shrunk before page 1 loads, so that page is short: previous key 0, no next key.
        repository.healthPlanPageSize = 24
        assertEquals(listOf(24, 0, null), source.page(1).keys())
        assertEquals(listOf(0, null, null), source.page(2).keys())
        assertEquals(listOf("past", 0, "HP", "all"), repository.requests.first())

        repository.failure = IOException("offline")
        assertTrue(source.page(1) is LoadResult.Error)
    }
}
