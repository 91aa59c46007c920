/*
 * Waits half a second, then animates the list toward the newest message.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import kotlinx.coroutines.delay

suspend fun scrollToLatestMessage(
    listState: LazyListState,
    messages: State<List<ChatMessageEntity>>
) {
    delay(500)
    // Three messages give target index 3, one past the last message's index.
    listState.animateScrollToItem(messages.value.size)
}
