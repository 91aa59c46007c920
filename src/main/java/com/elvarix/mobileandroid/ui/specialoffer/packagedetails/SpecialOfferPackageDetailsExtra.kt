/*
 * Names one package within one offer, made Parcelable through Parcelize for navigation arguments.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialOfferPackageDetailsExtra(
    val offerId : String,
    val packageId : String
) : Parcelable
