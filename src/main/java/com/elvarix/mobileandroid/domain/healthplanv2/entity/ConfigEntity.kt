/*
 * Holds a list of content entries, empty by default.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class ConfigEntity(
    val contents: List<ContentEntity> = listOf()
)
