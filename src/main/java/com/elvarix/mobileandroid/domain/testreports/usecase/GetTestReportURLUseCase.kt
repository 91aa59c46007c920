/*
 * Asks the repository for a test report's download entity by a string key and returns it as a cold
 * flow that emits Loading and then Success. Dispatchers.IO is passed to the FlowUseCase base
 * class.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.testreports.entity.TestReportDownloadEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestReportURLUseCase @Inject constructor(
    private val testReportsRepository: TestReportsRepository
) : FlowUseCase<String, TestReportDownloadEntity>(Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<TestReportDownloadEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The repository call runs only when the flow is collected. If it throws, collectors
            // see Loading followed by the exception and get no Success.
            emit(UseCaseResult.Success(testReportsRepository.getTestReportURL(parameters)))
        }
    }
}
