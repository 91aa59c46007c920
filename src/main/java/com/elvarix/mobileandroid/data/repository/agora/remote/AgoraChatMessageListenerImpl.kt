/*
 * Turns the chat client's message callbacks into a Flow of message batches. One listener object
 * lives per instance; each collection points the shared callback field at its own sender,
 * registers the listener, and on close removes it only if no later collection has replaced that
 * sender. onStart removes any earlier registration first, before the listener is added again.
 */
package com.elvarix.mobileandroid.data.repository.agora.remote

import io.agora.MessageListener
import io.agora.chat.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AgoraChatMessageListenerImpl {
    /**
     * Holds the sender of the latest collection, so only that collector receives batches.
     */
    private var trySendMessageReceived: ((List<ChatMessage>) -> Unit)? = null

    private val messageListener = object : MessageListener {
        override fun onMessageReceived(messages: MutableList<ChatMessage>?) {
            if (!messages.isNullOrEmpty()) {
                trySendMessageReceived?.invoke(messages.toList())
            }
        }

        // Command messages feed the same stream as ordinary messages.
        override fun onCmdMessageReceived(messages: MutableList<ChatMessage>?) {
            if (!messages.isNullOrEmpty()) {
                trySendMessageReceived?.invoke(messages.toList())
            }
            super.onCmdMessageReceived(messages)
        }
    }

    fun getMessageListenerFlow(
        addMessageListener: (MessageListener) -> Unit,
        removeMessageListener: (MessageListener) -> Unit,
    ): Flow<List<ChatMessage>> = callbackFlow {
        // awaitClose compares this lambda's identity to tell whether a newer collection has taken
        // over.
        val sender: (List<ChatMessage>) -> Unit = { messages -> trySend(messages) }
        trySendMessageReceived = sender
        addMessageListener(messageListener)
        awaitClose {
            // The listener is removed when the latest collector cancels, so nothing is registered
            // once no one collects.
            if (trySendMessageReceived === sender) {
                removeMessageListener(messageListener)
            }
        }
    }.onStart {
        // Unregister the listener before the callback flow registers it again
        removeMessageListener(messageListener)
    }.flowOn(Dispatchers.IO)
}
