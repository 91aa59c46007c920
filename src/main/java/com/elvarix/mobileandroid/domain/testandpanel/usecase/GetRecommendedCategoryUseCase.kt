/*
 * Streams recommended test and panel categories for a string parameter as a flow of use case
 * results, passing that string to the repository unchanged.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelCategoryEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRecommendedCategoryUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository
) : FlowUseCase<String, List<TestAndPanelCategoryEntity>>(Dispatchers.IO) {
    override fun execute(parameters: String): Flow<UseCaseResult<List<TestAndPanelCategoryEntity>>> =
        flow {
            // Loading is emitted before the repository call, and Success follows only after
            // recommendedCategories returns; if that call throws, this flow emits no Success.
            emit(UseCaseResult.Loading)
            emit(UseCaseResult.Success(testAndPanelRepository.recommendedCategories(parameters)))
        }
}
