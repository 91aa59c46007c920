/*
 * A Parcelable chip entry that pairs a string key with a label resource; isSelected is mutable and
 * starts false.
 */
package com.elvarix.mobileandroid.ui.healthshop.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthShopChipFilterModel(
    var key: String,
    @StringRes
    var labelRes: Int,
    var isSelected: Boolean = false
) : Parcelable
