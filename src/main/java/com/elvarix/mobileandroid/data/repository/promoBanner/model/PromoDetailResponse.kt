/*
 * Holds the full promo detail payload parsed by Gson, with each property read from the JSON key in
 * its SerializedName. Only promoCode is non-null. The ID and EN suffixed pairs hold the name,
 * description and term texts, and PromoDetailMapperKt turns the whole object into a
 * PromoDetailEntity.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.google.gson.annotations.SerializedName

data class PromoDetailResponse(
    @SerializedName("promoCode") val promoCode: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("promoNameID") val promoNameID: String?,
    @SerializedName("promoNameEN") val promoNameEN: String?,
    @SerializedName("promoStatus") val promoStatus: String?,
    @SerializedName("promoStartDate") val promoStartDate: String?,
    @SerializedName("promoEndDate") val promoEndDate: String?,
    @SerializedName("serviceType") val serviceType: String?,
    @SerializedName("promoDescriptionID") val promoDescriptionID: String?,
    @SerializedName("promoDescriptionEN") val promoDescriptionEN: String?,
    @SerializedName("promoTermID") val promoTermID: String?,
    @SerializedName("promoTermEN") val promoTermEN: String?
)
