/*
 * Defines a parameterless event fixing only the details page's how-it-works name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanDetailsPageHowItWorks : BaseCustomEvent("Health Plan Details Page - How it Works")
