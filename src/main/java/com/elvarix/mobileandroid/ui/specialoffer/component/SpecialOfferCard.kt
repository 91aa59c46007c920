/*
 * Renders a tappable promotional card that stacks an image, a one-line title and a body text from
 * top to bottom. The image is fetched from a URL, with a bundled drawable as fallback. Callers
 * style each piece through its own modifier and font size, and a tap anywhere on the card calls
 * onClick.
 */
package com.elvarix.mobileandroid.ui.specialoffer.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.utils.UiImage

@Composable
fun SpecialOfferCard(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    titleModifier: Modifier = Modifier,
    defaultImageModifier: Modifier = Modifier,
    subtitleModifier: Modifier = Modifier,
    titleSize: TextUnit = 12.sp,
    subtitleSize: TextUnit = 10.sp,
    imageUrl: String,
    title: String,
    content: String,
    onClick: () -> Unit
) {
    // Because clickable comes after the caller's modifier, any padding the caller adds lies
    // outside the touch area.
    Card(
        modifier = modifier.clickable { onClick() },
        elevation = 3.dp,
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Crop fills the bounds set by imageModifier and trims whatever overflows. A null
            // description means accessibility services skip the image.
            Image(
                painter = UiImage.DynamicImage(
                    imageUrl,
                    R.drawable.bg_special_offer_empty_image
                ).asPainter(),
                modifier = imageModifier,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // Limited to one ellipsized line, so a long title never changes the card's height.
            ElvarixBodyTitleText(
                text = title,
                modifier = titleModifier,
                fontSize = titleSize,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // No line limit is set here, so the card's height grows with the content.
            ElvarixBodyContentText(
                modifier = subtitleModifier,
                text = content,
                fontSize = subtitleSize
            )
        }
    }
}
