/*
 * Supplies the chat list's LazyListScope content: each call adds one ChatBubble3 item per message
 * in messagesState, with its neighbours and viewModel-bound actions, then launches a scroll of
 * listState to the last index.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChatMessageListContent(
    private val coroutineScope: CoroutineScope,
    private val messagesState: State<List<ChatMessageEntity>>,
    private val currentUser: PatientProfile,
    private val doctor: DoctorEntity,
    private val viewModel: ChatRoomContentViewModel,
    private val updateSnackbarSuccess: () -> Unit,
    private val snackbarState: SnackbarHostState,
    private val listState: LazyListState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val messages = messagesState.value
        lazyColumn.items(
            count = messages.size,
        ) { index ->
            val message = messages[index]
            // getOrNull gives null past either end: with three messages, index 0 gets null and
            // messages[1], and index 2 gets messages[1] and null.
            val prevMessage = messagesState.value.getOrNull(index - 1)
            val nextMessage = messagesState.value.getOrNull(index + 1)
            ChatBubble3(
                message,
                prevMessage,
                nextMessage,
                currentUser,
                doctor,
                SetFullImageAction(viewModel),
                {
                    // Any snackbar already shown is dismissed before updateSnackbarSuccess runs,
                    // both inside a coroutine on coroutineScope.
                    coroutineScope.launch {
                        snackbarState.currentSnackbarData?.dismiss()
                        updateSnackbarSuccess()
                    }
                },
                StartReferralLabTestsAction(viewModel),
            )
        }

        // Keep the list positioned on the newest message
        coroutineScope.launch {
            val current = messagesState.value
            // Skipped when empty, since lastIndex is then -1 and not a valid item to scroll to.
            if (current.isNotEmpty()) {
                listState.scrollToItem(current.lastIndex)
            }
        }
    }
}
