/*
 * Holds the services screen's load state, subscription data and current week; a fresh state is
 * idle, with empty data, at week 1.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

data class MyServicesState(
    val servicesUIState: ServicesUIState = ServicesUIState.Idle,
    val data: HealthPlanSubscriptionEntity = HealthPlanSubscriptionEntity(),
    val currentWeek: Int = 1
)
