/*
 * Defines a parameterless event fixing only the stress score-result entry point's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanFromHealthScoreResultStress : BaseCustomEvent("Health Plan from Health Score Result - Stress")
