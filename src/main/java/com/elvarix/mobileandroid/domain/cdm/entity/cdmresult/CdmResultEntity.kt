/*
 * Describes one CDM result: category and risk type, special statuses, header and header page
 * content, and a titled menu with a tooltip; every field defaults to empty.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class CdmResultEntity(
    val categoryId: String? = "",
    val category: String? = "",
    val riskType: String? = "",
    val specialStatus: List<SpecialStatusEntity>? = emptyList(),
    val headerContentList: List<HeaderContentEntity>? = emptyList(),
    val menuTitle: String? = "",
    val menuTooltipInfo: String? = "",
    val menuList: List<MenuEntity>? = emptyList(),
    val headerPageContentList: List<HeaderPageContentEntity>? = emptyList()
)
