/*
 * Builds the chat list content for a LazyColumn. Each invoke adds two leading items, then one
 * ChatBubble per message given its neighbours, and launches a delayed scroll to the end. Image
 * taps in a bubble go to the view model's setFullImageUrl.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatMessageListBuilder(
    private val coroutineScope: CoroutineScope,
    private val messages: State<List<ChatMessageEntity>>,
    private val viewModel: ChatAgentViewModel,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            Spacer(
                modifier = Modifier.height(
                    2.dp
                )
            )
        }
        // The spacer and this empty item take indexes 0 and 1, so message i becomes list item i +
        // 2.
        lazyColumn.item { }
        val items = messages.value
        lazyColumn.items(
            count = items.size,
            key = null,
            // Items have no content type; the item is only read
            contentType = { index ->
                items[index]
                null
            },
            itemContent = { index ->
                val currentMessage = items[index]
                val previousMessage = if (index > 0) {
                    // Neighbours are null at the ends: the first message has no previous one and
                    // the last has no next one.
                    messages.value[index - 1]
                } else null
                val nextMessage =
                    if (messages.value.size > index + 1) messages.value[index + 1] else null
                ChatBubble(
                    currentMessage,
                    previousMessage,
                    nextMessage
                ) { url ->
                    viewModel.setFullImageUrl(url)
                }
            },
        )

        // Every call to invoke launches its own scroll.
        coroutineScope.launch {
            delay(500)
            // Target size + 1 is the last message. With 3 messages at indexes 2 to 4 the target is
            // 4; with no messages it is the empty item at 1.
            listState.animateScrollToItem(messages.value.size + 1)
        }
    }
}
