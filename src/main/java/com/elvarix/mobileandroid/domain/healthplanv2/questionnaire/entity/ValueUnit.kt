/*
 * Pairs an optional numeric value with an optional unit string.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

data class ValueUnit(
    val value: Double?,
    val unit: String?,
)
