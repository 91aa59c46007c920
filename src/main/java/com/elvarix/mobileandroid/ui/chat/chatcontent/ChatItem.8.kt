package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.downloadFile
import com.galralin.patient.R

@Composable
fun DoctorFileChatItem(
    avatarUrl: String,
    fileName: String,
    fileUrl: String?,
    fileSize: String,
    isLoading: Boolean
) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.margin_1)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = UiImage.DynamicImage(avatarUrl).asPainter(),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.margin_6))
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
        )

        // weight(1f) gives the card the width left after the avatar, and wrapContentWidth centres
        // the card inside that space.
        Card(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_1))
                .weight(1f)
                .wrapContentWidth(Alignment.CenterHorizontally)
                .clickable {
                    // Clicks do nothing while loading or when there is no URL; the null check also
                    // lets fileUrl be passed as a non-null String.
                    if (!isLoading && !fileUrl.isNullOrBlank()) {
                        // The saved name always gets ".pdf" appended, so "Result" is saved as
                        // "Result.pdf".
                        downloadFile(context, fileUrl, "$fileName.pdf")
                        // Listens for the end of the download started above
                        val downloadReceiver = object : BroadcastReceiver() {
                            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                                // The receiver unregisters itself on the first
                                // ACTION_DOWNLOAD_COMPLETE it gets, so each click's receiver lasts
                                // only until then.
                                context.unregisterReceiver(this)
                            }
                        }
                        // RECEIVER_EXPORTED exists only from API 33. Exported lets
                        // DownloadManager's broadcast, sent from outside the app, reach the
                        // receiver.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            context.registerReceiver(
                                downloadReceiver,
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                                Context.RECEIVER_EXPORTED
                            )
                        } else {
                            context.registerReceiver(
                                downloadReceiver,
                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            )
                        }
                    }
                },
            shape = RoundedCornerShape(dimensionResource(R.dimen.margin_1)),
            border = BorderStroke(1.dp, colorResource(id = R.color.primary_white)),
            elevation = 2.dp
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The spinner and the file icon share the same 32dp box, so switching between
                    // them does not shift the text.
                    if (isLoading) {
                        LoadingIndicator()
                    } else {
                        Image(
                            painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_file_orange),
                            contentDescription = null
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ElvarixMediumText(
                        text = fileName,
                        fontWeight = FontWeight.Normal
                    )
                    ElvarixMediumText(
                        text = fileSize,
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}

/**
 * Units are decimal (1000, not 1024). For example, 1_500_000 gives "1.5mb", 2_345 gives "2kb", and
 * 999 gives "999 bytes". Because %.0f rounds, 999_999 gives "1000kb". format uses the default
 * locale, so the decimal separator can be a comma.
 */
private fun Long.formatFileSize(): String {
    return when {
        this >= 1_000_000 -> "%.1fmb".format(this / 1_000_000f)
        this >= 1_000 -> "%.0fkb".format(this / 1_000f)
        else -> "$this bytes"
    }
}
