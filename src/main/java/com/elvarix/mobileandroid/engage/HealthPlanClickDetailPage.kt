/*
 * Defines a parameterless event fixing only the click-to-details-page name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanClickDetailPage : BaseCustomEvent("Health Plan Click to Details Page")
