/*
 * Exposes search results for tests and panels as a PagingData flow by placing
 * TestAndPanelSearchPagingSource behind an androidx Pager. It uses the shared
 * testAndPanelPagingConfig, and the injected dispatcher is passed to CoroutineUseCase.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import androidx.paging.Pager
import androidx.paging.PagingData

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.GetTestAndPanelUseCaseParams
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.paging.testAndPanelPagingConfig
import com.elvarix.mobileandroid.domain.testandpanel.paging.TestAndPanelSearchPagingSource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetTestAndPanelSearchUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository,
    ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<GetTestAndPanelUseCaseParams, Flow<PagingData<TestAndPanelListingEntity>>>(
    ioDispatcher
) {
    override suspend fun execute(parameters: GetTestAndPanelUseCaseParams): Flow<PagingData<TestAndPanelListingEntity>> {
        // Returning the Pager's flow does no network work yet; loading starts when a collector
        // subscribes, so calling execute is cheap.
        return Pager(
            testAndPanelPagingConfig(),
            pagingSourceFactory = {
                TestAndPanelSearchPagingSource(
                    testAndPanelRepository = testAndPanelRepository,
                    param = parameters
                )
            }
        ).flow
    }
}
