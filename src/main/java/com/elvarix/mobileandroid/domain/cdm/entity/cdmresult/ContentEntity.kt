/*
 * One ordered display group of items with a name and type; every field defaults to empty or zero.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class ContentEntity(
    val id: String? = "",
    val order: Int? = 0,
    val items: List<ItemEntity>? = listOf(),
    val displayGroupName: String? = "",
    val displayGroupType: String? = "",
)
