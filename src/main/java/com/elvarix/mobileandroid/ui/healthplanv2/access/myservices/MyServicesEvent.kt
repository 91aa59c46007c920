/*
 * Defines a sealed event type whose one case, a services fetch, carries its request entity.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity

sealed class MyServicesEvent {
    data class OnFetchServices(val param: HealthPlanMySubsRequestEntity) : MyServicesEvent()
}
