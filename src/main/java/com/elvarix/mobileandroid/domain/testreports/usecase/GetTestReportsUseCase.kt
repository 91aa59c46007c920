/*
 * Fetches a list of test reports that match a request entity and returns it as a cold flow that
 * emits Loading and then Success with the whole list. The constructor passes Dispatchers.IO to the
 * FlowUseCase base class, which drives execute.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsRequestEntity
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportsResultEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestReportsUseCase @Inject constructor(
    private val testReportsRepository: TestReportsRepository
) : FlowUseCase<TestReportsRequestEntity, List<TestReportsResultEntity>>(Dispatchers.IO) {

    override fun execute(
        parameters: TestReportsRequestEntity
    ): Flow<UseCaseResult<List<TestReportsResultEntity>>> {
        return flow {
            // Loading is emitted before the repository is called, so collectors receive it even
            // when the call then fails.
            emit(UseCaseResult.Loading)
            // An empty list from the repository is still wrapped as Success. A thrown exception
            // ends the flow without Success.
            emit(UseCaseResult.Success(testReportsRepository.getTestReports(parameters)))
        }
    }
}
