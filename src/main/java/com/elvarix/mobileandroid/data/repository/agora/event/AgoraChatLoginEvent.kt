/*
 * Two payload-free singleton login outcomes for exhaustive when matching.
 */
package com.elvarix.mobileandroid.data.repository.agora.event

sealed interface AgoraChatLoginEvent {
    object OnAlreadyLoggedIn: AgoraChatLoginEvent

    object OnLoginSuccess: AgoraChatLoginEvent
}
