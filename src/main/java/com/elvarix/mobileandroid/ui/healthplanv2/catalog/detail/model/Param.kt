/*
 * Parcelable holder for one product ID, so it can travel in a Bundle.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Param(
    val productId: String,
) : Parcelable
