/*
 * Turns onUnAuthorized calls into "LOG_OUT" events on flowEvent; the companion hands out one
 * lazily created shared instance.
 */
package com.elvarix.mobileandroid.domain.common

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ElvarixInternalEventImpl : ElvarixInternalEvent {
    private val eventSharedFlow = Channel<String>()
    private val eventInternal = eventSharedFlow.receiveAsFlow()

    override suspend fun onUnAuthorized() {
        // Unbuffered channel: send suspends until a flowEvent collector takes it.
        eventSharedFlow.send("LOG_OUT")
    }

    override val flowEvent: Flow<String> = eventInternal

    companion object : InternalEventSingletonHolder<ElvarixInternalEventImpl>({ ElvarixInternalEventImpl() })
}
