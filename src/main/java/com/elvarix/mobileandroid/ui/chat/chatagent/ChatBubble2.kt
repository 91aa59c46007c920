/*
 * Renders one chat message as a bubble, aligned and coloured by whether `isDoctor` is set.
 * ChatBubble2 compares the message with its neighbours to decide grouping. It then branches on
 * message type to plain text, an image tile or a file row, and adds a timestamp row below. Image
 * taps pick the best local or remote source and pass it to the caller as a FullImageModel. File
 * taps either open a local URI in an external viewer or start a download and notify the caller.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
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
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.downloadFile
import com.elvarix.mobileandroid.utils.getActivity

/**
 * Neighbours are null at the ends of the list, and then the timestamp or tail is shown. Example:
 * three doctor messages A, B, C in the same minute. A shows only the timestamp, B shows neither,
 * and C shows only the tail.
 */
@Composable
fun ChatBubble2(
	chatItem: ChatMessageEntity,
	prevChatItem: ChatMessageEntity?,
	nextChatItem: ChatMessageEntity?,
	onImageClicked: (FullImageModel?) -> Unit,
	onFileDownloading: () -> Unit
) {
	// Consecutive messages from the same sender in the same minute are grouped:
	// only the first shows the timestamp, only the last shows the tail.
	val showTimestamp = !(prevChatItem != null && prevChatItem.isDoctor == chatItem.isDoctor && getChatTime(chatItem.datetime) == getChatTime(prevChatItem.datetime))
	val showTail = !(nextChatItem != null && nextChatItem.isDoctor == chatItem.isDoctor && getChatTime(chatItem.datetime) == getChatTime(nextChatItem.datetime))
	// The square corner is the one the tail meets: top-left for the doctor, top-right for the
	// other side.
	val shape = if (chatItem.isDoctor) {
		RoundedCornerShape(0.dp, 8.dp, 8.dp, 8.dp)
	} else {
		RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp)
	}
	val tailShape = if (chatItem.isDoctor) {
		TopLeftTriangleEdgeShape()
	} else {
		TopRightTriangleEdgeShape()
	}

	val tailColor = if (chatItem.isDoctor) {
		Color.White
	} else {
		Color(0xFFDBEFFC)
	}

	val columnAlignment = if (chatItem.isDoctor) {
		Alignment.Start
	} else {
		Alignment.End
	}
	Column(
		modifier = Modifier.fillMaxWidth(),
		horizontalAlignment = columnAlignment
	) {

		// Bubbles without a tail sit inside a group, so they get a small top gap to separate them
		// from the bubble above.
		val topPadding = if (showTail) {
			0.dp
		} else {
			2.dp
		}

		// Without a tail, a 12dp inset on the sender's side takes the place of the tail, so
		// grouped bubbles stay lined up with the tailed one.
		val chatEndPadding = if (!chatItem.isDoctor && !showTail) {
			12.dp
		} else {
			0.dp
		}

		val chatStartPadding = if (chatItem.isDoctor && !showTail) {
			12.dp
		} else {
			0.dp
		}

		// The first padding layer handles tailless bubbles and the second handles tailed ones.
		// Example: a non-doctor message gets 0 + 12dp end padding with a tail and 12 + 0dp
		// without, so the total is 12dp either way. The width is then capped at 80% of the column.
		val chatModifier = Modifier
			.padding(start = chatStartPadding, top = topPadding, end = chatEndPadding,)
			.padding(
				start = if (chatItem.isDoctor && showTail && chatItem.fileType == ChatFileType.PDF) {
					12.dp
				} else {
					0.dp
				},
				end = if (!chatItem.isDoctor && showTail) {
					12.dp
				} else {
					0.dp
				}
			).fillMaxWidth(0.8f)


		Row(
			modifier = chatModifier
			,
			horizontalArrangement = if (chatItem.isDoctor) {
				Arrangement.Start
			} else {
				Arrangement.End
			},
			verticalAlignment = Alignment.Top
		) {
			// The doctor tail is emitted before the content, so it sits on the left edge of the
			// bubble.
			if (showTail && chatItem.isDoctor) {
				ChatBubbleStartingShape(
					color = tailColor,
					shape = tailShape,
					width = 12.dp
				)
			}
			// A tailless bubble rounds all four corners, because no tail meets its square corner.
			Column(
				modifier = Modifier
					.background(
						color = tailColor,
						shape = if (!showTail) RoundedCornerShape(8.dp) else shape
					)
					.padding(8.dp)
					.wrapContentWidth(),
				horizontalAlignment = Alignment.Start
			) {

				// Image-type messages branch again on fileType, and PDFs show as a file row. Other
				// combinations render an empty bubble.
				when(chatItem.type) {
					ChatMessageType.Normal -> {
						ElvarixBodyContentTextRegular(
							text = chatItem.message,
							textSize = 14.sp
						)
					}
					ChatMessageType.Image -> {
						when(chatItem.fileType) {
							ChatFileType.IMAGE -> {
								ChatBubbleWithImage(chatItem, onImageClicked)
							}

							ChatFileType.PDF -> {
								ChatBubbleWithFile(chatItem, onFileDownloading)
							}
							else -> {}
						}
					}
					else -> {}
				}

			}
			// The non-doctor tail is emitted after the content, so it sits on the right edge.
			if ( showTail && !chatItem.isDoctor) {
				ChatBubbleStartingShape(
					color = tailColor,
					shape = tailShape,
					width = 0.dp
				)
			}
		}
		// A blank datetime suppresses the timestamp even for the first message of a group.
		if (showTimestamp && chatItem.datetime.isNotBlank()) {
			ChatBubbleTimestamp(chatItem)
		}
	}
}

