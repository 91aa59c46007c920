/*
 * Handles each state of the flow that adds a recommended food, driving the view model's update
 * spinner and user feedback. Loading shows the spinner. Success or completion hides it and
 * re-fetches the active plan for the same subscription, date and type code, flagged as following
 * an add. An error hides it and shows the add-error floating banner.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanLoggedMealsEntity

import kotlinx.coroutines.flow.FlowCollector

internal class AddRecommendedFoodCollector(
  private val viewModel: LogMealViewModel,
  private val subscriptionId: String,
  private val date: String,
  private val typeCode: String
) :
  FlowCollector<UseCaseResult<DataEntity<UpdateHealthPlanLoggedMealsEntity>>> {

  override suspend fun emit(value: UseCaseResult<DataEntity<UpdateHealthPlanLoggedMealsEntity>>) {
    when (value) {
      is UseCaseResult.Loading -> {
        viewModel.changeUpdateLoadingVisibility(true)
      }

      is UseCaseResult.Success<DataEntity<UpdateHealthPlanLoggedMealsEntity>>,
      UseCaseResult.Complete -> {
        viewModel.changeUpdateLoadingVisibility(false)

        /**
         * Reload current meals recommendation data and update the UI
         */
        viewModel.getHealthPlanActive(
          subscriptionId,
          date,
          typeCode,
          afterAdd = true
        )
      }

      is UseCaseResult.Error -> {
        // The spinner is hidden here as on the success path, so neither outcome leaves it showing.
        viewModel.changeUpdateLoadingVisibility(false)

        viewModel.updateFloatingBanner(
          R.string.health_plan_food_log_floating_banner_add_error,
          error = true,
          show = true
        )
      }
    }
  }
}
