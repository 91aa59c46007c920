/*
 * Fetches clinics for rescheduling as a flow that emits Loading and then a single Success holding
 * the repository's clinic list. No city-code or type filter is applied, since both lists are
 * passed empty. Location, date, service type, clinic id and promo code come from Param, and the
 * flow is handed Dispatchers.IO through the base class.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.clinic.ClinicRepository
import com.elvarix.mobileandroid.domain.clinic.model.Clinics
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNearbyClinicsRescheduleUseCase @Inject constructor(
    private val clinicRepository: ClinicRepository
) : FlowUseCase<GetNearbyClinicsRescheduleUseCase.Param, Clinics>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<Clinics>> {
        return flow {
            // Loading goes out before getClinics runs, so collectors can show progress during the
            // call; an exception from that call is not caught in this flow.
            emit(UseCaseResult.Loading)
            val cityCodes = emptyList<String>()
            val type = emptyList<String>()
            emit(
                UseCaseResult.Success(
                    clinicRepository.getClinics(
                        parameters.date,
                        parameters.latitude,
                        parameters.longitude,
                        cityCodes,
                        type,
                        parameters.serviceType,
                        parameters.clinicId,
                        parameters.promoCode
                    )
                )
            )
        }
    }

    /**
     * clinicId and promoCode default to empty strings and are passed to the repository unchanged.
     */
    data class Param(
        val latitude: Double,
        val longitude: Double,
        val date: Date,
        val serviceType: LabTestServiceType,
        val clinicId: String = "",
        val promoCode: String = "",
        val forReschedule: Boolean = false
    )
}
