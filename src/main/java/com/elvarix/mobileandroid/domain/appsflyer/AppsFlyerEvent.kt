/*
 * An event name plus its own mutable parameter map, empty by default.
 */
package com.elvarix.mobileandroid.domain.appsflyer

data class AppsFlyerEvent(
    val eventName: String,
    val eventParameters: HashMap<String, Any> = hashMapOf()
)
