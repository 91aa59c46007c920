/*
 * Searches for clinics that offer one vaccine near a given point, for the date two days ahead.
 * Each collection of the returned flow emits Loading, calls the repository once, then emits
 * Success with its list. The base class is handed Dispatchers.IO.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.utils.toStringFormat
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccinationAvailableClinicsUseCase @Inject constructor(
    private val repository: VaccineV2Repository,
) : FlowUseCase<GetVaccinationAvailableClinicsUseCase.Parameters, List<VaccinationClinicEntity>>(
    Dispatchers.IO
) {
    /**
     * Longitude comes before latitude, matching the repository's argument order.
     */
    data class Parameters(
        val vaccineId: String,
        val lon: Double,
        val lat: Double
    )

    override fun execute(parameters: Parameters): Flow<UseCaseResult<List<VaccinationClinicEntity>>>
        = flow {
            emit(UseCaseResult.Loading)
            // Clinics are looked up for the date two days from today
            val nextDate = LocalDate.now().plusDays(2).toStringFormat("yyyy-MM-dd")
            /**
             * This runs inside the cold flow builder, so today's date is read each time the flow
             * is collected, and a later re-collection may query a different day.
             */
            val result = repository.getVaccinationAvailableClinics(
                parameters.vaccineId,
                parameters.lon,
                parameters.lat,
                nextDate
            )
            emit(UseCaseResult.Success(result))
        }
}
