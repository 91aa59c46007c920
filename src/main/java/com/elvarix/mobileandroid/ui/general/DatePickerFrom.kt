/*
 * Enumerates three health-plan contexts: lab test, consultation and dashboard.
 */
package com.elvarix.mobileandroid.ui.general

enum class DatePickerFrom {
    HEALTH_PLAN_LAB_TEST,
    HEALTH_PLAN_CONSULTATION,
    HEALTH_PLAN_DASHBOARD
}
