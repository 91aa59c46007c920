/*
 * Shows snackbar messages as a dark rounded banner with a success or error icon beside the message
 * text. The caller owns the SnackbarHostState and queues messages on it. The host draws whichever
 * message that state currently holds, one at a time, using the banner layout built here.
 */
package com.elvarix.mobileandroid.ui.general.snackbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

/**
 * The isSuccessBanner flag picks the icon for every message shown through this host, so success
 * and error messages need separate calls.
 */
@Composable
fun SnackbarBanner(
    snackbarState : SnackbarHostState,
    isSuccessBanner : Boolean
) {
    val bannerIcon = if (isSuccessBanner) R.drawable.ic_check_circle_green else R.drawable.ic_x_circle_red_fill
    // zIndex(1f) draws the host above siblings in the same parent that keep the default zIndex of
    // 0, so the banner overlays screen content.
    SnackbarHost(hostState = snackbarState, modifier = Modifier.zIndex(1f), snackbar = {
        Snackbar(modifier = Modifier.padding(16.dp),
            actionOnNewLine = false,
            shape = RoundedCornerShape(8.dp),
            backgroundColor = colorResource(R.color.color_text_primary_dark),
            contentColor = colorResource(id = com.galralin.patient.R.color.primary_white),
            elevation = dimensionResource(id = com.galralin.patient.R.dimen.margin_0p25),
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // contentDescription is null, so screen readers skip the icon and only the
                    // message text is announced.
                    Image(
                        imageVector = ImageVector.vectorResource(bannerIcon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                    // it is the current SnackbarData, and only its message is rendered; no action
                    // button is drawn.
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = it.message,
                        color = com.galralin.patient.R.color.primary_white,
                        weight = FontWeight.Medium,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            })
    })
}
