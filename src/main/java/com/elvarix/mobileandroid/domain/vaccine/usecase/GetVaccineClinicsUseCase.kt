/*
 * Fetches vaccine clinics as a flow of results. The caller builds a Param with a date and
 * coordinates, and execute forwards every field by name to the repository. Collectors get a
 * loading marker followed by the success-wrapped clinics entity.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccine.entity.VaccineClinicsEntity
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVaccineClinicsUseCase @Inject constructor(
    private val vaccineRepository: VaccineRepository
) : FlowUseCase<GetVaccineClinicsUseCase.Param, VaccineClinicsEntity>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<VaccineClinicsEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // Arguments are passed by name, so reordering Param's fields cannot swap latitude and
            // longitude. A repository exception ends the flow without a Success.
            emit(
                UseCaseResult.Success(
                    vaccineRepository.getVaccineClinics(
                        date = parameters.date,
                        latitude = parameters.latitude,
                        longitude = parameters.longitude,
                        vaccineId = parameters.vaccineId,
                        orderId = parameters.orderId
                    )
                )
            )
        }
    }

    /**
     * When vaccineId and orderId are omitted, their empty-string defaults are forwarded unchanged.
     */
    data class Param(
        val date: Date,
        val latitude: Double,
        val longitude: Double,
        val vaccineId: String = "",
        val orderId: String = ""
    )
}
