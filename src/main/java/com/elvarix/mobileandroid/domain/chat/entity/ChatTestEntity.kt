/*
 * Holds one chat test offer with its actual and original prices as BigDecimal.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import java.math.BigDecimal

data class ChatTestEntity(
    val id: String,
    val name: String,
    val actualPrice: BigDecimal,
    val originalPrice: BigDecimal
)
