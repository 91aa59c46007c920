/*
 * Copies a parsed chat reply into a ChatResponseEntity, one field at a time, with no changes.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity

/**
 * The domain entity takes each field unchanged.
 */
fun ChatResponse.toEntity(): ChatResponseEntity =
    ChatResponseEntity(
        status = this.status,
        code = this.code,
        roomId = this.roomId,
        errMessage = this.errMessage
    )
