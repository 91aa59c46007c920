/*
 * Defines a parameterless event fixing only the kidney score start name.
 */
package com.elvarix.mobileandroid.engage

class KidneyDiseaseScoreStarted : BaseCustomEvent("Kidney Disease Score Started")
