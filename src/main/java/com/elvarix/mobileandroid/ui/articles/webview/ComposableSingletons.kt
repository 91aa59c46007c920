/*
 * Holds one reusable composable lambda that draws the share drawable as a black icon.
 */
package com.elvarix.mobileandroid.ui.articles.webview

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galralin.patient.R

internal object ComposableSingletons {
    /**
     * Built once when the object is first used, with no content description, so accessibility
     * services skip it.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_share),
            contentDescription = null,
            tint = Color.Black,
        )
    }
}
