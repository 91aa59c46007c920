/*
 * Renders a single chat message as a bubble aligned left for doctor messages and right for patient
 * messages, and chooses text, image, PDF or referral content from the message type. ChatBubble3
 * compares each message with its neighbours to group consecutive messages from the same sender and
 * minute. Grouped messages lose the pointed corner and triangle, and only the last message of a
 * group shows a timestamp. Image and file bubbles prefer local copies over remote URLs. Tapping an
 * image reports it through onImageClicked. Tapping a file either opens a local copy or starts a
 * download through DownloadManager.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toFile
import androidx.core.net.toUri
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.chat.chatagent.TopLeftTriangleEdgeShape
import com.elvarix.mobileandroid.ui.chat.chatagent.TopRightTriangleEdgeShape
import com.elvarix.mobileandroid.ui.chat.chatagent.formatChatFileSize
import com.elvarix.mobileandroid.ui.chat.chatagent.getChatTime
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.downloadFile
import com.elvarix.mobileandroid.utils.getActivity

/**
 * Needs the neighbouring messages because grouping decides the corners, the triangle tail, the
 * spacing and whether a timestamp appears; pass null when there is no neighbour.
 */
@Composable
fun ChatBubble3(
    chatItem: ChatMessageEntity,
    prevChatItem: ChatMessageEntity?,
    nextChatItem: ChatMessageEntity?,
    currentUser: PatientProfile,
    doctorEntity: DoctorEntity,
    onImageClicked: (FullImageModel?) -> Unit,
    onFileDownloading: () -> Unit,
    onOrder: () -> Unit
) {
    // A null nextChatItem compares null with a Boolean, which gives false and stops the check, so
    // the smart cast makes nextChatItem.datetime safe to read; the last message in the list always
    // counts as ungrouped.
    val isNextTheSameSenderSameMinuteRange =
        nextChatItem?.isDoctor == chatItem.isDoctor &&
                getChatTime(chatItem.datetime) == getChatTime(nextChatItem.datetime)
    // Same check against the previous message; when true, this bubble continues a group and gets
    // no tail.
    val isPrevTheSameSenderSameMinuteRange =
        prevChatItem?.isDoctor == chatItem.isDoctor &&
                getChatTime(chatItem.datetime) == getChatTime(prevChatItem.datetime)

    // Only the first bubble of a group uses this shape: its corner is squared on the sender's
    // side, where the triangle tail attaches, while grouped bubbles use a plain 8dp rounded shape
    // instead.
    val cornerShape =
        if (!chatItem.isDoctor) {
            RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 0.dp,
                bottomStart = 8.dp,
                bottomEnd = 8.dp,
            )
        } else {
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 8.dp,
                bottomStart = 8.dp,
                bottomEnd = 8.dp,
            )
        }

    // Tail and colour are mirrored by sender, and patient messages are the non-doctor case
    // throughout.
    val cornerTriangleShape = if (!chatItem.isDoctor) TopRightTriangleEdgeShape() else TopLeftTriangleEdgeShape()
    val bgColor = if (!chatItem.isDoctor) Color(0XFFDBEFFC) else Color(0XFFffffff)
    // Moves the bubble row and the timestamp below it to the sender's side of the full-width
    // column.
    val alignment = if (!chatItem.isDoctor) Alignment.End else Alignment.Start

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = alignment
    ) {

        // Referral cards span the full width with no side padding, while other bubbles take 80% of
        // the width with 16dp padding on each side.
        Row(
            horizontalArrangement = if (!chatItem.isDoctor) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth(if (chatItem.type == ChatMessageType.Referral) 1f else 0.8f)
                .padding(horizontal = if (chatItem.type == ChatMessageType.Referral) 0.dp else 16.dp)
                .then(
                    when {
                        // A grouped bubble has no 12dp tail, so this padding adds the same 12dp on
                        // the sender's side to keep it lined up with the first bubble of its
                        // group; the 2dp top gap separates bubbles in a group.
                        isPrevTheSameSenderSameMinuteRange && !chatItem.isDoctor -> Modifier.padding(
                            end = 12.dp,
                            top = 2.dp
                        )

                        isPrevTheSameSenderSameMinuteRange && chatItem.isDoctor -> Modifier.padding(
                            start = 12.dp,
                            top = 2.dp
                        )
                        else -> Modifier.padding(top = 0.dp)
                    }
                )
                .then(
                    when {
                        // These paddings apply to the first bubble of a group. A doctor's PDF gets
                        // 12dp at the start, and every first patient bubble gets 12dp at the end,
                        // whatever its type.
                        !isPrevTheSameSenderSameMinuteRange && chatItem.isDoctor && chatItem.fileType == ChatFileType.PDF
                        -> Modifier.padding(start = 12.dp)
                        !isPrevTheSameSenderSameMinuteRange && !chatItem.isDoctor -> Modifier.padding(end = 12.dp)
                        else -> Modifier
                    }
                ),
        ) {
            // The tail is drawn before the content for doctor messages so it sits at the left;
            // patient tails are drawn after the content, further down.
            if (!isPrevTheSameSenderSameMinuteRange &&
                chatItem.isDoctor &&
                chatItem.type != ChatMessageType.Referral
            ) {
                ChatBubbleStartingShape(
                    bgColor,
                    cornerTriangleShape,
                    width = 12.dp
                )
            }
            // Types other than Normal, Image and Referral draw nothing in the row, but they can
            // still show a timestamp below it.
            when (chatItem.type) {
                // Grouped bubbles use full 8dp rounding because no tail is attached to them.
                ChatMessageType.Normal -> {
                    Column(
                        modifier = Modifier
                            .background(
                                bgColor,
                                if (isPrevTheSameSenderSameMinuteRange) RoundedCornerShape(8.dp) else cornerShape
                            )
                            .padding(8.dp)
                            .wrapContentWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ElvarixBodyContentTextRegular(
                            text = chatItem.message,
                            fontSize = 14.sp
                        )
                    }
                }

                // An Image message is drawn according to fileType: IMAGE shows a thumbnail, PDF
                // shows a file row, and any other file type leaves the row empty.
                ChatMessageType.Image -> {
                    when (chatItem.fileType) {
                        ChatFileType.IMAGE -> {
                            Column(
                                modifier = Modifier
                                    .background(
                                        bgColor,
                                        if (isPrevTheSameSenderSameMinuteRange) RoundedCornerShape(8.dp) else cornerShape
                                    )
                                    .padding(8.dp)
                                    .wrapContentWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                ChatBubbleWithImage(
                                    chatItem,
                                    onImageClicked
                                )
                            }
                        }

                        // PDF messages arrive with the Image message type and are told apart only
                        // by fileType.
                        ChatFileType.PDF -> {
                            Column(
                                modifier = Modifier
                                    .background(
                                        bgColor,
                                        if (isPrevTheSameSenderSameMinuteRange) RoundedCornerShape(8.dp) else cornerShape
                                    )
                                    .padding(8.dp)
                                    .wrapContentWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                ChatBubbleWithFile(chatItem, onFileDownloading)
                            }
                        }

                        else -> {}
                    }
                }
                // Referral cards get no tail, no grouping shapes and no timestamp.
                ChatMessageType.Referral -> {
                    ReferralChatItem(currentUser, doctorEntity, chatItem) {
                        // The order action only fires for referrals sent by the doctor; tapping
                        // the patient's own referral does nothing.
                        if(chatItem.isDoctor){
                            onOrder()
                        }
                    }
                }

                else -> {}
            }
            // The patient's tail is drawn after the content so it lands on the right; it is given
            // a width of 0dp.
            if (!isPrevTheSameSenderSameMinuteRange &&
                !chatItem.isDoctor &&
                chatItem.type != ChatMessageType.Referral
            ) {
                ChatBubbleStartingShape(
                    bgColor,
                    cornerTriangleShape,
                    width = 0.dp
                )
            }
        }


        // For example, three patient messages sent within the same minute show one timestamp,
        // under the third. A blank datetime suppresses the timestamp even when the message is the
        // last of its group.
        if (!isNextTheSameSenderSameMinuteRange &&
            (chatItem.datetime.isNotBlank()) &&
            chatItem.type != ChatMessageType.Referral
        ) {
            ChatBubbleTimestamp(chatItem)
        }
    }

}

