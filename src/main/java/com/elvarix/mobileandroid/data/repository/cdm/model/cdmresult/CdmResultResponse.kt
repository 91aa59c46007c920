/*
 * Models one CDM result as parsed by Gson: a category and risk type, plus the special-status,
 * header, menu and header-page lists that the mapper functions convert item by item.
 */
package com.elvarix.mobileandroid.data.repository.cdm.model.cdmresult

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys map to camelCase properties, and any missing key leaves its property null.
 */
data class CdmResultResponse(
    @SerializedName("category_id")
    val categoryId: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("risk_type")
    val riskType: String?,
    @SerializedName("special_status")
    val specialStatus: List<SpecialStatusResponse>?,
    @SerializedName("lp_header_content_list")
    val headerContentList: List<HeaderContentResponse>?,
    @SerializedName("lp_menu_title")
    val menuTitle: String?,
    @SerializedName("lp_menu_tooltip_info")
    val menuTooltipInfo: String?,
    @SerializedName("lp_menu_list")
    val menuList: List<MenuResponse>?,
    @SerializedName("header_page_content_list")
    val headerPageContentList: List<HeaderPageContentResponse>?
)
