/*
 * Draws a tappable pill-shaped loyalty tier badge and a circular tier emblem in Jetpack Compose,
 * along with a shimmer placeholder and previews. LoyaltyBadge turns the tier's color resource ids
 * into colors and paints a gradient pill behind a row holding the emblem, the formatted tier name
 * and a chevron, passing taps to the caller. LoyaltyBadgeCircleIcon paints a ring, an inner disc
 * and a centered vector icon on one Canvas. It then fades a lock overlay over them based on
 * isLocked.
 */
package com.elvarix.mobileandroid.design.loyaltybadge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.design.R.color.bg_transparent_60
import com.elvarix.mobileandroid.design.R.color.circle_loyalty_badge_prima_dark
import com.elvarix.mobileandroid.design.R.color.circle_loyalty_badge_prima_light
import com.elvarix.mobileandroid.design.R.color.ring_loyalty_badge_prima_dark
import com.elvarix.mobileandroid.design.R.color.ring_loyalty_badge_prima_light
import com.elvarix.mobileandroid.design.R.drawable.ic_chevron_right
import com.elvarix.mobileandroid.design.R.drawable.ic_lock_white
import com.elvarix.mobileandroid.design.R.drawable.ic_loyalty_badge
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.utils.rippleClickable

@Composable
fun LoyaltyBadge(badge: LoyaltyTier, onClickBadge: () -> Unit) {
    val backgroundColors = badge.backgroundColors.map { colorResource(id = it) }
    // Background is drawn with CircleShape before clip, so the gradient gets the pill outline on
    // its own. The later clip bounds the ripple to that pill. End padding comes after the
    // clickable, so it stays part of the touch area.
    Row(
        modifier = Modifier
            .background(
                Brush.horizontalGradient(
                    colors = backgroundColors,
                ), shape = CircleShape,
            )
            .clip(CircleShape)
            .rippleClickable {
                onClickBadge.invoke()
            }
            .padding(end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locked is fixed to false, so the badge never shows the lock overlay, and the emblem uses
        // the 32dp defaults.
        LoyaltyBadgeCircleIcon(
            ringColorRes = badge.ringColors,
            circleColorRes = badge.circleColors,
            isLocked = false
        )
        // The name is lowercased first, so only the first letter of each word ends up uppercase,
        // e.g. "GOLD TIER" becomes "Gold Tier".
        ElvarixButtonText(text = badge.name.lowercase().capitalizeFormat())
        Icon(
            painter = painterResource(id = ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .background(Color.White, CircleShape)
                .padding(2.dp)
                .size(12.dp)
        )
    }
}

/**
 * Splits on single spaces only. Runs of spaces give empty pieces, which replaceFirstChar leaves as
 * they are, so the original spacing survives the join. An empty string comes back empty.
 */
private fun String.capitalizeFormat(): String {
    return split(" ").joinToString(" ") {
        it.replaceFirstChar { char -> char.uppercaseChar() }
    }
}

/**
 * Ring thickness is halfOfHeight minus innerCircleRadius: with the defaults, 16 - 13.5 = 2.5dp.
 */
@Composable
fun LoyaltyBadgeCircleIcon(
    isLocked: Boolean,
    height: Dp = 32.dp,
    innerCircleRadius: Dp = 13.5f.dp,
    iconSize: Dp = 20.dp,
    ringColorRes: List<Int>,
    circleColorRes: List<Int>,
) {
    val ringColors = ringColorRes.map { colorResource(id = it) }
    val circleColors = circleColorRes.map { colorResource(id = it) }

    // The painter is remembered, so the vector is not rebuilt on every recomposition.
    val painter = rememberVectorPainter(
        ImageVector.vectorResource(id = ic_loyalty_badge)
    )
    // Dp division keeps the unit; it is converted to pixels only inside the draw scope.
    val halfOfHeight = height / 2

    Box(
        modifier = Modifier.size(height)
    ) {
        // A square round rect whose corner radius is half its side is a full circle. The ring
        // gradient runs from the top-right to the bottom-left, and the disc gradient runs the
        // opposite way, so the two shade in contrast.
        Canvas(modifier = Modifier.size(height), onDraw = {
            drawRoundRect(
                brush = Brush.linearGradient(
                    colors = ringColors,
                    start = Offset(x = height.toPx(), y = 0f),
                    end = Offset(x = 0f, y = height.toPx())
                ),
                size = Size(width = height.toPx(), height = height.toPx()),
                cornerRadius = CornerRadius(halfOfHeight.toPx(), halfOfHeight.toPx())
            )
            drawCircle(
                brush = Brush.linearGradient(
                    colors = circleColors,
                    start = Offset(x = 0f, y = height.toPx()),
                    end = Offset(x = height.toPx(), y = 0f)
                ),
                radius = innerCircleRadius.toPx(),
                center = Offset(halfOfHeight.toPx(), halfOfHeight.toPx())
            )
            // Shift the canvas so the icon is drawn centered, then shift back
            val translateX = (halfOfHeight - (iconSize / 2)).toPx()
            val translateY = (halfOfHeight - (iconSize / 2)).toPx()
            drawContext.transform.translate(left = translateX, top = translateY)
            with(painter) {
                // Painter.draw is an extension on DrawScope, hence the with block. It draws at the
                // current origin, so the translation above sets the position: (32 - 20) / 2 = 6dp
                // with the defaults.
                draw(Size(width = iconSize.toPx(), height = iconSize.toPx()))
            }
            drawContext.transform.translate(left = -translateX, top = -translateY)
        })

        // AnimatedVisibility sits inside the Box scope, which lets the overlay align to the center
        // over the Canvas. At the default 32dp height the padding is 32 * 27 / 80 = 10.8dp per
        // side.
        AnimatedVisibility(
            visible = isLocked,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The overlay fills the whole box. Its padding scales with height, so the icon keeps
            // the same proportion: 80dp leaves 80 - 54 = 26dp.
            Icon(
                painterResource(id = ic_lock_white),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(height)
                    .background(
                        colorResource(id = bg_transparent_60),
                        CircleShape
                    )
                    .padding(height * 27 / 80),
                tint = Color.White
            )
        }
    }
}

/**
 * Placeholder with the badge's 32dp height, but with 8dp rounded corners rather than the pill
 * outline.
 */
@Composable
fun ShimmerLoyaltyBadge() {
    Box(
        modifier = Modifier
            .size(width = 112.dp, height = 32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(shimmerBrush())
    )
}

@Preview
@Composable
fun LoyaltyBadgePreview() {
    // The click lambda is empty, so tapping in the preview does nothing.
    LoyaltyBadge(badge = LoyaltyTier.PRIMA) {}
}

@Preview
@Composable
fun LoyaltyBadgeCirclePreview() {
    // Scaled to 80dp: the ring is 40 - 33.76 = 6.24dp thick, and the icon offset is 40 - 25 =
    // 15dp.
    LoyaltyBadgeCircleIcon(
        height = 80.dp,
        innerCircleRadius = 33.76f.dp,
        iconSize = 50.dp,
        ringColorRes = listOf(ring_loyalty_badge_prima_light, ring_loyalty_badge_prima_dark),
        circleColorRes = listOf(circle_loyalty_badge_prima_light, circle_loyalty_badge_prima_dark),
        isLocked = false
    )
}

@Preview
@Composable
fun LoyaltyBadgeCircleLockedPreview() {
    // Same emblem as the unlocked preview, with the overlay fully shown.
    LoyaltyBadgeCircleIcon(
        height = 80.dp,
        innerCircleRadius = 33.76f.dp,
        iconSize = 50.dp,
        ringColorRes = listOf(ring_loyalty_badge_prima_light, ring_loyalty_badge_prima_dark),
        circleColorRes = listOf(circle_loyalty_badge_prima_light, circle_loyalty_badge_prima_dark),
        isLocked = true
    )
}
