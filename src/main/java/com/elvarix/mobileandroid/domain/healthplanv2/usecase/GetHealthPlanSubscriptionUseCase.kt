/*
 * Requests a health plan subscription for a subscription id and week, and streams a Loading item,
 * then a Success item wrapping the repository result. The request entity only supplies those two
 * arguments. The dispatcher is passed unchanged to the FlowUseCase base.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHealthPlanSubscriptionUseCase @Inject constructor(
    private val healthPlanV2Repository: HealthPlanV2Repository,
    ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<HealthPlanMySubsRequestEntity, DataEntity<HealthPlanSubscriptionEntity>>(
    ioDispatcher
) {
    /**
     * No catch is attached here, so a repository exception is not turned into an Error item by
     * this flow.
     */
    override fun execute(parameters: HealthPlanMySubsRequestEntity): Flow<UseCaseResult<DataEntity<HealthPlanSubscriptionEntity>>> =
        flow {
            // Loading is emitted before the repository call, so collectors see it even when that
            // call then throws.
            emit(UseCaseResult.Loading)
            with(parameters) {
                emit(
                    UseCaseResult.Success(
                        healthPlanV2Repository.getHealthPlanMySubscription(
                            subscriptionId,
                            week
                        )
                    )
                )
            }
        }

}
