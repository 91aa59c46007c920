/*
 * Gson shape of one product item: identity, price and unit, descriptive text such as composition,
 * dosage and side effects, a maximum quantity, and permit and classification fields.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

/**
 * The JSON key image maps to imageUrl, and snake_case keys such as max_qty map to camelCase
 * properties. Every property is nullable, so a missing key leaves it null. prescription is read as
 * an integer.
 */
data class ItemResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("composition") val composition: String?,
    @SerializedName("dosage") val dosage: String?,
    @SerializedName("indication") val indication: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("prescription") val prescription: Int?,
    @SerializedName("serve") val serve: String?,
    @SerializedName("attention") val attention: String?,
    @SerializedName("factory") val factory: String?,
    @SerializedName("storage") val storage: String?,
    @SerializedName("packaging") val packaging: String?,
    @SerializedName("max_qty") val maxQty: Int?,
    @SerializedName("side_effect") val sideEffect: String?,
    @SerializedName("mims_name") val mimsName: String?,
    @SerializedName("distribution_permit_number") val distributionPermitNumber: String?,
    @SerializedName("drug_classification") val drugClassification: String?
)
