/*
 * Fetches one consultant's details as a cold flow that emits Loading, then a single Success
 * wrapping the repository result. The schedule type in the params decides between the repository's
 * in-clinic and online lookups, and the whole params object is passed through unchanged.
 * Dispatchers.IO is handed to the FlowUseCase base.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultantEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDoctorDetailsUseCase @Inject constructor(private val consultationRepository: ConsultationRepository) : FlowUseCase<GetDoctorDetailsUseCaseParams, ConsultantEntity>(
    Dispatchers.IO) {

    override fun execute(parameters: GetDoctorDetailsUseCaseParams): Flow<UseCaseResult<ConsultantEntity>> {
        return flow {
            emit(UseCaseResult.Loading)

            // Every schedule type other than INCLINIC takes the online lookup. Repository
            // exceptions are not turned into a result here; they propagate to the collector.
            if (parameters.scheduleType != ScheduleType.INCLINIC) {
                val result = consultationRepository.getDoctorDetailsOnline(parameters)

                emit(UseCaseResult.Success(result))
            } else {
                val result = consultationRepository.getDoctorDetailsInClinic(parameters)

                emit(UseCaseResult.Success(result))
            }

        }

    }
}
