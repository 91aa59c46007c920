/*
 * Holds one food entry for a meal, every field nullable.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these properties.
 */
@Parcelize
data class MealsEntity(
    val foodId: String?,
    val foodName: String?,
    val quantity: Double?,
    val measurement: String?,
    val servingId: String?,
    val calories: Double?
) : Parcelable
