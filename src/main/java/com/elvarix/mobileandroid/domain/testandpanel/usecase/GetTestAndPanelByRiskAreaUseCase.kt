/*
 * Fetches tests and panels for a risk area name and splits them into single tests and panels. The
 * flow emits Loading, queries the repository by risk area, partitions the results and ends with
 * one Success holding both lists.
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

class GetTestAndPanelByRiskAreaUseCase @Inject constructor(private val testAndPanelRepository: TestAndPanelRepository) : FlowUseCase<String, SingleListAndPanelList>() {
    override fun execute(parameters: String): Flow<UseCaseResult<SingleListAndPanelList>> {
        return flow {
            emit(UseCaseResult.Loading)
            // Only riskAreaName is passed by name, so the repository's other parameters keep their
            // defaults.
            val listTestAndPanel = testAndPanelRepository.getTestAndPanel(riskAreaName = parameters)
            val listSingle: MutableList<TestAndPanelListingEntity> = java.util.ArrayList()
            val listPanel: MutableList<TestAndPanelListingEntity> = java.util.ArrayList()
            listTestAndPanel.forEach {
                // An empty repository result still emits Success, with both lists empty. Anything
                // that is not SINGLE is counted as a panel.
                when (it.type) {
                    TestAndPanelListingEntity.TestType.SINGLE -> listSingle.add(it)
                    else -> listPanel.add(it)
                }
            }
            emit(
                UseCaseResult.Success(SingleListAndPanelList(
                singleTests = listSingle,
                panelTests = listPanel
            ))
            )
        }
    }
}
