/*
 * Draws a small status chip: a rounded 4dp row with an optional icon followed by a title, where
 * one colour tints both the icon and the text. Two overloads share this layout. One takes colour
 * resource IDs and resolves them during composition. The other takes hex strings, parses them at
 * runtime and falls back to fixed colours. The preview renders the resource-ID overload.
 */
package com.elvarix.mobileandroid.ui.ordersnew.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding

/**
 * Resource-ID overload: both colours go through colorResource, so they follow the current
 * configuration, such as night-mode resource variants.
 */
@Composable
fun ChipStatus(
    modifier: Modifier = Modifier,
    title: String,
    @ColorRes color: Int,
    @ColorRes backgroundColor: Int,
    @DrawableRes iconDrawable: Int? = null,
    titleSize: TextUnit = 10.sp,
    iconSize: Dp = 14.dp,
    horizontalPadding: Dp = 8.dp,
    verticalPadding: Dp = 3.dp
) {
    // Clip must come before background so the fill is cut to the rounded shape, and padding comes
    // after background so the padding area is coloured too; any sizing in the caller's modifier
    // applies to the whole chip.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(backgroundColor))
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon the row holds only the title, and spacedBy adds no 4dp gap, since it only
        // spaces between children that are present.
        if (iconDrawable != null) {
            Icon(
                painter = painterResource(iconDrawable),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = colorResource(color)
            )
        }
        ElvarixMediumTextWithoutFontPadding(
            text = title,
            fontSize = titleSize,
            color = colorResource(color)
        )
    }
}

/**
 * Hex-string overload, for colours known only at runtime; parsing runs on every recomposition.
 */
@Composable
fun ChipStatus(
    modifier: Modifier = Modifier,
    title: String,
    colorHex: String,
    backgroundColorHex: String,
    @DrawableRes iconDrawable: Int? = null,
    titleSize: TextUnit = 10.sp,
    iconSize: Dp = 14.dp,
    horizontalPadding: Dp = 8.dp,
    verticalPadding: Dp = 3.dp
) {
    // parseColor throws IllegalArgumentException on a string it cannot read, such as "1A73E8"
    // without a leading '#', and the background then falls back to white.
    val bgColor = try {
        Color(android.graphics.Color.parseColor(backgroundColorHex))
    } catch (e: Exception) {
        Color.White
    }
    // Parsed separately from the background, so one bad string falls back to black without
    // affecting the other colour.
    val textColor = try {
        Color(android.graphics.Color.parseColor(colorHex))
    } catch (e: Exception) {
        Color.Black
    }
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(bgColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconDrawable != null) {
            Icon(
                painter = painterResource(iconDrawable),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = textColor
            )
        }
        ElvarixMediumTextWithoutFontPadding(
            text = title,
            fontSize = titleSize,
            color = textColor
        )
    }
}

/**
 * Renders the resource-ID overload with an icon, so the preview shows both the tinted icon and the
 * title.
 */
@Preview
@Composable
fun ChipStatusPreview() {
    ChipStatus(
        title = stringResource(R.string.home_service),
        color = com.galralin.patient.R.color.primary_blue,
        backgroundColor = com.galralin.patient.R.color.bg_blue,
        iconDrawable = R.drawable.ic_home
    )
}
