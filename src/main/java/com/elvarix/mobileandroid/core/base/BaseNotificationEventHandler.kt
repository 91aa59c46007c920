/*
 * Subclasses supply a channel id and deeplink URL, sharing one parameter key.
 */
package com.elvarix.mobileandroid.core.base

abstract class BaseNotificationEventHandler {
    abstract val channelId: String
    abstract val deeplinkUrl: String
    val paramDeeplinkUrl = "deeplink_url"
}
