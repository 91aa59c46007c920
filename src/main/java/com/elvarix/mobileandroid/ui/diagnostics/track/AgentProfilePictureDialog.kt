/*
 * Shows a full-width circular preview of an agent's profile picture, driven by one shared string
 * state. Setting a non-empty url opens the dialog, and dismissing it clears the state again. The
 * image loads from that url and falls back to a default avatar placeholder.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@Composable
internal fun BoxWithConstraintsScope.AgentProfilePictureDialog(
    showAgentProfilePictureUrl: MutableState<String>,
) {
    // An empty url means no picture is being previewed
    if (showAgentProfilePictureUrl.value.isNotEmpty()) {
        // Back press and outside taps both dismiss the dialog, and dismissing writes the empty
        // string back. The guard above then fails on the next recomposition, which removes the
        // dialog.
        Dialog(
            onDismissRequest = { showAgentProfilePictureUrl.value = "" },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true
            )
        ) {
            // Setting aspectRatio(1f) after full width makes the box square, so CircleShape clips
            // a true circle. Because the padding comes before the clip, the 24dp margin stays
            // outside the grey circle.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(1f)
                    .aspectRatio(1f)
                    .padding(24.dp)
                    .clip(CircleShape)
                    .background(
                        color = colorResource(id = R.color.sys_grey_3),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Crop scaling fills the square without distortion and cuts off whatever
                // overflows. The url is read from the same state that controls visibility, so the
                // image always matches the open dialog.
                Image(
                    painter = UiImage.DynamicImage(
                        imageUrl = showAgentProfilePictureUrl.value,
                        placeHolderDrawable = com.elvarix.mobileandroid.R.drawable.ic_default_avatar
                    ).asPainter(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .background(
                            color = colorResource(id = R.color.sys_grey_3)
                        ),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
