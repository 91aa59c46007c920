/*
 * Stores the health plan config from successful results, and ignores every other result.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity

import kotlinx.coroutines.flow.FlowCollector

internal class HealthPlanConfigCollector(private val homeViewModel: HomeViewModel) :
    FlowCollector<UseCaseResult<DataEntity<ConfigEntity?>>> {
    override suspend fun emit(value: UseCaseResult<DataEntity<ConfigEntity?>>) {
        if (value is UseCaseResult.Success) {
            // Loading and Error keep the last stored config, and the stored entity may itself hold
            // a null config.
            homeViewModel._configState.value = value.data
        }
    }
}
