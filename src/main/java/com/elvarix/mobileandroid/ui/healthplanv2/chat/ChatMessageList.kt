/*
 * Builds a LazyColumn drawn from the bottom and fills it by applying a content builder to the
 * list's scope. It also watches the view model's history state. When that state becomes
 * NEW_MESSAGE, an effect runs three steps in order: scroll, send the read event, then reset the
 * state. The reset is what lets the next new message change the effect's key again.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationMessageHistoryState
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity

/**
 * The chat messages, drawn bottom-up so the newest one sits right above the input. A new message
 * scrolls back to it and marks the conversation read; isNewMessage is the start id of the next
 * older history page.
 */
@Composable
internal fun ChatMessageList(
    viewModel: ConsultationChatViewModel,
    snackbarHostState: SnackbarHostState,
    messages: List<ChatMessageResultEntity>,
    isNewMessage: String?,
    updateSnackbarSuccess: () -> Unit,
) {
    // If the context has no activity, the composable returns before drawing anything. The activity
    // is handed on to the content builder.
    val activity = LocalContext.current.findActivity() ?: return
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // This is kept as a State, so both the effect key below and the content builder see each
    // change.
    val messageHistoryState = viewModel.messageHistoryState.collectAsState()
    // A null isNewMessage is passed on as an empty string.
    val content = ChatMessageListContent(
        snackbarHostState,
        messages,
        activity,
        viewModel,
        coroutineScope,
        listState,
        isNewMessage.orEmpty(),
        "Downloading File",
        updateSnackbarSuccess,
        messageHistoryState,
    )
    LaunchedEffect(messageHistoryState.value) {
        if (messageHistoryState.value == ConsultationMessageHistoryState.NEW_MESSAGE) {
            // With reverseLayout, item 0 is the bottom row, and that row holds the newest message.
            listState.animateScrollToItem(0)
            viewModel.onEvent(ConsultationChatEvent.OnReadAllMessages)
            // The reset comes last. If the state stayed NEW_MESSAGE, a later new message would
            // leave the key unchanged and this effect would not run again.
            viewModel.resetMessageHistoryState()
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.chat_main_background)),
        state = listState,
        reverseLayout = true,
    ) {
        content(this)
    }
}
