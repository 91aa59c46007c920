/*
 * Maps the domain cart input request to its Gson body, copying id, type and eventId and sending
 * epCategory as its name string.
 */
@file:JvmName("CartItemBodyKt")

package com.elvarix.mobileandroid.data.repository.cart.model

import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest

fun CartItemInputRequest.toCartItemBody(): CartItemBody {
    return CartItemBody(
        id = this.id,
        type = this.type,
        eventId = this.eventId,
        epCategory = this.epCategory.name
    )
}
