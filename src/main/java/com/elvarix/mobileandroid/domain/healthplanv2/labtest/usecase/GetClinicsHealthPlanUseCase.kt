/*
 * Fetches the clinics offered for a health-plan lab-test service as a cold flow that emits
 * Loading, makes one repository call with the fields of Param, then emits Success with the
 * returned Clinics. Dispatchers.IO is fixed here and handed to FlowUseCase rather than injected.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase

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

class GetClinicsHealthPlanUseCase @Inject constructor(
    private val clinicRepository: ClinicRepository,
) : FlowUseCase<GetClinicsHealthPlanUseCase.Param, Clinics>(Dispatchers.IO) {

    override fun execute(parameters: Param): Flow<UseCaseResult<Clinics>> = flow {
        emit(UseCaseResult.Loading)
        // Runs only when the flow is collected; if getClinics throws, Success is never emitted
        // after Loading.
        val response = clinicRepository.getClinics(
            parameters.date,
            parameters.latitude,
            parameters.longitude,
            listOf(parameters.serviceId),
            emptyList(),
            parameters.serviceType,
            parameters.clinicId,
            parameters.promoCode,
            parameters.isForHealthPlan
        )
        emit(UseCaseResult.Success(response))
    }

    /**
     * clinicId, promoCode and serviceId default to "" and isForHealthPlan to false, so callers
     * must set isForHealthPlan to true explicitly.
     */
    data class Param(
        val latitude: Double,
        val longitude: Double,
        val date: Date,
        val serviceType: LabTestServiceType,
        val clinicId: String = "",
        val promoCode: String = "",
        val isForHealthPlan: Boolean = false,
        val serviceId: String = ""
    )
}
