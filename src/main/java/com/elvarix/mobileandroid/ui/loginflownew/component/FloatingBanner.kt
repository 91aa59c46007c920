/*
 * Shows a dismissible message banner at the top of the screen that animates in and out and reports
 * when it should be hidden. FloatingBanner owns the layout, the animation and a timer, and the
 * caller owns the visibility state. Both the timer and a tap on the banner call onBannerHidden,
 * and the caller is expected to set visible to false in response. SuccessFloatingBanner and
 * ErrorFloatingBanner only preset the icon and width.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.rippleClickable
import kotlinx.coroutines.delay

@Composable
fun FloatingBanner(
    text: String,
    visible: Boolean,
    isFullWidth: Boolean = false,
    icon: Int = R.drawable.ic_x_circle_red_fill,
    backgroundColor: Color = colorResource(com.galralin.patient.R.color.primary_black),
    textColor: Color = colorResource(com.galralin.patient.R.color.primary_white),
    duration: FloatingBannerDuration = FloatingBannerDuration.MEDIUM,
    onBannerHidden: () -> Unit,
    paddingTop: Int = 16,
) {
    // Hide the banner once the duration has elapsed
    LaunchedEffect(visible) {
        // Keying the effect on visible cancels a pending delay whenever visible changes and starts
        // a new one, so a banner shown again gets its full duration.
        delay(duration.durationMillis)
        onBannerHidden()
    }
    // AnimatedVisibility keeps the content composed until the exit slide and fade finish, so the
    // banner animates out instead of vanishing.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically(),
        exit = slideOutVertically() + fadeOut()
    ) {
        // The outer box fills the width, and wrapContentSize(TopCenter) then centres the banner
        // horizontally at the top inside 16dp side margins. Only the top margin follows
        // paddingTop.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.TopCenter)
                .padding(start = 16.dp, top = paddingTop.dp, end = 16.dp, bottom = 16.dp)
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {
            // The row wraps its content by default and only stretches to the box width when
            // isFullWidth is set.
            var modifier: Modifier = Modifier
            if (isFullWidth) modifier = modifier.fillMaxWidth()
            // Clip comes before background so the fill stops at the 8dp rounded corners. The
            // ripple is drawn inside the same clipped shape.
            Row(
                modifier = modifier
                    .clip(RoundedCornerShape(size = 8.dp))
                    .background(backgroundColor)
                    .rippleClickable(onBannerHidden),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no end padding, and the 8dp spacer gives the gap. The text carries
                // the right-hand 16dp, so the row is inset 16dp on both sides.
                Image(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    painter = painterResource(icon),
                    contentDescription = "Icon"
                )
                Spacer(modifier = Modifier.width(8.dp))
                ElvarixMediumText(
                    modifier = Modifier.padding(end = 16.dp, top = 16.dp, bottom = 16.dp),
                    text = text,
                    color = textColor,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

@Composable
fun SuccessFloatingBanner(
    text: String,
    visible: Boolean,
    duration: FloatingBannerDuration = FloatingBannerDuration.MEDIUM,
    onBannerHidden: () -> Unit,
) {
    // The success variant uses a green check icon at full width, keeping the default colours and
    // 16dp top padding.
    FloatingBanner(
        text = text,
        visible = visible,
        isFullWidth = true,
        icon = R.drawable.ic_check_circle_green,
        duration = duration,
        onBannerHidden = onBannerHidden
    )
}

@Composable
fun ErrorFloatingBanner(
    paddingTop: Int = 16,
    text: String,
    visible: Boolean,
    duration: FloatingBannerDuration = FloatingBannerDuration.MEDIUM,
    onBannerHidden: () -> Unit,
) {
    // The error variant keeps the default red cross icon and is the only variant that passes a
    // custom top padding.
    FloatingBanner(
        text = text,
        visible = visible,
        isFullWidth = true,
        duration = duration,
        onBannerHidden = onBannerHidden,
        paddingTop = paddingTop,
    )
}

/**
 * The previews pass visible = true and a no-op callback, so the banner is drawn shown and never
 * hides.
 */
@Preview(showBackground = true)
@Composable
fun FloatingBannerErrorPreview() {
    ErrorFloatingBanner(
        text = "Failed to retrieve data. Please try again",
        visible = true,
        onBannerHidden = {}
    )
}

@Preview(showBackground = true)
@Composable
fun FloatingBannerSuccessPreview() {
    SuccessFloatingBanner(
        text = "Copied",
        visible = true,
        onBannerHidden = {}
    )
}
