/*
 * Renders a clickable landing card with a title and subtitle beside a square image loaded
 * asynchronously from a URL. The Box stacks two children. The image is pinned to the bottom-right
 * corner. The text column is drawn afterwards at top-start, so it layers above the image. A second
 * composable renders the card with fixed sample text and a no-op click.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.utils.rippleClickable

@Composable
fun CdmLandingContentItemCard(
    title: String,
    subtitle: String,
    imageUrl: String,
    onClick: () -> Unit
) {
    // The click modifier wraps the whole card, so taps on either the image or the text invoke
    // onClick.
    Card(
        modifier = Modifier.rippleClickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The same drawable appears while loading and replaces a failed load. A null
            // contentDescription makes screen readers skip the image, so the meaning rests on the
            // text.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).data(data = imageUrl).apply(block = {
                        placeholder(R.drawable.ubp_placeholder_menu)
                        error(R.drawable.ubp_placeholder_menu)
                    }).build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(size = 88.dp)
                    .align(alignment = Alignment.BottomEnd),
                contentScale = ContentScale.Crop
            )
            // The 90dp end padding exceeds the 88dp image width by 2dp, so long titles wrap before
            // reaching the image column. The Box height is the taller of this column and the 88dp
            // image.
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 90.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ElvarixBody2MobileSemiBold(text = title)
                // Keeps an 8dp gap between the semibold title and the regular subtitle.
                Spacer(modifier = Modifier.height(8.dp))
                ElvarixBody2MobileRegular(text = subtitle)
            }
        }
    }
}

@Composable
fun CdmLandingContentItemCardPreview() {
    CdmLandingContentItemCard(
        title = "Assess Diabetes Status",
        subtitle = "Assess your risk of diabetes before it\u2019s too late.",
        imageUrl = "",
        onClick = {}
    )
}
