/*
 * Fills a lazy list with the chat conversation: invoking it with a LazyListScope first hands every
 * captured dependency to showChatToUI, then appends up to three trailing items.
 * messageHistoryState is read inside invoke, so each pass uses the current history state rather
 * than the one present when this object was built.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationMessageHistoryState
import kotlinx.coroutines.CoroutineScope

internal class ChatMessageListContent(
    private val snackbarState: SnackbarHostState,
    private val chatMessages: List<ChatMessageResultEntity>,
    private val activity: AppCompatActivity,
    private val chatViewModel: ConsultationChatViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val latestMessageId: String,
    private val fileDownloadMessage: String,
    private val updateSnackbarSuccess: () -> Unit,
    private val messageHistoryState: State<ConsultationMessageHistoryState>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        showChatToUI(
            lazyColumn,
            snackbarState,
            chatMessages,
            activity,
            chatViewModel,
            coroutineScope,
            listState,
            messageHistoryState.value,
            latestMessageId,
            fileDownloadMessage,
            updateSnackbarSuccess
        )
        // Adds a progress row below the messages only in the APPENDING state; in any other state
        // the list ends with just the two fixed items.
        if (messageHistoryState.value == ConsultationMessageHistoryState.APPENDING) {
            lazyColumn.item {
                ChatProgressIndicator()
            }
        }
        // These two items are always added last, in this order, whatever the history state.
        lazyColumn.item {
            ChatBottomItem()
        }
        lazyColumn.item {
            ChatMessageListFooter(chatViewModel)
        }
    }
}
