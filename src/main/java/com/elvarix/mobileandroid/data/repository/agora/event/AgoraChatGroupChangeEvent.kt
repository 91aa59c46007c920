/*
 * Four payload-free singleton events, so they compare by identity and a when over them can be
 * exhaustive.
 */
package com.elvarix.mobileandroid.data.repository.agora.event

sealed interface AgoraChatGroupChangeEvent {
    object None: AgoraChatGroupChangeEvent

    object OnUserRemoved : AgoraChatGroupChangeEvent

    object OnExpertExited : AgoraChatGroupChangeEvent

    object OnGroupDestroyed : AgoraChatGroupChangeEvent
}