/**
 * An empty Column whose only visible output is its background, drawn in the given shape at the
 * given width.
 */
@Composable
fun ChatBubbleStartingShape(
	color: Color,
	shape: Shape,
	width: Dp
) {
	Column(
		modifier = Modifier
			.background(
				color = color,
				shape = shape
			)
			.width(width)
	) {

	}
}

/**
 * Shows a cropped 200dp image tile that opens a full-size view on tap, with a loading overlay
 * while `isLoading` is set.
 */
@Composable
fun ChatBubbleWithImage(
	chatItem: ChatMessageEntity,
	onImageClicked: (FullImageModel?) -> Unit
) {
	val context = LocalContext.current
	// The painter prefers `imageFile` when it exists on disk and otherwise loads `imageUri`.
	val painter = rememberAsyncImagePainter(
		model = ImageRequest.Builder(context)
			.data(chatItem.imageFile?.takeIf { it.exists() } ?: chatItem.imageUri)
			.build()
	)

	// A file-scheme URI counts only if its file exists. Any other scheme counts whenever the URI
	// is non-null, without checking the target.
	val isImageUriExists = if (chatItem.imageUri?.scheme == "file") {
		chatItem.imageUri?.toFile()?.exists() ?: false
	} else {
		chatItem.imageUri != null
	}
	val isImageFileExists = chatItem.imageFile?.exists() ?: false
	val isFileExists = isImageFileExists || isImageUriExists
	val isImageUrlExists = chatItem.imageUrl.isNullOrEmpty().not()

	Box(
		modifier = Modifier
			.size(200.dp)
			.clip(RoundedCornerShape(8.dp)),
		contentAlignment = Alignment.TopStart
	) {
		// When there is no local source, the remote `imageUrl` is loaded instead, with an empty
		// string passed when it is null.
		Image(
			painter = if (isFileExists) {
				painter
			} else {
				UiImage.DynamicImage(
					imageUrl = chatItem.imageUrl ?: ""
				).asPainter()
			},
			contentDescription = "",
			modifier = Modifier
				.fillMaxSize()
				.clickable {
					// Source priority is `imageFile`, then `imageUri`, then `imageUrl`, and
					// otherwise null is passed. Each `!!` relies on its flag, which can be true
					// only when that value is non-null.
					onImageClicked(
						when {
							isImageFileExists -> {
								FullImageModel.UriType(
									uri = Uri.fromFile(chatItem.imageFile!!)
								)
							}

							isImageUriExists -> {
								FullImageModel.UriType(
									uri = chatItem.imageUri!!
								)
							}

							isImageUrlExists -> {
								FullImageModel.UrlType(
									url = chatItem.imageUrl ?: ""
								)
							}

							else -> null
						}
					)

				},
			contentScale = ContentScale.Crop
		)
		// While loading, a tinted layer and a centred spinner are stacked over the image inside
		// the Box.
		if (chatItem.isLoading) {
			Box(
				modifier = Modifier
					.fillMaxSize()
					.background(
						color = Color(0x8C000000)
					)
			)
			LoadingIndicator(
				modifier = Modifier.align(Alignment.Center)
			)
		}
	}
}

