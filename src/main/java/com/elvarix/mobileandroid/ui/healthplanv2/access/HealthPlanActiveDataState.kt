/*
 * Holds one HealthPlanActiveEntity in a data class, so two states compare by value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity

data class HealthPlanActiveDataState(
    val healthPlanActiveEntity: HealthPlanActiveEntity
)
