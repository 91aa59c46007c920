/*
 * Checks how SelectScheduleViewModel loads a clinic's time slots per date. It runs the real use
 * case and VaccineV2RepositoryImpl over a fake VaccineV2Service. The fake answers every call with
 * the same Gson-parsed response of several days and logs each clinic and date it is asked for. The
 * test can therefore see which dates trigger a request and which are answered from days already
 * fetched. show() starts a load and returns the next settled state, and hours() turns a Success
 * into its start hours.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule

import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.data.repository.vaccinev2.VaccineV2RepositoryImpl
import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineClinicTimeSlotsResponse
import com.elvarix.mobileandroid.data.repository.vaccinev2.model.VaccineOrderRequestBody
import com.elvarix.mobileandroid.data.repository.vaccinev2.service.VaccineV2Service
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import com.elvarix.mobileandroid.domain.vaccinev2.usecase.GetVaccinationClinicTimeSlotsUseCase
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.awaitValue
import com.elvarix.mobileandroid.fakes.withErrorHandler
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Booking a vaccination: a clinic's time slots by date, fetched once and then served from the fetched days. */
class SelectScheduleViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    private val service = TimeSlotAnswer()

    /**
     * Lazy, so the view model is built inside the test, after the rule has set the main
     * dispatcher. A field initializer would run before the rule.
     */
    private val viewModel by lazy {
        SelectScheduleViewModel(GetVaccinationClinicTimeSlotsUseCase(VaccineV2RepositoryImpl(service)).withErrorHandler())
    }

    private val clinic = LatLng(-6.2, 106.8)

    private fun show(date: LocalDate, fromDatePicker: Boolean): UIState<List<VaccinationClinicTimeSlotEntity>> {
        // The wait below compares by identity against this state and skips Loading, so it returns
        // the first new settled state even if that state equals the old one.
        val shown = viewModel.state.value
        viewModel.getAvailableTimeSlot("CLINIC-1", clinic, date, fromDatePicker)
        return viewModel.state.awaitValue { it !== shown && it !is UIState.Loading }
    }

    private fun UIState<List<VaccinationClinicTimeSlotEntity>>.hours() = (this as UIState.Success).data.map { it.hourStart }

    @Test
    fun slotsAreFetchedForAMissingDateAndServedFromTheFetchedDays() {
        // The fake lists 2025-03-03 twice. The 08:00 slot from the first copy is dropped, and
        // 10:00 and 11:00 from the second copy are kept.
        assertEquals("the second answer for a date replaces the first", listOf("10:00", "11:00"), show(LocalDate.of(2025, 3, 3), fromDatePicker = true).hours())
        assertEquals(listOf("CLINIC-1 2025-03-03"), service.asked)

        // 2025-03-04 came back in the first response, so it is served from the fetched days and
        // the service log stays at one call.
        assertEquals(listOf("09:00"), show(LocalDate.of(2025, 3, 4), fromDatePicker = true).hours())
        assertEquals("a fetched day is not asked again", 1, service.asked.size)

        // 2025-03-09 is not among the fetched days, so it is requested. The answer again holds
        // only the 3rd and 4th, which leaves the 9th with no slots and gives Empty.
        assertTrue(show(LocalDate.of(2025, 3, 9), fromDatePicker = true) is UIState.Empty)
        assertEquals(listOf("CLINIC-1 2025-03-03", "CLINIC-1 2025-03-09"), service.asked)
    }

    private class TimeSlotAnswer : VaccineV2Service {
        val asked = mutableListOf<String>()

        /**
         * One day's JSON. Each hour becomes a slot whose start, end and time start all equal that
         * hour, with fixed doctor and schedule ids.
         */
        private fun day(date: String, vararg hours: String) =
            """{"date":"$date","timeslots":[${hours.joinToString(",") { """{"doctor_id":"D1","schedule_doc_id":"S1","hour_start":"$it","hour_end":"$it","time_start":"$it"}""" }}]}"""

        override suspend fun getVaccinationClinicTimeSlot(clinicId: String?, date: String?, longitude: Double, latitude: Double): VaccineClinicTimeSlotsResponse {
            asked += "$clinicId $date"
            // These three days are returned whatever date was asked, with 2025-03-03 appearing
            // twice.
            val days = listOf(day("2025-03-03", "08:00"), day("2025-03-03", "10:00", "11:00"), day("2025-03-04", "09:00"))
            return Gson().fromJson("""{"clinic-id":"$clinicId","available-timeslots":[${days.joinToString(",")}]}""", VaccineClinicTimeSlotsResponse::class.java)
        }
        override suspend fun getVaccinationCatalogue(categories: String?) = TODO()
        override suspend fun getVaccinationClinicSlot(vaccineId: String?, longitude: Double, latitude: Double, date: String?) = TODO()
        override suspend fun createVaccinationOrder(body: VaccineOrderRequestBody) = TODO()
    }
}
