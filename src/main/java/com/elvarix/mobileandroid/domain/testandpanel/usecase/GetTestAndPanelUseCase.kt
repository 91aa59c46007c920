/*
 * Delivers the general test and panel listing as a PagingData flow by putting
 * TestAndPanelPagingSource behind an androidx Pager. It uses testAndPanelPagingConfig, like the
 * recommended and search use cases, and the injected dispatcher goes to CoroutineUseCase.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import androidx.paging.Pager
import androidx.paging.PagingData

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.GetTestAndPanelUseCaseParams
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.domain.testandpanel.paging.testAndPanelPagingConfig
import com.elvarix.mobileandroid.domain.testandpanel.paging.TestAndPanelPagingSource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetTestAndPanelUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository,
    ioDispatcher: CoroutineDispatcher
) : CoroutineUseCase<GetTestAndPanelUseCaseParams, Flow<PagingData<TestAndPanelListingEntity>>>(
    ioDispatcher
) {
    override suspend fun execute(parameters: GetTestAndPanelUseCaseParams): Flow<PagingData<TestAndPanelListingEntity>> {
        // Only the Pager is built here; the repository is first reached when the returned flow is
        // collected.
        return Pager(
            testAndPanelPagingConfig(),
            pagingSourceFactory = {
                TestAndPanelPagingSource(
                    testAndPanelRepository = testAndPanelRepository,
                    param = parameters
                )
            }
        ).flow
    }
}
