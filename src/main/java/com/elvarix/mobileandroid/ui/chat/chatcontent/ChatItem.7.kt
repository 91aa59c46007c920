package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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

// Patient file message bubble: tapping it downloads the file as a PDF; the avatar sits on the right.
@Composable
fun PatientFileChatItem(
    avatarUrl: String, // patient avatar
    fileName: String,
    fileUrl: String?,
    fileSize: String,
    isLoading: Boolean,
) {
    // Read here because LocalContext is a composition local and cannot be read inside the
    // non-composable click lambda.
    val context = LocalContext.current
    Row(
        modifier =
            Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_1)),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the card all width left over after the fixed-size avatar.
        // wrapContentWidth then centres the card in that space instead of stretching it.
        Card(
            modifier =
                Modifier
                    .padding(
                        dimensionResource(
                            R.dimen.margin_1,
                        ),
                    )
                    .weight(1f)
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .clickable {
                        // Taps while loading, or with a null, empty or blank URL, do nothing:
                        // neither the download nor the receiver registration runs.
                        if (!isLoading && !fileUrl.isNullOrBlank()) {
                            // ".pdf" is always appended, so "report" is saved as "report.pdf" and
                            // "report.pdf" as "report.pdf.pdf".
                            downloadFile(
                                context,
                                fileUrl,
                                "$fileName.pdf", // PDF
                            )

                            // Register Receiver
                            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            // A new receiver is built and registered on every tap that passes the
                            // check above.
                            val receiver = DownloadReceiver(context)

                            // Android 13 (TIRAMISU) added the export flag for runtime receivers.
                            // Apps targeting Android 14 or later must pass one or registration
                            // throws. EXPORTED lets the system DownloadManager broadcast reach the
                            // receiver.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                context.registerReceiver(
                                    receiver,
                                    filter,
                                    Context.RECEIVER_EXPORTED,
                                )
                            } else {
                                // Below Android 13 this overload has no export flag.
                                context.registerReceiver(receiver, filter)
                            }
                        }
                    },
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_1)),
            border = BorderStroke(1.dp, colorResource(R.color.primary_white)),
            elevation = 2.dp,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.padding(8.dp).size(32.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The spinner replaces the icon inside the same 32dp box, so the text does not
                    // shift when loading ends.
                    if (isLoading) {
                        LoadingIndicator()
                    } else {
                        Image(painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_file_orange), contentDescription = null)
                    }
                }
                Column(
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ElvarixMediumText(
                        text = fileName,
                        fontWeight = FontWeight.Normal,
                    )
                    ElvarixMediumText(
                        text = fileSize,
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.sys_grey_5),
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }
        // PATIENT Image
        Image(
            painter =
                UiImage.DynamicImage(
                    avatarUrl,
                    com.elvarix.mobileandroid.R.drawable.ic_home_avatar,
                ).asPainter(),
            contentDescription = "",
            modifier =
                Modifier
                    .size(dimensionResource(R.dimen.margin_6))
                    .clip(CircleShape)
                    .align(Alignment.CenterVertically),
        )
    }
}
