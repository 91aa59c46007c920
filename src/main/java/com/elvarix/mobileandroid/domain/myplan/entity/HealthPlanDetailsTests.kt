/*
 * Wraps the nullable list of test entries shown in the tests tab.
 */
package com.elvarix.mobileandroid.domain.myplan.entity

data class HealthPlanDetailsTests(
    val tests: List<HealthPlanDetailsTestEntity>?
)
