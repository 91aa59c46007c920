/*
 * Renders one chat message as a Compose bubble, together with the time and size formatters it
 * uses. ChatBubble compares the message with its neighbours through getChatTime. That tells it
 * whether the message opens or closes a group of same-sender messages in the same minute, which
 * controls the arrow, corner shape, indents and the trailing time row. The body branches on
 * message type and file type. It shows plain text, an image drawn from a local file, local URI or
 * remote URL, or a PDF card that either opens locally or starts a download. formatChatFileSize
 * labels the PDF sizes.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.chat.chatcontent.DownloadReceiver
import com.elvarix.mobileandroid.utils.downloadFile
import com.elvarix.mobileandroid.utils.getActivity
import com.elvarix.mobileandroid.utils.UiImage

/**
 * isDoctor picks the side: doctor messages align left with a left arrow, and all others align
 * right. prevChatItem and nextChatItem are null at the ends of the list, and a null neighbour
 * always ends the group on that side.
 */
@Composable
fun ChatBubble(
    chatItem: ChatMessageEntity,
    prevChatItem: ChatMessageEntity?,
    nextChatItem: ChatMessageEntity?,
    onImageClicked: (imageUrl: String) -> Unit,
) {
    // True when there is no next item, the next item has the other sender, or its formatted minute
    // differs. With nextChatItem null the == comparison is false, so && skips the datetime check
    // and the negation yields true. Example: same sender with times formatted 10:15 and 10:15
    // gives false, while 10:15 and 10:16 gives true.
    val isLastInChatGroup = !(nextChatItem?.isDoctor == chatItem.isDoctor
            && getChatTime(chatItem.datetime) == getChatTime(nextChatItem.datetime))

    // Mirrors the test above against the previous item; only the first bubble of a group gets the
    // arrow and the squared corner.
    val isFirstInChatGroup = !(prevChatItem?.isDoctor == chatItem.isDoctor
            && getChatTime(chatItem.datetime) == getChatTime(prevChatItem.datetime))

    // The corner that meets the arrow is squared, topEnd for non-doctor messages and topStart for
    // doctor ones, so the bubble joins the arrow column beside it.
    val chatBubbleShape = if (!chatItem.isDoctor) {
        RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 0.dp,
            bottomStart = 8.dp,
            bottomEnd = 8.dp
        )
    } else {
        RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 8.dp,
            bottomStart = 8.dp,
            bottomEnd = 8.dp
        )
    }

    val chatBubbleArrowShape = if (!chatItem.isDoctor) {
        TopRightTriangleEdgeShape()
    } else {
        TopLeftTriangleEdgeShape()
    }

    // Shared by the bubble body and the arrow column so both are filled with the same colour.
    val chatBubbleColor = if (!chatItem.isDoctor) Color(0xFFDBEFFC) else Color.White

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (!chatItem.isDoctor) Alignment.End else Alignment.Start
    ) {
        // The first padding indents follow-up bubbles by 12dp on the sender side, the width of the
        // arrow column that only first bubbles have. The second padding adds another 12dp only to
        // first bubbles of PDF messages. Both apply before fillMaxWidth(.8f), so the row takes 80%
        // of the width that remains.
        Row(
            modifier = Modifier
                .padding(
                    start = if (chatItem.isDoctor && !isFirstInChatGroup) 12.dp else 0.dp,
                    top = if (!isFirstInChatGroup) 2.dp else 0.dp,
                    end = if (!chatItem.isDoctor && !isFirstInChatGroup) 12.dp else 0.dp,
                )
                .padding(
                    start = if (chatItem.isDoctor && isFirstInChatGroup && chatItem.fileType == ChatFileType.PDF) 12.dp else 0.dp,
                    end = if (!chatItem.isDoctor && isFirstInChatGroup && chatItem.fileType == ChatFileType.PDF) 12.dp else 0.dp,
                )
                .fillMaxWidth(.8f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = if (!chatItem.isDoctor) Arrangement.End else Arrangement.Start

        ) {
            // Arrow column is placed before the body, so it sits on the left for doctor messages;
            // it has no content and draws only its triangle background.
            if (chatItem.isDoctor && isFirstInChatGroup) {
                Column(
                    modifier = Modifier
                        .background(chatBubbleColor, chatBubbleArrowShape)
                        .width(12.dp)
                ) {

                }
            }

            // Follow-up bubbles in a group use even 8dp corners because they have no arrow.
            Column(
                modifier = Modifier
                    .background(
                        chatBubbleColor,
                        if (isFirstInChatGroup) chatBubbleShape else RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Types other than Normal and Image, and Image messages whose fileType is neither
                // IMAGE nor PDF, leave the bubble body empty.
                if (chatItem.type == ChatMessageType.Normal) {
                    ElvarixBodyContentTextRegular(text = chatItem.message, fontSize = 14.sp)
                } else if (chatItem.type == ChatMessageType.Image) {
                    if (chatItem.fileType == ChatFileType.IMAGE) {
                        val imageUrl = chatItem.imageUrl
                        val localContext = LocalContext.current
                        // An existing imageFile takes priority over imageUri as the image source.
                        val painterLocal = ImageRequest.Builder(localContext)
                            .data(chatItem.imageFile?.takeIf { it.exists() } ?: chatItem.imageUri)
                            .build()
                            .let { rememberAsyncImagePainter(it) }

                        // A missing URI counts as absent. Only file: URIs can be checked on disk,
                        // because toFile() throws for any other scheme, so other schemes are also
                        // assumed present.
                        val isLocalImageExists = chatItem.imageUri?.let {
                            if (it.scheme == "file") {
                                val file = it.toFile()
                                file.exists()
                            } else {
                                true
                            }
                        } ?: false

                        // True only when imageFile is set and present on disk.
                        val isUrlImageExists =
                            chatItem.imageFile != null && chatItem.imageFile!!.exists()

                        // The remote imageUrl painter is used only when imageUri is absent or a
                        // file: URI whose file is gone, and imageFile is absent or missing.
                        val localPainter =
                            if (isLocalImageExists || isUrlImageExists) painterLocal else UiImage.DynamicImage(
                                imageUrl.orEmpty()
                            ).asPainter()

                        // Fixed 200dp square, clipped to rounded corners; the image is cropped to
                        // fill it.
                        Box(
                            modifier = Modifier
                                .size(200.dp)
                                .clip(RoundedCornerShape(8.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = localPainter,
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable {
                                        // The click always reports imageUrl, even when a local
                                        // source is displayed; a null URL is passed as an empty
                                        // string.
                                        onImageClicked(chatItem.imageUrl.orEmpty())
                                    },
                                contentScale = ContentScale.Crop
                            )

                            // While isLoading is true, an overlay box covers the image and a
                            // loading indicator is centred on top of it.
                            if (chatItem.isLoading) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color(0x8C000000))
                                )

                                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                            }
                        }

                    } else if (chatItem.fileType == ChatFileType.PDF) {
                        val context = LocalContext.current
                        // Null when the context has no activity; the view intent is then never
                        // launched.
                        val activity = context.getActivity()

                        Box(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .clickable {
                                    // Non-doctor PDFs that are not loading and have a local URI
                                    // open in an external viewer. Otherwise a non-blank imageUrl
                                    // starts a download. While loading, neither branch runs, so
                                    // taps do nothing.
                                    if (!chatItem.isLoading && chatItem.imageUri != null && !chatItem.isDoctor) {
                                        //open pdf
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving
                                            // viewer read a content: URI this app holds; NEW_TASK
                                            // is set alongside it.
                                            intent.flags =
                                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            intent.setData(Uri.parse(chatItem.imageUri.toString()));
                                            activity?.startActivity(intent)
                                        } catch (ex: ActivityNotFoundException) {
                                            // Only a missing viewer app is caught; it is logged
                                            // and the tap has no other effect.
                                            Log.e("AgoraChat", "open pdf error: ${ex.message}")
                                        }
                                    } else if (!chatItem.isLoading && !chatItem.imageUrl.isNullOrBlank()) {
                                        // The message text is passed as the second argument
                                        // together with the PDF MIME type.
                                        context.downloadFile(
                                            chatItem.imageUrl.orEmpty(),
                                            chatItem.message,
                                            "application/pdf"
                                        )

                                        // A new DownloadReceiver is registered on each download
                                        // tap, listening for
                                        // DownloadManager.ACTION_DOWNLOAD_COMPLETE.
                                        val onComplete = DownloadReceiver(context)
                                        // From API 33 the registerReceiver overload that takes an
                                        // export flag is used, with RECEIVER_EXPORTED; older
                                        // releases use the two-argument overload.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            context.registerReceiver(
                                                onComplete,
                                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                                                ContextCompat.RECEIVER_EXPORTED
                                            )
                                        } else {
                                            context.registerReceiver(
                                                onComplete,
                                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                                            );
                                        }
                                    }
                                },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Box(
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .size(32.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The loading indicator takes the place of the file icon
                                    // inside the same 32dp box.
                                    if (chatItem.isLoading) {
                                        LoadingIndicator()
                                    } else {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_file_orange),
                                            contentDescription = null
                                        )
                                    }
                                }
                                Column(
                                    modifier = Modifier.padding(
                                        top = 8.dp,
                                        start = 0.dp,
                                        end = 8.dp,
                                        bottom = 8.dp
                                    ), horizontalAlignment = Alignment.Start
                                ) {
                                    ElvarixMediumText(
                                        text = chatItem.message,
                                        fontWeight = FontWeight.Normal
                                    )
                                    // Zero or negative sizes hide the size line.
                                    if (chatItem.fileSize > 0) {
                                        ElvarixMediumText(
                                            text = chatItem.fileSize.formatChatFileSize(),
                                            fontWeight = FontWeight.Normal,
                                            fontSize = 12.sp,
                                            color = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Arrow column is placed after the body, so it sits on the right for non-doctor
            // messages.
            if (!chatItem.isDoctor && isFirstInChatGroup) {
                Column(
                    modifier = Modifier
                        .background(chatBubbleColor, chatBubbleArrowShape)
                        .width(12.dp)
                ) {

                }
            }
        }

        // The time row appears only under the last bubble of a group and only when datetime is
        // non-blank. Its 12dp side indent matches the arrow column width.
        if (isLastInChatGroup && chatItem.datetime.isNotBlank()) {
            Row(
                modifier = Modifier
                    .padding(
                        start = if (chatItem.isDoctor) 12.dp else 0.dp,
                        top = 8.dp,
                        end = if (!chatItem.isDoctor) 12.dp else 0.dp,
                        bottom = 8.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ElvarixBodyContentTextRegular(text = getChatTime(chatItem.datetime))
                // The delivered icon is shown on every non-doctor message; no delivery state is
                // checked.
                if (!chatItem.isDoctor) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_delivered),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Reads characters 8–9 as the hour and 10–11 as the minute, with no digit validation. Example:
 * "00000000140500" gives "14:05". A string shorter than 12 characters makes substring throw, and
 * the input is returned unchanged. The grouping checks in ChatBubble then compare those raw
 * strings.
 */
fun getChatTime(datetime: String): String {
    return try {
        val hour = datetime.substring(8, 10)
        val min = datetime.substring(10, 12)
        "$hour:$min"
    } catch (e: Exception) {
        datetime
    }
}

/**
 * Uses decimal units (1000, not 1024) and the default locale's decimal separator. Examples:
 * 1_500_000 gives 1.5mb, 2_048 gives 2kb, and 999 gives 999 bytes. Rounding can reach the next
 * unit's threshold: 999_999 gives 1000kb.
 */
fun Long.formatChatFileSize(): String {
    return if (this >= 1_000_000) {
        val adjustedOctet = this / 1_000_000f
        "${"%.1f".format(adjustedOctet)}mb"
    } else {
        if (this >= 1_000) {
            val adjustedOctet = this / 1_000f
            "${"%.0f".format(adjustedOctet)}kb"
        } else {
            "$this bytes"
        }
    }
}
