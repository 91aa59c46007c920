/*
 * Draws the full-image screen as a column: a white header with only a back button sits above a
 * full-size box that centres one image loaded from the url in the navigation arguments. The back
 * tap goes to the caller's onBackClick, so the host decides how to navigate, while the close
 * button is disabled and its handler does nothing. The file annotation names the JVM class that
 * holds this top-level function FullImageFragmentKt.
 */
@file:JvmName("FullImageFragmentKt")

package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageFragmentArgs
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
import androidx.compose.ui.res.dimensionResource
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@Composable
fun FullImageView(
    args: FullImageFragmentArgs,
    onBackClick : () -> Unit
){

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderView(
            modifier = Modifier.background(Color.White),
            headerTitle = "",
            enabledButtonBack = true,
            enabledButtonClose = false,
            onClickButtonBack = { onBackClick() },
            onClickButtonClose = {}
        )
        // fillMaxSize takes the space left under the header in the column, so centring places the
        // image in the middle of that area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The image spans the full width and takes only the height it needs, and its corners
            // are clipped with a radius taken from the margin_2 dimension.
            Image(
                painter = UiImage.DynamicImage(args.url).asPainter(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.margin_2))),
            )
        }
    }
}
