/*
 * Stores the moment registration starts in shared preferences and hands it back once, resetting
 * the stored value to zero after it is read.
 */
package com.elvarix.mobileandroid.data.repository.register

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.register.RegisterEventRepository

class RegisterEventRepositoryImpl(
    private val commonSharedPreferences: CommonSharedPreferences
) : RegisterEventRepository {

    companion object {
        private const val PREFERENCE_REGISTER_START_TIME = "preference_register_start_time"
    }

    override fun setUserRegisterStartTime(timestamp: Long) {
        commonSharedPreferences.setLong(
            PREFERENCE_REGISTER_START_TIME,
            timestamp
        )
    }

    /**
     * A stored zero means nothing is recorded, so the current time is returned instead. For
     * example, after set(1000) the first call returns 1000 and a second call returns the time of
     * that call.
     */
    override fun getAndClearUserRegisterStartTime(): Long {
        val registerStartTime = commonSharedPreferences.getLong(
            PREFERENCE_REGISTER_START_TIME,
            System.currentTimeMillis()
        ).takeIf { it != 0L } ?: System.currentTimeMillis()
        commonSharedPreferences.setLong(
            PREFERENCE_REGISTER_START_TIME,
            0
        )
        return registerStartTime
    }
}
