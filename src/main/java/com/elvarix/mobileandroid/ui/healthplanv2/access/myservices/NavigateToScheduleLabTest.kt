/*
 * Opens the lab test scheduling screen for one service item. It packs the service's date range,
 * week, product name and identifiers, plus the health plan and subscription ids, into a
 * ScheduleLabTestState and passes it as navigation arguments. It ignores its throwable argument
 * and does nothing when the controller is null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.ScheduleLabTestPlanFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.ScheduleLabTestState

internal class NavigateToScheduleLabTest(
    private val navController: NavController?,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val healthPlanId: String,
    private val subscriptionId: String,
    private val weekDetail: HealthPlanSubscriptionEntity.Subscription.WeekDetail?
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        navController?.navigate(
            R.id.scheduleLabTestPlanFragment,
            ScheduleLabTestPlanFragmentArgs(
                ScheduleLabTestState(
                    availableStartDate = itemService.availableStartDate,
                    availableEndDate = itemService.availableEndDate,
                    healthPlanId = healthPlanId,
                    week = itemService.week,
                    productName = itemService.subType,
                    serviceId = itemService.serviceId,
                    subscriptionId = subscriptionId,
                    subscriptionServiceId = itemService.subscriptionServiceId,
                    weekStartDate = weekDetail?.weekStartDate.orEmpty(),
                    weekEndDate = weekDetail?.weekEndDate.orEmpty()
                )
            ).toBundle()
        )
    }
}
