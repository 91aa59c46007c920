package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.UiImage

// Disabled icons are drawn at reduced opacity.
@Composable
fun IconView(
    uiImage: UiImage,
    modifier: Modifier = Modifier,
    imageWidth: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    imageHeight: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    isEnabled: Boolean = true,
    isGrayScale: Boolean = false
) {
    // Crop scales the image to fill the whole width-by-height box and cuts off any overflow. Both
    // sizes default to one dimension, so the box is square unless overridden. Grayscale and
    // disabled alpha apply independently.
    Image(
        painter = uiImage.asPainter(isGrayScale),
        contentDescription = "",
        modifier = modifier
            .size(width = imageWidth, height = imageHeight),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
        alpha = if (isEnabled) 1.0f else 0.6f
    )
}
