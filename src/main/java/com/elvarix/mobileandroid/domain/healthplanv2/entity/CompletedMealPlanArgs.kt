/*
 * Carries a finished meal plan's end review, review date, plan name and plan type between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep one field order
 * (review, then date, name and type) or later reads will misalign.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

import android.os.Parcel
import android.os.Parcelable

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

data class CompletedMealPlanArgs(
    val endReview: HealthPlanSubscriptionEntity.Subscription.EndReview,
    val endReviewDate: String = "",
    val planName: String = "",
    val mealPlanType: Product.Type = Product.Type.MEAL,
) : Parcelable {
    class Creator : Parcelable.Creator<CompletedMealPlanArgs> {
        override fun createFromParcel(parcel: Parcel): CompletedMealPlanArgs {
            val endReview = HealthPlanSubscriptionEntity.Subscription.EndReview.CREATOR.createFromParcel(parcel)
            // The review is read first because it is written first. The !! holds because
            // writeToParcel only writes non-null strings.
            val endReviewDate = parcel.readString()!!
            val planName = parcel.readString()!!
            // The type arrives as its enum name, and valueOf throws IllegalArgumentException for a
            // name that is not a Product.Type constant.
            val mealPlanType = parcel.readString()!!

            return CompletedMealPlanArgs(
                endReview = endReview,
                endReviewDate = endReviewDate,
                planName = planName,
                mealPlanType = Product.Type.valueOf(mealPlanType),
            )
        }

        override fun newArray(size: Int): Array<CompletedMealPlanArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedMealPlanArgs> = Creator()
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The review is written inline, without a class name, to match the creator above
        endReview.writeToParcel(out, flags)
        out.writeString(endReviewDate)
        out.writeString(planName)
        out.writeString(mealPlanType.name)
    }
    override fun describeContents(): Int {
        return 0
    }
}
