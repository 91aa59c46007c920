/*
 * Chat room and booking code returned for an hsId; every field defaults empty.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

data class ChatRoomByHsIdEntity(
    val hsId: String = "",
    val roomId: String = "",
    val bookingCode: String = "",
)
