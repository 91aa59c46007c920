/*
 * Exposes a string event stream and a suspending unauthorized-event trigger.
 */
package com.elvarix.mobileandroid.domain.common

import kotlinx.coroutines.flow.Flow

interface ElvarixInternalEvent {
    val flowEvent: Flow<String>
    suspend fun onUnAuthorized()
}
