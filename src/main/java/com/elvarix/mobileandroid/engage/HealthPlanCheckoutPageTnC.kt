/*
 * Defines a parameterless event fixing only the terms-and-conditions checkout page name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanCheckoutPageTnC : BaseCustomEvent("Health Plan Checkout Page - TnC")
