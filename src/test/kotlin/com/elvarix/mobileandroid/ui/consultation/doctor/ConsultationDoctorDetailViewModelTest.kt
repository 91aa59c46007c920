/*
 * Checks that ConsultationDoctorDetailViewModel offers only a doctor's free slots, ordered by
 * start time and labelled HH:mm. A private ConsultationRepository returns the same consultant,
 * with the given slots, for both the online and in-clinic detail calls. That repository backs both
 * the detail use case and the reservation use case, while the loyalty use case runs on plain
 * fakes. The test calls fetchResponse once and waits until timeSlots is non-empty.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.domain.clinic.model.Location
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import com.elvarix.mobileandroid.domain.consultation.entity.DoctorDetailsTimeslotEntity
import com.elvarix.mobileandroid.domain.consultation.entity.TimeslotStatus
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsListUseCase
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ScheduleType
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.fakes.FakeLoyaltyRepository
import com.elvarix.mobileandroid.fakes.FakeProfileRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.awaitValue
import com.elvarix.mobileandroid.fakes.withErrorHandler
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Booking a doctor consultation (the v1 doctor detail): the doctor's free slots, in time order, shown as HH:mm. */
class ConsultationDoctorDetailViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    @Test
    fun onlyFreeSlotsAreOfferedSortedByLocalStartTime() {
        // The slots are given out of order, with one occupied, so both the filter and the sort are
        // tested. Each slot's two times name the same instant, once at +07:00 and once in UTC.
        val doctor = DoctorWithSlots(
            DoctorDetailsTimeslotEntity("AV-2", TimeslotStatus.FREE, "2025-03-03T10:00:00+07:00", "2025-03-03T03:00:00Z"),
            DoctorDetailsTimeslotEntity("AV-3", TimeslotStatus.OCCUPIED, "2025-03-03T09:00:00+07:00", "2025-03-03T02:00:00Z"),
            DoctorDetailsTimeslotEntity("AV-1", TimeslotStatus.FREE, "2025-03-03T09:30:00+07:00", "2025-03-03T02:30:00Z"),
        )
        // The view model gets its three use cases, each wrapped with withErrorHandler. Two of them
        // share the same fixed repository.
        val viewModel = ConsultationDoctorDetailViewModel(
            GetDoctorDetailsUseCase(doctor).withErrorHandler(),
            ReserveTimeslotsListUseCase(doctor).withErrorHandler(),
            GetLoyaltyCalculatePointUseCase(FakeLoyaltyRepository(), FakeProfileRepository(), Dispatchers.Unconfined).withErrorHandler(),
        )

        // ONLINE type and no coordinates. Both detail calls return the same consultant, so the
        // type does not change the slots. Date() is the current moment.
        viewModel.fetchResponse("DOC-1", Date(), ScheduleType.ONLINE, latitude = null, longitude = null)

        // Waits for the first non-empty value, so an empty starting list does not end the wait.
        val offered = viewModel.timeSlots.awaitValue { it.isNotEmpty() }
        // Worked case: AV-3 is dropped as OCCUPIED, leaving AV-2 at 10:00 and AV-1 at 09:30.
        // Sorting by start time puts AV-1 first. The labels equal the +07:00 clock times, so AV-1
        // reads 09:30 even though its UTC time is 02:30.
        assertEquals(listOf("AV-1" to "09:30", "AV-2" to "10:00"), offered.map { it.availabilityId to it.timeslotString })
    }

    /**
     * A fixed doctor: both detail lookups return one ConsultantEntity, DOC-1, whose timeSlots are
     * the given slots in the given order.
     */
    private class DoctorWithSlots(vararg slots: DoctorDetailsTimeslotEntity) : ConsultationRepository {
        private val doctor = ConsultantEntity(consultantId = "DOC-1", name = "Dr. Rana Wijaya", timeSlots = slots.toList())

        /**
         * The same consultant is returned whatever the param holds, so the doctor id passed to
         * fetchResponse is not checked here.
         */
        override suspend fun getDoctorDetailsOnline(param: GetDoctorDetailsUseCaseParams) = doctor
        override suspend fun getDoctorDetailsInClinic(param: GetDoctorDetailsUseCaseParams) = doctor
        override suspend fun getOnlineConsultants(consultationDate: Date, pageNumber: Int, pageSize: Int) = TODO()
        override suspend fun getInClinicConsultants(consultationDate: Date, location: Location, pageNumber: Int, pageSize: Int) = TODO()
        override suspend fun cancelConsultation(consultationId: String) = TODO()
        override suspend fun reserveDoctorTimeslots(param: ReserveTimeslotsUseCaseParams) = TODO()
        override suspend fun rescheduleDoctorTimeslots(param: RescheduleTimeslotsUseCaseParams) = TODO()
        override suspend fun createConsultationOrder(param: CreateConsultationOrderUseCaseParams) = TODO()
        override suspend fun updateConsultationDetails(param: UpdateConsultationDetailsUseCaseParams) = TODO()
    }
}
