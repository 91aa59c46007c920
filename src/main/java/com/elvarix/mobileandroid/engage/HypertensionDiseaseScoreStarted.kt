/*
 * Defines a parameterless event fixing only the hypertension score start name.
 */
package com.elvarix.mobileandroid.engage

class HypertensionDiseaseScoreStarted : BaseCustomEvent("Hypertension Disease Score Started")
