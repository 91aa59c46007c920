/*
 * Carries a Product plus lab-test and how-it-works lists through an Android Parcel. writeToParcel
 * writes the product, then each list as its size followed by its elements. CREATOR reads them back
 * in that same order, so both sides must change together.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail

import android.os.Parcel
import android.os.Parcelable

data class HealthPlanDetailResult(
    val product: Product,
    val includedLabTests: List<IncludedLabTest>,
    val howItWorks: List<HowItWork>,
) : Parcelable {
    companion object {
        val DEFAULT = HealthPlanDetailResult(
            product = Product.DEFAULT,
            includedLabTests = listOf(),
            howItWorks = listOf(),
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<HealthPlanDetailResult> {
            override fun createFromParcel(parcel: Parcel): HealthPlanDetailResult =
                HealthPlanDetailResult(
                    product = Product.CREATOR.createFromParcel(parcel),
                    includedLabTests = MutableList(parcel.readInt()) { IncludedLabTest.CREATOR.createFromParcel(parcel) },
                    howItWorks = MutableList(parcel.readInt()) { HowItWork.CREATOR.createFromParcel(parcel) },
                )

            override fun newArray(size: Int): Array<HealthPlanDetailResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
        parcel.writeInt(includedLabTests.size)
        includedLabTests.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(howItWorks.size)
        howItWorks.forEach { it.writeToParcel(parcel, flags) }
    }
}