/**
 * Draws the bubble tail as an empty column filled with the given colour and clipped to the given
 * shape; its height comes from the row it sits in.
 */
@Composable
fun ChatBubbleStartingShape(color: Color, shape: Shape, width: Dp) {
    Column(
        modifier = Modifier.background(color, shape).width(width),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

    }
}

/**
 * Shows a 200dp square thumbnail that prefers a local file, then a local URI, then the remote URL,
 * and reports which of these was used when tapped.
 */
@Composable
fun ChatBubbleWithImage(
    chatItem: ChatMessageEntity,
    onImageClicked: (FullImageModel?) -> Unit
) {
    val context = LocalContext.current
    // The painter's data prefers imageFile only if it still exists on disk and otherwise uses
    // imageUri; it is used only when one of the local checks below passes.
    val imageLoader = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(chatItem.imageFile?.takeIf { it.exists() } ?: chatItem.imageUri)
            .build(),
    )
    // For a file-scheme URI, the file must still exist. For any other scheme, a non-null URI
    // counts as available without checking that its target exists.
    val isImageUriExist = if (chatItem.imageUri?.scheme == "file") {
        chatItem.imageUri?.toFile()?.exists() ?: false
    } else {
        chatItem.imageUri != null
    }
    val isImageFileExist = chatItem.imageFile?.exists() ?: false
    val isImageUrlExist = !chatItem.imageUrl.isNullOrEmpty()
    Box(
        modifier = Modifier
            .size(200.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // When neither local source is available, the image is loaded from imageUrl through
        // UiImage.DynamicImage instead of the Coil painter.
        Image(
            painter = if (isImageFileExist || isImageUriExist) {
                imageLoader
            } else {
                UiImage.DynamicImage(chatItem.imageUrl ?: "").asPainter()
            },
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Uses the same order as the painter: file, then URI, then URL. When none
                    // exists, null is passed and the callback decides what to do.
                    val data: FullImageModel? =
                        if (isImageFileExist) {
                            FullImageModel.UriType(chatItem.imageFile!!.toUri())
                        } else if (isImageUriExist) {
                            FullImageModel.UriType(chatItem.imageUri!!)
                        } else if (isImageUrlExist) {
                            FullImageModel.UrlType(chatItem.imageUrl ?: "")
                        } else null
                    onImageClicked.invoke(data)
                },
            contentScale = ContentScale.Crop
        )
        // While the message is loading, the thumbnail stays visible under a dark overlay with a
        // centred loading indicator.
        if (chatItem.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x8C000000))
            )
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Starts a PDF download named after the message text and registers a receiver for download
 * completion; the callback runs as soon as the download is queued, not when it finishes.
 */
