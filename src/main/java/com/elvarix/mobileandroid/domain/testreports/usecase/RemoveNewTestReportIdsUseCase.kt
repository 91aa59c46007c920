/*
 * Removes one test report id from the patient's new-label data and reports progress as a flow:
 * Loading first, then Success and Complete once the repository call returns.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsRemoveNewLabelRequestEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoveNewTestReportIdsUseCase @Inject constructor(
    private val testReportsRepository: TestReportsRepository,
    private val profileRepository: ProfileRepository,
) : FlowUseCase<TestReportsRemoveNewLabelRequestEntity, Unit>(Dispatchers.IO) {
    override fun execute(parameters: TestReportsRemoveNewLabelRequestEntity): Flow<UseCaseResult<Unit>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The patient id is fetched first and passed along with the report id, and if either
            // call throws, this flow emits neither Success nor Complete.
            testReportsRepository.removeTestReportId(
                profileRepository.getPatientId(), parameters.testReportId
            )
            emit(UseCaseResult.Success(Unit))
            emit(UseCaseResult.Complete)
        }
    }
}
