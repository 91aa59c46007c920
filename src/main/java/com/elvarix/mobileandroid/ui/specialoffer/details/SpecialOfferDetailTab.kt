/*
 * Lists the two tabs of the special offer detail screen, each with a string resource for its
 * title.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class SpecialOfferDetailTab(@StringRes val titleResId: Int) {

    Discounts(R.string.special_offer_packages),

    Tnc(R.string.special_offer_tnc)
}
