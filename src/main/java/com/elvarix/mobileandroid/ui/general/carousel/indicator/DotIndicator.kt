/*
 * Draws a centered row of rounded dots for a paged carousel, one per item, and widens the dot
 * whose index equals currentPage. Both colors are resolved once before the loop.
 */
package com.elvarix.mobileandroid.ui.general.carousel.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

@Composable
fun DotIndicator(
    itemSize: Int,
    currentPage: Int,
    selectedColorRes: Int = R.color.sys_grey_5,
    unselectedColorRes: Int = R.color.sys_grey_2,
    height: Dp = 4.dp,
    unselectedSize: Dp = 4.dp,
    selectedSize: Dp = 16.dp,
    cornerRadius: Dp = 4.dp,
    itemPadding: Dp = 4.dp
) {
    val selectedColor = colorResource(id = selectedColorRes)
    val nonSelectedColor = colorResource(id = unselectedColorRes)

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indices run from 0 to itemSize - 1, so itemSize 0 draws nothing, and a currentPage
        // outside that range leaves every dot unselected.
        repeat(itemSize) {
            val (dotColor, dotSize) = if (currentPage == it) {
                // The width reduces to selectedSize. With the defaults, (16 - 4) + 4 = 16dp, so
                // the selected dot is a 16dp pill and the others are 4dp dots.
                selectedColor to ((selectedSize - unselectedSize) + unselectedSize)
            } else {
                nonSelectedColor to unselectedSize
            }
            // Padding comes before clip and background, so the 4dp on each side stays uncolored
            // and dots sit 8dp apart by default.
            Box(
                Modifier
                    .padding(horizontal = itemPadding)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(dotColor)
                    .width(dotSize)
                    .height(height)
            )
        }
    }
}
