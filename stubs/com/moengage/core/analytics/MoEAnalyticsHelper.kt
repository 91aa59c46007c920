// Stand-in for MoEngage's com.moengage.core.analytics.MoEAnalyticsHelper (SDK not served here).
// Sends nothing: it keeps what it is given (tracked events, user attributes, app status) so runs
// and tests can read it. Only the members the app calls.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender

object MoEAnalyticsHelper {

    /** One tracked event: its name and the attributes it carried. */
    data class TrackedEvent(val name: String, val attributes: Map<String, Any?>)

    /** Every event tracked, oldest first. */
    val trackedEvents: MutableList<TrackedEvent> = java.util.Collections.synchronizedList(mutableListOf())

    /** The user attributes set since the last logout, by the SDK's standard or custom name. */
    val userAttributes: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()

    /** The last app status reported, or null. */
    @Volatile
    var appStatus: AppStatus? = null
        private set

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        trackedEvents.add(TrackedEvent(eventName, LinkedHashMap(properties.attributes)))
    }

    fun setUniqueId(context: Context, uniqueId: String) = set("USER_ATTRIBUTE_UNIQUE_ID", uniqueId)

    fun setAlias(context: Context, alias: String) = set("USER_ATTRIBUTE_UNIQUE_ID", alias)

    fun setEmailId(context: Context, value: String) = set("USER_ATTRIBUTE_USER_EMAIL", value)

    fun setMobileNumber(context: Context, value: String) = set("USER_ATTRIBUTE_USER_MOBILE", value)

    fun setFirstName(context: Context, value: String) = set("USER_ATTRIBUTE_USER_FIRST_NAME", value)

    fun setLastName(context: Context, value: String) = set("USER_ATTRIBUTE_USER_LAST_NAME", value)

    fun setBirthDate(context: Context, birthDate: String) = set("USER_ATTRIBUTE_USER_BDAY", birthDate)

    fun setGender(context: Context, gender: UserGender) = set("USER_ATTRIBUTE_USER_GENDER", gender)

    fun setLocation(context: Context, latitude: Double, longitude: Double) =
        set("last_known_location", latitude to longitude)

    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) =
        set(attributeName, attributeValue)

    fun setAppStatus(context: Context, status: AppStatus) {
        appStatus = status
    }

    private fun set(name: String, value: Any?) {
        userAttributes[name] = value
    }
}
