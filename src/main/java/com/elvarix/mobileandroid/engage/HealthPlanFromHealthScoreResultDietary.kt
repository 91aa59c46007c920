/*
 * Defines a parameterless event fixing only the dietary score-result entry point's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanFromHealthScoreResultDietary : BaseCustomEvent("Health Plan from Health Score Result - Dietary")
