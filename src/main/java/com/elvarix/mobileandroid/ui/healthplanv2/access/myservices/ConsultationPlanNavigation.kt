/*
 * Opens the consultation plan screen for one subscribed service. It packs the service's available
 * date range, assigned expert, service and subscription-service ids, the subscription and health
 * plan ids and the week into a ConsultationPlanState sent as fragment arguments. Its type matches
 * the shape of a coroutine completion handler, taking an optional Throwable.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.ConsultationPlanFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.data.ConsultationPlanState

class ConsultationPlanNavigation(
    private val navController: NavController?,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val subscriptionId: String,
    private val healthPlanId: String,
) : (Throwable?) -> Unit {

    /**
     * The exception is never read, so the same navigation happens whatever cause is passed.
     */
    override fun invoke(exception: Throwable?) {
        // With a null navController nothing happens; week is passed as text, so week 4 becomes
        // "4".
        navController?.navigate(
            R.id.consultationPlanFragment,
            ConsultationPlanFragmentArgs(
                consultationPlanState = ConsultationPlanState(
                    availableStartDate = itemService.availableStartDate,
                    availableEndDate = itemService.availableEndDate,
                    doctorId = itemService.assignedExpertId,
                    doctorName = itemService.assignedExpertName,
                    serviceId = itemService.serviceId,
                    subscriptionId = subscriptionId,
                    healthPlanId = healthPlanId,
                    week = itemService.week.toString(),
                    subscriptionServiceId = itemService.subscriptionServiceId,
                ),
            ).toBundle(),
        )
    }
}
