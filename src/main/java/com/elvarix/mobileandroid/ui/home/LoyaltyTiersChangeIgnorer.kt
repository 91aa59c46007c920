/*
 * Collector that drops every loyalty-tier change result, used where the flow is collected only for
 * its effect.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.common.UseCaseResult

import kotlinx.coroutines.flow.FlowCollector

internal object LoyaltyTiersChangeIgnorer : FlowCollector<UseCaseResult<Boolean>> {
    /**
     * Each value is discarded, whether it is Success, Error or Loading.
     */
    override suspend fun emit(value: UseCaseResult<Boolean>) = Unit
}
