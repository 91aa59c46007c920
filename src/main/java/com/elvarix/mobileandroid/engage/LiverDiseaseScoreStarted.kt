/*
 * Defines a parameterless event fixing only the login attempt name.
 */
package com.elvarix.mobileandroid.engage

class LiverDiseaseScoreStarted : BaseCustomEvent("Liver Disease Score Started")
