/*
 * A Parcelable holder of two nullable strings, so it can be passed in an Android Bundle.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthPlanProduct(
    val cdmCategory : String?,
    val cdmRiskType : String?
) : Parcelable
