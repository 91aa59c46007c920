/*
 * Defines a parameterless event fixing only the health plan details page name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanDetailsPage : BaseCustomEvent("Health Plan Details Page")
