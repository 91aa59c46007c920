/*
 * Builds a single (step, banner flag) emission from a step result and a banner entry result.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData

import kotlinx.coroutines.flow.FlowCollector

internal class PersonalizationStepFlowBuilder(
    private val resultStep: UseCaseResult<Int>,
    private val bannerEntryResult: UseCaseResult<Boolean>
) {
    suspend operator fun invoke(flowCollector: FlowCollector<UseCaseResult<Pair<Int, Boolean>>>) {
        // The error is re-wrapped with the same exception, because the emitted type differs from
        // the input type.
        if (resultStep is UseCaseResult.Error) {
            flowCollector.emit(UseCaseResult.Error(resultStep.exception))
        }
        // A Loading step emits nothing, so the flow then completes empty.
        if (resultStep is UseCaseResult.Success) {
            // A missing or failed banner result counts as false, so the banner stays hidden.
            val entryBanner = bannerEntryResult.getData() ?: false
            val step =
                UseCaseResult.Success(Pair(first = resultStep.data, second = entryBanner))
            flowCollector.emit(step)
        }
    }
}
