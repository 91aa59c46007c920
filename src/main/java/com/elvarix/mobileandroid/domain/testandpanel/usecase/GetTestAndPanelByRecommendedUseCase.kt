/*
 * Fetches the recommended tests and panels without any input. It emits Loading first and then a
 * single Success holding the list unsplit.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestAndPanelByRecommendedUseCase @Inject constructor(private val testAndPanelRepository: TestAndPanelRepository) : FlowUseCase<Unit, List<TestAndPanelListingEntity>>(
    Dispatchers.IO) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<TestAndPanelListingEntity>>> {
        return flow {
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(testAndPanelRepository.getTestAndPanelByRecommended()))
        }
    }
}
