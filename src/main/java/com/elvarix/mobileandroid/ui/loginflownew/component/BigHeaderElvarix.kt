/*
 * Draws a fixed-height header with a background image stretched across it, a logo centered on top,
 * and an optional back button. The button's click is passed straight to the caller's callback, and
 * the preview shows the header with the button visible.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

@Composable
fun BigHeaderElvarix(onClickBack: () -> Unit, useBackButton: Boolean = true) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(141.dp)
    ) {
        // FillBounds scales the background on each axis independently to fill the full width and
        // 141dp height, so its aspect ratio is not kept.
        Image(
            painter = painterResource(id = R.drawable.bg_header),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The logo keeps a fixed 61 by 84 dp size whatever the screen width.
        Image(
            painter = painterResource(id = R.drawable.ic_logo),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier
                .align(Alignment.Center)
                .size(61.dp,84.dp)
        )
        // Box draws its children in order, so this button sits above both images, at the default
        // top-start corner.
        if (useBackButton) {
            IconButton(onClick = onClickBack) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                )

            }
        }

    }
}

@Preview(showBackground = true)
@Composable
fun BigHeaderElvarixPreview() {
    BigHeaderElvarix(
        onClickBack = {}
    )
}
