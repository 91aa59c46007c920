/*
 * Defines a parameterless event fixing only the menu-navigation entry point's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanFromHealthPlanMenuNavigation : BaseCustomEvent("Health Plan from Health Plan Menu Navigation")
