/*
 * Event with a fixed name marking the start of the diabetes score, with no attributes.
 */
package com.elvarix.mobileandroid.engage

class DiabetesDiseaseScoreStarted : BaseCustomEvent("Diabetes Disease Score Started")
