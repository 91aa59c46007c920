/*
 * Draws a header bar as a single padded row: an optional back icon, a title that fills the
 * remaining width, and an optional close icon. Each icon goes through HeaderIcon, which receives
 * its click handler as a modifier from HeaderView.
 */
package com.elvarix.mobileandroid.ui.healthscore.sharedviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText

@Composable
fun HeaderView(
    modifier: Modifier = Modifier,
    headerTitle: String,
    enabledButtonBack: Boolean,
    enabledButtonClose: Boolean,
    onClickButtonBack: () -> Unit,
    onClickButtonClose: () -> Unit
) {
    // The caller's modifier is applied only to this outer column; the inner row builds its own
    // modifier.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // When the flag is false, the icon is not composed at all, so its callback is never
            // wired and the title gains that width.
            if (enabledButtonBack) HeaderIcon(R.drawable.ic_arrow_right,
                Modifier.clickable(onClick = onClickButtonBack)
            )
            // weight(1f) gives the title all the width the icons leave, so the close icon sits at
            // the end edge even with a short title.
            ElvarixCardTitleBoldText(
                Modifier
                    .padding(
                        start = 6.dp,
                        top = 2.dp
                    )
                    .align(Alignment.CenterVertically).weight(1f),
                text = headerTitle,
            )
            if (enabledButtonClose) HeaderIcon(
                com.galralin.patient.R.drawable.ic_cancel_input,
                Modifier.clickable(onClick = onClickButtonClose)
            )

        }
    }
}

/**
 * The caller's modifier comes first, so the clickable area covers the full 25dp box. The 6dp
 * padding inside leaves 25 − 2×6 = 13dp for the vector itself.
 */
@Composable
fun HeaderIcon(imageResourceId: Int, modifier: Modifier) {
    Image(
        imageVector = ImageVector.vectorResource(
            id = imageResourceId
        ),
        contentDescription = "",
        modifier = modifier
            .height(25.dp)
            .width(25.dp)
            .padding(6.dp),
    )
}
