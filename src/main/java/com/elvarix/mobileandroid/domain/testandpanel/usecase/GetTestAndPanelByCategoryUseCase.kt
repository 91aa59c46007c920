/*
 * Loads tests and panels filtered by category, keyword or type and splits them into single tests
 * and panels. The flow emits Loading first, then queries the repository, partitions the results
 * and emits one Success holding both lists. Because the flow is cold, nothing is fetched until it
 * is collected.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.SingleListAndPanelList
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTestAndPanelByCategoryUseCase @Inject constructor(private val testAndPanelRepository: TestAndPanelRepository) : FlowUseCase<GetTestAndPanelByCategoryUseCase.Parameters, SingleListAndPanelList>() {
    override fun execute(parameters: Parameters): Flow<UseCaseResult<SingleListAndPanelList>> {
        return flow {
            emit(UseCaseResult.Loading)
            // Arguments go in the order type, keyword, categoryId, which differs from the order
            // they are declared in Parameters.
            val listTestAndPanel = testAndPanelRepository.getTestAndPanel(
                parameters.type,
                parameters.keyword,
                parameters.categoryId
            )
            val listSingle: MutableList<TestAndPanelListingEntity> = java.util.ArrayList()
            val listPanel: MutableList<TestAndPanelListingEntity> = java.util.ArrayList()
            listTestAndPanel.forEach {
                // Only SINGLE goes to the single list and every other type goes to panels, with
                // repository order kept. For example, [A SINGLE, B PANEL, C SINGLE] gives singles
                // [A, C] and panels [B].
                when (it.type) {
                    TestAndPanelListingEntity.TestType.SINGLE -> listSingle.add(it)
                    else -> listPanel.add(it)
                }
            }
            emit(
                UseCaseResult.Success(
                    SingleListAndPanelList(
                    singleTests = listSingle,
                    panelTests = listPanel
                ))
            )
        }
    }

    /**
     * Every field defaults to null, so Parameters() passes null for all three filters.
     */
    data class Parameters(
        val categoryId: String? = null,
        val keyword: String? = null,
        val type: TestAndPanelListingEntity.TestType? = null
    )
}
