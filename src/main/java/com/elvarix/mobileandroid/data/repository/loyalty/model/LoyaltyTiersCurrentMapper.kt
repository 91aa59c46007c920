/*
 * Converts the current-tier response to its entity; a null name or icon becomes an empty string.
 */
package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity

fun LoyaltyTiersCurrentResponse.toEntity() = LoyaltyTiersCurrentEntity(
    name = this.name.orEmpty(),
    icon = this.icon.orEmpty()
)
