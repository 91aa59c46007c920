/*
 * Defines a parameterless event fixing only the kidney score-result entry point's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanFromHealthScoreResultKidney : BaseCustomEvent("Health Plan from Health Score Result - Kidney")
