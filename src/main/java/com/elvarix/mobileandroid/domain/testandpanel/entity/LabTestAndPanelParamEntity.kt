/*
 * Carries the filters and paging for getCdmTestAndPanel; only the three id fields default to an
 * empty string.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

data class LabTestAndPanelParamEntity(
    val cdmCategory: String?,
    val habitId: String? = "",
    val riskAreaId: String? = "",
    val recommendedCategoryId: String? = "",
    val keyword: String?,
    val type: TestAndPanelListingEntity.TestType?,
    val tags: String?,
    val page: Int?,
    val pageSize: Int?
)
