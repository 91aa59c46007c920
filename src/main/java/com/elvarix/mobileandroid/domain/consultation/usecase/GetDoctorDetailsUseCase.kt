/*
 * Fetches a doctor's details as a cold flow of use-case results. It emits Loading first, then asks
 * the repository for the in-clinic or the online details depending on the schedule type, and emits
 * the returned consultant wrapped in Success.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCaseParams
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ScheduleType
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetDoctorDetailsUseCase @Inject constructor(
    private val consultationRepository: ConsultationRepository
) : FlowUseCase<GetDoctorDetailsUseCaseParams, ConsultantEntity>(Dispatchers.IO) {

  override fun execute(parameters: GetDoctorDetailsUseCaseParams) =
      flow<UseCaseResult<ConsultantEntity>> {
        emit(UseCaseResult.Loading)
        // Only INCLINIC takes the clinic lookup; every other schedule type value goes to the
        // online lookup.
        val result = if (parameters.scheduleType != ScheduleType.INCLINIC) {
          consultationRepository.getDoctorDetailsOnline(parameters)
        } else {
          consultationRepository.getDoctorDetailsInClinic(parameters)
        }
        emit(
            UseCaseResult.Success(
                result
            )
        )
      }
}
