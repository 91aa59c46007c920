/*
 * Models catalog loading as exactly one of three cases: still loading, a loaded catalog entity, or
 * an ElvarixException error.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanCatalogEntity

sealed class HealthPlanCatalogState {
    /**
     * A singleton object, since loading carries no data.
     */
    object Loading : HealthPlanCatalogState()
    data class Success(val data: HealthPlanCatalogEntity) : HealthPlanCatalogState()
    data class Error(val exception: ElvarixException) : HealthPlanCatalogState()
}
