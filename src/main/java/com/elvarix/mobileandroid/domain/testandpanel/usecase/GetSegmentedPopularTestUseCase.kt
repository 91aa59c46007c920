/*
 * Fetches a short list of popular tests and panels as a flow of use case results. It emits Loading
 * first and then the data of one paginated repository query filtered by the popular tags.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.testandpanel.entity.GetTestAndPanelUseCaseParams
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSegmentedPopularTestUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository
) : FlowUseCase<Unit, List<TestAndPanelListingEntity>>(
    Dispatchers.IO
) {
    override fun execute(parameters: Unit): Flow<UseCaseResult<List<TestAndPanelListingEntity>>> =
        flow {
            emit(UseCaseResult.Loading)
            // Page 0 with size 5 is the only request made, so at most the entries of that first
            // page reach collectors.
            val result = testAndPanelRepository.getTestAndPanelPagination(
                tags = GetTestAndPanelUseCaseParams.POPULAR_TAGS,
                page = 0,
                size = 5
            )
            // Only result.data is passed on, and any other fields of the pagination result are
            // dropped.
            emit(UseCaseResult.Success(result.data))
        }
}
