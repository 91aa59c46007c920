package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.utils.ImageUtils

// Draws a service status as a small card label. An expired health plan replaces only
// the label text; the colours always follow the given status.
@Composable
private fun LabelStatus(
    isHealthPlanExpired: Boolean,
    status: ServicesStatus,
    modifier: Modifier = Modifier,
) {
    val displayStatus = if (isHealthPlanExpired) ServicesStatus.EXPIRED else status
    // A status with no text resource gives an empty label, but the card is still drawn with its
    // colours and padding, so its space stays in the layout.
    val statusText = displayStatus.text?.let { stringResource(id = it) } ?: ""
    Card(
        modifier = modifier,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .background(colorResource(id = status.backgroundColor))
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixStandardText(
                text = statusText,
                modifier = Modifier.padding(top = 2.dp),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 16.sp,
                color = colorResource(id = status.textColor),
            )
        }
    }
}

/**
 * Adds the greyscale modifier after the existing chain only when isApply is true. Otherwise it
 * returns the receiver unchanged, so callers can chain this call unconditionally.
 */
private fun Modifier.applyGreyScale(isApply: Boolean): Modifier {
    return if (isApply) {
        then(ImageUtils.GreyScaleModifier())
    } else {
        this
    }
}
