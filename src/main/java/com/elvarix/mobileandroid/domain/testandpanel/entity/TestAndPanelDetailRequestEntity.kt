/*
 * Identifies which test or panel detail to request, with a health-plan flag.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

data class TestAndPanelDetailRequestEntity(
    val id: String,
    val isHealthPlan: Boolean
)
