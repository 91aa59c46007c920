/*
 * Declares local storage for the keep-login flag, the notification setting and the notification
 * token; the non-suspend flag reader lets code outside a coroutine read the flag.
 */
package com.elvarix.mobileandroid.data.repository.login

interface LoginDataSource {
    suspend fun setUserKeepLogin(value: Boolean)
    suspend fun isUserKeepLogin(): Boolean
    fun isUserKeepLoginNonSuspend(): Boolean
    suspend fun setNotificationEnabled(value : Boolean)
    suspend fun isNotificationEnabled() : Boolean
    suspend fun saveNotificationToken(token : String)
    suspend fun getNotificationToken() : String
}
