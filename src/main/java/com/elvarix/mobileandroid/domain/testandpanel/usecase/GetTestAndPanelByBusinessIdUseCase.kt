/*
 * Looks up a category detail by category type and business id as a flow of use case results. It
 * emits Loading, then Success wrapping the repository result.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.CategoryDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestAndPanelByBusinessIdUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository
) : FlowUseCase<GetTestAndPanelByBusinessIdUseCase.SearchParam, CategoryDetailEntity?>(
) {
    override fun execute(parameters: SearchParam): Flow<UseCaseResult<CategoryDetailEntity?>> =
        flow {
            emit(UseCaseResult.Loading)
            // Success is emitted even when the detail is null, so collectors must handle a null
            // payload.
            emit(
                UseCaseResult.Success(
                    testAndPanelRepository.getCategoryDetail(
                        parameters.categoryType,
                        parameters.businessId
                    )
                )
            )
        }

    data class SearchParam(val categoryType: String, val businessId: String)
}
