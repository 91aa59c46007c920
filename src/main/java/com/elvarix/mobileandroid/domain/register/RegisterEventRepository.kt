/*
 * Stores a registration start timestamp as a Long; the getter also clears it.
 */
package com.elvarix.mobileandroid.domain.register

interface RegisterEventRepository {

    fun getAndClearUserRegisterStartTime(): Long
    fun setUserRegisterStartTime(timestamp: Long)
}
