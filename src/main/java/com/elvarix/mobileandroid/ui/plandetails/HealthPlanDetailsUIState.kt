/*
 * Three states a plan details screen moves through: loading, loaded with plan details, or failed.
 */
package com.elvarix.mobileandroid.ui.plandetails

import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity

interface HealthPlanDetailsUIState {
    object Loading : HealthPlanDetailsUIState
    data class Success(val details: HealthPlanDetailsEntity) : HealthPlanDetailsUIState
    object Error : HealthPlanDetailsUIState
}
