/*
 * Holds one item's price, composition, dosage, packaging and permit data in a data class with
 * every field nullable. String fields default to empty strings and number fields default to zero,
 * so an instance can be built from any subset of named arguments.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class ItemEntity(
    val id: Int? = 0,
    val name: String? = "",
    val imageUrl: String? = "",
    val price: Int? = 0,
    val unit: String? = "",
    val composition: String? = "",
    val dosage: String? = "",
    val indication: String? = "",
    val tag: String? = "",
    val category: String? = "",
    val prescription: Int? = 0,
    val serve: String? = "",
    val attention: String? = "",
    val factory: String? = "",
    val storage: String? = "",
    val packaging: String? = "",
    val maxQty: Int? = 0,
    val sideEffect: String? = "",
    val mimsName: String? = "",
    val distributionPermitNumber: String? = "",
    val drugClassification: String? = "",
)
