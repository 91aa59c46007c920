/*
 * Loads a clinic's available time slots near a location, keyed by calendar date, starting from a
 * caller-chosen date. Each collection of the flow emits Loading, makes one repository call, then
 * emits Success with the returned map. The base class is handed Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import com.elvarix.mobileandroid.utils.toStringFormat
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccinationClinicTimeSlotsUseCase @Inject constructor(
    private val repository: VaccineV2Repository
) : FlowUseCase<GetVaccinationClinicTimeSlotsUseCase.Parameters, Map<LocalDate, List<VaccinationClinicTimeSlotEntity>>>(
    Dispatchers.IO
) {
    data class Parameters(
        val clinicId: String,
        val date: LocalDate,
        val lon: Double,
        val lat: Double
    )

    override fun execute(parameters: Parameters): Flow<UseCaseResult<Map<LocalDate, List<VaccinationClinicTimeSlotEntity>>>>
            = flow {
        emit(UseCaseResult.Loading)
        /**
         * The date is sent as a yyyy-MM-dd string ahead of lon and lat. The clinic search uses a
         * different order, putting its date last.
         */
        val result = repository.getVaccinationClinicAvailableTimeSlots(
            parameters.clinicId,
            parameters.date.toStringFormat("yyyy-MM-dd"),
            parameters.lon,
            parameters.lat
        )
        emit(UseCaseResult.Success(result))
    }
}
