/*
 * Converts between Agora chat SDK objects, this layer's request and response models and domain
 * entities, all as stateless extension functions. Received SDK messages are sorted by body class
 * into domain body entities. Outgoing domain bodies become SendMessageRequest variants and can be
 * turned back. The three domain chat types are bridged both to the SDK message chat type and, for
 * history queries, to the SDK conversation type. Only the token response mapper checks its input,
 * throwing ElvarixException instead of returning an entity.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.agora.entity.ChatGroupRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageLoginRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatTypeEntity
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.chat.entity.AgoraUserTokenResultEntity
import com.elvarix.mobileandroid.domain.common.model.ElvarixException

import io.agora.chat.ChatMessage
import io.agora.chat.ChatRoom
import io.agora.chat.CmdMessageBody
import io.agora.chat.Conversation
import io.agora.chat.ImageMessageBody
import io.agora.chat.NormalFileMessageBody
import io.agora.chat.TextMessageBody

/**
 * Chooses the domain body by the runtime class of the SDK body, and each branch copies the
 * recipient `to` and the converted chat type alongside its own fields.
 */
fun ChatMessage.toEntity(): ChatMessageResultEntity {
    val body = when (body) {
        is TextMessageBody -> {
            ChatMessageBodyEntity.TextMessageEntity(
                (body as TextMessageBody).message,
                to,
                chatType.toEntity()
            )
        }

        is ImageMessageBody -> {
            ChatMessageBodyEntity.ImageMessageEntity(
                (body as ImageMessageBody).remoteUrl,
                (body as ImageMessageBody).localUri,
                (body as ImageMessageBody).thumbnailUrl,
                (body as ImageMessageBody).thumbnailLocalUri(),
                to,
                chatType.toEntity()
            )
        }

        is NormalFileMessageBody -> {
            ChatMessageBodyEntity.FileMessageEntity(
                (body as NormalFileMessageBody).fileName,
                (body as NormalFileMessageBody).localUri,
                (body as NormalFileMessageBody).remoteUrl,
                (body as NormalFileMessageBody).fileSize,
                to,
                chatType.toEntity()
            )
        }

        is CmdMessageBody -> {
            ChatMessageBodyEntity.CmdMessageEntity(
                (body as CmdMessageBody).action(),
                to,
                chatType.toEntity()
            )
        }
        else -> {
            // Any body class not listed above yields a null body, yet a result entity is still
            // returned, so consumers must accept messages without content.
            null
        }
    }
    // The second argument is true only when the message's userName equals its recipient `to`, and
    // msgTime is passed on unchanged.
    return ChatMessageResultEntity(body, userName == to, msgTime)
}

/**
 * One result per SDK message, in the same order, including those with a null body.
 */
fun List<ChatMessage>.toEntities(): List<ChatMessageResultEntity> {
    return this.map { it.toEntity() }
}

/**
 * DIRECT pairs with Chat, ROOM with ChatRoom and GROUP with GroupChat, the same pairs used by the
 * reverse mapping below.
 */
fun ChatTypeEntity.toDto(): ChatMessage.ChatType {
    return when (this) {
        ChatTypeEntity.DIRECT -> ChatMessage.ChatType.Chat
        ChatTypeEntity.ROOM -> ChatMessage.ChatType.ChatRoom
        ChatTypeEntity.GROUP -> ChatMessage.ChatType.GroupChat
    }
}

fun ChatTypeEntity.toDtoConversationType(): Conversation.ConversationType {
    return when (this) {
        ChatTypeEntity.DIRECT -> Conversation.ConversationType.Chat
        ChatTypeEntity.ROOM -> Conversation.ConversationType.ChatRoom
        ChatTypeEntity.GROUP -> Conversation.ConversationType.GroupChat
    }
}

/**
 * Inverse of ChatTypeEntity.toDto, so GroupChat becomes GROUP and converting back gives GroupChat
 * again.
 */
fun ChatMessage.ChatType.toEntity(): ChatTypeEntity {
    return when (this) {
        ChatMessage.ChatType.ChatRoom -> ChatTypeEntity.ROOM
        ChatMessage.ChatType.Chat -> ChatTypeEntity.DIRECT
        ChatMessage.ChatType.GroupChat -> ChatTypeEntity.GROUP
    }
}

/**
 * Image and file bodies send only their local Uri and get a null remote URL, so a remote URL or
 * thumbnail held by the entity is not carried into the request.
 */
