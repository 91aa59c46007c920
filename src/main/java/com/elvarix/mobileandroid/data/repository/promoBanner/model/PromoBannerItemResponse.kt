/*
 * Holds one promo banner item parsed by Gson, with each property filled from the JSON key named in
 * its SerializedName; only the code is declared non-null.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.google.gson.annotations.SerializedName

data class PromoBannerItemResponse(
    @SerializedName("promoCode") val id: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("promoNameID") val promoNameID: String?,
    @SerializedName("promoNameEN") val promoNameEN: String?,
    @SerializedName("promoStatus") val promoStatus: String?,
    @SerializedName("promoStartDate") val promoStartDate: String?,
    @SerializedName("promoEndDate") val promoEndDate: String?,
    @SerializedName("serviceType") val serviceType: String?,
)
