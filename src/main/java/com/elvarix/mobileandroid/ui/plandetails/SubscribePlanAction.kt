/*
 * A zero-argument callback that passes its stored plan details to onSubscribePlan, so a click with
 * no arguments subscribes to one specific plan.
 */
package com.elvarix.mobileandroid.ui.plandetails

import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity

private class SubscribePlanAction(
    private val onSubscribePlan: (HealthPlanDetailsEntity) -> Unit,
    private val details: HealthPlanDetailsEntity
): () -> Unit {
    override fun invoke() {
        onSubscribePlan(details)
    }
}
