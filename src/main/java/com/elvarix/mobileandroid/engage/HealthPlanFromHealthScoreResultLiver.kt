/*
 * Defines a parameterless event fixing only the liver score-result entry point's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanFromHealthScoreResultLiver : BaseCustomEvent("Health Plan from Health Score Result - Liver")
