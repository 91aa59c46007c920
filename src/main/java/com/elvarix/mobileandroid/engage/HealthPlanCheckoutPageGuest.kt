/*
 * Defines a parameterless event fixing only the guest checkout page's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanCheckoutPageGuest : BaseCustomEvent("Health Plan Checkout Page - Guest")
