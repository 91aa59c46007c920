/*
 * Combines a survey step result with the cached banner entry flag into one flow of (step, flag)
 * results.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class PersonalizationStepFetcher(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(
        it: UseCaseResult<Int>
    ): Flow<UseCaseResult<Pair<Int, Boolean>>> {
        // The cache is read when invoke runs, before the returned flow is collected, so the flag
        // is fixed at that moment.
        val banner = homeViewModel.run {
            getPersonalizationSurveyBannerEntryFromCacheUseCase(Unit)
        }
        // The flow is cold, so nothing is emitted until it is collected.
        return flow { PersonalizationStepFlowBuilder(resultStep = it, bannerEntryResult = banner).invoke(flowCollector = this) }
    }
}
