/*
 * Checks that OrdersVaccineListingViewModel splits one fetched order list into current and past
 * orders, sorts each part, and fetches again with a new date filter when the filter changes. A
 * fake VaccineRepository answers the listing call with five fixed orders and records each Param it
 * receives in asked. Every other repository call is routed to unused(). The view model runs the
 * real GetVaccineOrderListingUseCase wrapped by withErrorHandler(). MainDispatcherRule's
 * settleUntil waits on a condition before each check.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.orders.entity.OrderStatus
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineCategoryEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinicsEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineDetailEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineListingEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderItemsEntity
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineOrderListEntity
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderListingUseCase
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.time.LocalDate
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The vaccination orders tab: current orders by the nearest appointment first, past ones by the latest. */
class OrdersVaccineListingViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Builds a listing entity with an empty items entity, a parsed ISO appointment date and dose
     * 1. Only the id, status and appointment date vary between the test's orders.
     */
    private fun order(id: String, status: OrderStatus, appointment: String) =
        VaccineOrderListEntity(id, VaccineOrderItemsEntity(), false, LocalDate.parse(appointment), null, status, currentDose = 1)

    /**
     * Every Param the fake was asked with, in call order. The filter checks read its age field.
     */
    private val asked = mutableListOf<GetVaccineOrderListingUseCase.Param>()
    private val vaccines = object : VaccineRepository {
        // The orders arrive in neither date order, so the expected lists below can only come from
        // sorting. Each call records its param after the list is built.
        override suspend fun getVaccineOrderListing(param: GetVaccineOrderListingUseCase.Param): List<VaccineOrderListEntity> = listOf(
            order("V-1", OrderStatus.COMPLETE, "2024-01-10"),
            order("V-2", OrderStatus.PAID, "2024-06-20"),
            order("V-3", OrderStatus.CANCEL, "2024-03-05"),
            order("V-4", OrderStatus.AWAITING_SCHEDULE, "2024-05-01"),
            order("V-5", OrderStatus.TO_PAY, "2024-07-15"),
        ).also { asked += param }
        override suspend fun getVaccineCategories(): List<VaccineCategoryEntity> = unused()
        override suspend fun getVaccineListing(businessId: String): List<VaccineListingEntity> = unused()
        override suspend fun getVaccineDetails(vaccineId: String): VaccineDetailEntity = unused()
        override suspend fun getVaccineOrder(vaccineId: String, vaccinationEligible: Boolean): VaccineOrderEntity = unused()
        override suspend fun getVaccineOrderDetail(orderId: String): VaccineOrderEntity = unused()
        override suspend fun getVaccineClinics(date: Date, latitude: Double, longitude: Double, vaccineId: String?, orderId: String?): VaccineClinicsEntity = unused()
        override suspend fun setVaccineAppointment(orderId: String, clinicId: String, appointmentDateTime: String): VaccineOrderEntity = unused()
        override suspend fun rescheduleVaccination(orderId: String, appointmentDateTime: String): VaccineOrderEntity = unused()
    }

    @Test
    fun completedAndCancelledOrdersArePastNewestFirstAndTheOthersCurrentNearestFirst() {
        val listing = OrdersVaccineListingViewModel(GetVaccineOrderListingUseCase(vaccines).withErrorHandler())

        listing.getOrderListing()
        main.settleUntil("the orders") { listing.uiState.value is OrdersVaccineUiState.Success }
        val results = (listing.uiState.value as OrdersVaccineUiState.Success).orderResults
        // PAID, TO_PAY and AWAITING_SCHEDULE are current. They come out nearest first: V-4 on 1
        // May, then V-2 on 20 Jun, then V-5 on 15 Jul.
        assertEquals(listOf("V-4", "V-2", "V-5"), results.upcomingOrders.map { it.id })
        // COMPLETE and CANCEL are past. They come out latest first: V-3 on 5 Mar before V-1 on 10
        // Jan.
        assertEquals(listOf("V-3", "V-1"), results.pastOrders.map { it.id })
        // single() also proves that the first load made exactly one request, and that it used ALL
        // as the filter.
        assertEquals(DateFilter.ALL, asked.single().age)

        // Filter index 1 maps to PAST_YEAR, as the last assert shows. The wait is on the request
        // count, not the state, because the state is already Success from the first load.
        listing.updateOrdersFilter(1)
        main.settleUntil("the orders of the past year") { asked.size == 2 }
        assertEquals(DateFilter.PAST_YEAR, asked.last().age)
    }
}
