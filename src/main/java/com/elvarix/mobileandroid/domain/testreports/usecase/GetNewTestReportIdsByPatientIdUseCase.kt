/*
 * Runs as a flow that emits Loading first, then looks up the signed-in patient's id and emits
 * Success with that patient's stored unread-label record, passed on unchanged. It only reads;
 * AddNewTestReportIdsUseCase writes the same record.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.testreports.entity.UserUnreadReportLabelData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The reports the signed-in patient has not opened yet (labelled new); null when none are stored. */
class GetNewTestReportIdsByPatientIdUseCase @Inject constructor(
    private val testReportsRepository: TestReportsRepository,
    private val profileRepository: ProfileRepository
) : FlowUseCase<Unit, UserUnreadReportLabelData?>() {
    override fun execute(parameters: Unit): Flow<UseCaseResult<UserUnreadReportLabelData?>> = flow {
        emit(UseCaseResult.Loading)
        // The id is fetched inside the flow, so each collection reads the patient signed in at
        // that moment.
        val patientId = profileRepository.getPatientId()
        emit(UseCaseResult.Success(testReportsRepository.getUserNewTestReportIds(patientId)))
    }
}
