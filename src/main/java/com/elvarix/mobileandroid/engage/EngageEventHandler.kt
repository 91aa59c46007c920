/*
 * Declares the calls that identify a user, set profile, location and login state, and send custom
 * events, leaving each implementation to decide how they are carried out.
 */
package com.elvarix.mobileandroid.engage

interface EngageEventHandler {
    fun setAlias(patientId: String)
    fun emitEvent(event: CustomEvent)
    fun setUniqueId(patientId: String)
    fun setUserInformation(userInfo: EngageUserInfo)
    fun setUserLocation(latitude: Double, longitude: Double, countryCode: String)
    fun setUserLogout()
    fun setUserLogin(email: String)
    fun setPersonalizationSurveyInfo(personalizationSurveyEventInfo: PersonalizationSurveyEventInfo)
}
