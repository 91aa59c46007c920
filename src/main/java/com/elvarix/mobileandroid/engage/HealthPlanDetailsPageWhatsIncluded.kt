/*
 * Defines a parameterless event fixing only the details page's what's-included name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanDetailsPageWhatsIncluded : BaseCustomEvent("Health Plan Details Page - What's Included")
