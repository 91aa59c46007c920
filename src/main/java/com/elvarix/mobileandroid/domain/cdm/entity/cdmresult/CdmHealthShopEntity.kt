/*
 * Holds one page of health shop content with its paging and sort details; every field is nullable
 * but defaults to an empty or zero value.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class CdmHealthShopEntity(
    val content: List<ContentEntity>? = emptyList(),
    val pageable: PageableEntity? = PageableEntity(),
    val totalPages: Int? = 0,
    val totalElements: Int? = 0,
    val last: Boolean? = false,
    val first: Boolean? = false,
    val numberOfElements: Int? = 0,
    val number: Int? = 0,
    val size: Int? = 0,
    val sort: SortEntity? = SortEntity(),
    val empty: Boolean? = false,
)
