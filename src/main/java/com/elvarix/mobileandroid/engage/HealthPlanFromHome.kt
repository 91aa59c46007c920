/*
 * Defines a parameterless event fixing only the home-screen entry point's name.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanFromHome : BaseCustomEvent("Health Plan from Home")
