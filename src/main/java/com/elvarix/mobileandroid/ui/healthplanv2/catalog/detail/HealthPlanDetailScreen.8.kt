package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

// Step icon in a circle, with an optional vertical line below it.
@Composable
fun HowItWorksIcon(
    isFirstItem: Boolean = false,
    isNeedToShowVerticalLine: Boolean = true,
    @DrawableRes drawableIcon: Int
) {
    // Width equals the 32dp circle, so the 1dp line centers under it. Only the first item gets a
    // 9dp top offset, the same as the line's vertical padding.
    Column(
        modifier = Modifier
            .padding(top = if (isFirstItem) 9.dp else 0.dp)
            .width(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Circle with icon
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = colorResource(R.color.accent_color),
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription makes screen readers skip the icon. At 24dp inside the
            // 32dp circle, it leaves a 4dp ring on each side.
            Icon(
                painter = painterResource(drawableIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.primary_white),
            )
        }

        // The line adds 9 + 34 + 9 = 52dp below the circle. Without it, the column is just the
        // 32dp circle plus any top offset.
        if (isNeedToShowVerticalLine) {
            // Vertical line
            Box(
                modifier = Modifier
                    .padding(vertical = 9.dp)
                    .size(width = 1.dp, height = 34.dp)
                    .background(colorResource(R.color.accent_color)),
            )
        }
    }
}
