/*
 * Groups section, id and en strings, each empty by default.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class ContentEntity(
    val section: String = "",
    val id: String = "",
    val en: String = ""
)
