/*
 * Wraps a four-string chat callback as a function object, keeping the argument order hsId,
 * agentId, agentName, agentPhotoUrl as received.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

/**
 * Forwards the four chat arguments unchanged to [onChatClicked].
 */
internal class ChatClickRelay(
    private val onChatClicked: (hsId: String, agentId: String, agentName: String, agentPhotoUrl: String) -> Unit,
) : (String, String, String, String) -> Unit {
    override fun invoke(hsId: String, agentId: String, agentName: String, agentPhotoUrl: String) {
        onChatClicked(hsId, agentId, agentName, agentPhotoUrl)
    }
}
