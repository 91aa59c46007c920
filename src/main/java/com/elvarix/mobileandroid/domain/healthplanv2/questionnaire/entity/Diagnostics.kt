/*
 * Holds one diagnosis entry; each field is nullable and defaults to empty or false.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class Diagnostics(
    val id: String? = "",
    val name: String? = "",
    val category: String? = "",
    val categoryDefault: Boolean? = false
)
