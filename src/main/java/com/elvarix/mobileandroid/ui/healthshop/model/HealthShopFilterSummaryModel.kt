/*
 * A Parcelable snapshot of the shop filter: the chosen assessment chips, price bounds kept as
 * strings, a promo flag, a filter count and an updated flag, defaulting to empty, false or zero.
 */
package com.elvarix.mobileandroid.ui.healthshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

@Parcelize
data class HealthShopFilterSummaryModel(
    val assessments: List<ChipFilterModel> = arrayListOf(),
    val minPrice: String = "",
    val maxPrice: String = "",
    val hasPromo: Boolean = false,
    val filterCount: Int = 0,
    val updated: Boolean = false
): Parcelable
