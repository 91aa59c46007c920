/*
 * Checks MyOrdersConsultationViewModel's month filter on past consultations. The orders repository
 * answers with one upcoming consultation and four past ones: one, four and eight months before
 * today, plus one with no date. It also records each includeHistory flag it receives. The
 * consultation repository only serves to build the cancel use case; every member answers with
 * unused(), since this test cancels nothing. Dates are relative to today, so the expected results
 * do not depend on the day the test runs.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ReserveTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CancelConsultationUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderConsultationItemEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersConsultationUseCase
import com.elvarix.mobileandroid.fakes.FakeOrdersRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.unused
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.time.LocalDate
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The consultation orders tab: past consultations are filtered to the last three or six months. */
class MyOrdersConsultationViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    private val today = LocalDate.now()
    /**
     * Holds one entry per fetch, recording whether history was requested.
     */
    private val historyAsked = mutableListOf<Boolean>()
    private val orders = object : FakeOrdersRepository() {
        override suspend fun getOrdersConsultation(includeHistory: Boolean) = ConsultationOrdersEntity(
            upcomingOrders = listOf(OrderConsultationItemEntity("C-next", consultationDateLocal = today.plusDays(3))),
            pastOrders = listOf(
                OrderConsultationItemEntity("C-1m", consultationDateLocal = today.minusMonths(1)),
                OrderConsultationItemEntity("C-4m", consultationDateLocal = today.minusMonths(4)),
                OrderConsultationItemEntity("C-8m", consultationDateLocal = today.minusMonths(8)),
                OrderConsultationItemEntity("C-undated"),
            )
        ).also { historyAsked += includeHistory }
    }

    private val consultations = object : ConsultationRepository {
        override suspend fun getOnlineConsultants(consultationDate: Date, pageNumber: Int, pageSize: Int): List<ConsultantEntity> = unused()
        override suspend fun getInClinicConsultants(consultationDate: Date, location: Location, pageNumber: Int, pageSize: Int): List<ConsultantEntity> = unused()
        override suspend fun cancelConsultation(consultationId: String): Unit = unused()
        override suspend fun reserveDoctorTimeslots(param: ReserveTimeslotsUseCaseParams): ReserveTimeslotEntity = unused()
        override suspend fun rescheduleDoctorTimeslots(param: RescheduleTimeslotsUseCaseParams): ReserveTimeslotEntity = unused()
        override suspend fun getDoctorDetailsInClinic(param: GetDoctorDetailsUseCaseParams): ConsultantEntity = unused()
        override suspend fun getDoctorDetailsOnline(param: GetDoctorDetailsUseCaseParams): ConsultantEntity = unused()
        override suspend fun createConsultationOrder(param: CreateConsultationOrderUseCaseParams): ConsultationOrderEntity = unused()
        override suspend fun updateConsultationDetails(param: UpdateConsultationDetailsUseCaseParams): Unit = unused()
    }

    @Test
    fun pastConsultationsAreKeptWithinTheChosenMonthsAndUpcomingOnesAlways() {
        val myOrders = MyOrdersConsultationViewModel(
            GetOrdersConsultationUseCase(orders).withErrorHandler(),
            CancelConsultationUseCase(consultations).withErrorHandler()
        )
        /** The upcoming consultations and the past ones the filter keeps. */
        fun assertShown(upcoming: List<String>, past: List<String>) = main.assertSettlesTo(listOf(upcoming, past)) {
            (myOrders.uiState.value as? MyOrdersConsultationUiState.Success)?.orderResults
                ?.let { listOf(it.upcomingOrders, it.filteredOrders).map { list -> list?.map { order -> order.consultationId } } }
        }

        // Before any filter is chosen, every past consultation is shown, including the undated
        // one. The repository is asked once, with history included.
        myOrders.getOrders()
        assertShown(listOf("C-next"), listOf("C-1m", "C-4m", "C-8m", "C-undated"))
        assertEquals(listOf(true), historyAsked)

        // Filter 1 keeps past consultations from the last three months, which is only C-1m. The
        // undated one is dropped once a filter is set, while the upcoming list is untouched.
        myOrders.updateOrdersFilter(1)
        assertShown(listOf("C-next"), listOf("C-1m"))

        // Filter 0 keeps six months, so C-4m returns while C-8m stays out. A wider filter restores
        // entries a narrower one removed, so each filter starts from the full past list, not from
        // the previous result.
        myOrders.updateOrdersFilter(0)
        assertShown(listOf("C-next"), listOf("C-1m", "C-4m"))
    }
}
