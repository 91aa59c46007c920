/*
 * Fetches one doctor's detail entity through DoctorRepository, keyed by the String parameter, as a
 * cold flow. Loading is emitted before the repository call, so a collector sees it while the
 * lookup is still pending.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDoctorProfileUseCase @Inject constructor(
    private val doctorRepository: DoctorRepository,
) : FlowUseCase<String, DoctorDetailEntity>(dispatcher = Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<DoctorDetailEntity>> = flow {
        emit(UseCaseResult.Loading)
        // The parameter is passed unchanged to getDoctorDetail.
        emit(UseCaseResult.Success(doctorRepository.getDoctorDetail(parameters)))
    }
}
