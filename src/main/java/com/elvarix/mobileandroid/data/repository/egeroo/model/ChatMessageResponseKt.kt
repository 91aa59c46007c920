/*
 * Extension functions turn parsed chat models into domain entities: a message maps field by field,
 * its numeric type goes through parseChatMessageType and its test lists are converted when
 * present.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatTestEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatTestListEntity
import com.elvarix.mobileandroid.domain.chat.entity.parseChatMessageType
import java.math.BigDecimal

fun ChatMessageResponse.toEntity(): ChatMessageEntity =
    ChatMessageEntity(
        from = from,
        type = parseChatMessageType(type),
        message = message,
        datetime = datetime,
        roomId = roomId,
        imageUrl = imageUrl,
        test = test?.toEntity()
    )

fun List<ChatMessageResponse>.toChatMessageListEntity(): List<ChatMessageEntity> =
    this.map { it.toEntity() }

/**
 * Each of the three lists stays null when the response list is null; it does not become an empty
 * list.
 */
fun ChatTestListResponse.toEntity(): ChatTestListEntity =
    ChatTestListEntity(
        single = this.single?.map { it.toEntity() },
        panel = this.panel?.map { it.toEntity() },
        pack = this.pack?.map { it.toEntity() }
    )

/**
 * A null price becomes zero, and a string is parsed by toBigDecimal, so "12500" gives 12500 while
 * a malformed string throws NumberFormatException.
 */
fun ChatTestResponse.toEntity(): ChatTestEntity =
    ChatTestEntity(
        id = this.id,
        name = this.name,
        actualPrice = this.actualPrice?.toBigDecimal() ?: BigDecimal(0.0),
        originalPrice = this.originalPrice?.toBigDecimal() ?: BigDecimal(0.0),
    )
