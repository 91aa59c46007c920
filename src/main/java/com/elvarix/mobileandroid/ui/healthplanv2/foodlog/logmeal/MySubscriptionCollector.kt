/*
 * Reads the subscription result and passes the health coach of the first subscription to the view
 * model when that subscription's type is MEAL. A non-MEAL type or an Error result calls
 * errorCallBack, and Loading and Complete are ignored.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

import kotlinx.coroutines.flow.FlowCollector

internal class MySubscriptionCollector(
    private val errorCallBack: () -> Unit,
    private val viewModel: LogMealViewModel
) : FlowCollector<UseCaseResult<DataEntity<HealthPlanSubscriptionEntity>>> {
    override suspend fun emit(value: UseCaseResult<DataEntity<HealthPlanSubscriptionEntity>>) {
        when (value) {
            is UseCaseResult.Success -> {
                val subsFirst = value.data.data.subscription?.firstOrNull()
                // Only the first subscription is checked; a missing subscription or type is passed
                // to Product.Type as an empty string.
                when (Product.Type.invoke(subsFirst?.type ?: "")) {
                    Product.Type.MEAL -> {
                        // A MEAL subscription without a healthCoach sets nothing and does not call
                        // errorCallBack either.
                        value.data.data.subscription?.firstOrNull()?.healthCoach?.let {
                            viewModel.setHealthCoach(it)
                        }
                    }

                    else -> {
                        errorCallBack()
                    }
                }
            }

            is UseCaseResult.Error -> {
                errorCallBack()
            }

            else -> {}
        }
    }
}
