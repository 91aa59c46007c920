/*
 * Forwards the app's user identity, profile, survey answers, location, logout and custom events to
 * the MoEngage SDK through MoEAnalyticsHelper and MoECoreHelper, each call passing the Context
 * held since construction. Custom events flow from emitEvent through the event's toMap into a
 * Properties bundle before trackEvent sends them.
 */
package com.elvarix.mobileandroid.engage

import android.content.Context
import com.moengage.core.MoECoreHelper
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender

class EngageEventHandlerImpl(private val context: Context) : EngageEventHandler {
    override fun setUserLogin(email: String) {
        MoEAnalyticsHelper.setEmailId(context, email)
    }

    override fun setAlias(patientId: String) {
        MoEAnalyticsHelper.setAlias(context, patientId)
    }

    override fun setUniqueId(patientId: String) {
        MoEAnalyticsHelper.setUniqueId(context, patientId)
    }

    /**
     * Sends uniqueId, email, mobile number, first and last name and birth date on every call, so
     * fields left at EngageUserInfo's empty-string defaults are passed on as empty strings;
     * salutation, middleName and userName are not forwarded here.
     */
    override fun setUserInformation(userInfo: EngageUserInfo) {
        MoEAnalyticsHelper.setUniqueId(context, userInfo.uniqueId)
        MoEAnalyticsHelper.setEmailId(context, userInfo.email)
        MoEAnalyticsHelper.setMobileNumber(context, userInfo.mobileNumber)
        MoEAnalyticsHelper.setFirstName(context, userInfo.firstName)
        MoEAnalyticsHelper.setLastName(context, userInfo.lastName)
        MoEAnalyticsHelper.setBirthDate(context, userInfo.dateOfBirth)
        // Gender is optional: a null gender skips the setGender call.
        userInfo.gender?.let {
            it.toUserGender()?.let { gender ->
                MoEAnalyticsHelper.setGender(context, gender)
            }
        }
    }

    /**
     * Stores each survey answer as a custom user attribute under a fixed snake_case string
     * literal, unlike setUserLocation, which takes its country key from EngageCustomAttributes.
     */
    override fun setPersonalizationSurveyInfo(personalizationSurveyEventInfo: PersonalizationSurveyEventInfo) {
        with(personalizationSurveyEventInfo) {
            MoEAnalyticsHelper.setUserAttribute(context, "salutation", salutation)
            MoEAnalyticsHelper.setUserAttribute(context, "middle_name", middleName)
            MoEAnalyticsHelper.setUserAttribute(context, "height", height.toString())
            MoEAnalyticsHelper.setUserAttribute(context, "health", health)
            MoEAnalyticsHelper.setUserAttribute(context, "sex_activity", sexActivity)
            MoEAnalyticsHelper.setUserAttribute(context, "family_plan", familyPlan)
            MoEAnalyticsHelper.setUserAttribute(context, "health_status", healthStatus)
            MoEAnalyticsHelper.setUserAttribute(context, "family_history_health", familyHistoryHealth)
            MoEAnalyticsHelper.setUserAttribute(context, "family_history_cancer", familyHistoryCancer)
            MoEAnalyticsHelper.setUserAttribute(context, "smoke_activity", smokeActivity)
            MoEAnalyticsHelper.setUserAttribute(context, "spend_more_than_8hr_indoor", spendMoreThan8hrIndoor)
        }
    }

    override fun setUserLocation(latitude: Double, longitude: Double, countryCode: String) {
        MoEAnalyticsHelper.setLocation(context, latitude, longitude)
        MoEAnalyticsHelper.setUserAttribute(context, EngageCustomAttributes.COUNTRY.toString(), countryCode)
    }

    override fun setUserLogout() {
        MoECoreHelper.logoutUser(context)
    }

    /**
     * The event's toMap supplies the properties, e.g. ExerciseHabitScoreCompleted("80") is tracked
     * with the single attribute Exercise Score = 80.
     */
    override fun emitEvent(event: CustomEvent) {
        emitEvent(eventName = event.name, properties = event.toMap())
    }

    /**
     * Copies every map entry into a fresh Properties via addAttribute; with the default empty map,
     * the event is tracked with no attributes.
     */
    private fun emitEvent(eventName: String, properties: Map<String, String> = emptyMap()) {
        val data = Properties().apply {
            properties.forEach {
                addAttribute(it.key, it.value)
            }
        }
        MoEAnalyticsHelper.trackEvent(context, eventName, data)
    }

    private fun EngageGender.toUserGender(): UserGender {
        return when (this) {
            EngageGender.MALE -> UserGender.MALE
            EngageGender.FEMALE -> UserGender.FEMALE
        }
    }
}
