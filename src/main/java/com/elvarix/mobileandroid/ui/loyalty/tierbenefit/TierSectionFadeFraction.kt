/*
 * Gives 1 minus the ratio of the first visible index to the spacing, capped at 1; index 2 with 4f
 * gives 0.5.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import kotlin.math.abs
import kotlin.math.min

object TierSectionFadeFraction : (Int, Float) -> Float {
    override fun invoke(firstVisibleItemIndex: Int, tierSectionHeaderToRebateSpacePx: Float): Float =
        1f - min(1f, abs(firstVisibleItemIndex).div(tierSectionHeaderToRebateSpacePx)) * 1f
}
