package com.elvarix.mobileandroid.data.repository.orderdetail.model.labtest

import com.elvarix.mobileandroid.domain.orderdetail.entity.ChatRoomByHsIdEntity

/**
 * Metode ini berfungsi untuk mapping data chat room berdasarkan hs id
 */
fun ChatRoomByHsIdResponse.toEntity(): ChatRoomByHsIdEntity {
    // The standard String orEmpty turns each null backend field into "".
    return ChatRoomByHsIdEntity(
        hsId = hsId.orEmpty(),
        roomId = roomId.orEmpty(),
        bookingCode = bookingCode.orEmpty()
    )
}
