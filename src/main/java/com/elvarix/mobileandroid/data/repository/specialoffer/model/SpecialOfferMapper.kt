/*
 * Extension functions turn nullable special-offer responses into domain entities, replacing each
 * missing value with a default.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.model

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity

/**
 * A null totalPages becomes 0, a null patientId becomes an empty string, and null content becomes
 * an empty list.
 */
fun PaginationResponse<SpecialOfferResponse>.toEntity(): PaginationEntity<SpecialOfferEntity> {
    return PaginationEntity(
        totalPages = this.totalPages ?: 0,
        patientId = this.patientId ?: "",
        content = this.content?.map { it.toEntity() } ?: emptyList()
    )
}

/**
 * Every null field becomes an empty string, so a missing value cannot be told apart from an empty
 * one.
 */
fun SpecialOfferResponse.toEntity(): SpecialOfferEntity {
    return SpecialOfferEntity(
        id = this.id ?: "",
        image = this.image ?: "",
        periodEndDate = this.periodEndDate ?: "",
        periodStartDate = this.periodStartDate ?: "",
        publishedEndDate = this.publishedEndDate ?: "",
        publishedStartDate = this.publishedStartDate ?: "",
        rowId = this.rowId ?: "",
        title = this.title ?: "",
        type = this.type ?: ""
    )
}
