/*
 * Fetches the consultation doctor list for a date, timezone and location as a flow of use-case
 * results. The base FlowUseCase is given Dispatchers.IO, which is fixed here rather than injected.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationDoctorEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConsultationDoctorListUseCase @Inject constructor(
    private val consultationV2Repository: ConsultationV2Repository,
) : FlowUseCase<GetConsultationDoctorListUseCase.Params, List<ConsultationDoctorEntity>>(Dispatchers.IO) {

    override fun execute(parameters: Params): Flow<UseCaseResult<List<ConsultationDoctorEntity>>> = flow {
        // Loading goes out before the repository call runs. If that call throws, the exception
        // leaves this flow as is, since no error result is emitted here.
        emit(UseCaseResult.Loading)
        emit(
            UseCaseResult.Success(
                consultationV2Repository.getConsultationDoctorList(
                    parameters.date,
                    parameters.timezone,
                    parameters.lat,
                    parameters.lon,
                )
            )
        )
    }

    /**
     * All four values stay strings and go to the repository unchanged, in this order. The lat and
     * lon values are never parsed here.
     */
    data class Params(
        val date: String,
        val timezone: String,
        val lat: String,
        val lon: String,
    )
}
