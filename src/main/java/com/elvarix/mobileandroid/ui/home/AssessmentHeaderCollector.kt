/*
 * Turns each assessment-list result into the home screen's assessment header state. A non-empty
 * successful list becomes a Success state with its completed and total counts, and that state is
 * written before the current selection is applied and the visit is tracked. An empty list or any
 * non-Success result becomes Failure.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentHeaderUiState

import kotlinx.coroutines.flow.FlowCollector

internal class AssessmentHeaderCollector(private val homeViewModel: HomeViewModel) :
    FlowCollector<UseCaseResult<List<HealthScoreItem>>> {
    override suspend fun emit(value: UseCaseResult<List<HealthScoreItem>>) {
        if (value is UseCaseResult.Success) {
            // An empty list is treated the same as an unsuccessful load, so a Success state never
            // carries zero assessments.
            if (value.data.isEmpty()) {
                homeViewModel._assessmentsHeaderState.value = AssessmentHeaderUiState.Failure
            } else {
                // For example, 5 items with 3 completed give Success(3, 5, data).
                val readyAssessments =
                    value.data.filter { it.isCompleted }
                val ready = readyAssessments.size
                val amount = value.data.size
                homeViewModel._assessmentsHeaderState.value =
                    AssessmentHeaderUiState.Success(ready, amount, value.data)
                // Passes the currently stored selected index back in, after the new Success state
                // has been written.
                homeViewModel.onSelectIndex(index = homeViewModel.selectedAssessmentDetail.value)
                homeViewModel.trackMoEngageHealthScoreVisit(completedAssessment = ready)
            }
        } else {
            // Every non-Success result, Loading included, shows Failure.
            homeViewModel._assessmentsHeaderState.value = AssessmentHeaderUiState.Failure
        }
    }
}
