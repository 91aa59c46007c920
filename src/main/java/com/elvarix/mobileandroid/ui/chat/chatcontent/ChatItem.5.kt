package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R
import java.io.File

// A patient's chat image item that shows an avatar beside a tappable chat image,
// with an optional loading overlay.
@Composable
fun PatientImageChatItem(
    avatarUrl: String,
    imageUrl: String,
    imageFile: File? = null,
    isLoading: Boolean,
    onImageClicked: (String) -> Unit
) {
    // Build and remember an AsyncImagePainter.
    val context = LocalContext.current
    // Built on every composition, even when imageFile is null, because remembered composable calls
    // must keep the same order between recompositions. It is only drawn when a file is present.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(imageFile)
            .build()
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.margin_1),
                bottom = dimensionResource(id = R.dimen.margin_1)
            ),
        horizontalArrangement = Arrangement.End
    ) {
        Box(
            modifier = Modifier
                .size(200.dp)
                .align(Alignment.CenterVertically)
                .clip(shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // A non-null imageFile takes precedence over imageUrl. The tap still reports imageUrl,
            // even while the local file is shown.
            Image(
                painter = imageFile?.let { painter }
                    ?: UiImage.DynamicImage(imageUrl).asPainter(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        onImageClicked(imageUrl)
                    },
                contentScale = ContentScale.Crop
            )
            // Box stacks its children in order, so the overlay and spinner are drawn on top of the
            // image. The overlay's alpha 0x8C is 140 of 255, about 55% black.
            if (isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0x8C000000))
                )
                LoadingIndicator(Modifier.align(Alignment.Center))
            }
        }

        // As the last child under Arrangement.End, the avatar sits at the right edge, with the
        // image to its left.
        Image(
            painter = UiImage.DynamicImage(avatarUrl, com.elvarix.mobileandroid.R.drawable.ic_home_avatar).asPainter(),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.margin_6))
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
        )
    }
}