fun ChatMessageBodyEntity.toDto(): SendMessageRequest {
    return when (this) {
        is ChatMessageBodyEntity.TextMessageEntity -> {
            SendMessageRequest.TextMessageRequest(
                message = message,
                receiverId = receiverId,
                chatType = chatType.toDto()
            )
        }

        is ChatMessageBodyEntity.ImageMessageEntity -> {
            SendMessageRequest.ImageMessageEntity(
                imageUri = imageLocalUri,
                imageUrl = null,
                receiverId = receiverId,
                chatType = chatType.toDto()
            )
        }

        is ChatMessageBodyEntity.FileMessageEntity -> {
            SendMessageRequest.FileMessageEntity(
                fileUri = fileLocalUri,
                fileUrl = null,
                receiverId = receiverId,
                chatType = chatType.toDto()
            )
        }

        is ChatMessageBodyEntity.CmdMessageEntity -> {
            SendMessageRequest.CmdMessageEntity(
                action = action,
                receiverId = receiverId,
                chatType = chatType.toDto()
            )
        }
    }
}

/**
 * Fields the request lacks, such as thumbnails, file name and size, are left to the entity's
 * defaults. For example, an image entity with a remote URL that goes through toDto and then this
 * function comes back with imageRemoteUrl null.
 */
fun SendMessageRequest.toEntity(): ChatMessageBodyEntity {
    return when (this) {
        is SendMessageRequest.TextMessageRequest -> {
            ChatMessageBodyEntity.TextMessageEntity(
                message = message,
                receiverId = receiverId,
                chatType = chatType.toEntity()
            )
        }

        is SendMessageRequest.ImageMessageEntity -> {
            ChatMessageBodyEntity.ImageMessageEntity(
                imageRemoteUrl = imageUrl,
                imageLocalUri = imageUri,
                receiverId = receiverId,
                chatType = chatType.toEntity()
            )
        }

        is SendMessageRequest.FileMessageEntity -> {
            ChatMessageBodyEntity.FileMessageEntity(
                fileLocalUri = fileUri,
                fileRemoteUrl = fileUrl,
                receiverId = receiverId,
                chatType = chatType.toEntity()
            )
        }

        is SendMessageRequest.CmdMessageEntity -> {
            ChatMessageBodyEntity.CmdMessageEntity(
                action = action,
                receiverId = receiverId,
                chatType = chatType.toEntity()
            )
        }
    }
}

fun ChatMessageLoginRequestEntity.toDto(): ChatMessageLoginRequest {
    return ChatMessageLoginRequest(
        userId = userId,
        token = token
    )
}

fun ChatRoomRequestEntity.toDto(): ChatRoomRequest {
    return ChatRoomRequest(
        chatRoomId = this.chatRoomId
    )
}

fun ChatRoom.toEntity(): ChatRoomResultEntity {
    return ChatRoomResultEntity(
        this.id,
        this.name,
        this.owner
    )
}

fun ChatGroupRequestEntity.toDto(): ChatGroupRequest {
    return ChatGroupRequest(
        this.chatGroupId,
        this.userId
    )
}

/**
 * startMessageId becomes startCursorId, and the chat type maps to the SDK conversation type rather
 * than the message chat type.
 */
fun ChatHistoryMessageRequestEntity.toDto(): ChatHistoryMessageRequest {
    return ChatHistoryMessageRequest(
        conversationId = conversationId,
        chatType = chatTypeEntity.toDtoConversationType(),
        startCursorId = startMessageId
    )
}

/**
 * Converts every history message through toEntities and passes latestMessageId on as
 * latestStartMessageId.
 */
fun ChatHistoryMessageResponse.toEntity(): ChatHistoryMessageResultEntity {
    return ChatHistoryMessageResultEntity(
        chatMessageList = this.chatMessageList.toEntities(),
        latestStartMessageId = latestMessageId
    )
}

fun DataResponse<AgoraUserTokenResponse>.toEntity(): DataEntity<AgoraUserTokenResultEntity> {
    // A null isSuccess alone passes this check, because null == false is false. Only an explicit
    // false or missing data throws.
    if (isSuccess == false || data == null) {
        throw ElvarixException(statusCode.toString(), statusMessage)
    }
    // If the data is present but its token is null, the token becomes an empty string rather than
    // raising an error.
    return DataEntity(
        statusMessage.orEmpty(), statusCode.orEmpty(), isSuccess.orEmpty(),
        AgoraUserTokenResultEntity(
            data?.token
                ?: ""
        )
    )
}