/**
 * Starts a PDF download named after the message text and registers a completion receiver. It calls
 * `onFileDownloading` right after registering, without waiting for the download to finish.
 */
private fun downloadAndOpenFileFromUrl(
	context: Context,
	chatItem: ChatMessageEntity,
	onFileDownloading: () -> Unit
) {
	context.downloadFile(
		url = chatItem.imageUrl ?: "",
		fileName = chatItem.message,
		mimeType = "application/pdf"
	)

	// Unregisters itself once the download has finished
	val appContext = context.applicationContext
	// The receiver is registered and unregistered on the same application context, so the
	// self-unregistration matches the registration.
	val receiver = object : BroadcastReceiver() {
		override fun onReceive(ctx: Context, intent: Intent) {
			val action = intent.action
			if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
				appContext.unregisterReceiver(this)
			}
		}
	}

	// The overload that takes an export flag is used from API 33 on, and older versions use the
	// two-argument form.
	if (Build.VERSION.SDK_INT >= 33) {
		appContext.registerReceiver(
			receiver,
			IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
			Context.RECEIVER_EXPORTED
		)
	} else {
		appContext.registerReceiver(
			receiver,
			IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
		)
	}
	onFileDownloading()
}
/**
 * Shows a file row with an icon or spinner, the file name and an optional size, and opens or
 * downloads the file on tap.
 */
@Composable
fun ChatBubbleWithFile(
	chatItem: ChatMessageEntity,
	onFileDownloading: () -> Unit
) {
	val context = LocalContext.current
	val activity = LocalContext.current.getActivity()
	Box(
		modifier = Modifier
			.clickable {
				// Taps are ignored while the file is still loading.
				if (chatItem.isLoading.not()) {
					when {
						// A local URI is opened only for non-doctor messages, so doctor files
						// always go through the download path.
						chatItem.imageUri != null && !chatItem.isDoctor -> {
							try {
								// The external viewer gets read permission on the URI and a new
								// task. If the launch throws, the error is logged and the download
								// is tried when a URL exists. A null activity launches nothing.
								val intent = Intent(Intent.ACTION_VIEW).apply {
									flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
									data = Uri.parse(chatItem.imageUri?.toString())
								}
								activity?.startActivity(intent)
							} catch (e: Exception) {
								Log.e("AgoraChat", "open pdf error: ${e.message}")
								if (!chatItem.imageUrl.isNullOrEmpty()) {
									downloadAndOpenFileFromUrl(context, chatItem, onFileDownloading)
								}
							}
						}

						// With no local URI to use and no URL, the tap does nothing.
						chatItem.imageUrl.isNullOrEmpty().not() -> {
							downloadAndOpenFileFromUrl(context, chatItem, onFileDownloading)
						}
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
				modifier = Modifier
					.size(32.dp),
				contentAlignment = Alignment.TopStart
			) {
				// The spinner replaces the file icon in the same 32dp box while loading.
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
				modifier = Modifier
					.padding(start = 8.dp)
			) {
				ElvarixMediumText(
					text = chatItem.message,
					fontWeight = FontWeight.Normal
				)

				// The size line appears only for a positive size, so zero or negative values hide
				// it.
				if (chatItem.fileSize > 0) {
					ElvarixMediumText(
						text = chatItem.fileSize.formatChatFileSize(),
						textSize = 12.sp,
						textColor = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
						fontWeight = FontWeight.Normal
					)
				}
			}
		}
	}
}

/**
 * The timestamp is inset 12dp on the sender's side, so it lines up with the bubble body rather
 * than the tail.
 */
@Composable
fun ChatBubbleTimestamp(
	chatItem: ChatMessageEntity
) {
	Row(
		modifier = Modifier
			.padding(
				start = if (chatItem.isDoctor) {
					12.dp
				} else {
					0.dp
				},
				top = 8.dp,
				end = if (!chatItem.isDoctor) {
					12.dp
				} else {
					0.dp
				},
				bottom = 8.dp
			),
		horizontalArrangement = Arrangement.spacedBy(4.dp),
		verticalAlignment = Alignment.Top
	) {
		ElvarixBodyContentTextRegular(
			text = getChatTime(chatItem.datetime)
		)
		// The delivered icon is shown only beside non-doctor messages.
		if (!chatItem.isDoctor) {
			Image(
				painter = painterResource(R.drawable.ic_delivered),
				contentDescription = null,
				modifier = Modifier
					.size(16.dp)
			)
		}
	}
}
