/*
 * Plain value holder for one mission category: numeric id, name and code.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyMissionCategoryEntity(
    val id: Int = 0,
    val name: String = "",
    val code: String = ""
)