private fun downloadAndOpenFileFromUrl(
    context: Context,
    chatItem: ChatMessageEntity,
    onFileDownloading: () -> Unit
) {
    // The message text is passed as the name argument and the MIME type is fixed to PDF.
    context.downloadFile(chatItem.imageUrl ?: "", chatItem.message, "application/pdf")
    val appContext = context.applicationContext
    // The receiver is registered on the application context so it outlives the composable. It
    // unregisters itself on the first completion broadcast it receives, from any download, and
    // does nothing else.
    val onComplete = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                appContext.unregisterReceiver(this)
            }
        }
    }
    // From API 33 (TIRAMISU) onward, registerReceiver needs an explicit exported or not-exported
    // flag, so the two branches call different overloads.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        appContext.registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    } else {
        appContext.registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }
    // Lets the caller react, for example by showing progress, right after the download request and
    // receiver are set up.
    onFileDownloading.invoke()
}


/**
 * Shows a file row with an icon, the message text as the name and an optional size; tapping it
 * opens a local copy or downloads the remote one.
 */
@Composable
fun ChatBubbleWithFile(
    chatItem: ChatMessageEntity,
    onFileDownloading: () -> Unit
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    Box(
        modifier = Modifier
            .clickable {
                // Taps are ignored while the message is loading, so an upload or download in
                // progress cannot be started twice.
                if (chatItem.isLoading) return@clickable
                // Only the patient's own files are opened from the local URI. The read-permission
                // flag lets the viewer app read that URI, and NEW_TASK lets the activity start
                // from this context.
                if (chatItem.imageUri != null && !chatItem.isDoctor) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_GRANT_READ_URI_PERMISSION)
                            setData(Uri.parse(chatItem.imageUri?.toString()))
                        }
                        activity?.startActivity(intent)
                    } catch (e: Exception) {
                        // If no app can open the URI or the launch fails, the code falls back to
                        // downloading the remote copy, when a URL exists.
                        Log.e("AgoraChat", "open pdf error: ${e.message}")
                        if (!chatItem.imageUrl.isNullOrEmpty()) {
                            downloadAndOpenFileFromUrl(context, chatItem, onFileDownloading)
                        }
                    }
                } else {
                    // Doctor files, and patient files without a local URI, are always downloaded;
                    // nothing happens when imageUrl is null or empty.
                    if (!chatItem.imageUrl.isNullOrEmpty()) {
                        downloadAndOpenFileFromUrl(context, chatItem, onFileDownloading)
                    }
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The loading indicator takes the place of the file icon inside the same 32dp box,
                // so the row keeps its layout.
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
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ElvarixMediumText(
                    text = chatItem.message,
                    fontWeight = FontWeight.Normal
                )
                // A size of zero or less hides the size line; values above zero are formatted by
                // formatChatFileSize.
                if (chatItem.fileSize > 0) {
                    ElvarixMediumText(
                        text = chatItem.fileSize.formatChatFileSize(),
                        fontSize = 12.sp,
                        color = colorResource(com.galralin.patient.R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
    }
}

/**
 * Shows the message time under the last bubble of a group, inset 12dp on the sender's side to line
 * up with the bubble body past the tail.
 */
@Composable
fun ChatBubbleTimestamp(chatItem: ChatMessageEntity) {
    // The start and end paddings mirror each other: doctor timestamps are inset at the start and
    // patient timestamps at the end.
    Row(
        modifier = Modifier
            .padding(
                start = if (chatItem.isDoctor) 12.dp else 0.dp,
                top = 8.dp,
                end = if (!chatItem.isDoctor) 12.dp else 0.dp,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        ElvarixBodyContentTextRegular(
            text = getChatTime(chatItem.datetime)
        )
        // Only the patient's own messages show the delivered icon; no other delivery state is
        // drawn here.
        if (!chatItem.isDoctor) {
            Image(
                painter = painterResource(id = R.drawable.ic_delivered),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
