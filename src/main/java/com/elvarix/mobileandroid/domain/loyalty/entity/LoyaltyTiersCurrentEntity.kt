/*
 * Holds a tier's name and icon, both defaulting to empty strings.
 */
package com.elvarix.mobileandroid.domain.loyalty.entity

data class LoyaltyTiersCurrentEntity(
    val name: String = "",
    val icon: String = ""
)
