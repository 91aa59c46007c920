/*
 * Draws a fixed row with a video icon and the online consultation text. It takes no parameters, so
 * every caller sees the same banner.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular

/**
 * The consultation type of a plan consultation: it is always held online.
 */
@Composable
fun BannerOnline() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services skip it and read only the
        // text beside it.
        Image(
            painter = painterResource(R.drawable.ic_video_icn),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // An 8dp start padding separates the text from the 24dp icon, and the row centres both
        // vertically.
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(R.string.book_consultation_type_online),
        )
    }
}
