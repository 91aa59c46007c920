/*
 * Lays out a row with a black heading for the name, followed by a TooltipPopup. The popup's
 * trigger is an optional drawable icon and its body is the tooltip text. TooltipContent is the
 * public entry: it puts the private Tooltip inside an outer Row sized by the caller's modifier.
 */
package com.elvarix.mobileandroid.design.tooltip

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH5Mobile

@Composable
fun TooltipContent(
    modifier: Modifier,
    name: String,
    icon: Int?,
    tooltipText: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes Tooltip fill all the width the outer Row gets from the caller's
        // modifier.
        Tooltip(
            modifier = Modifier.weight(1f),
            name = name,
            icon = icon,
            tooltipText = tooltipText
        )
    }
}

@Composable
private fun Tooltip(
    modifier: Modifier,
    name: String,
    icon: Int?,
    tooltipText: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the name the width left after the popup trigger, so the icon stays at
        // the row's end.
        ElvarixH5Mobile(
            text = name,
            modifier = Modifier.weight(1f),
            color = Color.Black
        )

        // The popup body is fixed at 151dp wide with 8dp padding, so the tooltip text wraps inside
        // that width.
        TooltipPopup(
            modifier = Modifier.padding(
                start = 8.dp
            ),
            icon = {
                if (icon != null) {
                    // This is drawn only for a non-null resource id, so a null icon leaves the
                    // trigger slot empty. It applies the modifier that TooltipPopup passes in.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = "TooltipPopup",
                        modifier = it,
                        tint = Color.Black
                    )
                }
            },
            description = {
                ElvarixBody3MobileRegular(
                    text = tooltipText,
                    modifier = Modifier
                        .width(151.dp)
                        .padding(8.dp)
                )
            }
        )
    }
}
