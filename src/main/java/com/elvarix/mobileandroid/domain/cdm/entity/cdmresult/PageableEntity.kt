/*
 * Holds paging details, with nullable fields that default to zero, false and a SortEntity whose
 * flags are all false.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class PageableEntity(
    val sort: SortEntity? = SortEntity(),
    val pageSize: Int? = 0,
    val pageNumber: Int? = 0,
    val offset: Int? = 0,
    val unPaged: Boolean? = false,
    val paged: Boolean? = false
)
