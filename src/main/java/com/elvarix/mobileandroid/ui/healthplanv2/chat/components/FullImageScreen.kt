/*
 * Shows a chat image full screen, loaded either from a remote URL or from a local URI, under a top
 * bar with close and download buttons. Both the close button and the back press call
 * viewModel.setFullImage(null). Download works only for URL images: downloadImage starts the
 * download, registers a one-shot completion receiver on the application context, then calls back
 * so the screen shows a snackbar. Local images show a different snackbar instead. successSnackbar
 * is set before each snackbar is shown, so SnackbarBanner can style it as a success message or
 * not.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.components

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageModel
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.chat.ConsultationChatViewModel
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.downloadFile
import com.elvarix.mobileandroid.utils.getNowDateTime
import com.elvarix.mobileandroid.utils.replaceIfNull

import kotlinx.coroutines.launch

@Composable
fun FullImageScreen(
    args: FullImageScreenArgs,
    viewModel: ConsultationChatViewModel
) {
    val context = LocalContext.current
    val snackbarState = remember { SnackbarHostState() }
    // Read by SnackbarBanner below. It is set inside each coroutine just before showSnackbar, so
    // the banner's style matches the message shown: true for a URL download and false for the
    // local-image notice.
    var successSnackbar by remember { mutableStateOf(false) }
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the onClick lambda or the coroutines that use them.
    val imageDownloadMessage = stringResource(R.string.chat_download_image)
    val imageLocalMessage = stringResource(R.string.chat_download_image_local)
    // showSnackbar is a suspend function, so it needs a coroutine. This scope is cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Back press clears the full image in the view model, the same as the close icon, rather than
    // leaving it set.
    BackHandler { viewModel.setFullImage(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { viewModel.setFullImage(null) }) {
                        Icon(
                            imageVector = Icons.Rounded.Close,
                            contentDescription = "go to chat",
                            tint = Color.White
                        )
                    }
                },
                actions = {
                    IconButton(onClick = {
                        if (args.param.fullImageModel is FullImageModel.UrlType) {
                            val url = (args.param.fullImageModel as FullImageModel.UrlType).url
                            val fileName =
                                url.split("/").lastOrNull().replaceIfNull(getNowDateTime())
                            // The snackbar callback runs as soon as the download is started and
                            // the receiver is registered, not when the download finishes.
                            downloadImage(
                                context = context,
                                url = url,
                                fileName = fileName + ".jpg",
                                onFileDownloading = {
                                    coroutineScope.launch {
                                        successSnackbar = true
                                        snackbarState.showSnackbar(
                                            imageDownloadMessage,
                                            duration = SnackbarDuration.Short
                                        )
                                    }
                                }
                            )
                        } else {
                            // URI images are not downloaded. The user gets an informational
                            // snackbar shown in the non-success style.
                            coroutineScope.launch {
                                successSnackbar = false
                                snackbarState.showSnackbar(
                                    imageLocalMessage,
                                    duration = SnackbarDuration.Short
                                )
                            }
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Default.Download,
                            contentDescription = "download file",
                            tint = Color.White
                        )
                    }
                },
                backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
                elevation = 3.dp
            )
        }
    ) {
        // Shows whatever snackbarState currently holds, styled by the flag set before each
        // showSnackbar call.
        SnackbarBanner(snackbarState = snackbarState, isSuccessBanner = successSnackbar)
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val painter = when (args.param.fullImageModel) {
                is FullImageModel.UrlType -> {
                    UiImage.DynamicImage((args.param.fullImageModel as FullImageModel.UrlType).url).asPainter()
                }

                is FullImageModel.UriType -> {
                    // URI images are loaded through a Coil async painter built with the current
                    // context, while URL images go through UiImage.DynamicImage.asPainter.
                    rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data((args.param.fullImageModel as FullImageModel.UriType).uri)
                            .build()
                    )
                }
            }
            // FillBounds stretches the image to the box on both axes without keeping its aspect
            // ratio. It leaves 64dp free above and below.
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 64.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

/**
 * Starts a download of url into fileName and listens for a download-complete broadcast only to
 * unregister the listener again. onFileDownloading runs synchronously at the end.
 */
private fun downloadImage(
    context: Context,
    url: String,
    fileName: String,
    onFileDownloading: () -> Unit
) {
    // The download is started before the receiver is registered.
    context.downloadFile(url, fileName, "image/*")
    // The receiver is registered and unregistered on this same application context, so it is not
    // tied to the calling screen.
    val appContext = context.applicationContext
    // Unregisters itself as soon as a download completes
    val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            val action = intent.action
            // String?.equals accepts a null action. Any completed download triggers this, not only
            // the one started here, since the intent's download ID is not read.
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // Unregisters through the application context it was registered on; after this no
                // further broadcasts reach the receiver, so it is not unregistered twice.
                appContext.unregisterReceiver(this)
            }
        }
    }
    // The RECEIVER_EXPORTED constant exists only from API 33, so older versions use the overload
    // without flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        appContext.registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    } else {
        appContext.registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }
    // Called right after registration, so the caller is told the download is underway, not that it
    // has finished.
    onFileDownloading()
}
