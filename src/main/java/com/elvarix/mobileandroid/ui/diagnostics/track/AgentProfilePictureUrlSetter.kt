package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.runtime.MutableState

/**
 * Stores the received agent profile picture URL in [showAgentProfilePictureUrl].
 */
internal class AgentProfilePictureUrlSetter(
    private val showAgentProfilePictureUrl: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(profilePictureUrl: String) {
        // Replaces the previous URL; readers of this state recompose with it.
        showAgentProfilePictureUrl.value = profilePictureUrl
    }
}
