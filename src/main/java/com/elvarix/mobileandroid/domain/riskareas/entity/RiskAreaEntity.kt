/*
 * One risk area; sequence defaults to 0 and sets its place in the list.
 */
package com.elvarix.mobileandroid.domain.riskareas.entity

data class RiskAreaEntity(
    val id: String,
    val name: String,
    val image: String? = null,
    val sequence: Int? = 0
)
