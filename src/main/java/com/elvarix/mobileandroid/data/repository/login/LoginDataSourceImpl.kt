/*
 * Backs LoginDataSource with CommonSharedPreferences, keeping the keep-login flag and the
 * notification token under fixed keys from the companion object. The suspend and non-suspend
 * keep-login readers use the same key and the same default, so they agree.
 */
package com.elvarix.mobileandroid.data.repository.login

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences

import javax.inject.Inject

class LoginDataSourceImpl @Inject constructor(
    private val commonSharedPreferences: CommonSharedPreferences,
) : LoginDataSource {

    companion object {
        private const val IS_KEEP_LOG_IN = "is_keep_login"
        private const val IS_NOTIFICATION_ENABLED = "is_notification_enabled"
        private const val FCM_TOKEN = "fcm_token"
    }

    override suspend fun setUserKeepLogin(value: Boolean) {
        commonSharedPreferences.setBool(
            key = IS_KEEP_LOG_IN,
            value = value
        )
    }

    /**
     * Until setUserKeepLogin has stored a value, this lookup falls back to false.
     */
    override suspend fun isUserKeepLogin(): Boolean {
        return commonSharedPreferences
            .getBool(
                key = IS_KEEP_LOG_IN,
                defaultValue = false
            )
    }

    /**
     * Same lookup as isUserKeepLogin but not suspending, for callers that cannot suspend.
     */
    override fun isUserKeepLoginNonSuspend(): Boolean {
        return commonSharedPreferences
            .getBool(
                key = IS_KEEP_LOG_IN,
                defaultValue = false
            )
    }

    override suspend fun setNotificationEnabled(value: Boolean) {
        TODO("Not yet implemented")
    }

    override suspend fun isNotificationEnabled(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Writing replaces any earlier token under the same key, and getNotificationToken reads it
     * back.
     */
    override suspend fun saveNotificationToken(token: String) {
        commonSharedPreferences.setString(
            key = FCM_TOKEN,
            value = token
        )
    }

    override suspend fun getNotificationToken(): String {
        return commonSharedPreferences.getString(
            key = FCM_TOKEN,
            defaultValue = ""
        )
    }
}
