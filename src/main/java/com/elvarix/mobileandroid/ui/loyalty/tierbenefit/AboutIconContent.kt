/*
 * Draws a 24dp FAQ icon that calls the given callback on tap with no ripple, and tints itself from
 * a shared toolbar visibility value.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.noRippleClickable

/**
 * Keeps the State rather than its Float, so reading value inside Content subscribes the icon to
 * visibility changes and re-tints it.
 */
internal class AboutIconContent(
    private val onclickAboutPoin: () -> Unit,
    private val toolbarVisibility: State<Float>,
) {
    @Composable
    fun Content() {
        // The check is strict: at exactly 0.5f the tint stays white, while 0.51f switches it to
        // black.
        Icon(
            modifier = Modifier
                .padding(end = 13.dp)
                .size(24.dp)
                .noRippleClickable(onclickAboutPoin),
            painter = painterResource(R.drawable.ic_faq),
            contentDescription = null,
            // Dark icon once the toolbar is mostly visible, light over the header otherwise
            tint = colorResource(
                if (toolbarVisibility.value > 0.5f) com.galralin.patient.R.color.primary_black
                else com.galralin.patient.R.color.primary_white
            )
        )    }
}
