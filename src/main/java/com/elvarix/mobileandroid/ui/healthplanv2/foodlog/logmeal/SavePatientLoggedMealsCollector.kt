/*
 * Reacts to saving or deleting logged meals. Loading shows the update-loading indicator. Error
 * hides it, shows the matching save or delete error banner and reports false through onComplete.
 * Success or Complete reloads the active plan for the same subscriptionId, date and typeCode, then
 * reports true.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanLoggedMealsEntity

import kotlinx.coroutines.flow.FlowCollector

internal class SavePatientLoggedMealsCollector(
    private val viewModel: LogMealViewModel,
    private val isDelete: Boolean,
    private val onComplete: (Boolean) -> Unit,
    private val subscriptionId: String,
    private val date: String,
    private val typeCode: String
) : FlowCollector<UseCaseResult<DataEntity<UpdateHealthPlanLoggedMealsEntity>>> {
    override suspend fun emit(value: UseCaseResult<DataEntity<UpdateHealthPlanLoggedMealsEntity>>) {
        when (value) {
            is UseCaseResult.Error -> {
                viewModel.changeUpdateLoadingVisibility(false)
                viewModel.updateFloatingBanner(
                    stringId = if (isDelete) R.string.health_plan_food_log_floating_banner_delete_error else R.string.health_plan_food_log_floating_banner_save_error,
                    show = true,
                    error = true
                )
                // onComplete(false) runs after the banner, so the caller is told only once the
                // error is on screen.
                onComplete(false)
            }

            is UseCaseResult.Loading -> viewModel.changeUpdateLoadingVisibility(true)
            is UseCaseResult.Success, UseCaseResult.Complete -> {
                // The indicator is turned on, not off, here; HealthPlanActiveCollector turns it
                // off when it is built with any of its after flags.
                viewModel.changeUpdateLoadingVisibility(true)
                // Reload the active plan so the meal list reflects the saved change
                if (isDelete) {
                    // isDelete decides whether the reload gets afterDelete or afterUpdate; the
                    // other parameters are passed through unchanged.
                    viewModel.getHealthPlanActive(
                        subscriptionId,
                        date,
                        typeCode,
                        afterDelete = true
                    )
                } else {
                    viewModel.getHealthPlanActive(
                        subscriptionId,
                        date,
                        typeCode,
                        afterUpdate = true
                    )
                }
                // onComplete(true) follows the reload call in both branches.
                onComplete(true)
            }
        }
    }
}
