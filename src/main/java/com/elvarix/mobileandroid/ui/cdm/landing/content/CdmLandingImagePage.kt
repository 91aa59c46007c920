/*
 * Renders one pager page: a Coil painter loads the entry of imageHeaders at the given index,
 * scaled to fill the page width, and shows a banner placeholder while loading and when loading
 * fails.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.PagerScope
import com.elvarix.mobileandroid.R

internal class CdmLandingImagePage(
    val imageHeaders: List<String>,
) {
    /**
     * The index must lie within imageHeaders, because get throws for an index out of range.
     */
    @Composable
    operator fun invoke(scope: PagerScope, index: Int) {
        // A null contentDescription leaves the image without an accessibility label.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageHeaders.get(index))
                    .placeholder(R.drawable.ubp_placeholder_banner)
                    .error(R.drawable.ubp_placeholder_banner)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth,
        )
    }
}
