/*
 * Pairs each booking-summary error case with the resource IDs a screen needs to show it, and sets
 * a button style for each of its two actions.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error

import com.elvarix.mobileandroid.R

/**
 * Every Int field holds an Android resource ID: string IDs for the texts and a drawable ID for
 * image.
 */
enum class ErrorContent(
    val title: Int,
    val description: Int,
    val primaryCTA: Int,
    val primaryButtonType: ErrorContentButtonType,
    val secondaryCTA: Int,
    val secondaryButtonType: ErrorContentButtonType,
    val image: Int
) {
    /**
     * The button styles here are the reverse of General: the primary action is Outline and the
     * secondary is Black.
     */
    PromoFullyRedeemed(
        title = R.string.promo_fully_redeemed_title,
        description = R.string.promo_fully_redeemed_desc,
        primaryCTA = R.string.promo_banner_continue,
        primaryButtonType = ErrorContentButtonType.Outline,
        secondaryCTA = R.string.promo_banner_view_other,
        secondaryButtonType = ErrorContentButtonType.Black,
        image = R.drawable.ic_warning
    ),
    General(
        title = R.string.error_create_order_title,
        description = R.string.error_create_order_desc,
        primaryCTA = R.string.try_again,
        primaryButtonType = ErrorContentButtonType.Black,
        secondaryCTA = R.string.back,
        secondaryButtonType = ErrorContentButtonType.Outline,
        image = R.drawable.illustration_no_data
    )
}
