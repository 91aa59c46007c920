/*
 * Defines a parameterless event fixing only the lab-test-report entry point's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanFromLabTestReport : BaseCustomEvent("Health Plan from Lab Test Report")
