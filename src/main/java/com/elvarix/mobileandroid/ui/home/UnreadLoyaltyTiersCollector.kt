/*
 * Stores the unread loyalty identifier from successful results.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class UnreadLoyaltyTiersCollector(private val homeViewModel: HomeViewModel) : FlowCollector<UseCaseResult<String>> {
    override suspend fun emit(value: UseCaseResult<String>) {
        if (value is UseCaseResult.Success) {
            // Loading and Error results keep the previously stored identifier.
            homeViewModel._loyaltyUUID.value = value.data
        }
    }
}
