package com.elvarix.mobileandroid.domain.testreports.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.testreports.entity.UserUnreadReportLabelData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The parameter is a list of report ids to label new for the signed-in patient. They join the ids
 * already stored, and the time of this check is saved with them.
 */
class AddNewTestReportIdsUseCase @Inject constructor(
    private val testReportsRepository: TestReportsRepository,
    private val profileRepository: ProfileRepository
) : FlowUseCase<List<String>, Unit>() {
    override fun execute(parameters: List<String>): Flow<UseCaseResult<Unit>> = flow {
        emit(UseCaseResult.Loading)
        val patientId = profileRepository.getPatientId()
        val stored = testReportsRepository.getUserNewTestReportIds(patientId)?.unreadReportLabelList.orEmpty()
        testReportsRepository.saveUserNewTestReportIds(
            UserUnreadReportLabelData(
                patientId = patientId,
                lastDateMillis = System.currentTimeMillis(),
                unreadReportLabelList = (stored + parameters).distinct()
            )
        )
        emit(UseCaseResult.Success(Unit))
    }
}
