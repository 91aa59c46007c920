/*
 * Lists five loyalty tiers, each pairing a display title with a drawable icon id, and is
 * Parcelable so its values can be put in Bundles.
 */
package com.elvarix.mobileandroid.ui.profile.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.elvarix.mobileandroid.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoyaltyTierProfile(
    val titleLoyaltyTier: String,
    @DrawableRes
    val iconLoyaltyTier: Int,
) : Parcelable {
    /**
     * Declaration order fixes each tier's ordinal and compareTo result, so reordering these
     * entries changes any ordinal-based logic.
     */
    PRIMA("Prima", R.drawable.ic_circle_loyalty_prima),
    OPTIMA("Optima", R.drawable.ic_circle_loyalty_optima),
    MAXIMA("Maxima", R.drawable.ic_circle_loyalty_maxima),
    ULTIMA("Ultima", R.drawable.ic_circle_loyalty_ultima),
    PRESTIGE("Prestige", R.drawable.ic_circle_loyalty_prestige)
}
