/*
 * Defines a parameterless event fixing only the details page's buy-plans name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanDetailsPageBuyPlans : BaseCustomEvent("Health Plan Details Page - Buy Plans")
