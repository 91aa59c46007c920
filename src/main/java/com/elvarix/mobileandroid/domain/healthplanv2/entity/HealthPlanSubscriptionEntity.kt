/*
 * Models a user's health plan subscriptions as plain Kotlin data classes, with each Subscription
 * grouping its survey, services, coach, current week and closing review. Only EndReview can be
 * passed through an Android Parcel. It writes its six fields as strings in a fixed order, and its
 * Creator reads them back in that same order. All other nested types are plain value holders, with
 * defaults of empty strings or zero.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

/**
 * The subscription list is a var and may be null, so callers can replace or clear it after
 * construction.
 */
data class HealthPlanSubscriptionEntity(
    var subscription: List<Subscription>? = emptyList(),
    val preAssessmentPlanType: Product.Type = Product.Type.UNKNOWN,
) {
    data class Subscription(
        val survey: Survey?,
        val services: List<Services>? = emptyList(),
        val healthCoach: HealthCoach?,
        val weekDetail: WeekDetail?,
        val subscriptionStatus: String = "",
        val type: String = "",
        val planActiveDate: String = "",
        val planEndDate: String = "",
        val planName: String = "",
        val subscriptionId: String = "",
        val healthPlanId: String = "",
        val orderId: String = "",
        val endReview: EndReview?,
    ) {

        /**
         * A review built without a result code defaults to NOT_MEET_TARGET.
         */
        data class EndReview(
            val reviewResultCode: ReviewResultCode = ReviewResultCode.NOT_MEET_TARGET,
            val reviewTitle: String = "",
            val reviewContent: String = "",
            val reviewByName: String = "",
            val reviewBySpecialization: String = "",
            val reviewByAvatarUrl: String = "",
        ) : Parcelable {

            /**
             * The enum is written by its constant name, such as "MEET_TARGET", not by its "1"/"2"
             * value code. Any change to the field order here must be mirrored in createFromParcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(reviewResultCode.name)
                parcel.writeString(reviewTitle)
                parcel.writeString(reviewContent)
                parcel.writeString(reviewByName)
                parcel.writeString(reviewBySpecialization)
                parcel.writeString(reviewByAvatarUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<EndReview> {
                /**
                 * Reads happen in the write order. A null string makes the non-null assertions
                 * throw, and a name that is not an enum constant makes valueOf throw
                 * IllegalArgumentException.
                 */
                override fun createFromParcel(parcel: Parcel): EndReview = EndReview(
                    reviewResultCode = ReviewResultCode.valueOf(parcel.readString()!!),
                    reviewTitle = parcel.readString()!!,
                    reviewContent = parcel.readString()!!,
                    reviewByName = parcel.readString()!!,
                    reviewBySpecialization = parcel.readString()!!,
                    reviewByAvatarUrl = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<EndReview?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EndReview> = Creator()
            }
        }

        /**
         * The value holds the wire code, not the constant name.
         */
        enum class ReviewResultCode(val value: String) {
            MEET_TARGET("1"),
            NOT_MEET_TARGET("2");

            companion object {
                // Unknown codes fall back to NOT_MEET_TARGET
                fun findByName(value: String): ReviewResultCode {
                    // Matching uses the code, so findByName("1") returns MEET_TARGET.
                    // findByName("MEET_TARGET") returns NOT_MEET_TARGET because no value equals
                    // that text.
                    return entries.firstOrNull { it.value == value } ?: NOT_MEET_TARGET
                }
            }
        }

        /**
         * isConsulEnabled is the only mutable field, so it can be toggled on an existing instance
         * without copying.
         */
        data class Services(
            val status: String = "",
            val serviceId: String = "",
            val subscriptionServiceId: String = "",
            val type: String = "",
            val subType: String = "",
            val orderId: String = "",
            val bookingId: String = "",
            var isConsulEnabled: Boolean = false,
            val appointmentStartDateTime: String = "",
            val appointmentEndDateTime: String = "",
            val appointmentType: String = "",
            val availableStartDate: String = "",
            val availableEndDate: String = "",
            val includedTestsCount: Int = 0,
            val clinicName: String = "",
            val assignedExpertId: String = "",
            val assignedExpertName: String = "",
            val assignedExpertSpecialization: String = "",
            val assignedExpertAvatarUrl: String = "",
            val assignedExpertRole: String = "",
            val assignedExpertChatRoomId: String = "",
            val week: Int = 0,
        )

        data class Survey(
            val status: String = "",
            val questionnaireAssessmentCode: String = "",
        )

        /**
         * Both counters default to 0, so a WeekDetail built with no arguments has week 0 and
         * durationWeek 0.
         */
        data class WeekDetail(
            val week: Int = 0,
            val durationWeek: Int = 0,
            val weekStartDate: String = "",
            val weekEndDate: String = "",
        )
    }
}
