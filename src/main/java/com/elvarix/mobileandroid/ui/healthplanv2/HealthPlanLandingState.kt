/*
 * Lists the states of the health plan landing screen: initial, not logged in, loading, failed with
 * an ElvarixException, or loaded with a subscription entity.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

sealed class HealthPlanLandingState {

    object Init : HealthPlanLandingState()

    object UserNotLoggedIn : HealthPlanLandingState()

    data class Error(
        val exception: ElvarixException
    ) : HealthPlanLandingState()

    data class Success(
        val data: HealthPlanSubscriptionEntity
    ) : HealthPlanLandingState()

    object Loading : HealthPlanLandingState()

}
