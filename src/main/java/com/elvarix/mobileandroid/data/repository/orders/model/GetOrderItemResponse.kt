package com.elvarix.mobileandroid.data.repository.orders.model

import com.google.gson.annotations.SerializedName

/**
 * @property id,Order Id for a phlebotomy orders, Example :H0000237343De57
 * @property purchaseDate, Order Creation date, example :2022-02-02
 * @property status, Order status, example: PENDING
 * @property testDate, Phlebotomy date, example : 2022-02-02
 * @property testNames, List of testNames in an order, example :["Complete blood library","Malaria Antigen & smear","Odema of both legs"]
 * @property orderDeliveryType, Type of collection either Inclinic or Home Phlebotomy, example: Inclinic
 * @property includedTestCount, Tests in a package order, example :3
 * @property originalPrice, Get the prices from  OriginalPrice Key
 * @property discountedPrice, Get the prices from  DiscountedPrice Key
 * @property finalPrice, Get the prices from  FinalPrice Key
 * @property rescheduled, If a order is rescheduled successfully : False
 * @property rescheduleEligible, If a order is able to rescheduled successfully : true,
 * @property rescheduleLimitDate,If an order eligible for rescheduled is available upto following : eligibleForRescheduleStartDate : 2022-05-29 , eligibleForRescheduleEndDate : 2022-06-05
 */
class GetOrderItemResponse(
    @SerializedName("id") var id: String = "",
    @SerializedName("purchase-date") var purchaseDate: String = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("test-date") var testDate: String? = "",
    @SerializedName("test-names") var testNames: List<String> = emptyList(),
    @SerializedName("order-delivery-type") var orderDeliveryType: String = "",
    @SerializedName("included-test-count") var includedTestCount: Int = 0,
    @SerializedName("original-price") var originalPrice: Double = 0.0,
    @SerializedName("discounted-price") var discountedPrice: Double = 0.0,
    @SerializedName("final-price") var finalPrice: Double = 0.0,
    @SerializedName("rescheduled") var rescheduled: Boolean,
    @SerializedName("rescheduleEligible") var rescheduleEligible: Boolean,
    @SerializedName("reschedule-start-date") var rescheduleStartDate: String? = "",
    @SerializedName("reschedule-limit-date") var rescheduleLimitDate: String? = "",
    @SerializedName("visit-status") var visitStatus: String = "",
    @SerializedName("isReviewNeeded") var isReviewNeeded: Boolean? = false
)
