/*
 * Holds one menu entry; every field is nullable with no default, so each must be passed.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class MenuEntity(
    val title: String?,
    val desc: String?,
    val img: String?,
    val order: Int?,
    val type: String?,
)
