/*
 * Looks up one test report's detail in the repository by a string key and returns it as a cold
 * flow that emits Loading and then Success. The constructor passes Dispatchers.IO to the
 * FlowUseCase base class.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestReportDetailUseCase @Inject constructor(
    private val testReportsRepository: TestReportsRepository
) : FlowUseCase<String, TestReportDetailEntity>(Dispatchers.IO) {

    override fun execute(parameters: String): Flow<UseCaseResult<TestReportDetailEntity>> {
        return flow {
            emit(UseCaseResult.Loading)
            // The string goes to the repository unchanged. There is no catch here, so if the call
            // throws, the flow ends with that exception after Loading and never emits Success.
            emit(UseCaseResult.Success(testReportsRepository.getTestReportDetail(parameters)))
        }
    }
}
