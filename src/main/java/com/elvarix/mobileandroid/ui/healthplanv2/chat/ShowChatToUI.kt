/*
 * Turns the chat messages into LazyColumn rows and draws each message bubble. showChatToUI
 * reverses the list, builds the image-click and file-download callbacks once, shares them across
 * all rows, and triggers paging from the last row. ChatMessageBubble renders one message by its
 * body type. Image taps go to the view model, and downloads end with a snackbar notice.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationMessageHistoryState
import com.elvarix.mobileandroid.utils.convertMillisToFormattedPattern
import com.elvarix.mobileandroid.utils.downloadFile
import kotlinx.coroutines.CoroutineScope

/**
 * Adds one row per message. The list is drawn bottom-up, so the messages (kept oldest first) are
 * added newest first; reaching the oldest one while more history is left asks for the next page.
 */
internal fun showChatToUI(
    lazyColumn: LazyListScope,
    snackbarState: SnackbarHostState,
    chatMessages: List<ChatMessageResultEntity>,
    activity: AppCompatActivity,
    chatViewModel: ConsultationChatViewModel,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    messageHistoryState: ConsultationMessageHistoryState,
    latestMessageId: String,
    fileDownloadMessage: String,
    updateSnackbarSuccess: () -> Unit,
) {
    // asReversed is a view over the same list, not a copy. For [m1, m2, m3], index 0 is m3, which
    // reverseLayout draws at the bottom.
    val messages = chatMessages.asReversed()
    val onImageClick = ShowChatToUiFullImageClick(chatViewModel)
    val onFileDownload = ShowFileDownloadSnackbar(coroutineScope, updateSnackbarSuccess, snackbarState, fileDownloadMessage)
    lazyColumn.items(count = messages.size) { index ->
        ChatMessageBubble(messages[index], activity, onImageClick, onFileDownload)
        // The last index is the oldest message, drawn at the top. Paging is requested only while
        // the state is APPENDING, so reaching the top in any other state asks for nothing.
        if (index == messages.lastIndex && messageHistoryState == ConsultationMessageHistoryState.APPENDING) {
            // Keyed on the page start id, so the request runs once per id. A recomposed row with
            // the same id does not repeat it, while a new id from the next page starts it again.
            LaunchedEffect(latestMessageId) {
                chatViewModel.getChatMessageHistoryList(latestMessageId)
            }
        }
    }
}

/**
 * One message: own messages on the end side, the expert's on the start side, with the send time
 * under the bubble. Command messages and bodies that did not map show nothing.
 */
@Composable
private fun ChatMessageBubble(
    message: ChatMessageResultEntity,
    activity: AppCompatActivity,
    onImageClick: (FullImageModel) -> Unit,
    onFileDownload: () -> Unit,
) {
    val body = message.messageBodyEntity
    // Returning here emits nothing for the row, including the time stamp.
    if (body == null || body is ChatMessageBodyEntity.CmdMessageEntity) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalAlignment = if (message.isSent) Alignment.End else Alignment.Start,
    ) {
        // Bubble width is capped at 280dp. Sent messages get the grey background and received ones
        // get white.
        Box(
            modifier = Modifier
                .widthIn(max = 280.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (message.isSent) colorResource(id = com.galralin.patient.R.color.sys_grey_2) else Color.White)
                .padding(8.dp)
        ) {
            when (body) {
                is ChatMessageBodyEntity.TextMessageEntity -> ElvarixStandardText(text = body.message)
                is ChatMessageBodyEntity.ImageMessageEntity -> {
                    // The full view prefers the remote URL and falls back to the local URI. With
                    // neither, it is null and the image cannot be tapped.
                    val fullImage: FullImageModel? = body.imageRemoteUrl?.let { FullImageModel.UrlType(it) }
                        ?: body.imageLocalUri?.let { FullImageModel.UriType(it) }
                    // The thumbnail is preferred for the small preview. A message that has only a
                    // local URI shows that URI.
                    AsyncImage(
                        model = body.imageThumbnailRemoteUrl ?: body.imageRemoteUrl ?: body.imageLocalUri,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(160.dp)
                            .clickable(enabled = fullImage != null) { fullImage?.let(onImageClick) }
                    )
                }
                is ChatMessageBodyEntity.FileMessageEntity -> ElvarixStandardText(
                    text = body.fileName.orEmpty(),
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.clickable(enabled = body.fileRemoteUrl != null) {
                        // The row is clickable only when fileRemoteUrl was non-null at
                        // composition, so orEmpty mainly covers a missing file name.
                        activity.downloadFile(body.fileRemoteUrl.orEmpty(), body.fileName.orEmpty())
                        // The snackbar notice follows the download call.
                        onFileDownload()
                    }
                )
                is ChatMessageBodyEntity.CmdMessageEntity -> Unit
            }
        }
        // The send time uses a 24-hour pattern, for example 14:05.
        ElvarixStandardText(
            text = message.timestamp.convertMillisToFormattedPattern("HH:mm"),
            fontSize = 10.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
        )
    }
}
