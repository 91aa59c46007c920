/*
 * Provides a full-width row composable built from ElvarixBodyTitleText and ElvarixBodyContentText
 * with a trailing arrow icon, plus a preview that renders it with sample text on white.
 */
package com.elvarix.mobileandroid.design.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText

/** A clickable row on a [colorStatus] background: title, description (when not empty) and a chevron. */
@Composable
fun RowCard(
    title: String,
    description: String,
    colorStatus: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Order matters here. background and clickable come before padding, so the colour and the
    // touch area cover the whole row including its 16 by 12 dp padding. Moving padding first would
    // leave a margin that is neither coloured nor tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorStatus)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the arrow does not need, so long titles
        // wrap instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            ElvarixBodyTitleText(text = title)
            if (description.isNotEmpty()) ElvarixBodyContentText(text = description)
        }
        // The arrow is decorative and tinted primary_black whatever colorStatus is.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = colorResource(R.color.primary_black),
        )
    }
}

@Preview
@Composable
fun RowCardPreview() {
    RowCard(title = "Title", description = "Description", colorStatus = Color.White, onClick = {})
}
