/*
 * Draws one tier in a horizontal row of loyalty tiers: a badge with the tier name under it, plus
 * short connector lines toward the neighbouring tiers. The caller's scale value grows the item,
 * lifts it and fades it, and tapping the item scrolls the given list state to this item. The
 * selected index decides the lock icon and text weight, while currentTierIndex decides which
 * connector halves are bright. Content must run inside a BoxWithConstraintsScope, because the
 * connector row aligns itself to that box's bottom center.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.elvarix.mobileandroid.design.loyaltybadge.LoyaltyBadgeCircleIcon
import com.elvarix.mobileandroid.design.loyaltybadge.LoyaltyTier
import com.elvarix.mobileandroid.design.text.ElvarixMediumTextWithoutFontPadding
import com.elvarix.mobileandroid.utils.capitalizeFormat
import com.elvarix.mobileandroid.utils.noRippleClickable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every input is a private read-only property, and index is this item's position both in items and
 * in lazyListState.
 */
internal class TierBenefitItemContent(
    private val scale: Float,
    private val index: Int,
    private val items: List<LoyaltyTierBenefitUIEntity>,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val data: LoyaltyTierBenefitUIEntity,
    private val selected: Int,
    private val currentTierIndex: Int,
) {
    /**
     * The Column and the ConstraintLayout are siblings in the receiver box, so the connector row
     * overlays the bottom of the 160dp column instead of stacking below it.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Scale is floored at 0.5 for size and lift and at 0.3 for alpha: scale 1.0 gives full
        // size, a 50dp lift and full opacity, while scale 0.2 gives half size, a 25dp lift and 0.3
        // alpha.
        Column(
            modifier = Modifier
                .width(122.dp)
                .height(160.dp)
                .noRippleClickable { scope.launch { lazyListState.animateScrollToItem(index) } }
                // Lift the badge upwards as it grows
                .offset(y = (-(scale.coerceAtLeast(0.5f) * 100 / 2).dp))
                .scale(scale.coerceAtLeast(0.5f))
                .alpha(scale.coerceAtLeast(0.3f)),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isLocked is true only when the tier is locked and this item is also the selected
            // one.
            LoyaltyBadgeCircleIcon(
                isLocked = data.isLocked && index == selected,
                height = 80.dp,
                iconSize = 50.dp,
                ringColorRes = LoyaltyTier.getValueOf(data.tierName).ringColors,
                circleColorRes = LoyaltyTier.getValueOf(data.tierName).circleColors,
            )
            Spacer(modifier = Modifier.height(18.dp))
            ElvarixMediumTextWithoutFontPadding(
                modifier = Modifier.fillMaxWidth(),
                text = data.tierName.lowercase().capitalizeFormat(),
                style = 18.sp,
                color = Color.White,
                weight = if (index == selected) FontWeight.SemiBold else FontWeight.Medium,
                align = TextAlign.Center
            )
        }
        // In a one-item list, index 0 is both first and last, so neither connector is drawn.
        val first = index == 0
        val last = index == items.size - 1
        // Connector lines to the neighbouring tiers
        ConstraintLayout(
            Modifier
                .padding(bottom = 16.dp)
                .size(
                    width = 122.dp,
                    height = 24.dp
                )
                .align(Alignment.BottomCenter)
        ) {
            val (prev, next) = createRefs()
            // On the 122dp row, the guidelines fall at 30.5dp and 91.5dp. With the 4dp margins,
            // the left line spans 0 to 26.5dp and the right line spans 95.5dp to 122dp.
            val leftBorder = createGuidelineFromStart(0.25f)
            val rightBorder = createGuidelineFromStart(0.75f)

            if (!first) {
                Box(Modifier
                    .constrainAs(prev) {
                        end.linkTo(leftBorder, margin = 4.dp)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()) {
                    // The left half is bright when currentTierIndex is at least index, and the
                    // right half only when it is greater. With currentTierIndex 1, item 1's right
                    // line and item 2's left line are both dim, so the segment between them
                    // matches.
                    val color =
                        if (currentTierIndex >= index) Color.NotFullyWhite else Color.White.copy(
                            alpha = 0.5f
                        )
                    RecyclerViewDivider(color = color)
                }
            }

            if (!last) {
                Box(Modifier
                    .constrainAs(next) {
                        end.linkTo(parent.end)
                        start.linkTo(rightBorder, margin = 4.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()) {
                    val color =
                        if (currentTierIndex > index) Color.NotFullyWhite else Color.White.copy(
                            alpha = 0.5f
                        )
                    RecyclerViewDivider(color = color)
                }
            }
        }
    }
}
