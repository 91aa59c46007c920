/*
 * Exercises CdmHealthShopViewModel against inline CdmRepository objects. In the first test, the
 * category changes while a page of the old category is still loading. In the second test, every
 * load throws. The first test uses three CompletableDeferred handshakes to hold the nutrition
 * request open at a known point, switch to equipment, and then release the nutrition answer. It
 * then asserts that only the equipment product is listed. The second test checks that isLoading
 * ends false after a failure.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cdm.CdmRepository
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmHealthShopEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.ContentEntity
import com.elvarix.mobileandroid.domain.cdm.usecase.GetCdmHealthShopUseCase
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The diabetes hub's health shop: its products of the chosen category, loaded page by page. */
class CdmHealthShopViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    @Test
    fun switchingCategoryWhileAPageLoadsShowsOnlyTheNewCategory() {
        // Completed once the nutrition request has started, so the category switch happens while
        // that load is in flight.
        val nutritionAsked = CompletableDeferred<Unit>()
        // Held by the test: the nutrition request suspends on it until the test completes it.
        val nutritionAnswer = CompletableDeferred<Unit>()
        // Completed if the nutrition request is cancelled while it waits, which lets the final
        // wait end without a nutrition page.
        val nutritionCancelled = CompletableDeferred<Unit>()
        val shop = object : CdmRepository {
            override suspend fun getCdmHealthShop(page: Int, size: Int, categoryId: String?, search: String?): DataEntity<CdmHealthShopEntity> {
                // Only the nutrition category blocks. The first wait passes only if the view
                // model's first load asks for NUTRITION.
                if (categoryId == Category.NUTRITION.name) {
                    nutritionAsked.complete(Unit)
                    try {
                        nutritionAnswer.await()
                    } catch (e: CancellationException) {
                        nutritionCancelled.complete(Unit)
                        // Rethrown so that the coroutine still ends as cancelled.
                        throw e
                    }
                }
                // Each page holds one product whose id is the category plus "-1", for example
                // "EQUIPMENT-1". This lets the final list show which category each row came from.
                return DataEntity(data = CdmHealthShopEntity(content = listOf(ContentEntity(id = "$categoryId-1")), totalPages = 1))
            }
            override suspend fun getCdmResult(): DataEntity<List<CdmResultEntity>> = unused()
            override suspend fun setFirstVisitCdm() = unused()
            override suspend fun isFirstVisitCdm() = unused()
        }
        val healthShop = CdmHealthShopViewModel(GetCdmHealthShopUseCase(shop).withErrorHandler())

        healthShop.getCdmHealthShop()
        main.settleUntil("the nutrition page asked for") { nutritionAsked.isCompleted }
        // the patient picks the equipment tab before the nutrition page has come
        healthShop.setCategory(Category.EQUIPMENT)
        // The category is set before the list is reset, so the load that follows asks for
        // EQUIPMENT.
        healthShop.resetContentList()
        main.settleUntil("the equipment page") { healthShop.contentList.value.isNotEmpty() }
        nutritionAnswer.complete(Unit)
        // Ends when the nutrition load was either cancelled or added a second row. The assertion
        // below tells these two cases apart.
        main.settleUntil("the nutrition page dropped or shown") { nutritionCancelled.isCompleted || healthShop.contentList.value.size > 1 }

        // Only the equipment product is listed. A late nutrition page would have added
        // "NUTRITION-1".
        assertEquals(listOf("EQUIPMENT-1"), healthShop.contentList.value.map { it.item?.first?.id })
    }

    @Test
    fun aPageThatFailedToLoadStopsTheSpinner() {
        val shop = object : CdmRepository {
            override suspend fun getCdmHealthShop(page: Int, size: Int, categoryId: String?, search: String?): DataEntity<CdmHealthShopEntity> =
                throw IllegalStateException("offline")
            override suspend fun getCdmResult(): DataEntity<List<CdmResultEntity>> = unused()
            override suspend fun setFirstVisitCdm() = unused()
            override suspend fun isFirstVisitCdm() = unused()
        }
        val healthShop = CdmHealthShopViewModel(GetCdmHealthShopUseCase(shop).withErrorHandler())

        healthShop.getCdmHealthShop()
        // Every call throws, so isLoading must return to false without any page having arrived.
        main.assertSettlesTo(false) { healthShop.isLoading.value }
    }
}
