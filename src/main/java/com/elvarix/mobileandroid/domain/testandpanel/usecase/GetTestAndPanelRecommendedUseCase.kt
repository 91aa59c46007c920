/*
 * Wraps TestAndPanelRecommendedPagingSource in an androidx Pager so callers receive recommended
 * listings as a PagingData flow. The paging settings come from testAndPanelPagingConfig, which the
 * other listing use cases share, and the injected dispatcher goes to CoroutineUseCase.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import androidx.paging.Pager
import androidx.paging.PagingData

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.GetTestAndPanelUseCaseParams
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.paging.testAndPanelPagingConfig
import com.elvarix.mobileandroid.domain.testandpanel.paging.TestAndPanelRecommendedPagingSource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetTestAndPanelRecommendedUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository,
    ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<GetTestAndPanelUseCaseParams, Flow<PagingData<TestAndPanelListingEntity>>>(
    ioDispatcher
) {
    override suspend fun execute(parameters: GetTestAndPanelUseCaseParams): Flow<PagingData<TestAndPanelListingEntity>> {
        // Only assembles the Pager and loads nothing itself; pages are fetched once the returned
        // flow is collected.
        return Pager(
            testAndPanelPagingConfig(),
            pagingSourceFactory = {
                TestAndPanelRecommendedPagingSource(
                    testAndPanelRepository = testAndPanelRepository,
                    param = parameters
                )
            }
        ).flow
    }
}
