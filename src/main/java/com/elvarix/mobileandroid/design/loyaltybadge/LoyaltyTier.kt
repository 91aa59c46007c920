/*
 * Defines six loyalty badge tiers, each holding a display title and three color resource lists for
 * the badge background, ring and circle. In each list, index 0 is the _light resource and index 1
 * is the _dark one. getValueOf turns a status string into a tier and falls back to UNKNOWN when
 * nothing matches.
 */
package com.elvarix.mobileandroid.design.loyaltybadge

import com.elvarix.mobileandroid.design.R

/**
 * The three lists are resource ids from R.color, not resolved colors, so a caller must resolve
 * them through a Context. Every entry has exactly two of them, so indexes 0 and 1 are the only
 * valid ones.
 */
enum class LoyaltyTier(
    val titleLoyaltyTier: String,
    val backgroundColors: List<Int>,
    val ringColors: List<Int>,
    val circleColors: List<Int>,
) {
    PRIMA(
        "Prima",
        listOf(
            R.color.background_loyalty_badge_prima_light,
            R.color.background_loyalty_badge_prima_dark
        ),
        listOf(
            R.color.ring_loyalty_badge_prima_light,
            R.color.ring_loyalty_badge_prima_dark
        ),
        listOf(
            R.color.circle_loyalty_badge_prima_light,
            R.color.circle_loyalty_badge_prima_dark
        ),
    ),
    OPTIMA(
        "Optima",
        listOf(
            R.color.background_loyalty_badge_optima_light,
            R.color.background_loyalty_badge_optima_dark
        ),
        listOf(
            R.color.ring_loyalty_badge_optima_light,
            R.color.ring_loyalty_badge_optima_dark
        ),
        listOf(
            R.color.circle_loyalty_badge_optima_light,
            R.color.circle_loyalty_badge_optima_dark
        ),
    ),
    MAXIMA(
        "Maxima",
        listOf(
            R.color.background_loyalty_badge_maxima_light,
            R.color.background_loyalty_badge_maxima_dark
        ),
        listOf(
            R.color.ring_loyalty_badge_maxima_light,
            R.color.ring_loyalty_badge_maxima_dark
        ),
        listOf(
            R.color.circle_loyalty_badge_maxima_light,
            R.color.circle_loyalty_badge_maxima_dark
        ),
    ),
    ULTIMA(
        "Ultima",
        listOf(
            R.color.background_loyalty_badge_ultima_light,
            R.color.background_loyalty_badge_ultima_dark
        ),
        listOf(
            R.color.ring_loyalty_badge_ultima_light,
            R.color.ring_loyalty_badge_ultima_dark
        ),
        listOf(
            R.color.circle_loyalty_badge_ultima_light,
            R.color.circle_loyalty_badge_ultima_dark
        ),
    ),
    PRESTIGE(
        "Prestige",
        listOf(
            R.color.background_loyalty_badge_prestige_light,
            R.color.background_loyalty_badge_prestige_dark
        ),
        listOf(
            R.color.ring_loyalty_badge_prestige_light,
            R.color.ring_loyalty_badge_prestige_dark
        ),
        listOf(
            R.color.circle_loyalty_badge_prestige_light,
            R.color.circle_loyalty_badge_prestige_dark
        ),
    ),
    /**
     * Uses the PRESTIGE color resources, so an unmatched status is drawn with PRESTIGE colors but
     * is titled None.
     */
    UNKNOWN(
        "None",
        listOf(
            R.color.background_loyalty_badge_prestige_light,
            R.color.background_loyalty_badge_prestige_dark
        ),
        listOf(
            R.color.ring_loyalty_badge_prestige_light,
            R.color.ring_loyalty_badge_prestige_dark
        ),
        listOf(
            R.color.circle_loyalty_badge_prestige_light,
            R.color.circle_loyalty_badge_prestige_dark
        ),
    ) ;

    companion object {
        /**
         * Compares against the enum name, not titleLoyaltyTier, and the match is case-sensitive.
         * "ULTIMA" gives ULTIMA, but "Ultima", "ultima" and an empty string all give UNKNOWN.
         */
        fun getValueOf(status: String): LoyaltyTier {
            LoyaltyTier.values().forEach {
                if (it.name == status) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
