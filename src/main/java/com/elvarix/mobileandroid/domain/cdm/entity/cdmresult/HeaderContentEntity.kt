/*
 * Pairs a header image URL with its order; both fields are nullable and have no defaults.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class HeaderContentEntity(
    val imgUrl: String?,
    val order: Int?,
)
