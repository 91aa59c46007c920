/*
 * Creates a vaccination order by joining caller-supplied booking details with the patient id from
 * the profile repository and passing all of it to the vaccine repository. Collectors get Loading
 * first, then Success wrapping the created order, and the IO dispatcher is handed to the
 * FlowUseCase base.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationOrderEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateVaccinationOrderUseCase @Inject constructor(
    private val repository: VaccineV2Repository,
    private val profileRepository: ProfileRepository
) : FlowUseCase<CreateVaccinationOrderUseCase.Parameters, VaccinationOrderEntity>(Dispatchers.IO) {

    /**
     * Booking inputs passed one-to-one into the repository call; refereeId and promoCode may be
     * null, and patientId is absent because it comes from the profile.
     */
    data class Parameters(
        val refereeId: String?,
        val outletId: String,
        val doctorId: String,
        val serviceId: String,
        val scheduleId: String,
        val hourStart: String,
        val hourEnd: String,
        val vaccineId: String,
        val appointmentDatetime: String,
        val vaccinationEligible: Boolean,
        val promoCode: String?,
        val userConsentAtUtc: String
    )

    override fun execute(parameters: Parameters): Flow<UseCaseResult<VaccinationOrderEntity>> = flow {
        /**
         * Emitted before either repository call, so collectors can show progress while the lookups
         * run.
         */
        emit(UseCaseResult.Loading)
        /**
         * Both repository calls run inside the flow, on each collection; if either throws, Success
         * is never emitted.
         */
        emit(
            UseCaseResult.Success(
                repository.createVaccinationOrder(
                    patientId = profileRepository.getPatientId(),
                    refereeId = parameters.refereeId,
                    outletId = parameters.outletId,
                    doctorId = parameters.doctorId,
                    serviceId = parameters.serviceId,
                    scheduleId = parameters.scheduleId,
                    hourStart = parameters.hourStart,
                    hourEnd = parameters.hourEnd,
                    vaccineId = parameters.vaccineId,
                    appointmentDatetime = parameters.appointmentDatetime,
                    vaccinationEligible = parameters.vaccinationEligible,
                    promoCode = parameters.promoCode,
                    userConsentAtUtc = parameters.userConsentAtUtc
                )
            )
        )
    }
}
