/*
 * No-argument callback that asks the view model to fetch the health plan detail.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

internal class RefreshHealthPlanDetail(
    private val viewModel: HealthPlanDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.getHealthPlanDetail()
    }
}
