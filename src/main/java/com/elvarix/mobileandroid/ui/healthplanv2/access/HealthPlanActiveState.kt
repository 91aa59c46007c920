/*
 * Describes the health plan screen's status: loading, loaded, or failed with an ElvarixException.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed class HealthPlanActiveState {
    object Loading : HealthPlanActiveState()
    object Success : HealthPlanActiveState()
    data class Error(val exception: ElvarixException) : HealthPlanActiveState()
}
