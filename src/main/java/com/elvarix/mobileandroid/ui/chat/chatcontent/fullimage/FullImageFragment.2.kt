package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@Composable
fun FullImageView(
    args: FullImageFragmentArgs,
    onBackClick: () -> Unit,
) {
    // System back calls the same callback as the header's back arrow, so both close the screen the
    // same way.
    BackHandler { onBackClick() }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier,
    ) {
        // The header has no title or trailing icon; only its back arrow acts.
        HeaderView(
            headerView = Modifier
                .background(Color.White),
            title = "",
            showTrailingImage = false,
            hasElevation = true,
            onBackClick = { onBackClick() },
            onTrailingIconClick = {})

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Both sealed subtypes are matched, so the else branch runs only when param or its
            // fullImageModel is null. In that case args.url is shown instead.
            val painter: Painter = when (val model = args.param?.fullImageModel) {
                is FullImageModel.UriType -> rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(model.uri).build()
                )
                is FullImageModel.UrlType -> UiImage.DynamicImage(model.url).asPainter()
                else -> UiImage.DynamicImage(args.url).asPainter()
            }

            // The image fills the width and its height follows the image, so the centered Box
            // places it mid-screen. Its corners are clipped to margin_2.
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(id = R.dimen.margin_2)
                        )
                    )
            )
        }
    }
}
